/*
 * Persisted food weight unit: a name, a rate giving how many grams one of the unit equals, a
 * system flag and a creation time. FoodWeightUnitCursor writes these fields to the store and hands
 * the assigned id back through setId.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class FoodWeightUnit {
    /**
     * Zero until the object is first stored. FoodWeightUnitCursor.put then writes the
     * store-assigned id back here.
     */
    private @Id
    long id;
    private String name;
    private double toGRate;//到多少g
    private boolean isSystem;
    private Date createdAt;

    public FoodWeightUnit() {
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getToGRate() {
        return toGRate;
    }

    public boolean isSystem() {
        return isSystem;
    }

    /**
     * FoodWeightUnitCursor.put calls this after each store. A later put of the same object then
     * updates it instead of inserting a copy.
     */
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "FoodWeightUnit{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", toGRate=" + toGRate +
                ", isSystem=" + isSystem +
                ", createdAt=" + createdAt +
                '}';
    }

    /**
     * Leaves id at 0, so the first put creates a new object.
     */
    public FoodWeightUnit(String name, double toGRate, boolean isSystem, Date createdAt) {
        this.name = name;
        this.toGRate = toGRate;
        this.isSystem = isSystem;
        this.createdAt = createdAt;
    }

    /**
     * Takes an explicit id. Storing the result targets the object with that id.
     */
    public FoodWeightUnit(long id, String name, double toGRate, boolean isSystem, Date createdAt) {
        this.id = id;
        this.name = name;
        this.toGRate = toGRate;
        this.isSystem = isSystem;
        this.createdAt = createdAt;
    }
}
