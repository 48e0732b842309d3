package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;

import java.util.Date;

/**
 * Posted when a food record was deleted: its position in the list, the record and its date.
 */
public class FoodRecordDeletedEvent {
    public int position;
    public FoodRecord record;
    public Date date;

    public FoodRecordDeletedEvent(int position, FoodRecord record, Date date) {
        this.position = position;
        this.record = record;
        this.date = date;
    }
}
