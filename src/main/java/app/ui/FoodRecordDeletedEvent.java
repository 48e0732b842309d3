package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;

import java.util.Date;

/**
 * Posted when a food record was deleted: its meal type id, the record and its date.
 */
public class FoodRecordDeletedEvent {
    public int mealTypeId;
    public FoodRecord record;
    public Date date;

    public FoodRecordDeletedEvent(int mealTypeId, FoodRecord record, Date date) {
        this.mealTypeId = mealTypeId;
        this.record = record;
        this.date = date;
    }
}
