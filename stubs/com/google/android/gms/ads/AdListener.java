// Stand-in for the Google Mobile Ads SDK's AdListener (not the real SDK).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
