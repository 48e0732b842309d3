/*
 * Hilt application object that starts ads and billing when the process starts and holds state
 * shared across the app. attachBaseContext publishes the static instance before onCreate. onCreate
 * then initializes the ads SDK, creates the AppOpenManager, builds the billing client and creates
 * a notification channel. AppOpenManager reads the premium flag on every load and show.
 * Configuration is loaded lazily from the injected repository and cached statically. Purchase
 * updates that arrive with an OK code are acknowledged one by one, and the results are only
 * logged.
 */
package cn.draderel.nicetools.foodtracker.app;

import android.content.Context;

import androidx.multidex.MultiDex;

import cn.draderel.nicetools.foodtracker.ads.AppOpenManager;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import dagger.hilt.android.HiltAndroidApp;

import app.ui.Logger;
import app.ui.ConfigRepository;
import app.ui.NotificationHelper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@HiltAndroidApp
public class MyApp extends Hilt_MyApp {
    public static MyConfig config;
    public static AppOpenManager appOpenManager;
    /**
     * Assigned in attachBaseContext, so getInstance returns a value from onCreate onward,
     * including inside AppOpenManager.
     */
    public static MyApp instance;
    public static int launchCount;
    public Date startTime = new Date();

    @Inject
    public ConfigRepository configProvider;
    /**
     * Starts false and changes only through setPremiumUnlocked; the acknowledgement path below
     * never sets it.
     */
    public boolean premiumUnlocked = false;
    public BillingClient billingClient = null;

    public static List<ProductDetails> inAppProducts;
    public static List<ProductDetails> subscriptionProducts;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must install in attachBaseContext, before classes from secondary dex files are
        // needed.
        MultiDex.install(this);
        instance = this;
    }

    @Override
    public void onCreate() {
        // Hilt's generated base injects fields during this call, so configProvider is usable only
        // after it.
        super.onCreate();
        initAds();
        initBilling();
        NotificationHelper.createNotificationChannel(this);
    }

    public boolean isPremiumUnlocked() {
        return premiumUnlocked;
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    public void setPremiumUnlocked(boolean premiumUnlocked) {
        this.premiumUnlocked = premiumUnlocked;
    }

    public MyConfig getConfig() {
        // The first call reads from the repository and later calls return the static cache. If the
        // repository returns null, each call queries it again.
        if (config == null) {
            config = configProvider.getConfig();
        }
        return config;
    }

    public void setConfig(MyConfig myConfig) {
        // Replaces the cached config directly, so later getConfig calls skip the repository.
        config = myConfig;
    }

    public final void initAds() {
        // init ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // init app open ad
        appOpenManager = new AppOpenManager(this);
    }

    public final void initBilling() {
        BillingClient billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        // A null list with an OK code falls through to the generic error log
                        // instead of the loop.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            for (Purchase purchase : list) {
                                Logger.log("处理purchase ---> " + purchase.getOrderId());
                                // Each purchase in the update is acknowledged separately, in list
                                // order.
                                acknowledgePurchase(purchase);
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            Logger.log("处理purchase错误 用户取消操作 - " + billingResult.getResponseCode() + billingResult.getDebugMessage());
                        } else {
                            Logger.log("处理purchase错误 - " + billingResult.getResponseCode() + billingResult.getDebugMessage());
                        }
                    }
                }).enablePendingPurchases()
                .build();
        this.billingClient = billingClient;
    }

    public final void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Logger.log("处理consumeAsync成功");
                } else {
                    Logger.log("处理consumeAsync失败 - " + billingResult);
                }
            }
        };
        // The response only produces log lines; no app state changes on success or failure.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
    }
}
