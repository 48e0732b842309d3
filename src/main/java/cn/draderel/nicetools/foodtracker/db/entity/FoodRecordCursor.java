/*
 * Writes FoodRecord objects into the store. put first stores any relation targets that still need
 * it, then sends the columns in two native collect calls, and finally copies the returned id and
 * the store back onto the object. Property ids are read once from FoodRecord_ into static ints.
 * The nested factory is what FoodRecord_.__CURSOR_FACTORY hands to the store.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for "FoodRecord".
 */
public final class FoodRecordCursor extends Cursor<FoodRecord> {

    /**
     * Gives the entity a store reference for its relations; put calls it after the id is known.
     */
    public final void attachBoxStore(FoodRecord entity) {
        entity.__boxStore = boxStoreForEntities;
    }


    public FoodRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FoodRecord_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FoodRecord entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(FoodRecord entity) {
        {
            // If the FoodEntity target is an object that still needs storing, it is put first
            // through a cursor for that type, so getTargetId below gives its id. finally closes
            // that cursor even when the put throws.
            ToOne<FoodEntity> relationFoodEntity = entity.getFoodEntity();
            if (relationFoodEntity != null && relationFoodEntity.internalRequiresPutTarget()) {
                Cursor<FoodEntity> targetCursor = getRelationTargetCursor(FoodEntity.class);
                try {
                    relationFoodEntity.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        {
            // Same for the FoodTag target, so foodTagId also carries a real id.
            ToOne<FoodTag> relationFoodTag = entity.getFoodTag();
            if (relationFoodTag != null && relationFoodTag.internalRequiresPutTarget()) {
                Cursor<FoodTag> targetCursor = getRelationTargetCursor(FoodTag.class);
                try {
                    relationFoodTag.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String extra = entity.getExtra();
        // A null string or date gets property id 0, which leaves its slot empty; for a null date
        // the time argument is 0.
        int __extra = extra != null ? extraPropId : 0;
        Date date = entity.getDate();
        int __date = date != null ? datePropId : 0;

        // First call: id 0 with flag 1. It fills one string slot with extra, three long slots with
        // foodEntityId, foodTagId and the date in milliseconds, one int slot with mealTypeId and
        // the double slot with foodWeightForG; unused slots get 0 or null.
        collect313311(cursor, 0, 1,
                __extra, extra, 0, null, 0, null, 0, null,
                foodEntityIdPropId, entity.getFoodEntity().getTargetId(), foodTagIdPropId, entity.getFoodTag().getTargetId(), __date, __date != 0 ? date.getTime() : 0,
                mealTypeIdPropId, entity.getMealTypeId(), 0, 0, 0, 0,
                0, 0.0F, foodWeightForGPropId, entity.getFoodWeightForG());

        Date createDate = entity.getCreateDate();
        int __createDate = createDate != null ? createDatePropId : 0;

        // createDate is a fourth long and does not fit the first call's three long slots, so it
        // goes in this last call with the entity's id and flag 2. The store returns the id it
        // used, which replaces 0 for a new record.
        long __id = collect004000(cursor, entity.getId(), 2,
                __createDate, __createDate != 0 ? createDate.getTime() : 0,
                0, 0, 0, 0, 0, 0);
        entity.setId(__id);

        attachBoxStore(entity);
        return __id;
    }

    /**
     * Cached ids let put skip reading FoodRecord_ on each call.
     */
    public final static FoodRecord_.FoodRecordIdGetter idGetter = FoodRecord_.__ID_GETTER;

    public final static int foodWeightForGPropId = FoodRecord_.foodWeightForG.id;
    public final static int mealTypeIdPropId = FoodRecord_.mealTypeId.id;
    public final static int extraPropId = FoodRecord_.extra.id;
    public final static int datePropId = FoodRecord_.date.id;
    public final static int createDatePropId = FoodRecord_.createDate.id;
    public final static int foodEntityIdPropId = FoodRecord_.foodEntityId.id;
    /**
     * foodTagIdPropId holds the property id of foodTagId, the FoodTag relation's target id.
     */
    public final static int foodTagIdPropId = FoodRecord_.foodTagId.id;

    /**
     * Creates a FoodRecordCursor for a given transaction and native cursor handle.
     */
    public final static class FoodRecordCursorFactory implements CursorFactory<FoodRecord> {
        @Override
        public Cursor<FoodRecord> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FoodRecordCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
