package app.ui;

import android.app.Activity;

import cn.draderel.nicetools.foodtracker.app.MyApp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's billing calls over MyApp's BillingClient: connect, read the user's purchases into
 * PurchaseHolder and MyApp's premium flag, query the products and start a purchase.
 */
public class BillingHelper {
    /** The store's product ids of the premium subscriptions. */
    public static final List<String> SUBS_IDS = Arrays.asList("premium_monthly", "premium_yearly");
    /** The store's product id of the one-time premium purchase. */
    public static final List<String> INAPP_IDS = Collections.singletonList("premium_lifetime");

    /** PurchaseHolder state: connected to the billing service. */
    public static final int STATE_READY = 1;
    /** PurchaseHolder state: connecting, or not connected. */
    public static final int STATE_NOT_READY = 2;

    /**
     * Connects, then reads the purchases and runs onReady; runs onFail when the service answers
     * with an error.
     */
    public static void startConnection(Runnable onReady, Runnable onFail) {
        PurchaseHolder.getInstance().state = STATE_NOT_READY;
        MyApp.getInstance().getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    PurchaseHolder.getInstance().state = STATE_READY;
                    queryPurchases();
                    onReady.run();
                } else {
                    Logger.log("billing setup failed - " + billingResult);
                    onFail.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                PurchaseHolder.getInstance().state = STATE_NOT_READY;
            }
        });
    }

    /**
     * Reads the subscriptions and the one-time purchases the user holds; premium is unlocked when
     * one of them is purchased.
     */
    public static void queryPurchases() {
        BillingClient client = MyApp.getInstance().getBillingClient();
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (subsResult, subs) -> {
            if (subsResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (inAppResult, inApp) -> {
                if (inAppResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                List<Purchase> purchases = new ArrayList<>(subs);
                purchases.addAll(inApp);
                PurchaseHolder.getInstance().setPurchases(purchases);
                MyApp.getInstance().setPremiumUnlocked(PurchaseHolder.getInstance().isPurchased());
            });
        });
    }

    public static void querySubscriptions(ValueCallback<List<ProductDetails>> onResult, Runnable onError) {
        queryProducts(SUBS_IDS, BillingClient.ProductType.SUBS, onResult, onError);
    }

    public static void queryInAppProducts(ValueCallback<List<ProductDetails>> onResult, Runnable onError) {
        queryProducts(INAPP_IDS, BillingClient.ProductType.INAPP, onResult, onError);
    }

    private static void queryProducts(List<String> ids, String productType, ValueCallback<List<ProductDetails>> onResult, Runnable onError) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        MyApp.getInstance().getBillingClient().queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                onResult.onValue(productDetailsList);
            } else {
                Logger.log("query " + productType + " failed - " + billingResult);
                onError.run();
            }
        });
    }

    /**
     * Starts the store's purchase flow; offerToken is null for a one-time product. The result
     * arrives through MyApp's PurchasesUpdatedListener.
     */
    public static void launchPurchaseFlow(Activity activity, ProductDetails productDetails, String offerToken) {
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        if (offerToken != null) {
            builder.setOfferToken(offerToken);
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(builder.build())).build();
        BillingResult result = MyApp.getInstance().getBillingClient().launchBillingFlow(activity, flowParams);
        Logger.log("launchBillingFlow -> " + result);
    }
}
