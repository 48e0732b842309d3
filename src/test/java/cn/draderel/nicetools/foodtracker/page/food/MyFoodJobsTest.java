/*
 * Drives the my-foods screen, opened from the main screen's drawer, through searching, filtering
 * by type, adding a food with an icon, editing, deleting and refusing a blank name. Results are
 * checked in the list and in the repository. Each test builds fresh screens with openMyFoods after
 * freshProcess has cleared the food catalog and made io work run on the calling thread. next and
 * save work like started-for-result screens: next builds the screen a caller asked for and checks
 * its class, and save presses the toolbar's save item and, if the form finished, delivers its
 * result to the caller. row forces a layout so that view holders exist for lookup.
 */
package cn.draderel.nicetools.foodtracker.page.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;
import cn.draderel.nicetools.foodtracker.model.food.FoodType;
import cn.draderel.nicetools.foodtracker.page.MainActivity;
import cn.draderel.nicetools.foodtracker.page.WelcomeActivity;

import app.ui.ConfirmDialog;
import app.ui.FoodCatalog;
import app.ui.FoodListAdapter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.List;

/**
 * My foods as a user runs them: from the main screen's drawer to the list, the form and the icon
 * grid, over the app's own store.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFoodJobsTest {

    @Before
    public void freshProcess() {
        // Static, so it is cleared to keep catalog entries from an earlier test out of this one.
        FoodCatalog.foodEntities = null;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Restores the default io scheduler for later test classes in the same JVM.
        RxJavaPlugins.reset();
    }

    private MyFoodActivity openMyFoods() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_my_foods, 0);
        MyFoodActivity myFood = Robolectric.buildActivity(MyFoodActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return myFood;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the request queued, so save can still take it with
        // getNextStartedActivityForResult when it hands back the result.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        // Fails early if a click started a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Saves the form from its toolbar, and hands its result back to the list. */
    private static void save(Activity form, androidx.appcompat.widget.Toolbar toolbar, Activity caller) {
        // Lets pending work, such as a just-chosen icon being applied, run before saving.
        ShadowLooper.idleMainLooper();
        toolbar.getMenu().performIdentifierAction(R.id.m_save, 0);
        // A refused save leaves the form open, so there is no result to deliver and the request
        // stays queued.
        if (form.isFinishing()) {
            Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
            shadowOf(caller).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        }
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView.ViewHolder row(MyFoodActivity myFood, String name) {
        // A manual measure and a tall layout give every row a view holder; without them,
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        myFood.binding.list.measure(0, 0);
        myFood.binding.list.layout(0, 0, 1000, 100000);
        // Positions come from the activity's foods list, which must be in the adapter's order.
        for (int i = 0; i < myFood.foods.size(); i++) {
            if (myFood.foods.get(i).getName().equals(name)) {
                return myFood.binding.list.findViewHolderForAdapterPosition(i);
            }
        }
        // null when no food with exactly that name is shown.
        return null;
    }

    private static int iconOf(RecyclerView.ViewHolder row) {
        ImageView icon = ((FoodListAdapter.ViewHolder) row).binding.rightIcon;
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listSearchAndFilter() {
        MyFoodActivity myFood = openMyFoods();
        // The list starts with every food in the repository.
        int all = myFood.viewModel.repository.getAll().size();
        assertEquals(all, myFood.binding.list.getAdapter().getItemCount());
        assertEquals(FoodIcon.apple.resId, iconOf(row(myFood, "Apple")));

        // Submitting "rice" leaves only Rice, and an empty unsubmitted query restores the full
        // list.
        myFood.binding.searchView.setQuery("rice", true);
        assertEquals(1, myFood.foods.size());
        assertEquals("Rice", myFood.foods.get(0).getName());
        myFood.binding.searchView.setQuery("", false);
        assertEquals(all, myFood.foods.size());

        assertEquals(View.GONE, myFood.binding.searchField.getVisibility());
        // The checkbox shows the type filter field, and the second click below hides it again.
        myFood.binding.checkBox.performClick();
        assertEquals(View.VISIBLE, myFood.binding.searchField.getVisibility());
        pickFilter(myFood, 1);
        // Drop-down row 0 means all types, so row n maps to foodTypes entry n-1.
        int type = myFood.foodTypes.get(myFood.binding.searchField.getSelectedIndex() - 1).code;
        assertTrue(myFood.foods.size() > 0 && myFood.foods.size() < all);
        for (FoodEntity food : myFood.foods) {
            assertEquals(type, food.getType());
        }
        pickFilter(myFood, 0);
        assertEquals(all, myFood.foods.size());
        // Back to "all" after a type, the submitted name still narrows the list.
        myFood.binding.searchView.setQuery("rice", true);
        // Picking a type and then all must keep the submitted name query in force.
        pickFilter(myFood, 1);
        pickFilter(myFood, 0);
        assertEquals(1, myFood.foods.size());
        myFood.binding.checkBox.performClick();
        assertEquals(View.GONE, myFood.binding.searchField.getVisibility());
    }

    /** Taps a row of the filter's drop-down list. */
    private static void pickFilter(MyFoodActivity myFood, int row) {
        myFood.binding.searchField.performClick();
        // performItemClick with a null view selects the row by position, as a tap in the popup
        // would.
        myFood.binding.searchField.getListView().performItemClick(null, row, row);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addAFoodWithItsIcon() {
        MyFoodActivity myFood = openMyFoods();
        myFood.binding.search.performClick();
        AddMyFoodActivity form = next(myFood, AddMyFoodActivity.class);
        form.binding.container.performClick();
        MyFoodIconChooseActivity chooser = next(form, MyFoodIconChooseActivity.class);
        RecyclerView grid = chooser.binding.recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 100000);
        // Grid position 5; its icon is read back from chooser.icons for comparison.
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        // The chooser saves through its empty-state toolbar, and its result goes to the form.
        save(chooser, chooser.binding.emptyState.toolbar, form);
        FoodIcon icon = chooser.icons.get(5);
        assertEquals(icon.resId, shadowOf(form.binding.imageView.getDrawable()).getCreatedFromResId());

        form.binding.input10.setText("Oat bar");
        // Spinner row 3 corresponds to FoodType.getFoodTypes() entry 3, checked below.
        form.binding.spinner.setSelection(3);
        form.binding.input2.setText("380");
        form.binding.input3.setText("60");
        form.binding.input6.setText("9");
        form.binding.input17.setText("12");
        save(form, form.binding.rowBinding.toolbar, myFood);

        FoodEntity stored = stored(myFood, "Oat bar");
        // Kcal, carbs, fat and protein come from input2, input3, input6 and input17.
        assertEquals(380, stored.getCalories(), 0);
        assertEquals(60, stored.getCarbs(), 0);
        assertEquals(9, stored.getFat(), 0);
        assertEquals(12, stored.getProtein(), 0);
        assertEquals(FoodType.getFoodTypes().get(3).code, stored.getType());
        // A food added by the user is not a system food.
        assertFalse(stored.isSystem());
        assertEquals(icon.resId, iconOf(row(myFood, "Oat bar")));
    }

    private static FoodEntity stored(MyFoodActivity myFood, String name) {
        List<FoodEntity> found = myFood.viewModel.repository.findByName(name);
        // null when no food has that name, which the delete test relies on.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a food through the form, as the test above does, without the icon. */
    private static void addFood(MyFoodActivity myFood, String name, String kcal) {
        myFood.binding.search.performClick();
        AddMyFoodActivity form = next(myFood, AddMyFoodActivity.class);
        form.binding.input10.setText(name);
        form.binding.input2.setText(kcal);
        save(form, form.binding.rowBinding.toolbar, myFood);
    }

    @Test
    public void editAFood() {
        MyFoodActivity myFood = openMyFoods();
        addFood(myFood, "Oat bar", "380");
        // The id and creation date are recorded to prove the edit updates the entry rather than
        // storing a copy.
        long id = stored(myFood, "Oat bar").getId();
        Date created = stored(myFood, "Oat bar").getCreateAt();
        int count = myFood.foods.size();

        row(myFood, "Oat bar").itemView.performClick();
        AddMyFoodActivity form = next(myFood, AddMyFoodActivity.class);
        // The form loads the stored calories, shown as a float.
        assertEquals("380.0", form.binding.input2.getText().toString());
        form.binding.input2.setText("390");
        save(form, form.binding.rowBinding.toolbar, myFood);

        FoodEntity stored = stored(myFood, "Oat bar");
        assertEquals(id, stored.getId());
        assertEquals(390, stored.getCalories(), 0);
        assertEquals(created, stored.getCreateAt());
        assertEquals(count, myFood.foods.size());
    }

    @Test
    public void deleteAFoodAfterConfirming() {
        MyFoodActivity myFood = openMyFoods();
        addFood(myFood, "Oat bar", "380");
        int count = myFood.foods.size();

        ((FoodListAdapter.ViewHolder) row(myFood, "Oat bar")).binding.leftIcon.performClick();
        ShadowLooper.idleMainLooper();
        ConfirmDialog dialog = (ConfirmDialog) myFood.getSupportFragmentManager().findFragmentByTag("del_confirm");
        dialog.binding.tvOk.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(count - 1, myFood.foods.size());
        assertNull(stored(myFood, "Oat bar"));
        // Deletion is soft: the entity stays in the box flagged isDelete, while findByName no
        // longer returns it.
        assertTrue(myFood.viewModel.repository.box.getAll().stream()
                .anyMatch(food -> food.getName().equals("Oat bar") && food.isDelete()));
    }

    @Test
    public void anEmptyNameIsRefused() {
        MyFoodActivity myFood = openMyFoods();
        long count = myFood.viewModel.repository.box.count();
        myFood.binding.search.performClick();
        AddMyFoodActivity form = next(myFood, AddMyFoodActivity.class);
        form.binding.input2.setText("380");
        // With no name the form stays open, so save hands back no result.
        save(form, form.binding.rowBinding.toolbar, myFood);

        assertEquals("Please enter a name", form.binding.inputLayout10.getError().toString());
        assertFalse(form.isFinishing());
        assertEquals(count, myFood.viewModel.repository.box.count());
    }
}
