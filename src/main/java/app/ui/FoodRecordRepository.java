package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord_;

import io.objectbox.Box;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The meal records. Every date query covers whole days, ordered by the record's date.
 */
@Singleton
public class FoodRecordRepository {
    public Box<FoodRecord> box;

    @Inject
    public FoodRecordRepository(Box<FoodRecord> box) {
        this.box = box;
    }

    /**
     * Stores a new record, or updates it when it already has an id.
     */
    public void insert(FoodRecord record) {
        box.put(record);
    }

    public void delete(FoodRecord record) {
        box.remove(record);
    }

    public List<FoodRecord> findByMealType(Date day, int mealTypeId) {
        return box.query()
                .between(FoodRecord_.date, DateFormatter.startOfDay(day), DateFormatter.endOfDay(day))
                .equal(FoodRecord_.mealTypeId, mealTypeId)
                .order(FoodRecord_.date)
                .build()
                .find();
    }

    /**
     * From the start of startDate's day to the end of endDate's day.
     */
    public List<FoodRecord> queryRecords(Date startDate, Date endDate) {
        return box.query()
                .between(FoodRecord_.date, DateFormatter.startOfDay(startDate), DateFormatter.endOfDay(endDate))
                .order(FoodRecord_.date)
                .build()
                .find();
    }

    public List<FoodRecord> findByDate(Date day) {
        return queryRecords(day, day);
    }

    public List<FoodRecord> getAll() {
        return box.getAll();
    }

    public void saveAll(List<FoodRecord> records) {
        box.put(records);
    }
}
