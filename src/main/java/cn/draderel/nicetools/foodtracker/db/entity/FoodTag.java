/*
 * Stored tag with a name and an int code; the id is assignable, so a caller may set it rather than
 * leaving it to the store.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class FoodTag {
    public int getCode() {
        return code;
    }

    private @Id(assignable = true) long id;

    private String name;

    private int code;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

}
