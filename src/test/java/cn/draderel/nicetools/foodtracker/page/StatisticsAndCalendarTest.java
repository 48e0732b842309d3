/*
 * Drives the food statistics, drink statistics and calendar screens through the main screen's
 * drawer, over records written straight into the store with repository helpers. Setup starts the
 * welcome screen to seed the store, then the main screen. start tracks every activity it builds,
 * so teardown can destroy them in reverse order before resetting the RxJava hooks and closing and
 * deleting the store. at places records at hour offsets from today's midnight, and pick and tapDay
 * drive the date dialogs and the calendar. slices, nutrients and bars turn the chart and list data
 * into values the assertions can compare.
 */
package cn.draderel.nicetools.foodtracker.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;
import cn.draderel.nicetools.foodtracker.page.calendar.CalendarChooserActivity;
import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;
import cn.draderel.nicetools.foodtracker.page.statistics.DrinkStatisticsActivity;
import cn.draderel.nicetools.foodtracker.page.statistics.FoodStatisticsActivity;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import app.ui.BoxStoreProvider;
import app.ui.CalendarEventAdapter;
import app.ui.DateFormatter;
import app.ui.DrinkRecordRepository;
import app.ui.FoodCatalog;
import app.ui.FoodItem;
import app.ui.FoodRecordRepository;
import app.ui.FoodRepository;
import app.ui.MealRecordFragment;

