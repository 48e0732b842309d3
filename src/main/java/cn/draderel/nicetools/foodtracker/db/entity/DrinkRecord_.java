/*
 * Describes DrinkRecord to ObjectBox: entity id 2, its properties with their ids, the id property,
 * the id getter, the cursor factory and the ToOne relation to CupConfig. DrinkRecordCursor reads
 * the property ids and id getter from here. DrinkRecord's constructors bind their ToOne to the
 * cupConfig relation declared below.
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

public final class DrinkRecord_ implements EntityInfo<DrinkRecord> {

    public final static String __DB_NAME = "DrinkRecord";

    public final static int __ENTITY_ID = 2;

    public final static String __ENTITY_NAME = "DrinkRecord";

    public final static Class<DrinkRecord> __ENTITY_CLASS = DrinkRecord.class;

    public final static CursorFactory<DrinkRecord> __CURSOR_FACTORY = new DrinkRecordCursor.DrinkRecordCursorFactory();

    public final static DrinkRecordIdGetter __ID_GETTER = new DrinkRecordIdGetter();

    /**
     * Declared before the properties and the relation because static fields initialize in textual
     * order and each of them takes this instance.
     */
    public final static DrinkRecord_ __INSTANCE = new DrinkRecord_();

    public final static Property<DrinkRecord> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The third argument is the property id the cursor writes with and differs from field order:
     * time is 3 while cupCapacity is 5.
     */
    public final static Property<DrinkRecord> cupCapacity = new Property<>(__INSTANCE, 1, 5, double.class, "cupCapacity");

    public final static Property<DrinkRecord> cupCapUnit = new Property<>(__INSTANCE, 2, 6, String.class, "cupCapUnit");

    public final static Property<DrinkRecord> time = new Property<>(__INSTANCE, 3, 3, Date.class, "time");

    public final static Property<DrinkRecord> version = new Property<>(__INSTANCE, 4, 7, int.class, "version");

    /**
     * Matches no field on DrinkRecord; its value is the ToOne's target id, read in
     * DrinkRecordCursor.put.
     */
    public final static Property<DrinkRecord> cupConfigId = new Property<>(__INSTANCE, 5, 4, long.class, "cupConfigId", true);

    @SuppressWarnings("unchecked")
    public final static Property<DrinkRecord>[] __ALL_PROPERTIES = new Property[]{
            id,
            cupCapacity,
            cupCapUnit,
            time,
            version,
            cupConfigId
    };

    public final static Property<DrinkRecord> __ID_PROPERTY = id;
    /**
     * ToOne CupConfig(cupConfigId -> CupConfig.id)
     */
    public final static RelationInfo<DrinkRecord, CupConfig> cupConfig = new RelationInfo<DrinkRecord, CupConfig>(__INSTANCE, CupConfig_.__INSTANCE,
            cupConfigId, new ToOneGetter<DrinkRecord>() {
        // Lets the relation reach each record's ToOne. The RelationInfo ties cupConfigId to
        // CupConfig ids and is declared after cupConfigId because it takes that field as its
        // source.
        @Override
        public ToOne<CupConfig> getToOne(DrinkRecord entity) {
            return entity.getCupConfig();
        }
    });

    @Override
    public Property<DrinkRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DrinkRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DrinkRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DrinkRecord> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DrinkRecord> getEntityClass() {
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
     * DrinkRecordCursor.getId delegates here; the id is read straight from the record.
     */
    public static final class DrinkRecordIdGetter implements IdGetter<DrinkRecord> {
        @Override
        public long getId(DrinkRecord object) {
            return object.getId();
        }
    }

}
