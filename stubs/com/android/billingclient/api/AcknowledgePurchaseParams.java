// Stand-in for the Google Play Billing library's AcknowledgePurchaseParams (not the real library).
// The stand-in BillingClient has no purchase to acknowledge, so it reads nothing from it.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {

    public static final class Builder {
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
