/*
 * Lists subscription and one-time products from Google Play Billing in two RecyclerViews and
 * starts a purchase when one is tapped. initContent fills both lists from products cached on
 * MyApp, attaches the adapters, then starts a billing connection. Once connected, loadProducts
 * sends message 10, which queries both product kinds. Each query's result comes back to the
 * handler as message 1 or 2; the handler copies it into the adapter's list, caches it on MyApp and
 * refreshes the view. onDestroy drops queued messages so none reach the views after the screen is
 * gone.
 */
package cn.draderel.nicetools.foodtracker.page.billing;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.base_module.view.BaseActivity;
import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;

import com.android.billingclient.api.ProductDetails;

import app.ui.BillingHelper;
import app.ui.CollectionUtils;
import app.ui.Logger;
import app.ui.PanelBinding;
import app.ui.ProductAdapter;
import app.ui.PurchaseHolder;

import java.util.ArrayList;
import java.util.List;

public class BillingOptionsActivity extends BaseActivity {

    private PanelBinding binding;
    private ProductAdapter subsAdapter;
    private ProductAdapter inAppAdapter;

    private List<ProductDetails> subsList;
    private List<ProductDetails> inAppList;
    /**
     * Created with the no-argument constructor while the activity is constructed, so it runs
     * messages on that thread's looper. Message 1 carries subscription results, 2 carries in-app
     * results, and 10 starts both queries.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    List<ProductDetails> data = (List<ProductDetails>) msg.obj;
                    // The list is cleared and refilled rather than replaced, because subsAdapter
                    // holds this same list object. The loop needs a non-null list. An empty result
                    // still clears the view but leaves the MyApp cache as it was.
                    subsList.clear();
                    for (ProductDetails item : data) {
                        subsList.add(item);
                    }
                    if (!CollectionUtils.isEmpty(data)) {
                        // Caches the list the adapter shows in MyApp.inAppProducts, which
                        // initContent copies into subsList the next time the screen opens.
                        MyApp.inAppProducts = subsList;
                    }
                    subsAdapter.notifyDataSetChanged();
                    Logger.log("subs data -> " + subsList);
                }
                break;
                case 2: {
                    List<ProductDetails> data = (List<ProductDetails>) msg.obj;
                    inAppList.clear();
                    for (ProductDetails item : data) {
                        inAppList.add(item);
                    }
                    if (!CollectionUtils.isEmpty(data)) {
                        // Here the incoming list itself is cached, in MyApp.subscriptionProducts,
                        // which initContent copies into inAppList.
                        MyApp.subscriptionProducts = data;
                    }
                    inAppAdapter.notifyDataSetChanged();
                    Logger.log("inapp data -> " + inAppList);
                }
                break;
                case 10: {
                    // Both queries start together and report independently. Either failure writes
                    // the same error text into tvFullSummary.
                    BillingHelper.querySubscriptions(data -> sendSubsList(data), () -> showSubsError());
                    BillingHelper.queryInAppProducts(data -> sendInAppList(data), () -> showInAppError());
                }
                break;
            }
        }

        private void sendSubsList(List data) {
            handler.sendMessage(Message.obtain(handler, 1, data));
        }

        private void showSubsError() {
            binding.tvFullSummary.setText(R.string.billing_option_error);
        }

        private void sendInAppList(List data) {
            handler.sendMessage(Message.obtain(handler, 2, data));
        }

        private void showInAppError() {
            binding.tvFullSummary.setText(R.string.billing_option_error);
        }
    };

    @Override
    public View createContentView() {
        binding = PanelBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        navigateBack(this);
    }

    private static void navigateBack(BillingOptionsActivity hostActivity) {
        hostActivity.closeWithSlide();
    }

    @Override
    public void onDestroy() {
        // Removes every queued message, so a result posted before destroy doesn't update the
        // adapters of a finished screen.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initContent() {
        Toolbar toolbar;
        RecyclerView recyclerView;
        View.OnClickListener onClickListener;
        toolbar = binding.rightTopLayout.toolbar;
        setupToolbar(toolbar, getResources().getString(R.string.upgrade_title));
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack(BillingOptionsActivity.this);
            }
        };
        toolbar.setNavigationOnClickListener(onClickListener);
        // The lists and adapters are built before startConnection, because handler messages 1 and
        // 2 write into them.
        subsList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(MyApp.inAppProducts)) {
            subsList.addAll(MyApp.inAppProducts);
        }
        recyclerView = binding.recyclerTopRightList;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        subsAdapter = new ProductAdapter(activity, subsList);
        subsAdapter.setOnItemClickListener(new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ProductDetails productDetails) {
                // Buys the first subscription offer with its token, which needs at least one offer
                // in the product's details.
                ProductDetails.SubscriptionOfferDetails selectedOfferDetails = productDetails.getSubscriptionOfferDetails().get(0);
                BillingHelper.launchPurchaseFlow(BillingOptionsActivity.this, productDetails, selectedOfferDetails.getOfferToken());
            }
        });
        recyclerView.setAdapter(subsAdapter);
        inAppList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(MyApp.subscriptionProducts)) {
            inAppList.addAll(MyApp.subscriptionProducts);
        }
        recyclerView = binding.recyclerTopList;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        inAppAdapter = new ProductAdapter(activity, inAppList);
        inAppAdapter.setOnItemClickListener(new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ProductDetails productDetails) {
                // A product with one-time offer details is bought without an offer token. Anything
                // else falls back to its first subscription offer.
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    BillingHelper.launchPurchaseFlow(BillingOptionsActivity.this, productDetails, null);
                } else {
                    ProductDetails.SubscriptionOfferDetails selectedOfferDetails = productDetails.getSubscriptionOfferDetails().get(0);
                    BillingHelper.launchPurchaseFlow(BillingOptionsActivity.this, productDetails, selectedOfferDetails.getOfferToken());
                }
            }
        });
        recyclerView.setAdapter(inAppAdapter);
        // The summary shows the loading text only when PurchaseHolder reports state 2, and is
        // hidden otherwise.
        if (PurchaseHolder.getInstance().getState() == 2) {
            binding.tvFullSummary.setVisibility(View.VISIBLE);
            binding.tvFullSummary.setText(R.string.billing_option_loading);
        } else {
            binding.tvFullSummary.setVisibility(View.GONE);
        }
        BillingHelper.startConnection(() -> loadProducts(), () -> showLoadingHint());
        // This check runs after startConnection returns, so an existing purchase replaces the
        // loading text with the pro text. A later billing callback that writes tvFullSummary can
        // still replace it.
        if (PurchaseHolder.getInstance().hasAnyPurchase()) {
            binding.tvFullSummary.setVisibility(View.VISIBLE);
            binding.tvFullSummary.setText(R.string.billing_pro);
        }
    }

    private void loadProducts() {
        handler.sendEmptyMessage(10);
    }

    private void showLoadingHint() {
        binding.tvFullSummary.setVisibility(View.VISIBLE);
        binding.tvFullSummary.setText(R.string.billing_option_loading);
    }

}