import io.objectbox.BoxStore;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Food and drink statistics and the calendar, opened from the main screen's drawer as a user opens
 * them, over records stored in the app's own store.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsAndCalendarTest {
    /**
     * One hour in milliseconds; 24 * HOUR is the day length that bars divides by.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private final Date today = DateFormatter.startOfDay(new Date());
    private MainActivity main;
    private BoxStore store;
    /** The screens a test started, destroyed after it so that their view models leave the app-wide bus. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startApp() {
        // Cleared because the catalog caches entities for the whole JVM, which would otherwise
        // carry ids from an earlier test's store.
        FoodCatalog.foodEntities = null;
        // Set before the welcome screen starts, so io work started during setup also runs in
        // place.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        main = start(MainActivity.class, shadowOf(welcome).getNextStartedActivity());
        // The same store the screens read, so records written here are what they show.
        store = MyApp.getInstance().configProvider.box.getStore();
    }

    @After
    public void closeStore() {
        // The screen started last is destroyed first, so a screen opened from main is gone before
        // main itself.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        store.close();
        store.deleteAllFiles();
    }

    /** The given hour of the day that lies the given number of days from today. */
    private Date at(int days, int hours) {
        // Days are added on the calendar, so month and year ends roll over; hours are added as
        // plain milliseconds. at(-1, 19) is yesterday's midnight plus 19 * 3,600,000 ms, which is
        // 19:00 yesterday.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new Date(calendar.getTimeInMillis() + hours * HOUR);
    }

    private FoodEntity food(String name, int type, double calories, double protein) {
        FoodEntity food = new FoodEntity();
        food.setName(name);
        // Lowercased for the enum lookup: "Apple" finds apple and "Rice" finds rice.
        food.setPic(FoodIcon.valueOf(name.toLowerCase()).id);
        // The type is what the food pie groups by; in these tests 2 shows as Fruit and 5 as
        // Protein.
        food.setType(type);
        food.setCalories(calories);
        food.setProtein(protein);
        new FoodRepository(BoxStoreProvider.provideFoodEntityBox(store)).put(food);
        return food;
    }

    private void eat(FoodEntity food, int mealType, double grams, Date date) {
        FoodRecord record = new FoodRecord();
        record.setFoodEntity(food);
        record.setMealTypeId(mealType);
        record.setFoodWeightForG(grams);
        record.setDate(date);
        record.setCreateDate(new Date());
        new FoodRecordRepository(BoxStoreProvider.provideFoodRecordBox(store)).insert(record);
    }

    private void drink(double capacity, Date time) {
        DrinkRecord record = new DrinkRecord();
        // Every drink uses the first cup in the store, one that the welcome screen seeded in
        // setup.
        record.getCupConfig().setTarget(store.boxFor(CupConfig.class).getAll().get(0));
        record.setCupCapacity(capacity);
        record.setTime(time);
        new DrinkRecordRepository(BoxStoreProvider.provideDrinkRecordBox(store)).insert(record);
    }

    private <T extends Activity> T open(int drawerItem, Class<T> screen) {
        // Fires the drawer item as a tap would. main only records the intent, which is checked and
        // then started by hand.
        main.binding.navigationView.getMenu().performIdentifierAction(drawerItem, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = start(screen, intent);
        // Lets the new screen finish its first load before the test reads it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume. The controller is kept so
        // teardown can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Taps a date label and picks the given day in the dialog that it opens. */
    private static void pick(View dateText, Date day) {
        dateText.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        // Calendar.MONTH is zero-based, and so is the month that DatePickerDialog.updateDate
        // takes, so the value passes through unchanged.
        dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The positive button fires the dialog's date-set listener, and the idle lets the screen
        // reload for the new range.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the day on the calendar's page of its month, through the page's day buttons. */
    private static void tapDay(View view, Date day) {
        // Depth first: children are tried before the view itself, so every page the calendar holds
        // is reached.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapDay(((ViewGroup) view).getChildAt(i), day);
            }
        }
        AccessibilityNodeProvider days = view.getAccessibilityNodeProvider();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // The day of the month is used as the provider's virtual view id. The month-and-year check
        // lets only the page for the wanted month take the click, since neighbouring pages hold
        // the same day numbers.
        if (days != null && String.valueOf(days.createAccessibilityNodeInfo(dayOfMonth).getContentDescription())
                .contains(new SimpleDateFormat("MMMM yyyy").format(day))) {
            days.performAction(dayOfMonth, AccessibilityNodeInfo.ACTION_CLICK, null);
        }
        // Long enough for a frame, which lays the list out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static List<String> slices(FoodStatisticsActivity screen) {
        List<String> slices = new ArrayList<>();
        // Reads the data set with the most entries, each entry as its label and value, for example
        // "Fruit 250.0".
        for (PieEntry entry : screen.binding.pieChart.getData().getMaxEntryCountSet().values) {
            slices.add(entry.getLabel() + " " + entry.getY());
        }
        // The natural sort makes the list independent of the order in which the chart holds its
        // slices.
        slices.sort(null);
        return slices;
    }

    private static List<String> nutrients(FoodStatisticsActivity screen) {
        List<String> rows = new ArrayList<>();
        // Kept in the screen's own order, so the assertions also check that Calories comes before
        // Protein.
        for (FoodItem item : screen.foodList) {
            rows.add(item.name + " " + item.amount);
        }
        return rows;
    }

    /** The bars' heights by day, counted back from today. */
    private Map<Integer, Float> bars(DrinkStatisticsActivity screen) {
        Map<Integer, Float> bars = new TreeMap<>();
        // Days since the epoch for today's midnight. Each entry's x is taken relative to it, so an
        // entry for two days back gets key -2.
        long todayX = DateFormatter.startOfDay(today).getTime() / (24 * HOUR);
        for (BarEntry entry : screen.binding.chart.getData().getMaxEntryCountSet().values) {
            // The TreeMap keeps the offsets ascending, for example -7 to 0 for the default week.
            bars.put((int) (entry.getX() - todayX), entry.getY());
        }
        return bars;
    }

    @Test
    public void foodStatisticsShowGramsPerTypeAndNutrientTotalsOfTheRange() {
        FoodEntity apple = food("Apple", 2, 52, 0);
        FoodEntity egg = food("Egg", 5, 144, 13);
        // Both ends of today, 00:00 and 23:00, fall inside the default range.
        eat(apple, 1, 250, at(0, 0));
        eat(egg, 1, 50, at(0, 23));
        eat(egg, 3, 100, at(-1, 19));

        FoodStatisticsActivity screen = open(R.id.nav_food_statistics, FoodStatisticsActivity.class);
        assertEquals(View.VISIBLE, screen.binding.pieChart.getVisibility());
        assertEquals(List.of("Fruit 250.0", "Protein 50.0"), slices(screen));
        // Today holds 250 g of apple and 50 g of egg, with values per 100 g. Calories are 250 * 52
        // / 100 + 50 * 144 / 100 = 130 + 72 = 202, and protein is 50 * 13 / 100 = 6.5. Yesterday's
        // egg lies outside the range.
        assertEquals(List.of("Calories 202.0", "Protein 6.5"), nutrients(screen));

        // Moving the start to yesterday adds its 100 g of egg. The Protein slice becomes 150 g,
        // calories 202 + 144 = 346 and protein 6.5 + 13 = 19.5.
        pick(screen.binding.startDateText, at(-1, 0));
        assertEquals(List.of("Fruit 250.0", "Protein 150.0"), slices(screen));
        assertEquals(List.of("Calories 346.0", "Protein 19.5"), nutrients(screen));

        // A range with no records leaves both lists empty, and the chart shows its no-data text.
        pick(screen.binding.startDateText, at(-5, 0));
        pick(screen.binding.endDateText, at(-4, 0));
        assertEquals(List.of(), slices(screen));
        assertEquals(List.of(), nutrients(screen));
        assertEquals(screen.getString(R.string.please_add_food_record_first), screen.binding.pieChart.noDataText);
    }

    @Test
    public void drinkStatisticsShowADailyTotalForEveryDayOfTheRange() {
        drink(250, at(0, 0));
        drink(300, at(0, 23));
        drink(500, at(-2, 10));
        drink(200, at(-10, 10));

        DrinkStatisticsActivity screen = open(R.id.nav_drink_statistics, DrinkStatisticsActivity.class);
        // The default range is the eight days from -7 to 0. Today's two drinks give 250 + 300 =
        // 550, the drink at -10 lies outside, and empty days still get a 0 bar.
        Map<Integer, Float> lastWeek = new TreeMap<>(Map.of(-7, 0f, -6, 0f, -5, 0f, -4, 0f, -3, 0f, -2, 500f, -1, 0f, 0, 550f));
        assertEquals(lastWeek, bars(screen));

        // subtitleText sets the range's start and titleText its end, so this range runs from -10
        // to -1 inclusive: ten bars.
        pick(screen.binding.subtitleText, at(-10, 0));
        pick(screen.binding.titleText, at(-1, 0));
        // The range's last day has no drinks and still gets its bar.
        assertEquals(10, bars(screen).size());
        assertEquals(0f, bars(screen).get(-1), 0);
        assertEquals(200f, bars(screen).get(-10), 0);

        // A range with no drinks hides the chart and shows the empty view instead.
        pick(screen.binding.subtitleText, at(-30, 0));
        pick(screen.binding.titleText, at(-20, 0));
        assertEquals(View.GONE, screen.binding.chart.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.legendPanel.emptyView.getVisibility());
    }

    @Test
    @Config(qualifiers = "h720dp") // a phone's height: the day's three rows fit below the calendar
    public void calendarListsThePickedDayAndDoneMovesTheMealTabsToIt() {
        FoodEntity apple = food("Apple", 2, 52, 0);
        eat(food("Rice", 4, 116, 3), 3, 200, at(-1, 19));
        eat(apple, 1, 150, at(-1, 8));
        drink(300, at(-1, 10));
        eat(food("Egg", 5, 144, 13), 1, 50, at(0, 8));
        // The pages are built again, as a change of the tab settings does, so they read the new records.
        main.setupPages();
        // Item 1 is the breakfast tab. At first it holds only today's egg, since yesterday's apple
        // lies on another day.
        main.binding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        MealRecordFragment breakfast = (MealRecordFragment) main.fragments.get(1);
        assertEquals("Egg", breakfast.records.get(0).getFoodEntity().getTarget().getName());

        CalendarChooserActivity screen = open(R.id.nav_calendar, CalendarChooserActivity.class);
        // Picks yesterday, which fills the list below the calendar for that day.
        tapDay(screen.findViewById(R.id.calendar), at(-1, 0));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition finds only rows that are laid out, which is why the
            // screen is given a phone's height.
            CalendarEventAdapter.EventViewHolder row = (CalendarEventAdapter.EventViewHolder) list.findViewHolderForAdapterPosition(i);
            assertNotNull(row.binding.imageLeft.getDrawable());
            rows.add(row.binding.titleText.getText() + " " + row.binding.valueText.getText());
        }
        // Food and drink rows are merged in time order, 08:00, 10:00 and 19:00, and each row has
        // its icon.
        assertEquals(List.of("Apple 08:00", "Glass 10:00", "Rice 19:00"), rows);

        // The food row opens the edit screen with its record's weight, 150.0 g.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        AddFoodRecordActivity editScreen = start(AddFoodRecordActivity.class, edit);
        assertEquals(screen.getString(R.string.edit_food_record), editScreen.getSupportActionBar().getTitle());
        assertEquals("150.0", editScreen.binding.editText.getText().toString());
        // The drink row shows its detail as a fragment on the same screen rather than a new
        // activity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("drink_detail_item"));

        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.done, 0);
        // After Done, the breakfast tab shows yesterday instead: one record, the apple, in place
        // of today's egg.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals("Apple", breakfast.records.get(0).getFoodEntity().getTarget().getName());
        assertEquals(1, breakfast.records.size());
    }
}
