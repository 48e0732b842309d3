/*
 * Shows food icons in a RecyclerView and tracks the one the user picked. Each bind draws a row as
 * selected when its position equals selectedPosition and sets a click listener that moves the
 * selection to that row. getSelectedIcon then reads the picked icon from items. Rows use the cup
 * icon item layout.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;

import java.util.List;

/**
 * Single-choice grid of food icons, like CupIconAdapter. Exactly one position is selected,
 * starting at 0.
 */
public class IconAdapter extends BaseListAdapter<FoodIcon> {
    /**
     * Selection before the last click, kept so that row can be redrawn without its highlight.
     */
    public int previousPosition = 0;
    public int selectedPosition = 0;

    public IconAdapter(Context context, List<FoodIcon> list) {
        super(context, list);
    }

    /**
     * Returns null for a null or empty list.
     */
    public FoodIcon getSelectedIcon() {
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        // Reads the selected position as it stands; with the default 0 and a non-empty list this
        // is the first icon.
        return items.get(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new IconViewHolder(CupIconItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof IconViewHolder) {
            ((IconViewHolder) viewHolder).bind(items.get(position), position == selectedPosition);
            // The listener captures the position of this bind, and each rebind replaces the
            // listener, so a click selects the row as last bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new and the old row are both refreshed so the old one loses its
                    // highlight.
                    previousPosition = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(previousPosition);
                }
            });
        }
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        public CupIconItemBinding binding;

        public IconViewHolder(CupIconItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bind(FoodIcon item, boolean selected) {
            binding.icon.setImageResource(item.resId);
            // Both branches set the background and the check mark, so a reused holder never keeps
            // the state of its earlier row.
            if (selected) {
                binding.container.setBackgroundColor(Color.parseColor("#f0f0f0"));
                binding.checkMark.setVisibility(View.VISIBLE);
                return;
            }
            binding.container.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.checkMark.setVisibility(View.GONE);
        }
    }
}
