/*
 * Writes MyConfig objects into ObjectBox storage. put reads each getter and passes the values,
 * keyed by property ids taken from MyConfig_, to two native collect calls, then stores the
 * returned id on the entity. The nested factory lets the store build one of these cursors for a
 * transaction. getId delegates to the shared id getter from MyConfig_.
 */
package cn.draderel.nicetools.foodtracker.model.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class MyConfigCursor extends Cursor<MyConfig> {
    public static final MyConfig_.MyConfigIdGetter idGetter = MyConfig_.__ID_GETTER;

    public MyConfigCursor(Transaction transaction, long rawCursor, BoxStore boxStore) {
        super(transaction, rawCursor, MyConfig_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MyConfig entity) {
        return idGetter.getId(entity);
    }

    /**
     * Booleans are passed as 1 or 0 and dates as epoch milliseconds from getTime; only the second
     * collect call's return value is kept as the id.
     */
    @Override
    public long put(MyConfig entity) {
        // A null date gets property id 0 below, and its value slot gets 0, so no value is written
        // for that column.
        Date bfDate = entity.getBreakfastDate();
        int __id6 = bfDate != null ? breakfastDatePropId : 0;
        Date lnDate = entity.getLunchDate();
        int __id7 = lnDate != null ? lunchDatePropId : 0;
        Date dnDate = entity.getDinnerDate();
        int __id8 = dnDate != null ? dinnerDatePropId : 0;

        // first of two puts: dates, reminders and drink target
        collect313311(cursor, 0, 1, 0, null, 0,
                null, 0, null, 0, null,
                __id6 , __id6 != 0 ? bfDate.getTime() : 0,
                __id7, __id7 != 0 ? lnDate.getTime(): 0,
                __id8, __id8 != 0 ? dnDate.getTime() : 0,
                breakfastReminderPropId,entity.isBreakfastReminder()?1:0,
                lunchReminderPropId,entity.isLunchReminder()?1:0,
                dinnerReminderPropId,entity.isDinnerReminder()?1:0,
                0,0,
                drinkTargetPropId,entity.getDrinkTargetForDay());
        // second put completes the entity and yields its id
        long __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0,
                null, 0, null, 0,null, openDrinkUIPropId,entity.isOpenDrinkUI()?1:0,
                openSnakeUIPropId,entity.isOpenSnakeUI()?1:0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                caloriesTargetPropId,entity.getCaloriesTargetForDay());

        // Writing the id back makes a later put of the same object update that record instead of
        // inserting another, since an id of 0 asks the store to assign a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Handed out through MyConfig_.__CURSOR_FACTORY, so the store can wrap a native cursor handle
     * for a given transaction.
     */
    public static final class MyConfigCursorFactory implements CursorFactory<MyConfig> {
        @Override
        public Cursor<MyConfig> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MyConfigCursor(tx, cursor, boxStore);
        }
    }
    /**
     * Each constant is read from MyConfig_ when this class is initialized and equals that
     * property's id; for example, breakfastDatePropId is 7.
     */
    public static final int drinkTargetPropId = MyConfig_.drinkTargetForDay.id;
    public static final int caloriesTargetPropId = MyConfig_.caloriesTargetForDay.id;
    public static final int breakfastReminderPropId = MyConfig_.breakfastReminder.id;
    public static final int lunchReminderPropId = MyConfig_.lunchReminder.id;
    public static final int dinnerReminderPropId = MyConfig_.dinnerReminder.id;
    public static final int breakfastDatePropId = MyConfig_.breakfastDate.id;
    public static final int lunchDatePropId = MyConfig_.lunchDate.id;
    public static final int dinnerDatePropId = MyConfig_.dinnerDate.id;
    public static final int openDrinkUIPropId = MyConfig_.openDrinkUI.id;
    public static final int openSnakeUIPropId = MyConfig_.openSnakeUI.id;

}
