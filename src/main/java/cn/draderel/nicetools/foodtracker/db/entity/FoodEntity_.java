/*
 * Describes the stored FoodEntity type to the ObjectBox store: its database name, numeric entity
 * id, Java class, cursor factory, id getter and one Property object per persisted column. Every
 * Property is built against the shared __INSTANCE, and Java runs static initializers in source
 * order, so __INSTANCE must stay declared above the Property fields. The EntityInfo methods at the
 * end only hand back these constants. Queries and cursors use the Property objects to name
 * columns.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

public final class FoodEntity_ implements EntityInfo<FoodEntity> {

    public static final String __DB_NAME = "FoodEntity";

    /**
     * Number of this type in the store model; FoodRecord_ uses 5 and FoodTag_ uses 7.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "FoodEntity";

    public static final Class<FoodEntity> __ENTITY_CLASS = FoodEntity.class;

    /**
     * getCursorFactory returns this; the store uses it to create the cursor that reads and writes
     * FoodEntity objects.
     */
    public static final CursorFactory<FoodEntity> __CURSOR_FACTORY = new FoodEntityCursor.Factory();

    public final static FoodEntityIdGetter __ID_GETTER = new FoodEntityIdGetter();

    /**
     * Single instance passed as owner to each Property below and used by FoodRecord_ as the target
     * of its foodEntity relation.
     */
    public static final FoodEntity_ __INSTANCE = new FoodEntity_();

    /**
     * Arguments are owner, ordinal, property id, Java type and name; the extra true and "id" mark
     * this as the id property and give its database name. The ordinal is the position in
     * __ALL_PROPERTIES, while the property id is the model's own number, so the two need not
     * match: here they are 0 and 1.
     */
    public final static Property<FoodEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<FoodEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<FoodEntity> pic = new Property<>(__INSTANCE, 2, 3, String.class, "pic");

    public final static Property<FoodEntity> type = new Property<>(__INSTANCE, 3, 4, int.class, "type");

    public final static Property<FoodEntity> extra = new Property<>(__INSTANCE, 4, 6, String.class, "extra");

    /**
     * Ordinal 5 but property id 15, so property ids do not follow field order; stored as a Date
     * column.
     */
    public final static Property<FoodEntity> createAt = new Property<>(__INSTANCE, 5, 15, Date.class, "createAt");

    /**
     * Ordinal 6 with property id 54, the highest property id in this entity.
     */
    public final static Property<FoodEntity> version = new Property<>(__INSTANCE, 6, 54, int.class, "version");

    /**
     * The three boolean flags take ordinals 7 to 9 but property ids 5, 7 and 16.
     */
    public final static Property<FoodEntity> isCollect = new Property<>(__INSTANCE, 7, 5, boolean.class, "isCollect");

    public final static Property<FoodEntity> isDelete = new Property<>(__INSTANCE, 8, 7, boolean.class, "isDelete");

    public final static Property<FoodEntity> isSystem = new Property<>(__INSTANCE, 9, 16, boolean.class, "isSystem");

    /**
     * The double columns from calories to fiber take ordinals 10 to 15 with property ids 8, 17, 9,
     * 10, 11 and 12.
     */
    public final static Property<FoodEntity> calories = new Property<>(__INSTANCE, 10, 8, double.class, "calories");

    public final static Property<FoodEntity> water = new Property<>(__INSTANCE, 11, 17, double.class, "water");

    public final static Property<FoodEntity> carbs = new Property<>(__INSTANCE, 12, 9, double.class, "carbs");

    public final static Property<FoodEntity> fat = new Property<>(__INSTANCE, 13, 10, double.class, "fat");

    public final static Property<FoodEntity> protein = new Property<>(__INSTANCE, 14, 11, double.class, "protein");

    public final static Property<FoodEntity> fiber = new Property<>(__INSTANCE, 15, 12, double.class, "fiber");

    public final static Property<FoodEntity> cholesterol = new Property<>(__INSTANCE, 16, 18, double.class, "cholesterol");

    /**
     * vitaminA through vitaminK run in step: ordinals 17 to 29 map to consecutive property ids 19
     * to 31.
     */
    public final static Property<FoodEntity> vitaminA = new Property<>(__INSTANCE, 17, 19, double.class, "vitaminA");

    public final static Property<FoodEntity> vitaminB1 = new Property<>(__INSTANCE, 18, 20, double.class, "vitaminB1");

    public final static Property<FoodEntity> vitaminB2 = new Property<>(__INSTANCE, 19, 21, double.class, "vitaminB2");

    public final static Property<FoodEntity> vitaminB3 = new Property<>(__INSTANCE, 20, 22, double.class, "vitaminB3");

    public final static Property<FoodEntity> vitaminB5 = new Property<>(__INSTANCE, 21, 23, double.class, "vitaminB5");

    public final static Property<FoodEntity> vitaminB6 = new Property<>(__INSTANCE, 22, 24, double.class, "vitaminB6");

    public final static Property<FoodEntity> vitaminB7 = new Property<>(__INSTANCE, 23, 25, double.class, "vitaminB7");

    public final static Property<FoodEntity> vitaminB9 = new Property<>(__INSTANCE, 24, 26, double.class, "vitaminB9");

    public final static Property<FoodEntity> vitaminB12 = new Property<>(__INSTANCE, 25, 27, double.class, "vitaminB12");

    public final static Property<FoodEntity> vitaminC = new Property<>(__INSTANCE, 26, 28, double.class, "vitaminC");

    public final static Property<FoodEntity> vitaminD = new Property<>(__INSTANCE, 27, 29, double.class, "vitaminD");

    public final static Property<FoodEntity> vitaminE = new Property<>(__INSTANCE, 28, 30, double.class, "vitaminE");

    public final static Property<FoodEntity> vitaminK = new Property<>(__INSTANCE, 29, 31, double.class, "vitaminK");

    /**
     * ca through mn take ordinals 30 to 40 and consecutive property ids 43 to 53.
     */
    public final static Property<FoodEntity> ca = new Property<>(__INSTANCE, 30, 43, double.class, "ca");

    public final static Property<FoodEntity> fe = new Property<>(__INSTANCE, 31, 44, double.class, "fe");

    public final static Property<FoodEntity> zn = new Property<>(__INSTANCE, 32, 45, double.class, "zn");

    public final static Property<FoodEntity> se = new Property<>(__INSTANCE, 33, 46, double.class, "se");

    public final static Property<FoodEntity> i = new Property<>(__INSTANCE, 34, 47, double.class, "i");

    public final static Property<FoodEntity> p = new Property<>(__INSTANCE, 35, 48, double.class, "p");

    public final static Property<FoodEntity> k = new Property<>(__INSTANCE, 36, 49, double.class, "k");

    public final static Property<FoodEntity> na = new Property<>(__INSTANCE, 37, 50, double.class, "na");

    public final static Property<FoodEntity> mg = new Property<>(__INSTANCE, 38, 51, double.class, "mg");

    public final static Property<FoodEntity> cu = new Property<>(__INSTANCE, 39, 52, double.class, "cu");

    public final static Property<FoodEntity> mn = new Property<>(__INSTANCE, 40, 53, double.class, "mn");

    /**
     * Holds all 41 properties, id through mn, each at the index equal to its ordinal. The
     * unchecked warning comes from assigning a raw Property[] to the generic array type.
     * getAllProperties returns this same array rather than a copy.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FoodEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            pic,
            type,
            extra,
            createAt,
            version,
            isCollect,
            isDelete,
            isSystem,
            calories,
            water,
            carbs,
            fat,
            protein,
            fiber,
            cholesterol,
            vitaminA,
            vitaminB1,
            vitaminB2,
            vitaminB3,
            vitaminB5,
            vitaminB6,
            vitaminB7,
            vitaminB9,
            vitaminB12,
            vitaminC,
            vitaminD,
            vitaminE,
            vitaminK,
            ca,
            fe,
            zn,
            se,
            i,
            p,
            k,
            na,
            mg,
            cu,
            mn
    };

    /**
     * The id property again, returned by getIdProperty.
     */
    public final static Property<FoodEntity> __ID_PROPERTY = id;

    @Override
    public Property<FoodEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FoodEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FoodEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FoodEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FoodEntity> getEntityClass() {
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
     * Reads the id through FoodEntity.getId; getIdGetter hands out the single __ID_GETTER
     * instance.
     */
    public static final class FoodEntityIdGetter implements IdGetter<FoodEntity> {
        @Override
        public long getId(FoodEntity object) {
            return object.getId();
        }
    }

}
