/*
 * Writes DrinkRecord objects into the store. A linked cup that still needs saving is saved first.
 * Then the record's fields and the cup's id are stored, the new id is written back, and the record
 * is bound to the store so its ToOne can load the cup later.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class DrinkRecordCursor extends Cursor<DrinkRecord> {
    public static final DrinkRecord_.DrinkRecordIdGetter idGetter = DrinkRecord_.__ID_GETTER;

    public final static int cupCapacityId = DrinkRecord_.cupCapacity.id;
    public final static int cupCapUnitId = DrinkRecord_.cupCapUnit.id;
    public final static int timeId = DrinkRecord_.time.id;
    public final static int versionId = DrinkRecord_.version.id;
    /**
     * The relation column id comes from cupConfigId in DrinkRecord_, not from a field on
     * DrinkRecord.
     */
    public final static int cupConfigColumnId = DrinkRecord_.cupConfigId.id;

    public DrinkRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DrinkRecord_.__INSTANCE, boxStore);
    }

    /**
     * Copies this cursor's boxStoreForEntities into __boxStore so the record's cupConfig relation can be resolved
     * later.
     */
    public final void attachBoxStore(DrinkRecord object) {
        object.__boxStore = this.boxStoreForEntities;
    }


    @Override
    public long getId(DrinkRecord entity) {
        return idGetter.getId(entity);
    }


    @Override
    public long put(DrinkRecord entity) {
        io.objectbox.relation.ToOne<cn.draderel.nicetools.foodtracker.db.entity.CupConfig> cupConfig = entity.getCupConfig();
        // A cup object in the ToOne that still needs saving is put first through a CupConfig
        // cursor in the same transaction, so its id is known before it is written as cupConfigId.
        // The cursor closes in finally even if that put throws.
        if (cupConfig != null && cupConfig.internalRequiresPutTarget()) {
            Cursor<cn.draderel.nicetools.foodtracker.db.entity.CupConfig> targetCursor = getRelationTargetCursor(cn.draderel.nicetools.foodtracker.db.entity.CupConfig.class);
            try {
                cupConfig.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String cupCapUnit = entity.getCupCapUnit();
        int __id5 = cupCapUnit != null ? cupCapUnitId : 0;
        Date time = entity.getTime();
        int __id6 = time != null ? timeId : 0;

        // cupCapUnit fills a string slot. cupConfigId, time in epoch milliseconds and version fill
        // long slots, and cupCapacity fills the double slot. A null unit or time passes id 0 for
        // its slot, and a null ToOne writes target id 0.
        long id = collect313311(this.cursor, entity.getId(),
                3, __id5, cupCapUnit, 0, null, 0, null, 0, null, cupConfigColumnId, cupConfig != null ? cupConfig.getTargetId() : 0, __id6, __id6 != 0 ? time.getTime() : 0, versionId, entity.getVersion(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                cupCapacityId, entity.getCupCapacity());
        entity.setId(id);

        // Runs after put so the stored record can resolve its cup through __boxStore.
        attachBoxStore(entity);
        return id;
    }


    public static final class DrinkRecordCursorFactory implements CursorFactory<DrinkRecord> {
        @Override
        public Cursor<DrinkRecord> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DrinkRecordCursor(tx, cursor, boxStore);
        }
    }
}
