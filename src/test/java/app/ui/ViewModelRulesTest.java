/*
 * Checks that a food record deleted through one view model changes the day list that another view
 * model has already loaded, over the app's own ObjectBox store. Setup swaps RxJava's io scheduler
 * for trampoline, so repository work runs synchronously on the calling thread. Results posted to
 * the main looper wait until idle drains it. The helpers store foods and records directly through
 * repositories. own registers each view model in a ViewModelStore, which teardown clears before
 * the store is closed and its files deleted.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;
import cn.draderel.nicetools.foodtracker.page.calendar.DayListViewModel;
import cn.draderel.nicetools.foodtracker.page.food.record.FoodRecordViewModel;

import io.objectbox.BoxStore;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/**
 * The rules the view models compute, over a real store; the io work runs in place and the results
 * reach the main looper as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelRulesTest {
    /**
     * One hour in milliseconds, 3,600,000, used to place records at an hour offset from midnight.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private BoxStore store;
    private FoodRecordRepository foodRecords;
    private DrinkRecordRepository drinks;
    /**
     * Local midnight of the day the test instance is made, so today + 8 * HOUR is 08:00 of that
     * day.
     */
    private final Date today = DateFormatter.startOfDay(new Date());
    private final ViewModelStore viewModels = new ViewModelStore();

    @Before
    public void openStore() {
        // Installed before anything subscribes, so tasks scheduled on Schedulers.io() run in
        // place. Teardown resets it so later tests get the real scheduler back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The app's own store, opened by the component when MyApp was injected.
        store = MyApp.getInstance().configProvider.box.getStore();
        foodRecords = new FoodRecordRepository(BoxStoreProvider.provideFoodRecordBox(store));
        drinks = new DrinkRecordRepository(DrinkRecordBoxFactory.provideDrinkRecordBox(store));
    }

    @After
    public void closeStore() {
        // Cleared as a finished screen clears them, so they leave the app-wide bus.
        viewModels.clear();
        RxJavaPlugins.reset();
        store.close();
        store.deleteAllFiles();
    }

    private FoodEntity food(String name, double calories, double protein) {
        FoodEntity food = new FoodEntity();
        food.setName(name);
        // FoodIcon.valueOf needs the name to match a constant exactly: food("apple", ...) finds
        // one, and any other spelling throws IllegalArgumentException.
        food.setPic(FoodIcon.valueOf(name).id);
        food.setCalories(calories);
        food.setProtein(protein);
        new FoodRepository(BoxStoreProvider.provideFoodEntityBox(store)).put(food);
        return food;
    }

    private FoodRecord eat(FoodEntity food, double grams, Date date) {
        FoodRecord record = new FoodRecord();
        record.setFoodEntity(food);
        record.setMealTypeId(1);
        record.setFoodWeightForG(grams);
        record.setDate(date);
        foodRecords.insert(record);
        return record;
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewModel> T own(T viewModel) {
        // The factory hands back the instance it was given, so the provider stores that same
        // object. Keying by toString gives each instance its own slot, and clearing the store
        // later runs its onCleared.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> type) {
                return (V) viewModel;
            }
        };
        return new ViewModelProvider(viewModels, factory).get(viewModel.toString(), (Class<T>) viewModel.getClass());
    }

    private static void idle() {
        // Runs every task now queued on the main looper, which is where the view models' LiveData
        // values arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRecordDeletedOnAMealTabReloadsTheCalendarDay() {
        FoodEntity apple = food("apple", 52, 0);
        FoodRecord breakfast = eat(apple, 150, new Date(today.getTime() + 8 * HOUR));
        eat(apple, 100, new Date(today.getTime() + 12 * HOUR));
        DayListViewModel calendar = own(new DayListViewModel(foodRecords, drinks));
        // Loads both of today's records; the value is read only after idle because it reaches the
        // LiveData through the main looper.
        calendar.refreshDay(today);
        idle();
        assertEquals(2, calendar.getDayEventsResult().getValue().size());

        // The delete goes through a separate view model, and refreshDay is not called again. The
        // calendar's drop from 2 to 1 can therefore only come from the deletion reaching it.
        own(new FoodRecordViewModel(foodRecords)).deleteFoodRecord(breakfast);
        idle();

        assertEquals(1, calendar.getDayEventsResult().getValue().size());
    }
}
