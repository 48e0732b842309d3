/*
 * Describes FoodTag to the ObjectBox store: entity id 7, the properties id, name and code, a
 * cursor factory and an id getter, all returned as constants by the EntityInfo methods. __INSTANCE
 * is declared before the Property fields that take it as owner. FoodRecord_.foodTag uses
 * __INSTANCE as its relation target.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class FoodTag_ implements EntityInfo<FoodTag> {

    public static final String __DB_NAME = "FoodTag";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "FoodTag";

    public static final Class<FoodTag> __ENTITY_CLASS = FoodTag.class;

    public static final CursorFactory<FoodTag> __CURSOR_FACTORY = new FoodTagCursor.FoodTagCursorFactory();

    public final static FoodTagIdGetter __ID_GETTER = new FoodTagIdGetter();

    public static final FoodTag_ __INSTANCE = new FoodTag_();

    /**
     * Ordinal 0 and property id 1; true and "id" mark it as the id property and give its database
     * name.
     */
    public final static Property<FoodTag> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<FoodTag> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Ordinal 2 and property id 3, an int column that FoodTagCursor writes from getCode.
     */
    public final static Property<FoodTag> code = new Property<>(__INSTANCE, 2, 3, int.class, "code");

    /**
     * Three properties, each at the index equal to its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FoodTag>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            code
    };

    public final static Property<FoodTag> __ID_PROPERTY = id;

    @Override
    public Property<FoodTag>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FoodTag> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FoodTag> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FoodTag> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FoodTag> getEntityClass() {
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
     * Reads the id through FoodTag.getId for the store and FoodTagCursor.getId.
     */
    public static final class FoodTagIdGetter implements IdGetter<FoodTag> {
        @Override
        public long getId(FoodTag object) {
            return object.getId();
        }
    }

}
