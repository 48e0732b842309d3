/*
 * Process-wide holder of billing purchase lists and flags derived from them. Each setter stores
 * its list and recomputes its flag from scratch by scanning for entries in the PURCHASED state;
 * hasAnyPurchase is true when either flag is set.
 */
package app.ui;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class PurchaseHolder {
    public static PurchaseHolder INSTANCE = new PurchaseHolder();
    public List<Purchase> purchases;
    public List<Purchase> pendingPurchases;
    public int state = -1;
    public boolean hasPurchased = false;
    public boolean hasPendingPurchase = false;

    public static PurchaseHolder getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return this.state;
    }

    public boolean isPurchased() {
        return this.hasPurchased;
    }

    public boolean hasAnyPurchase() {
        return this.hasPurchased || this.hasPendingPurchase;
    }

    public void setPurchases(List<Purchase> purchases) {
        this.purchases = purchases;
        // Cleared before the scan, so a null, empty or unpurchased list resets a flag left true by
        // an earlier call.
        this.hasPurchased = false;
        if (!CollectionUtils.isEmpty(purchases)) {
            for (Purchase p : purchases) {
                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    this.hasPurchased = true;
                }
            }
        }
    }

    public void setPendingPurchases(List<Purchase> pendingPurchases) {
        this.pendingPurchases = pendingPurchases;
        // Reset first, like hasPurchased, so the flag reflects only the list passed in.
        this.hasPendingPurchase = false;
        if (!CollectionUtils.isEmpty(pendingPurchases)) {
            for (Purchase p : pendingPurchases) {
                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    this.hasPendingPurchase = true;
                }
            }
        }
    }
}
