/*
 * Pairs a DrinkRecord with a Date in two public mutable fields, set together by the constructor.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;

import java.util.Date;

public class DrinkRecordWithDate {

    public DrinkRecord record;
    public Date date;

    public DrinkRecordWithDate(DrinkRecord record, Date date) {
        this.record = record;
        this.date = date;
    }
}
