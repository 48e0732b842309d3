/*
 * Fills one TemplateView with a native ad and keeps the ad last shown so releaseAd can destroy it.
 * loadAd takes the first path that applies: hide the view, reuse an ad from NativeAdCache, or
 * request a new ad that show applies when it arrives.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import cn.draderel.nicetools.foodtracker.ads.AdmobConfig;
import cn.draderel.nicetools.foodtracker.app.MyApp;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows one native ad in a template view: a cached ad when there is one, else one loaded for it.
 * Premium users see no ad.
 */
public class NativeAdHolder {

    public NativeAd nativeAd;

    public void bindAd(TemplateView template, NativeTemplateStyle style) {
        loadAd(template.getContext(), template, style);
    }

    public void loadAd(Context context, TemplateView template, NativeTemplateStyle style) {
        if (MyApp.getInstance().isPremiumUnlocked()) {
            template.setVisibility(View.GONE);
            return;
        }
        NativeAd cached = NativeAdCache.getInstance().takeAd();
        if (cached != null) {
            show(template, style, cached);
            return;
        }
        // The request is asynchronous, so the template stays as it was until the callback calls
        // show. A failed load is only logged and leaves the template unchanged.
        new AdLoader.Builder(context, AdmobConfig.NativeId.empty_ad.ID)
                .forNativeAd(ad -> show(template, style, ad))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Logger.log("native ad failed: " + loadAdError.getMessage());
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
        // This runs right after the request starts, not after it finishes, so the cache is asked
        // to preload while this ad is still loading.
        NativeAdCache.getInstance().preload(context);
    }

    private void show(TemplateView template, NativeTemplateStyle style, NativeAd ad) {
        nativeAd = ad;
        template.setStyles(style);
        template.setNativeAd(ad);
    }

    /**
     * Destroys only the ad held in nativeAd and then clears the field, so a second call does
     * nothing.
     */
    public void releaseAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
