/*
 * One logged drink as an ObjectBox entity: the cup it used as a ToOne link to CupConfig, its own
 * capacity and unit text, a time and a version number. It also implements Parcelable, so a record
 * can pass between Android components with the linked cup carried only as its id.
 * DrinkRecordCursor saves it and sets __boxStore, which the ToOne needs to load the cup.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

import java.util.Date;

@Entity
public class DrinkRecord implements Parcelable {
    private @Id long id;
    /**
     * Holds the linked cup or only its target id; the store keeps that id in the cupConfigId
     * property, which has no field of its own here.
     */
    private ToOne<CupConfig> cupConfig;
    private double cupCapacity;
    private String cupCapUnit;
    private Date time;
    private int version;

    public String getCupCapUnit() {
        return cupCapUnit;
    }

    public double getCupCapacity() {
        return cupCapacity;
    }

    public ToOne<CupConfig> getCupConfig() {
        return cupConfig;
    }

    public long getId() {
        return id;
    }

    public Date getTime() {
        return time;
    }

    public int getVersion() {
        return version;
    }

    public void setCupCapUnit(String cupCapUnit) {
        this.cupCapUnit = cupCapUnit;
    }

    public void setCupCapacity(double cupCapacity) {
        this.cupCapacity = cupCapacity;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "DrinkRecord{" +
                "id=" + id +
                ", cupConfig=" + cupConfig +
                ", cupCapacity=" + cupCapacity +
                ", cupCapUnit='" + cupCapUnit + '\'' +
                ", time=" + time +
                ", version=" + version +
                '}';
    }

    /**
     * Takes the caller's ToOne as given; unlike the other two constructors, it does not create one
     * bound to this record.
     */
    public DrinkRecord(long id, ToOne<CupConfig> cupConfig, double cupCapacity, String cupCapUnit, Date time, int version) {
        this.id = id;
        this.cupConfig = cupConfig;
        this.cupCapacity = cupCapacity;
        this.cupCapUnit = cupCapUnit;
        this.time = time;
        this.version = version;
    }

    public DrinkRecord() {
        // Without this binding getCupConfig would return null, and the cursor would store target
        // id 0 for the record.
        cupConfig = new ToOne<>(this, DrinkRecord_.cupConfig);
    }

    public transient BoxStore __boxStore; // Used by active entity objects

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order. Time goes in as epoch
        // milliseconds with -1 for null, and a missing ToOne goes in as target id 0.
        dest.writeLong(id);
        dest.writeLong(cupConfig != null ? cupConfig.getTargetId() : 0);
        dest.writeDouble(cupCapacity);
        dest.writeString(cupCapUnit);
        dest.writeLong(time != null ? time.getTime() : -1);
        dest.writeInt(version);
    }

    public DrinkRecord(Parcel in) {
        this.id = in.readLong();
        // The cup crosses as its id, bound to this record as the no-arg constructor binds it.
        this.cupConfig = new ToOne<>(this, DrinkRecord_.cupConfig);
        this.cupConfig.setTargetId(in.readLong());
        this.cupCapacity = in.readDouble();
        this.cupCapUnit = in.readString();
        long tmpTime = in.readLong();
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        this.version = in.readInt();
    }

    /**
     * Lets Android rebuild records from a Parcel through the Parcel constructor, and allocate
     * arrays of the requested size.
     */
    public static final Parcelable.Creator<DrinkRecord> CREATOR = new Parcelable.Creator<DrinkRecord>() {
        @Override
        public DrinkRecord createFromParcel(Parcel source) {
            return new DrinkRecord(source);
        }

        @Override
        public DrinkRecord[] newArray(int size) {
            return new DrinkRecord[size];
        }
    };
}
