/*
 * Drives the app through Robolectric from the welcome screen to the main screen, and from there to
 * the premium options screen or the add-record screen, checking purchase state and ad state
 * together. freshProcess resets the static catalog, purchase holder and interstitial manager
 * before each test. startApp must run before openPremium or addRecord, because both read the next
 * activity that the main screen started. The unpaid test shows ads being requested and none
 * arriving; the paid test shows the premium flag set and the interstitial manager never loading.
 */
package cn.draderel.nicetools.foodtracker.page.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.page.MainActivity;
import cn.draderel.nicetools.foodtracker.page.WelcomeActivity;
import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;

import com.android.billingclient.api.PaidBillingClient;

import app.ui.FoodCatalog;
import app.ui.InterstitialAdManager;
import app.ui.PurchaseHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Premium options over the billing stand-in (unpaid, unavailable) and the ads over the ad stand-in
 * (no fill), reached from the main screen as a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumAndAdsTest {

    @Before
    public void freshProcess() {
        // Process-wide singletons; Robolectric runs every test's app in this one JVM.
        FoodCatalog.foodEntities = null;
        // Set to a fresh holder so that a purchase recorded in the paid test cannot carry into the
        // next test.
        PurchaseHolder.INSTANCE = new PurchaseHolder();
        // Cleared so that lastShowTime and loadAttempts counted in one test start over in the
        // next.
        InterstitialAdManager.instance = null;
    }

    private MainActivity startApp() {
        // WelcomeActivity is built only to capture the intent it starts; MainActivity is then
        // built from that intent so it gets whatever the welcome screen passes.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Runs the main-looper tasks posted during setup, so asynchronous steps have finished
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private BillingOptionsActivity openPremium(MainActivity main) {
        // Selects the drawer item as a tap would; the shadow records the resulting start request
        // instead of launching the screen.
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        BillingOptionsActivity premium = Robolectric.buildActivity(BillingOptionsActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return premium;
    }

    /** Opens the add-record screen from the breakfast tab's add button. */
    private AddFoodRecordActivity addRecord(MainActivity main) {
        // smoothScroll is false, so the page switches at once and the fab click below acts on that
        // page without waiting for an animation.
        main.binding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        main.binding.fab.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AddFoodRecordActivity add = Robolectric.buildActivity(AddFoodRecordActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return add;
    }

    @Test
    public void premiumScreenShowsBillingUnavailableAndTheAppStaysUnpaid() {
        BillingOptionsActivity premium = openPremium(startApp());
        Toolbar toolbar = premium.findViewById(R.id.toolbar);
        assertEquals(premium.getString(R.string.upgrade_title), toolbar.getTitle().toString());
        TextView hint = premium.findViewById(R.id.tv_full_summary);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(premium.getString(R.string.billing_option_loading), hint.getText().toString());
        // Both option lists are empty because no product details came back, while the summary
        // keeps its loading text.
        assertEquals(0, ((RecyclerView) premium.findViewById(R.id.recycler_top_list)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) premium.findViewById(R.id.recycler_top_right_list)).getAdapter().getItemCount());
        assertFalse(PurchaseHolder.getInstance().isPurchased());
        // The holder and the app-level flag must both stay unpaid.
        assertFalse(MyApp.getInstance().isPremiumUnlocked());
    }

    @Test
    public void adsAskedForWhileUnpaidEndInNoAdAndNoError() {
        // The host's part: a device starts this manifest provider; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainActivity main = startApp();
        // The app came to the foreground: the app-open ad was asked for and none came.
        assertNotNull(MyApp.appOpenManager.loadCallback);
        assertNull(MyApp.appOpenManager.appOpenAd);

        AddFoodRecordActivity add = addRecord(main);
        InterstitialAdManager interstitial = InterstitialAdManager.getInstance();
        // A positive lastShowTime and at least one load attempt show the interstitial path ran; in
        // the paid test both keep -1 and 0.
        assertTrue(interstitial.lastShowTime > 0);
        assertTrue(interstitial.loadAttempts > 0);
        assertNull(interstitial.interstitialAd);
        // The native ad container stays visible although nothing filled, unlike the paid case
        // where it is GONE.
        assertEquals(View.VISIBLE, add.binding.adView.getVisibility());
        assertNull(add.nativeAd.nativeAd);
        // The failed ad loads did not close the screen.
        assertFalse(add.isFinishing());
    }

    @Test
    public void paidBillingUnlocksPremiumAndNoAdIsAskedFor() {
        // Test-only client; the stand-in in stubs/ always answers unpaid.
        MyApp.getInstance().billingClient = new PaidBillingClient();
        // The client is replaced before any screen is built, so every billing query in this test
        // goes through it.
        MainActivity main = startApp();
        openPremium(main);
        assertTrue(PurchaseHolder.getInstance().isPurchased());
        assertTrue(MyApp.getInstance().isPremiumUnlocked());

        AddFoodRecordActivity add = addRecord(main);
        InterstitialAdManager interstitial = InterstitialAdManager.getInstance();
        // -1 and 0 are the values a manager has when it never tried to load or show an
        // interstitial.
        assertEquals(-1, interstitial.lastShowTime);
        assertEquals(0, interstitial.loadAttempts);
        assertEquals(View.GONE, add.binding.adView.getVisibility());
        assertNull(add.nativeAd.nativeAd);
    }
}
