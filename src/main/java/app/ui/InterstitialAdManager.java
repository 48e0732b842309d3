/*
 * Loads and shows one full-screen AdMob ad at a time, and does nothing when premium is unlocked.
 * Callers share a lazily created instance. loadAd stores a loaded ad in interstitialAd. showAd
 * displays it at most once per 8 seconds and starts the next load whether or not an ad was ready.
 * The field is cleared when an ad starts showing or a load fails, so a displayed ad is never shown
 * again.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.draderel.nicetools.foodtracker.ads.AdmobConfig;
import cn.draderel.nicetools.foodtracker.app.MyApp;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * 全屏广告
 */
public class InterstitialAdManager {

    /**
     * Written from the load and full-screen callbacks; null means no ad is ready to show.
     */
    public InterstitialAd interstitialAd;

    /**
     * Failures in the current load cycle; reset when a load starts and when one succeeds.
     */
    public int loadAttempts = 0;
    /**
     * -1 means no show attempt yet; otherwise holds the epoch milliseconds of the last show
     * attempt that passed the interval check.
     */
    public long lastShowTime = -1;
    public int showCount = 0;


    public static InterstitialAdManager instance;

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public InterstitialAdManager() {
        init();
    }

    public final void init() {
    }


    public void loadAd(Context mContext) {
        // 检查是否去除广告
        if (MyApp.getInstance().isPremiumUnlocked()) {
            Logger.debug("去除了广告，不load全屏广告");
            return;
        }
        Logger.debug("load全屏广告");

        // Starting a load resets the failure count, so it only counts failures since the latest
        // request.
        loadAttempts = 0;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mContext, AdmobConfig.InterstitialId.page_switch.ID, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        loadAttempts = 0;
                        InterstitialAdManager.this.interstitialAd = interstitialAd;
                        InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once the ad is on screen, so showAd cannot show the same
                                // ad object twice. The next ad comes from the load that showAd
                                // starts.
                                InterstitialAdManager.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        Log.i("InterstitialAdUtil", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        loadAttempts++;
                        Log.i("InterstitialAdUtil", loadAdError.getMessage());
                        // A failed load leaves no ad, so the next showAd takes the not-ready
                        // branch and tries loading again.
                        interstitialAd = null;
                    }
                }
        );

        Logger.info("AdMob ad -- load Interstitial");
    }

    public boolean showAd(Activity mActivity) {
        if (MyApp.getInstance().isPremiumUnlocked()) {
            Logger.debug("去除了广告，不显示全屏广告");
            return false;
        }
        // The first call only records the time. After that, a call within 8000 ms of the last
        // recorded one returns false without updating it. For example, with the last at t=0, a
        // call at t=5000 is rejected, and one at t=9000 proceeds and records 9000. The time is
        // recorded before checking for an ad, so an attempt with no ad ready still starts a new
        // 8-second window.
        if (lastShowTime <= 0) {
            lastShowTime = System.currentTimeMillis();
        } else if ((System.currentTimeMillis() - lastShowTime) <= 1000 * 8) {
            Logger.debug("间隔时间不操作8s，不显示广告");
            return false;
        } else {
            lastShowTime = System.currentTimeMillis();
        }

        if (interstitialAd != null) {
            // Showing and then immediately calling loadAd lets the next ad be fetched while this
            // one is on screen.
            interstitialAd.show(mActivity);

            showCount++;
            Logger.debug("显示全屏广告");
            loadAd(mActivity);

            return true;
        } else {
            Logger.debug("The interstitial ad wasn't ready yet.");
            // With no ad ready, a load is requested so a later call can succeed; this call still
            // returns false.
            loadAd(mActivity);
            return false;
        }
    }


}
