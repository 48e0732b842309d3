// Stand-in for the Google Play Billing library's ProductDetailsResponseListener (not the real
// library).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
