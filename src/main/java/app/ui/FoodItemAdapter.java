/*
 * Shows FoodItem rows in TitledItemBinding views. onCreateViewHolder makes a FoodItemViewHolder
 * for every view type, onBindViewHolder passes it the item at the position, and bind writes the
 * name, then the amount and unit.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists nutrient totals, one row per item: the name, then the amount with its unit.
 */
public class FoodItemAdapter extends BaseListAdapter<FoodItem> {

    public FoodItemAdapter(Context context, List<FoodItem> items) {
        super(context, items);
    }

    @Override
    public int getItemCount() {
        // The count is 0 whenever CollectionUtils.isEmpty reports items empty; otherwise it is the
        // list size.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodItemViewHolder(TitledItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unchanged.
        if (holder instanceof FoodItemViewHolder) {
            ((FoodItemViewHolder) holder).bind(items.get(position));
        }
    }

    public static class FoodItemViewHolder extends RecyclerView.ViewHolder {
        public TitledItemBinding binding;

        public FoodItemViewHolder(TitledItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * For amount 3.14159 and unit "g" the value reads "3.14 g". String.format uses the default
         * locale, so the decimal separator follows the device.
         */
        public void bind(FoodItem item) {
            binding.titleView.setText(item.name);
            // Two decimals, as the calorie estimate on the add-record screen.
            binding.valueView.setText(String.format("%.2f", item.amount) + " " + item.unit);
        }
    }
}
