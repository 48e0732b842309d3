// Stand-in for the Google Play Billing library's QueryPurchasesParams (not the real library). The
// stand-in BillingClient holds no purchases, so it reads nothing from it.
package com.android.billingclient.api;

public final class QueryPurchasesParams {

    public static final class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
