// Test-only: a billing client that answers paid (connected, one purchased product), so that tests
// can see the premium gate. It lies among the tests alone; the stand-in in stubs/ answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class PaidBillingClient extends BillingClient {
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");

    @Override
    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(OK));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        handler.post(() -> listener.onProductDetailsResponse(OK, new ArrayList<>()));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        handler.post(() -> listener.onQueryPurchasesResponse(OK, Collections.singletonList(new Purchase() {
            @Override
            public String getOrderId() {
                return "order";
            }

            @Override
            public String getPurchaseToken() {
                return "token";
            }

            @Override
            public int getPurchaseState() {
                return PurchaseState.PURCHASED;
            }
        })));
    }
}
