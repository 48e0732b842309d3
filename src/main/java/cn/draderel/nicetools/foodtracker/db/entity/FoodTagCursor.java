/*
 * Writes FoodTag objects into the store in a single collect call that carries the name and code,
 * then copies the returned id back.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "FoodTag".
 */
public final class FoodTagCursor extends Cursor<FoodTag> {

    public FoodTagCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FoodTag_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FoodTag entity) {
        return idGetter.getId(entity);
    }

    /**
     * One call with flag 3 both starts and finishes the object and passes the entity's current id,
     * so an id set by the caller reaches the store. A null name gets property id 0 and its slot
     * stays empty; code fills one int slot.
     */
    @Override
    public long put(FoodTag entity) {
        String name = entity.getName();
        int __name = name != null ? namePropId : 0;

        long __id = collect313311(cursor, entity.getId(), 3,
                __name, name, 0, null, 0, null, 0, null,
                codePropId, entity.getCode(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(__id);
        return __id;
    }

    /**
     * Property ids are cached once from FoodTag_ for use in put.
     */
    public final static FoodTag_.FoodTagIdGetter idGetter = FoodTag_.__ID_GETTER;

    public final static int namePropId = FoodTag_.name.id;

    public final static int codePropId = FoodTag_.code.id;


    public final static class FoodTagCursorFactory implements CursorFactory<FoodTag> {
        @Override
        public Cursor<FoodTag> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FoodTagCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
