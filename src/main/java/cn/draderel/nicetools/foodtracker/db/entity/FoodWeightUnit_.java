/*
 * Static ObjectBox metadata for FoodWeightUnit: entity id and name, the property descriptors, the
 * cursor factory and the id getter. FoodWeightUnitCursor reads property ids from here. Queries use
 * the Property fields to name columns. Everything is built once during class initialization.
 */
package cn.draderel.nicetools.foodtracker.db.entity;


import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

/**
 * Properties for entity "FoodWeightUnit". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FoodWeightUnit_ implements EntityInfo<FoodWeightUnit> {

    public static final String __DB_NAME = "FoodWeightUnit";
    /**
     * Entity id within the store model. Changing it detaches the class from data already stored
     * under this id.
     */
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "FoodWeightUnit";
    public static final Class<FoodWeightUnit> __ENTITY_CLASS = FoodWeightUnit.class;

    public static final io.objectbox.internal.CursorFactory<FoodWeightUnit> __CURSOR_FACTORY = new FoodWeightUnitCursor.CursorFactory();

    public static final FoodWeightUnit_.IdGetter __ID_GETTER = new FoodWeightUnit_.IdGetter();

    /**
     * Must be declared before the Property fields below. They receive __INSTANCE during static
     * initialization and would get null if it came later.
     */
    public static final FoodWeightUnit_ __INSTANCE = new FoodWeightUnit_();

    /**
     * The arguments are entity, ordinal, property id, type, name, an id flag and the database
     * name. Only id sets the flag.
     */
    public static final Property<FoodWeightUnit> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * For these four, ordinal and property id follow the same order: name is ordinal 1 and
     * property id 2. FoodWeightUnitCursor reads each property id through .id.
     */
    public static final Property<FoodWeightUnit> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public static final Property<FoodWeightUnit> toGRate = new Property<>(__INSTANCE, 2, 3, double.class, "toGRate");
    public static final Property<FoodWeightUnit> isSystem = new Property<>(__INSTANCE, 3, 4, boolean.class, "isSystem");
    public static final Property<FoodWeightUnit> createdAt = new Property<>(__INSTANCE, 4, 5, Date.class, "createdAt");
    /**
     * Array index equals each property's ordinal.
     */
    public static final Property<FoodWeightUnit>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            toGRate,
            isSystem,
            createdAt
    };
    public static final Property<FoodWeightUnit> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return "FoodWeightUnit";
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return "FoodWeightUnit";
    }

    @Override
    public Class<FoodWeightUnit> getEntityClass() {
        return FoodWeightUnit.class;
    }

    /**
     * Returns the shared static array itself, so a caller that mutates it changes it for all
     * users.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<FoodWeightUnit>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FoodWeightUnit> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<FoodWeightUnit> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<FoodWeightUnit> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id straight from the entity getter. The cursor also uses this to decide which
     * object a put targets.
     */
    public static final class IdGetter implements io.objectbox.internal.IdGetter<FoodWeightUnit> {
        @Override
        public long getId(FoodWeightUnit object) {
            return object.getId();
        }
    }
}
