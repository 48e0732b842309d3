/*
 * Describes FoodRecord to the ObjectBox store: entity id 5, eight properties, cursor factory, id
 * getter and two to-one relations. foodEntityId and foodTagId have no field in FoodRecord;
 * FoodRecordCursor fills them from the ToOne targets. The RelationInfo fields are declared after
 * __INSTANCE and those id properties, so static initialization finds them set. They link each id
 * column to FoodEntity_ or FoodTag_, and FoodRecord's constructors pass them to new ToOne objects.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class FoodRecord_ implements EntityInfo<FoodRecord> {

    public static final String __DB_NAME = "FoodRecord";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "FoodRecord";

    public static final Class<FoodRecord> __ENTITY_CLASS = FoodRecord.class;

    public static final CursorFactory<FoodRecord> __CURSOR_FACTORY = new FoodRecordCursor.FoodRecordCursorFactory();

    public final static FoodRecordIdGetter __ID_GETTER = new FoodRecordIdGetter();

    public static final FoodRecord_ __INSTANCE = new FoodRecord_();

    public final static Property<FoodRecord> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 with property id 12: the gram weight as a double.
     */
    public final static Property<FoodRecord> foodWeightForG = new Property<>(__INSTANCE, 1, 12, double.class, "foodWeightForG");

    public final static Property<FoodRecord> mealTypeId = new Property<>(__INSTANCE, 2, 6, int.class, "mealTypeId");

    public final static Property<FoodRecord> extra = new Property<>(__INSTANCE, 3, 5, String.class, "extra");

    /**
     * Ordinal 4 and property id 4, a Date column.
     */
    public final static Property<FoodRecord> date = new Property<>(__INSTANCE, 4, 4, Date.class, "date");

    public final static Property<FoodRecord> createDate = new Property<>(__INSTANCE, 5, 7, Date.class, "createDate");

    /**
     * Backing column of the foodEntity relation, ordinal 6 and property id 8; put supplies the
     * relation's target id.
     */
    public final static Property<FoodRecord> foodEntityId = new Property<>(__INSTANCE, 6, 8, long.class, "foodEntityId", true);

    /**
     * Backing column of the foodTag relation, ordinal 7 and property id 10.
     */
    public final static Property<FoodRecord> foodTagId = new Property<>(__INSTANCE, 7, 10, long.class, "foodTagId", true);

    /**
     * All eight properties, each at the index equal to its ordinal; getAllProperties returns this
     * same array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FoodRecord>[] __ALL_PROPERTIES = new Property[]{
            id,
            foodWeightForG,
            mealTypeId,
            extra,
            date,
            createDate,
            foodEntityId,
            foodTagId
    };

    public final static Property<FoodRecord> __ID_PROPERTY = id;

    @Override
    public Property<FoodRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FoodRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FoodRecord> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FoodRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FoodRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id through FoodRecord.getId for the store and FoodRecordCursor.getId.
     */
    public static final class FoodRecordIdGetter implements IdGetter<FoodRecord> {
        @Override
        public long getId(FoodRecord object) {
            return object.getId();
        }
    }


    /**
     * To-one relation "foodEntity" to target entity "FoodEntity"
     */
    public final static RelationInfo<FoodRecord, FoodEntity> foodEntity = new RelationInfo<>(__INSTANCE,
            FoodEntity_.__INSTANCE,
            FoodRecord_.foodEntityId,
            new ToOneGetter<FoodRecord>() {
                // Lets the relation code reach a given record's own foodEntity ToOne.
                @Override
                public ToOne<FoodEntity> getToOne(FoodRecord entity) {
                    return entity.getFoodEntity();
                }
            });

    /**
     * To-one relation "foodTag" to target entity "FoodTag"
     */
    public final static RelationInfo<FoodRecord, FoodTag> foodTag = new RelationInfo<>(__INSTANCE, FoodTag_.__INSTANCE,
            FoodRecord_.foodTagId, new ToOneGetter<FoodRecord>() {
        // Likewise returns the record's foodTag ToOne.
        @Override
        public ToOne<FoodTag> getToOne(FoodRecord entity) {
            return entity.getFoodTag();
        }
    });

}
