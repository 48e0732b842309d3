/*
 * Persisted record linking a FoodEntity, a weight in grams, a meal type id, an optional FoodTag,
 * free text and two dates. The food and the tag are ObjectBox ToOne relations. The no-arg
 * constructor binds fresh ToOne objects to this instance through FoodRecord_'s relation infos, and
 * clone and the Parcel constructor depend on that. FoodRecordCursor.put stores the record and then
 * fills in id and __boxStore.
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
public class FoodRecord implements Parcelable {

    /**
     * transient, so it is not a stored column; FoodRecordCursor.attachBoxStore sets it after each
     * put so this entity's relations can reach the store.
     */
    public transient BoxStore __boxStore;

    /**
     * A new record holds the default 0; FoodRecordCursor.put writes back the id the store returns.
     */
    private @Id long id;

    /**
     * Its target id is stored in the foodEntityId column named in FoodRecord_.foodEntity.
     */
    private ToOne<FoodEntity> foodEntity;

    /**
     * unit is g
     */
    private double foodWeightForG;

    private int mealTypeId;

    private ToOne<FoodTag> foodTag;

    private String extra;

    private Date date;


    private Date createDate;

    /**
     * The copy gets its own ToOne objects, bound to the copy, that point at the same target
     * objects; both Dates are cloned so changing one record's dates leaves the other's alone. date
     * and createDate must be non-null, since both are cloned without a check, and __boxStore is
     * not copied.
     */
    @Override
    public FoodRecord clone() {
        FoodRecord other = new FoodRecord();
        other.setId(id);
        other.getFoodEntity().setTarget(foodEntity.getTarget());
        other.setFoodWeightForG(foodWeightForG);
        other.setMealTypeId(mealTypeId);
        other.getFoodTag().setTarget(foodTag.getTarget());
        other.setExtra(extra);
        other.setDate((Date) date.clone());
        other.setCreateDate((Date) createDate.clone());
        return other;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getDate() {
        return date;
    }

    public String getExtra() {
        return extra;
    }

    public ToOne<FoodEntity> getFoodEntity() {
        return foodEntity;
    }

    public ToOne<FoodTag> getFoodTag() {
        return foodTag;
    }

    public double getFoodWeightForG() {
        return foodWeightForG;
    }

    public long getId() {
        return id;
    }

    public int getMealTypeId() {
        return mealTypeId;
    }

    /**
     * Only sets the relation target; if that target still needs storing, FoodRecordCursor.put
     * stores it before the record.
     */
    public void setFoodEntity(FoodEntity foodEntity) {
        this.foodEntity.setTarget(foodEntity);
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFoodWeightForG(double foodWeightForG) {
        this.foodWeightForG = foodWeightForG;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMealTypeId(int mealTypeId) {
        this.mealTypeId = mealTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, weight, meal type, extra, then both dates as epoch milliseconds, with -1 standing
     * for null. Relations and __boxStore are not written. The Parcel constructor must read the
     * values back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeDouble(this.foodWeightForG);
        dest.writeInt(this.mealTypeId);
        dest.writeString(this.extra);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
    }

    /**
     * Relations need ToOne objects tied to this instance and to their RelationInfo; setFoodEntity
     * and clone call methods on them.
     */
    public FoodRecord() {
        this.foodTag = new ToOne<>(this, FoodRecord_.foodTag);
        this.foodEntity = new ToOne<>(this, FoodRecord_.foodEntity);
    }

    /**
     * Keeps the ToOne objects it is given instead of creating new ones bound to this instance.
     */
    public FoodRecord(long id, ToOne<FoodEntity> foodEntity, double foodWeightForG, int mealTypeId, ToOne<FoodTag> foodTag, String extra, Date date, Date createDate) {
        this.id = id;
        this.foodEntity = foodEntity;
        this.foodWeightForG = foodWeightForG;
        this.mealTypeId = mealTypeId;
        this.foodTag = foodTag;
        this.extra = extra;
        this.date = date;
        this.createDate = createDate;
    }

    /**
     * Reads in writeToParcel's order; a stored -1 gives a null Date, and both relations start with
     * no target.
     */
    public FoodRecord(Parcel in) {
        this.foodTag = new ToOne<>(this, FoodRecord_.foodTag);
        this.foodEntity = new ToOne<>(this, FoodRecord_.foodEntity);
        this.id = in.readLong();
        this.foodWeightForG = in.readDouble();
        this.mealTypeId = in.readInt();
        this.extra = in.readString();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        long tmpCreateDate = in.readLong();
        this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
    }

    public static final Creator<FoodRecord> CREATOR = new Creator<FoodRecord>() {
        @Override
        public FoodRecord createFromParcel(Parcel source) {
            return new FoodRecord(source);
        }

        @Override
        public FoodRecord[] newArray(int size) {
            return new FoodRecord[size];
        }
    };
}
