/*
 * Keeps at most one app-open ad cached and shows it each time the whole process returns to the
 * foreground. The constructor registers for activity callbacks, which track the started or resumed
 * activity to show on. It also registers for process lifecycle events, where ON_START calls
 * showAdIfAvailable. That method shows the cached ad only if none is on screen and the ad is under
 * four hours old; otherwise it starts fetchAd. Dismissal clears the ad, resets the static
 * showingAd flag and loads the next one. Premium users skip both loading and showing.
 */
package cn.draderel.nicetools.foodtracker.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.draderel.nicetools.foodtracker.app.MyApp;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.Logger;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set by the load callback and cleared on dismissal; it is non-null only while an ad is
     * cached.
     */
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApp myApp;
    /**
     * Static, so all instances share it; it is true from the shown callback until the dismissed
     * callback.
     */
    public static boolean showingAd = false;
    /**
     * Epoch milliseconds of the last successful load; 0 before any load.
     */
    public long loadTime = 0;

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public AppOpenManager(MyApp myApp) {
        this.myApp = myApp;
        myApp.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // Returns early when premium or when a fresh ad is already cached, so repeated calls send
        // no duplicate requests.
        if (MyApp.getInstance().isPremiumUnlocked() || isAdAvailable()) {
            return;
        }
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AppOpenAd.load(this.myApp, AdmobConfig.AppOpenId.app_open.ID, createAdRequest(), 1, this.loadCallback);
    }

    public boolean isAdAvailable() {
        // An ad loaded at time t counts as available until just before t plus 4 hours; the
        // comparison is strict, so at exactly 4 hours it is stale.
        return this.appOpenAd != null && wasLoadedWithinHours(4L);
    }

    public void showAdIfAvailable() {
        if (MyApp.getInstance().isPremiumUnlocked()) {
            return;
        }
        if (showingAd || !isAdAvailable()) {
            Logger.log("Can not show ad.");
            // A failed show starts a load, so the next foreground event can find an ad ready.
            fetchAd();
            return;
        }
        Logger.log("Will show ad.");
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Logger.log("-onAdDismissedFullScreenContent-");
                AppOpenManager.this.appOpenAd = null;
                AppOpenManager.showingAd = false;
                // Clearing the ad and the flag before fetching lets fetchAd pass its isAdAvailable
                // check and request a new ad.
                AppOpenManager.this.fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Logger.log("-onAdFailedToShowFullScreenContent-");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Logger.log("-onAdShowedFullScreenContent-");
                AppOpenManager.showingAd = true;
            }
        };
        this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        this.appOpenAd.show(this.currentActivity);
    }

    public final boolean wasLoadedWithinHours(long hours) {
        // Converts hours to milliseconds, for example 4 becomes 14,400,000, and compares this with
        // the time since loadTime.
        return new Date().getTime() - this.loadTime < hours * 3600000;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the target whenever any activity is destroyed, whichever activity it was.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The most recently started or resumed activity becomes the activity the ad is shown on.
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Fires on every process-wide foreground transition, not on each activity start.
        showAdIfAvailable();
        Logger.log("onStart");
    }
}
