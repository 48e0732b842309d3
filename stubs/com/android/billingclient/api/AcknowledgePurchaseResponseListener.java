// Stand-in for the Google Play Billing library's AcknowledgePurchaseResponseListener (not the real
// library).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
