package cn.draderel.nicetools.foodtracker.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;

import app.ui.FoodCatalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app started from its launcher, as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshProcess() {
        // The catalog caches its entities for the process; Robolectric runs every test's app in
        // this one JVM, so the entities a former test stored would come back with their ids.
        FoodCatalog.foodEntities = null;
    }

    @Test
    public void launcherSeedsTheStoreAndOpensTheMainScreenWithItsTabs() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity activity = welcome.get();
        assertTrue(activity.isFinishing());
        assertFalse(activity.foodRepository.getAll().isEmpty());
        List<CupConfig> cups = activity.cupRepository.getAll();
        assertEquals(2, cups.size());
        assertEquals(CupConfig.TYPE_SYSTEM, cups.get(0).getType());
        assertEquals(1, activity.weightUnitRepository.loadWeightUnits().get(0).getToGRate(), 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Turned like a device: the pages shown after the restore stay once its grace time is over.
        controller.recreate();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        MainActivity main = controller.get();
        assertTrue(main.fragments.get(main.binding.viewPager.getCurrentItem()).isAdded());
        // Drinks, breakfast, lunch, dinner and snacks, as the default settings say.
        assertEquals(5, main.binding.tabs.getTabCount());
        assertEquals("Breakfast", main.binding.tabs.getTabAt(1).getText().toString());
        assertEquals(8, main.binding.navigationView.getMenu().size());
        // The bar's title is light on its purple.
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                assertEquals(Color.WHITE, ((TextView) toolbar.getChildAt(i)).getCurrentTextColor());
            }
        }
    }
}
