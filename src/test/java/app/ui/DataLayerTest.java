package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig;

import io.objectbox.BoxStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The store opened as the app opens it, and records round-tripped through the repositories.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private BoxStore store;

    @Before
    public void openStore() {
        // The app's own store, opened by the component when MyApp was injected.
        store = MyApp.getInstance().configProvider.box.getStore();
    }

    @After
    public void closeStore() {
        store.close();
        store.deleteAllFiles();
    }

    private FoodRecord record(FoodEntity food, int mealTypeId, Date date) {
        FoodRecord record = new FoodRecord();
        record.setFoodEntity(food);
        record.setMealTypeId(mealTypeId);
        record.setDate(date);
        record.setFoodWeightForG(150);
        return record;
    }

    @Test
    public void mealRecordsComeBackByMealTypeAndWholeDays() {
        FoodRepository foods = new FoodRepository(BoxStoreProvider.provideFoodEntityBox(store));
        FoodRecordRepository records = new FoodRecordRepository(BoxStoreProvider.provideFoodRecordBox(store));
        FoodEntity apple = new FoodEntity("apple", "food_apple", 1, null, new Date(), false, false, true, 1, 52f);
        foods.put(apple);
        Date now = new Date();
        FoodRecord breakfast = record(apple, 1, DateFormatter.startOfDay(now));
        records.insert(breakfast);
        records.insert(record(apple, 2, now));
        records.insert(record(apple, 1, new Date(now.getTime() - DAY)));

        List<FoodRecord> today = records.findByMealType(now, 1);
        assertEquals(1, today.size());
        assertEquals("apple", today.get(0).getFoodEntity().getTarget().getName());
        assertEquals(150, today.get(0).getFoodWeightForG(), 0);
        // now..now covers the whole of today.
        assertEquals(2, records.queryRecords(now, now).size());
        assertEquals(3, records.queryRecords(new Date(now.getTime() - DAY), now).size());

        records.delete(breakfast);
        assertTrue(records.findByMealType(now, 1).isEmpty());
        assertEquals(2, records.getAll().size());
    }

    @Test
    public void drinkRecordsAreFoundFromTheStartOfTheDay() {
        DrinkRecordRepository drinks = new DrinkRecordRepository(DrinkRecordBoxFactory.provideDrinkRecordBox(store));
        Date now = new Date();
        DrinkRecord yesterday = new DrinkRecord();
        yesterday.setTime(new Date(DateFormatter.startOfDay(now).getTime() - 1));
        DrinkRecord midnight = new DrinkRecord();
        midnight.setTime(DateFormatter.startOfDay(now));
        midnight.setCupCapacity(300);
        drinks.saveAll(Arrays.asList(yesterday, midnight));

        assertEquals(1, drinks.getRecordsSince(now).size());
        assertEquals(300, drinks.findByDate(now).get(0).getCupCapacity(), 0);
        assertEquals(2, drinks.findBetween(yesterday.getTime(), now).size());
        drinks.deleteById(midnight.getId());
        assertTrue(drinks.getRecordsSince(now).isEmpty());
    }

    @Test
    public void configIsStoredOnceAndSavesReachTheSharedCopy() {
        ConfigRepository configs = new ConfigRepository(MyConfigFactory.provideConfig(store));
        MyConfig shared = configs.getConfig();
        assertEquals(2000, shared.getDrinkTargetForDay(), 0);

        configs.saveDrinkTarget(2500);
        configs.saveDinnerReminder(false);
        assertSame(shared, configs.getConfig());
        assertEquals(2500, shared.getDrinkTargetForDay(), 0);

        MyConfig reloaded = new ConfigRepository(MyConfigFactory.provideConfig(store)).getConfig();
        assertEquals(2500, reloaded.getDrinkTargetForDay(), 0);
        assertFalse(reloaded.isDinnerReminder());
        assertEquals(1, store.boxFor(MyConfig.class).count());
    }
}
