/*
 * Binds a list of billing products to cards and reports button taps. onCreateViewHolder builds a
 * card, and onBindViewHolder fills it through ProductViewHolder.bind and attaches a click handler.
 * That handler forwards the tap to itemListener.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Lists billing products, one card per product: its name, and its price on the action button.
 * A tap on the button goes to the listener with the position and the product.
 */
public class ProductAdapter extends BaseListAdapter<ProductDetails> {
    public OnItemClickListener itemListener;

    public ProductAdapter(Context context, List<ProductDetails> items) {
        super(context, items);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ProductDetails productDetails);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports zero when CollectionUtils finds the list empty, otherwise the list's size.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(CardActionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            // The item and position are captured when the card is bound, but itemListener is read
            // only when the tap happens, so a listener set after binding still gets taps.
            ProductDetails item = items.get(position);
            ((ProductViewHolder) holder).bind(item);
            ((ProductViewHolder) holder).binding.actionButton.setOnClickListener(view -> {
                // With no listener set, a tap does nothing.
                if (itemListener != null) {
                    itemListener.onItemClick(position, item);
                }
            });
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public CardActionBinding binding;

        public ProductViewHolder(CardActionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProductDetails item) {
            binding.label.setText(item.getName());
            // A subscription's price is in its offers; its button says upgrade instead.
            if (item.getOneTimePurchaseOfferDetails() != null) {
                // A one-time product shows its formatted price string exactly as the billing
                // library supplies it.
                binding.actionButton.setText(item.getOneTimePurchaseOfferDetails().getFormattedPrice());
            } else {
                binding.actionButton.setText(R.string.upgrade_title);
            }
        }
    }
}
