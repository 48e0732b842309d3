/*
 * Shows cup configurations in a RecyclerView, binding each to an inflated item layout and passing
 * row taps and delete-button taps to a single registered listener. onBindViewHolder fills the
 * holder through CupViewHolder.bind, then attaches click handlers that look up the item by the
 * bound position. The item list and inflater come from BaseListAdapter. With no listener set, taps
 * do nothing.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;

import java.util.List;

public class CupConfigAdapter extends BaseListAdapter<CupConfig> {
    public ItemClickListener itemListener;

    public CupConfigAdapter(Context context, List<CupConfig> items) {
        super(context, items);
    }

    private void notifyItemClick(int position, View view) {
        if (itemListener != null) {
            itemListener.onItemClick(items.get(position), position);
        }
    }

    private void notifyItemButtonClick(int position, View view) {
        if (itemListener != null) {
            itemListener.onItemButtonClick(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView renders empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CupViewHolder) {
            ((CupViewHolder) holder).bind(items.get(position));
            // Both handlers capture the position given at bind time, so a tap uses that index into
            // items until the row is bound again.
            holder.itemView.setOnClickListener(view -> notifyItemClick(position, view));
            ((CupViewHolder) holder).binding.deleteButton.setOnClickListener(view -> notifyItemButtonClick(position, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated without attaching to the parent, because RecyclerView attaches
        // item views itself.
        return new CupViewHolder(ItemCupBinding.inflate(inflater, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

    public static class CupViewHolder extends RecyclerView.ViewHolder {
        public ItemCupBinding binding;

        public CupViewHolder(ItemCupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bind(CupConfig item) {
            binding.nameText.setText(item.getCupName());
            binding.countText.setText(String.valueOf(item.getCupCapacity()));
            binding.unitText.setText(item.getCupCapUnit());

            // default cup has no delete button
            if (item.getType() == CupConfig.TYPE_SYSTEM) {
                // INVISIBLE keeps the button's space, so system rows line up with deletable rows.
                binding.deleteButton.setVisibility(View.INVISIBLE);
            } else {
                binding.deleteButton.setVisibility(View.VISIBLE);
            }

            // With no icon name, the image view is left untouched and keeps whatever drawable it
            // already holds, including one from a recycled row.
            if (!TextUtils.isEmpty(item.getIcon())) {
                binding.iconImage.setImageResource(CupIcon.getIcon(item.getIcon()).resId);
            }

        }
    }

    /**
     * Receives the tapped CupConfig and its adapter position: one callback for the whole row and
     * one for the delete button.
     */
    public interface ItemClickListener {
        void onItemClick(CupConfig item, int position);

        void onItemButtonClick(CupConfig item, int position);
    }
}
