/*
 * Bundles a food record with a list index and a date, stored exactly as given.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;

import java.util.Date;

public class RecordEntry {
    public int index;
    public FoodRecord record;
    public Date date;

    public RecordEntry(int idx, FoodRecord rec, Date dt) {
        index = idx;
        record = rec;
        date = dt;
    }
}
