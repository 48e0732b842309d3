/*
 * Drives the app through Robolectric as a user would: each test starts at WelcomeActivity, enters
 * MainActivity, moves between meal tabs and opens the add, edit and food-picker screens from the
 * intents the previous screen started, handing their results back with receiveResult. IO work runs
 * inline and the main looper is idled after each step, so every assertion sees finished work.
 * Checks read both the screens and the app's ObjectBox store, through repositories built in
 * startApp.
 */
package cn.draderel.nicetools.foodtracker.page.food.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;
import cn.draderel.nicetools.foodtracker.page.MainActivity;
import cn.draderel.nicetools.foodtracker.page.WelcomeActivity;
import cn.draderel.nicetools.foodtracker.page.food.AddMyFoodActivity;
import cn.draderel.nicetools.foodtracker.page.food.SelectMyFoodActivity;

import app.ui.BoxStoreProvider;
import app.ui.ConfirmDialog;
import app.ui.EventBus;
import app.ui.DateChangedEvent;
import app.ui.FoodCatalog;
import app.ui.FoodListAdapter;
import app.ui.FoodRecordRepository;
import app.ui.FoodRepository;
import app.ui.MealRecordFragment;
import app.ui.WeightUnitCache;

import io.objectbox.BoxStore;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

/**
 * The meal jobs as a user does them, from the meal tabs of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MealJobsTest {
    private MainActivity main;
    /**
     * The app's own store, taken after start-up, so tests read and write the same data the screens
     * use.
     */
    private BoxStore store;
    private FoodRecordRepository records;

    @Before
    public void startApp() {
        // Static fields outlive a test in the same JVM, so these two are cleared before each app
        // start; otherwise values set by one test would carry into the next.
        FoodCatalog.foodEntities = null;
        WeightUnitCache.units = null;
        // Every io() scheduler becomes trampoline, which runs work at once on the calling thread,
        // so database loads finish before the next line asserts.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // MainActivity is built from the intent WelcomeActivity started, so it gets the same
        // extras as in a real launch.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        store = MyApp.getInstance().configProvider.box.getStore();
        // A second repository over the app's box lets tests check saved records without going
        // through a screen.
        records = new FoodRecordRepository(BoxStoreProvider.provideFoodRecordBox(store));
    }

    @After
    public void reset() {
        // Puts back the default schedulers so the trampoline swap does not reach later tests.
        RxJavaPlugins.reset();
    }

    private MealRecordFragment tab(int index) {
        // Switches page without scrolling, then idles so the fragment is created before the cast;
        // only indices holding a MealRecordFragment may be passed, and tests use 1 to 4.
        main.binding.viewPager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        return (MealRecordFragment) main.fragments.get(index);
    }

    private static View row(RecyclerView list, int index) {
        // A RecyclerView makes no child views until measured and laid out; getChildAt gives null
        // for an index that was not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    /** The add button on a meal tab, then the food picked by its search. */
    private AddFoodRecordActivity addOnTab(int index, String food) {
        tab(index);
        main.binding.fab.performClick();
        AddFoodRecordActivity add = Robolectric.buildActivity(AddFoodRecordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        add.binding.layout2.performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        SelectMyFoodActivity select = Robolectric.buildActivity(SelectMyFoodActivity.class, pick).setup().get();
        // Submitting filters the list, so row 0 is the first match; its click sets the picker's
        // result.
        select.binding.searchView.setQuery(food, true);
        row(select.binding.list, 0).performClick();
        // Robolectric finds the request code by the intent that was started, so the same pick
        // intent must be passed back here.
        shadowOf(add).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        return add;
    }

    private void save(AddFoodRecordActivity add, int item) {
        // Calls the menu handler directly with a fake item of that id; idling then runs what the
        // handler posted to the main thread.
        add.onMenuItemClick(new RoboMenuItem(item));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void recordAMealOnItsTab() {
        // Started directly with meal type code 1 and no food, to show that saving needs a picked
        // food.
        AddFoodRecordActivity add = Robolectric.buildActivity(AddFoodRecordActivity.class,
                new Intent(main, AddFoodRecordActivity.class).putExtra("EXTRA_MEAL_TYPE_CODE", 1)).setup().get();
        save(add, R.id.save);
        assertFalse("no food picked: the screen stays", add.isFinishing());
        assertTrue(records.getAll().isEmpty());

        add = addOnTab(1, "apple");
        assertEquals("Apple", add.binding.textView2.getText().toString());
        // 0.15, then kg picked: the estimate follows the unit, and 150 g is stored.
        add.binding.editText.setText("0.15");
        add.binding.spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        add.binding.textInput.setText("after run");
        save(add, R.id.save);

        assertTrue(add.isFinishing());
        FoodRecord record = records.getAll().get(0);
        assertEquals(1, record.getMealTypeId());
        // 0.15 kg times 1000 gives the stored 150 g.
        assertEquals(150, record.getFoodWeightForG(), 0);
        assertEquals("after run", record.getExtra());
        assertEquals("Apple", record.getFoodEntity().getTarget().getName());
        // The expected estimate is the calories times 1.5, that is 150 g over the per-100 g value
        // this test expects, to two decimals.
        assertEquals(" ≈ " + String.format("%.2f", record.getFoodEntity().getTarget().getCalories() * 1.5) + " kcal",
                add.binding.textView3.getText().toString());
        MealRecordFragment breakfast = tab(1);
        View shown = row(breakfast.binding.recyclerView, 0);
        assertEquals("Apple", ((TextView) shown.findViewById(R.id.titleText)).getText().toString());
        // The row's right image opens a dialog, tagged food_record_extra, that shows the record's
        // note.
        shown.findViewById(R.id.imageRight).performClick();
        ShadowLooper.idleMainLooper();
        ConfirmDialog note = (ConfirmDialog) breakfast.getChildFragmentManager().findFragmentByTag("food_record_extra");
        assertEquals("after run", note.binding.tvMsg.getText().toString());
    }

    @Test
    public void editThenDeleteARecord() {
        save(addOnTab(1, "apple"), R.id.save);
        // The other meal tabs first: the breakfast page stays alive and still hears its results.
        tab(2);
        tab(3);
        tab(4);
        MealRecordFragment breakfast = tab(1);

        // A click on a saved row opens the add screen for that record.
        row(breakfast.binding.recyclerView, 0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        AddFoodRecordActivity edit = Robolectric.buildActivity(AddFoodRecordActivity.class, opened).setup().get();
        edit.binding.editText.setText("200");
        save(edit, R.id.save);
        // Still one record after saving: the edit changes the record in place and adds none.
        assertEquals(1, records.getAll().size());
        assertEquals(200, records.getAll().get(0).getFoodWeightForG(), 0);
        // The edit's result goes to main; the snackbar it raises is found in main's view tree.
        shadowOf(main).receiveResult(opened, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("Record added", ((TextView) main.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        row(breakfast.binding.recyclerView, 0).performClick();
        AddFoodRecordActivity delete = Robolectric.buildActivity(AddFoodRecordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Delete finishes with result code 1001 and removes the record from both the store and the
        // tab's list.
        save(delete, R.id.delete);
        assertEquals(1001, shadowOf(delete).getResultCode());
        assertTrue(records.getAll().isEmpty());
        assertEquals(0, breakfast.records.size());
        // Once the tab's list is empty, cardSecond of the settings view shows.
        assertEquals(View.VISIBLE, breakfast.binding.settings.cardSecond.getVisibility());
    }

    @Test
    public void aMealTabListsItsOwnMealOfTheCurrentDay() {
        save(addOnTab(2, "rice"), R.id.save);
        // Rice saved from tab 2 appears only on that tab.
        assertEquals(1, tab(2).records.size());
        assertEquals(0, tab(1).records.size());

        // Yesterday's lunch, of a food whose picture names no icon, shows the default icon.
        FoodEntity pie = new FoodEntity();
        pie.setName("Apple pie");
        pie.setPic("pie.png");
        store.boxFor(FoodEntity.class).put(pie);
        // Put straight into the store, not through a screen, dated 86,400,000 ms (one day) back.
        FoodRecord lunch = new FoodRecord();
        lunch.setFoodEntity(pie);
        lunch.setMealTypeId(2);
        lunch.setDate(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L));
        lunch.setCreateDate(lunch.getDate());
        store.boxFor(FoodRecord.class).put(lunch);

        // The day chosen in the calendar becomes the current day of every meal tab.
        MyApp.getInstance().startTime = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L);
        // Posting the event and idling delivers it to the tabs; tab 2 then holds one record for
        // the new day.
        EventBus.getInstance().post(new DateChangedEvent(MyApp.getInstance().startTime));
        ShadowLooper.idleMainLooper();
        assertEquals(1, tab(2).records.size());
        View shown = row(tab(2).binding.recyclerView, 0);
        ImageView icon = shown.findViewById(R.id.imageLeft);
        // Robolectric's shadow drawable reports the resource it was loaded from, so both the row
        // and the edit screen are shown to fall back to def_food.
        assertEquals(FoodIcon.def_food.resId, shadowOf(icon.getDrawable()).getCreatedFromResId());
        shown.performClick();
        AddFoodRecordActivity edit = Robolectric.buildActivity(AddFoodRecordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(FoodIcon.def_food.resId, shadowOf(edit.binding.imageView2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickAFoodSearchDeleteOwnAndAdd() {
        FoodRepository foods = new FoodRepository(BoxStoreProvider.provideFoodEntityBox(store));
        FoodEntity own = new FoodEntity();
        own.setName("Apple pie");
        foods.put(own);
        // Built with no intent, the picker lists every stored food.
        SelectMyFoodActivity select = Robolectric.buildActivity(SelectMyFoodActivity.class).setup().get();
        assertEquals(foods.getAll().size(), select.foods.size());

        // The upper-case query still finds "Apple pie", so the match ignores case.
        select.binding.searchView.setQuery("PIE", true);
        assertEquals(1, select.foods.size());
        // A type, then all types again: the submitted name still narrows the list.
        for (int row : new int[]{1, 0}) {
            // Each pass opens the type dropdown and clicks a row of its popup list.
            select.binding.searchField.performClick();
            select.binding.searchField.getListView().performItemClick(null, row, row);
        }
        assertEquals(1, select.foods.size());
        FoodListAdapter.ViewHolder ownRow = (FoodListAdapter.ViewHolder) select.binding.list.getChildViewHolder(row(select.binding.list, 0));
        // It has no picture: its row shows the default icon, not the one the row showed before.
        assertEquals(FoodIcon.def_food.resId, shadowOf(ownRow.binding.rightIcon.getDrawable()).getCreatedFromResId());
        // The left icon asks first in a del_confirm dialog; only its OK click deletes.
        ownRow.binding.leftIcon.performClick();
        ShadowLooper.idleMainLooper();
        ConfirmDialog confirm = (ConfirmDialog) select.getSupportFragmentManager().findFragmentByTag("del_confirm");
        confirm.binding.tvOk.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(foods.findByName("pie").isEmpty());
        // After the delete the list holds every remaining food again, no longer narrowed by the
        // search.
        assertEquals(foods.getAll().size(), select.foods.size());

        // The search button starts the screen for adding an own food.
        select.binding.search.performClick();
        assertEquals(AddMyFoodActivity.class.getName(),
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
