/*
 * Holds one drinking-cup setting as an ObjectBox entity: a name, a capacity with its unit text, an
 * icon string, an update time, a type and a tint color. CupConfig_ describes these fields to the
 * store, CupConfigCursor writes them, and DrinkRecord points at a cup through a ToOne relation.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class CupConfig {
    /**
     * Assignable id: the value set through setId or the constructor is kept as the stored id
     * instead of being left for the store to choose.
     */
    private @Id(assignable = true) long id;
    private String cupName;
    private double cupCapacity;
    private String cupCapUnit;
    private String icon;
    private Date updateTime;
    /**
     * Values meant for the type field; type and tintColor have no setter, so within this class
     * only the eight-argument constructor fills them.
     */
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_CUSTOM = 2;
    private int type;
    private int tintColor;

    public String getCupCapUnit() {
        return cupCapUnit;
    }

    public double getCupCapacity() {
        return cupCapacity;
    }

    public String getCupName() {
        return cupName;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getTintColor() {
        return tintColor;
    }

    public int getType() {
        return type;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setCupCapUnit(String cupCapUnit) {
        this.cupCapUnit = cupCapUnit;
    }

    public void setCupCapacity(double cupCapacity) {
        this.cupCapacity = cupCapacity;
    }

    public void setCupName(String cupName) {
        this.cupName = cupName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "CupConfig{" +
                "id=" + id +
                ", cupName='" + cupName + '\'' +
                ", cupCapacity=" + cupCapacity +
                ", cupCapUnit='" + cupCapUnit + '\'' +
                ", icon='" + icon + '\'' +
                ", updateTime=" + updateTime +
                ", type=" + type +
                ", tintColor=" + tintColor +
                '}';
    }

    public CupConfig(long id, String cupName, double cupCapacity, String cupCapUnit, String icon, Date updateTime, int type, int tintColor) {
        this.id = id;
        this.cupName = cupName;
        this.cupCapacity = cupCapacity;
        this.cupCapUnit = cupCapUnit;
        this.icon = icon;
        this.updateTime = updateTime;
        this.type = type;
        this.tintColor = tintColor;
    }

    /**
     * Leaves every field at its Java default: id is 0, capacity, type and tintColor are 0, and the
     * text fields and updateTime stay null until set.
     */
    public CupConfig() {

    }
}
