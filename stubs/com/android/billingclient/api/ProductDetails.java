// Stand-in for the Google Play Billing library's ProductDetails (not the real library). The
// stand-in BillingClient never makes one: product queries answer with empty lists.
package com.android.billingclient.api;

import java.util.List;

public abstract class ProductDetails {

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getFormattedPrice();
    }

    public abstract static class SubscriptionOfferDetails {
        public abstract String getOfferToken();
    }

    public abstract String getName();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();
}
