// Stand-in for the Google Mobile Ads SDK's LoadAdError (not the real SDK). The stand-in loaders
// report every load with one: code 3, no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
