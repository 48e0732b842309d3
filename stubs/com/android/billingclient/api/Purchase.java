// Stand-in for the Google Play Billing library's Purchase (not the real library). The stand-in
// BillingClient never makes one: no purchase ever arrives.
package com.android.billingclient.api;

public abstract class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public abstract String getOrderId();

    public abstract String getPurchaseToken();

    public abstract int getPurchaseState();
}
