package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord_;

import io.objectbox.Box;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The drink records. Every date query covers whole days, ordered by the record's time.
 */
@Singleton
public class DrinkRecordRepository {
    public Box<DrinkRecord> box;

    @Inject
    public DrinkRecordRepository(Box<DrinkRecord> box) {
        this.box = box;
    }

    public void insert(DrinkRecord record) {
        box.put(record);
    }

    public void deleteById(long id) {
        box.remove(id);
    }

    /**
     * The records from the start of the given date's day onward.
     */
    public List<DrinkRecord> getRecordsSince(Date date) {
        return box.query()
                .greaterOrEqual(DrinkRecord_.time, DateFormatter.startOfDay(date))
                .order(DrinkRecord_.time)
                .build()
                .find();
    }

    /**
     * From the start of start's day to the end of end's day.
     */
    public List<DrinkRecord> findBetween(Date start, Date end) {
        return box.query()
                .between(DrinkRecord_.time, DateFormatter.startOfDay(start), DateFormatter.endOfDay(end))
                .order(DrinkRecord_.time)
                .build()
                .find();
    }

    public List<DrinkRecord> findByDate(Date day) {
        return findBetween(day, day);
    }

    public List<DrinkRecord> getAll() {
        return box.getAll();
    }

    public void saveAll(List<DrinkRecord> records) {
        box.put(records);
    }
}
