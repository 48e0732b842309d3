/*
 * Runs the drink features through Robolectric: the drink tab's totals, recording a drink by
 * swiping a cup carousel, deleting a record, and adding or deleting cups through the my-cups list
 * and its form. start installs a trampoline io scheduler, clears the food catalog and builds
 * WelcomeActivity. The tests use the welcome screen's cup repository to seed cups or records
 * before openDrinkTab builds the main screen, so the seeded data is there when the tab first
 * loads. openCarousel, openMyCups, fill and done chain the screens in the order a user opens them,
 * idling the main looper so adapters have laid out. total() gives a single string of amount,
 * target and progress percent to compare.
 */
package cn.draderel.nicetools.foodtracker.page.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;
import cn.draderel.nicetools.foodtracker.page.MainActivity;
import cn.draderel.nicetools.foodtracker.page.WelcomeActivity;
import cn.draderel.nicetools.foodtracker.page.drink.cup.AddMyCupActivity;
import cn.draderel.nicetools.foodtracker.page.drink.cup.CupChooseActivity;
import cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupActivity;

import app.ui.ConfirmDialog;
import app.ui.CupPickerAdapter;
import app.ui.DrinkFragment;
import app.ui.DrinkRecordDialog;
import app.ui.DrinkRecordRepository;
import app.ui.FoodCatalog;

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
import java.util.concurrent.TimeUnit;

