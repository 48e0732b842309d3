// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (not the real SDK). No ad service reads
// it.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
