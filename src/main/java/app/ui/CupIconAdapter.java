/*
 * Shows cup icons in a RecyclerView with one selected at a time. Selection is tracked by position:
 * binding draws the selected row with a gray background and a check mark, and a tap moves the
 * selection and rebinds both the old and the new row. getSelectedItem reads the item at the
 * current selection.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;

import java.util.List;

public class CupIconAdapter extends BaseListAdapter<CupIcon> {
    public int previousPosition = 0;
    /**
     * Starts at 0, so the first icon is selected before any tap.
     */
    public int selectedPosition = 0;

    public CupIconAdapter(Context context, List<CupIcon> list) {
        super(context, list);
    }

    public CupIcon getSelectedItem() {
        // A null or empty list yields null; otherwise selectedPosition is assumed to lie inside
        // the list.
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        return items.get(this.selectedPosition);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (CollectionUtils.isEmpty(items)) {
            return 0;
        }
        return items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CupIconViewHolder(CupIconItemBinding.inflate(inflater, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof CupIconViewHolder) {
            CupIcon item = items.get(position);
            ((CupIconViewHolder) viewHolder).bind(item, position == this.selectedPosition);
            // Set again on every bind, capturing the position this holder was bound at.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // Saving the old position first lets both rows refresh; with 2 selected and a
                    // tap on 5, previous becomes 2, selected becomes 5, and rows 5 and 2 rebind.
                    previousPosition = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(previousPosition);
                }
            });
        }
    }

    public static class CupIconViewHolder extends RecyclerView.ViewHolder {
        public CupIconItemBinding binding;

        public CupIconViewHolder(CupIconItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bind(CupIcon item, boolean selected) {
            this.binding.icon.setImageResource(item.resId);
            if (selected) {
                this.binding.container.setBackgroundColor(Color.parseColor("#f0f0f0"));
                this.binding.checkMark.setVisibility(View.VISIBLE);
                return;
            }
            // Both branches set the background and the check mark, since a recycled holder may
            // still show the other state.
            this.binding.container.setBackgroundColor(Color.parseColor("#ffffff"));
            this.binding.checkMark.setVisibility(View.GONE);
        }
    }
}