/**
 * The drink jobs as a user runs them, from the drink tab of the main screen; io work runs in place.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkJobsTest {
    /**
     * Kept because its cupRepository reaches the same store the screens read.
     */
    private WelcomeActivity welcome;
    private MainActivity main;
    /**
     * Set by openDrinkTab to the fragment on the view pager's current page, which the tests treat
     * as the drink tab.
     */
    private DrinkFragment tab;

    @Before
    public void start() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FoodCatalog.foodEntities = null;
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private void openDrinkTab() {
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        tab = (DrinkFragment) main.fragments.get(main.binding.viewPager.getCurrentItem());
    }

    private String total() {
        // The percent is the progress bar's integer value, so 250 of 2000 (12.5%) reads "250
        // mL/Target 2000 mL 12%".
        return tab.binding.tvWeight.getText() + "/" + tab.binding.tvWeightLeft.getText() + " " + tab.binding.pb.getProgress() + "%";
    }

    private RecyclerView openCarousel() {
        main.binding.fab.performClick();
        // The fab on the drink tab starts AddDrinkRecordActivity; the helper builds that screen
        // from the captured intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        RecyclerView carousel = Robolectric.buildActivity(AddDrinkRecordActivity.class, intent).setup().get()
                .findViewById(R.id.cup_recycler);
        ShadowLooper.idleMainLooper();
        return carousel;
    }

    private static View centred(RecyclerView carousel) {
        for (int i = 0; i < carousel.getChildCount(); i++) {
            View item = carousel.getChildAt(i);
            // An item is centred when its edges are symmetric about the carousel's middle, i.e.
            // left plus right equals the width within one pixel; for example, width 1000 and an
            // item from 400 to 600 gives 1000.
            if (Math.abs(item.getLeft() + item.getRight() - carousel.getWidth()) <= 1) return item;
        }
        // null when no item is centred, such as mid-scroll.
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The cups the carousel goes round, as names. */
    private static String offered(RecyclerView carousel) {
        StringBuilder names = new StringBuilder();
        // Reads the adapter's items rather than the laid-out children, so cups off screen are
        // included.
        for (CupConfig cup : ((CupPickerAdapter) carousel.getAdapter()).items) names.append(cup.getCupName()).append(' ');
        return names.toString();
    }

    private static String listed(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Only laid-out children are read, so all rows must fit on screen to be listed.
        for (int i = 0; i < list.getChildCount(); i++) names.append(text(list.getChildAt(i), R.id.name_text)).append(' ');
        return names.toString();
    }

    private static void done(Activity screen) {
        ((androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) screen).onMenuItemClick(new RoboMenuItem(R.id.action_done));
        ShadowLooper.idleMainLooper();
    }

    private static MyCupActivity openMyCups(RecyclerView carousel) {
        // Clicking the centred cup opens the my-cups screen; the carousel's context is the
        // add-drink screen that starts it.
        centred(carousel).performClick();
        Intent intent = shadowOf((Activity) carousel.getContext()).getNextStartedActivity();
        MyCupActivity myCups = Robolectric.buildActivity(MyCupActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return myCups;
    }

    private static AddMyCupActivity fill(Intent intent, String name, String capacity) {
        AddMyCupActivity form = Robolectric.buildActivity(AddMyCupActivity.class, intent).setup().get();
        ((TextView) form.findViewById(R.id.input_2)).setText(name);
        ((TextView) form.findViewById(R.id.input_1)).setText(capacity);
        return form;
    }

    @Test
    public void theTabShowsTodaysTotalAgainstTheTarget() {
        // The first default cup, Glass, which the totals below show as 250 mL.
        CupConfig glass = welcome.cupRepository.getAll().get(0);
        DrinkRecordRepository records = new DrinkRecordRepository(welcome.cupRepository.cupBox.getStore().boxFor(DrinkRecord.class));
        // One record made now and one exactly 24 hours earlier.
        for (long ago : new long[]{0, 24 * 60 * 60 * 1000L}) {
            DrinkRecord record = new DrinkRecord();
            record.setCupCapacity(glass.getCupCapacity());
            record.getCupConfig().setTarget(glass);
            record.setTime(new Date(System.currentTimeMillis() - ago));
            records.insert(record);
        }
        openDrinkTab();
        // Yesterday's record is not counted.
        assertEquals("250 mL/Target 2000 mL 12%", total());
        // One row, for today's record only.
        assertEquals(1, tab.binding.rvMeat.getChildCount());
        assertEquals(View.GONE, tab.binding.includedContent.emptyView.getVisibility());
    }

    @Test
    public void aDrinkIsRecordedWithTheCupSwipedToAndTheCarouselOpensOnTheLastCupUsed() {
        // Saved before openDrinkTab, so the carousel offers it as the third cup.
        welcome.cupRepository.save(new CupConfig(0, "Big water bottle", 750, "mL", null, new Date(), CupConfig.TYPE_CUSTOM, 0));
        openDrinkTab();
        RecyclerView carousel = openCarousel();
        assertEquals("Glass Jug Big water bottle ", offered(carousel));
        View glass = centred(carousel);
        assertEquals("Glass", text(glass, R.id.name_text));
        // The neighbours show beside the centred cup.
        assertEquals("Jug", text(carousel.findViewHolderForAdapterPosition(carousel.getChildAdapterPosition(glass) + 1).itemView, R.id.name_text));

        // Scrolling by one item width brings the next cup, Jug, to the centre, and its count text
        // is 500.0.
        carousel.smoothScrollBy(glass.getWidth(), 0);
        // Idling the looper for a second lets the smooth scroll and any snapping finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("500.0", text(centred(carousel), R.id.count_text));
        done((Activity) carousel.getContext());
        assertEquals("500 mL/Target 2000 mL 25%", total());

        carousel = openCarousel();
        // The reopened carousel starts on the cup last used.
        assertEquals("Jug", text(centred(carousel), R.id.name_text));
        // A second swipe settles too, on a cup of another width.
        carousel.smoothScrollBy(centred(carousel).getWidth(), 0);
        // Runs one main-looper task at a time, up to 1000, until the scroll is idle; the cap stops
        // a scroll that never settles from looping forever, and the next assertion then fails.
        for (int task = 0; task < 1000 && carousel.getScrollState() != RecyclerView.SCROLL_STATE_IDLE; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, carousel.getScrollState());
        assertEquals("Big water bottle", text(centred(carousel), R.id.name_text));
        done((Activity) carousel.getContext());
        // 500 + 750 = 1250 of 2000 is 62.5%, shown as 62.
        assertEquals("1250 mL/Target 2000 mL 62%", total());
    }

    @Test
    public void aTappedRecordIsDeletedFromItsDialog() {
        openDrinkTab();
        // Pressing done without swiping records the centred cup, Glass, 250 mL.
        done((Activity) openCarousel().getContext());
        assertEquals("250 mL/Target 2000 mL 12%", total());

        tab.binding.rvMeat.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        ((DrinkRecordDialog) tab.getChildFragmentManager().findFragmentByTag("drink_record")).binding.thirdIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("0 mL/Target 2000 mL 0%", total());
        assertEquals(View.VISIBLE, tab.binding.includedContent.emptyView.getVisibility());
    }

    @Test
    public void aCupAddedWithAnIconIsListedAndOffered() {
        openDrinkTab();
        RecyclerView carousel = openCarousel();
        MyCupActivity myCups = openMyCups(carousel);
        myCups.findViewById(R.id.add_button).performClick();
        // The request is kept so that receiveResult below is matched to it.
        Intent add = shadowOf(myCups).getNextStartedActivityForResult().intent;
        AddMyCupActivity form = fill(add, "Flask", "750");
        form.findViewById(R.id.input2_container).performClick();
        Intent choose = shadowOf(form).getNextStartedActivityForResult().intent;
        CupChooseActivity chooser = Robolectric.buildActivity(CupChooseActivity.class, choose).setup().get();
        ((RecyclerView) chooser.findViewById(R.id.icon_recycler)).getChildAt(4).performClick();
        done(chooser);
        // Results are handed back by hand, innermost first: the chooser's to the form, then the
        // form's to the list.
        shadowOf(form).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        done(form);
        shadowOf(myCups).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        ShadowLooper.idleMainLooper();

        RecyclerView list = myCups.findViewById(R.id.cup_recycler);
        assertEquals("Glass Jug Flask ", listed(list));
        ImageView icon = list.getChildAt(2).findViewById(R.id.icon_image);
        assertEquals(CupIcon.CUP_3.resId, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The default cup's delete button is invisible, while the custom cup's is visible.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.delete_button).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.delete_button).getVisibility());
        // The carousel opened before the add now offers the new cup as well.
        assertEquals("Glass Jug Flask ", offered(carousel));
    }

    @Test
    public void aCupDeletedAfterConfirmingIsGoneFromBothLists() {
        welcome.cupRepository.save(new CupConfig(0, "Flask", 750, "mL", null, new Date(), CupConfig.TYPE_CUSTOM, 0));
        openDrinkTab();
        RecyclerView carousel = openCarousel();
        MyCupActivity myCups = openMyCups(carousel);
        RecyclerView list = myCups.findViewById(R.id.cup_recycler);
        // Child 2 is Flask, after the two default cups.
        list.getChildAt(2).findViewById(R.id.delete_button).performClick();
        ShadowLooper.idleMainLooper();
        ((ConfirmDialog) myCups.getSupportFragmentManager().findFragmentByTag("del_confirm")).binding.tvOk.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Glass Jug ", listed(list));
        assertEquals("Glass Jug ", offered(carousel));
    }

    @Test
    public void aCupWithoutNameOrCapacityOrWithATakenNameIsNotStored() {
        openDrinkTab();
        MyCupActivity myCups = openMyCups(openCarousel());
        myCups.findViewById(R.id.add_button).performClick();
        Intent add = shadowOf(myCups).getNextStartedActivityForResult().intent;
        // A blank name with a valid capacity must still be refused.
        AddMyCupActivity form = fill(add, "", "750");
        assertEquals("Capacity (mL)", ((TextInputLayout) form.findViewById(R.id.input_layout_1)).getHint().toString());
        assertEquals("Cup name", ((TextInputLayout) form.findViewById(R.id.input_layout_2)).getHint().toString());
        done(form);
        assertEquals("Please enter a cup name", ((TextInputLayout) form.findViewById(R.id.input_layout_2)).getError().toString());
        // fill builds a new form from the same intent for each attempt.
        form = fill(add, "Flask", "");
        done(form);
        assertEquals("Please enter the capacity", ((TextInputLayout) form.findViewById(R.id.input_layout_1)).getError().toString());
        // Glass is already a default cup, so the name clash keeps the form open and shows a
        // snackbar.
        form = fill(add, "Glass", "300");
        done(form);
        assertFalse(form.isFinishing());
        assertEquals("This cup already exists", text(form.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
        // Still only the two default cups are stored.
        assertEquals(2, welcome.cupRepository.getAll().size());
    }
}
