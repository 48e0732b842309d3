// Stand-in for the Google Mobile Ads SDK's NativeAd (not the real SDK). The stand-in AdLoader never
// delivers one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void destroy();
}
