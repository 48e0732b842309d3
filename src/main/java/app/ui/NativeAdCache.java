/*
 * Keeps one shared stack of preloaded AdMob native ads. preload starts a loader asking for five
 * ads when fewer than three are stored and premium is not unlocked. Each delivered ad is pushed
 * and clears the loading flag, and a load failure clears it too. takeAd pops the newest ad, or
 * returns null for premium users or an empty stack. destroyAds destroys and removes every stored
 * ad.
 */
package app.ui;

import android.content.Context;

import cn.draderel.nicetools.foodtracker.ads.AdmobConfig;
import cn.draderel.nicetools.foodtracker.app.MyApp;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Stack;

public class NativeAdCache {

    public static NativeAdCache instance = new NativeAdCache();

    public static NativeAdCache getInstance() {
        return instance;
    }

    public boolean loading;

    public Stack<NativeAd> ads = new Stack<>();

    private void addAd(NativeAd nativeAd) {
        loading = false;
        ads.add(nativeAd);
    }

    public void destroyAds() {
        if (CollectionUtils.isEmpty(ads)) {
            return;
        }
        for (NativeAd ad : ads) {
            ad.destroy();
        }
        ads.clear();
    }

    public NativeAd takeAd() {
        // Premium users get no ad even when some are cached.
        if (MyApp.getInstance().isPremiumUnlocked()) {
            return null;
        }
        if (ads.empty()) {
            return null;
        }
        // Stack order hands out the most recently loaded ad first.
        return ads.pop();
    }

    public final AdLoader createLoader(Context context) {
        return new AdLoader.Builder(context, AdmobConfig.NativeId.empty_ad.ID)
                .forNativeAd(nativeAd -> {
                    addAd(nativeAd);
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loading = false;
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build()).build();
    }

    public void preload(Context context) {
        if (MyApp.getInstance().isPremiumUnlocked()) {
            return;
        }
        // For example, with two ads stored a new batch of five is still requested, so the stack
        // can grow past three.
        if (CollectionUtils.isEmpty(ads) || ads.size() < 3) {
            AdLoader loader = createLoader(context);
            loading = true;
            loader.loadAds(new AdRequest.Builder().build(), 5);
        }

    }

}
