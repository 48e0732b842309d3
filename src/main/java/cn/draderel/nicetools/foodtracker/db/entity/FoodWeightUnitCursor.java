/*
 * ObjectBox cursor for FoodWeightUnit. It turns an object into the flat slot arguments of the
 * native collect call and writes the assigned id back. CursorFactory lets the store build one per
 * transaction. The property ids it needs come from FoodWeightUnit_, so the two files must agree.
 */
package cn.draderel.nicetools.foodtracker.db.entity;


import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class FoodWeightUnitCursor extends Cursor<FoodWeightUnit> {
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<FoodWeightUnit> {
        @Override
        public Cursor<FoodWeightUnit> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FoodWeightUnitCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared with FoodWeightUnit_, which the store uses for every id lookup.
     */
    public static final FoodWeightUnit_.IdGetter idGetter = FoodWeightUnit_.__ID_GETTER;

    /**
     * Property ids are cached once from the model. A slot paired with id 0 is ignored, which is
     * how absent values are skipped.
     */
    public final static int __ID_name = FoodWeightUnit_.name.id;
    public final static int __ID_toGRate = FoodWeightUnit_.toGRate.id;
    public final static int __ID_isSystem = FoodWeightUnit_.isSystem.id;
    public final static int __ID_createdAt = FoodWeightUnit_.createdAt.id;

    public FoodWeightUnitCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FoodWeightUnit_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FoodWeightUnit entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(FoodWeightUnit entity) {
        String name = entity.getName();
        // A null name gets property id 0, so nothing is written for it and the field stays absent.
        int __id2 = name != null ? __ID_name : 0;
        Date createdAt = entity.getCreatedAt();
        // The same null rule applies to createdAt. Its value is only read when the id is non-zero,
        // so a null date never reaches getTime().
        int __id4 = createdAt != null ? __ID_createdAt : 0;

        // The slots are three string pairs (only name is used), one byte-array pair, and three
        // long pairs. The long pairs carry createdAt as epoch millis and isSystem as 1 or 0. Next
        // come three int pairs and a float pair, all unused. The final double pair carries
        // toGRate.
        long id = collect313311(cursor, entity.getId(),
                3, __id2, name, 0, null, 0, null,
                0, null, __id4, __id4 != 0 ? createdAt.getTime() : 0,
                __ID_isSystem, entity.isSystem() ? 1 : 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                __ID_toGRate, entity.getToGRate());

        // Writing the id back means a second put of this instance updates the same object.
        entity.setId(id);
        return id;
    }
}
