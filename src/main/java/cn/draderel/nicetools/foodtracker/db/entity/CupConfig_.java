/*
 * Describes CupConfig to ObjectBox: its name, entity id, class, every property with its id and
 * type, which property is the id, how to read an object's id and how to build a cursor. The store
 * reads these through the EntityInfo getters. CupConfigCursor copies the property ids and the id
 * getter from the static fields here.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

public final class CupConfig_ implements EntityInfo<CupConfig> {

    public final static String __DB_NAME = "CupConfig";

    public final static int __ENTITY_ID = 3;

    public final static String __ENTITY_NAME = "CupConfig";

    public final static Class<CupConfig> __ENTITY_CLASS = CupConfig.class;

    public final static CursorFactory<CupConfig> __CURSOR_FACTORY = new CupConfigCursor.CupConfigCursorFactory();

    public final static CupConfigIdGetter __ID_GETTER = new CupConfigIdGetter();

    /**
     * Must stay above the Property fields: static fields initialize in textual order, so a
     * Property built before this line would receive null as its entity.
     */
    public final static CupConfig_ __INSTANCE = new CupConfig_();


    /**
     * The second argument is the position in __ALL_PROPERTIES, the third is the property id the
     * cursor writes with. Ids do not follow field order: cupCapUnit is 6 while icon is 4.
     */
    public final static Property<CupConfig> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CupConfig> cupName = new Property<>(__INSTANCE, 1, 2, String.class, "cupName");

    public final static Property<CupConfig> cupCapacity = new Property<>(__INSTANCE, 2, 3, double.class, "cupCapacity");

    public final static Property<CupConfig> cupCapUnit = new Property<>(__INSTANCE, 3, 6, String.class, "cupCapUnit");

    public final static Property<CupConfig> icon = new Property<>(__INSTANCE, 4, 4, String.class, "icon");

    public final static Property<CupConfig> updateTime = new Property<>(__INSTANCE, 5, 5, Date.class, "updateTime");

    public final static Property<CupConfig> type = new Property<>(__INSTANCE, 6, 7, int.class, "type");

    public final static Property<CupConfig> tintColor = new Property<>(__INSTANCE, 7, 8, int.class, "tintColor");

    /**
     * Lists all eight properties in ordinal order, matching each Property's second constructor
     * argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CupConfig>[] __ALL_PROPERTIES = new Property[]{
            id,
            cupName,
            cupCapacity,
            cupCapUnit,
            icon,
            updateTime,
            type,
            tintColor
    };

    public final static Property<CupConfig> __ID_PROPERTY = id;

    @Override
    public Property<CupConfig>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CupConfig> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CupConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CupConfig> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CupConfig> getEntityClass() {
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
     * Reads the id straight from the object; CupConfigCursor.getId delegates here.
     */
    public static final class CupConfigIdGetter implements IdGetter<CupConfig> {
        @Override
        public long getId(CupConfig object) {
            return object.getId();
        }
    }


}
