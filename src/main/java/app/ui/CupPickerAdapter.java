package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;

import java.util.List;

/**
 * The endless cup carousel: a non-empty list repeats without end, so position p shows cup
 * p % size. Row taps go to the listener with that cup and the virtual position.
 */
public class CupPickerAdapter extends BaseListAdapter<CupConfig> {
    public OnItemClickListener itemListener;

    public CupPickerAdapter(Context context, List<CupConfig> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCupBinding binding = ItemCupBinding.inflate(inflater, parent, false);
        // The row layout fills the width in My Cups; here every cup takes the same narrow width,
        // so its neighbours show beside it and the carousel's snapping, which counts in one item
        // width, comes to rest.
        binding.getRoot().getLayoutParams().width = (int) (160 * parent.getResources().getDisplayMetrics().density);
        return new CupPickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CupPickerViewHolder) {
            CupConfig item = items.get(position % items.size());
            ((CupPickerViewHolder) holder).bind(item);
            holder.itemView.setOnClickListener(v -> {
                // Without a listener, clicks are ignored.
                if (itemListener != null) {
                    itemListener.onItemClick(item, position);
                }
            });
        }
    }

    public static class CupPickerViewHolder extends RecyclerView.ViewHolder {
        public ItemCupBinding binding;

        public CupPickerViewHolder(ItemCupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Cups are picked here, not deleted.
            binding.deleteButton.setVisibility(View.GONE);
        }

        public void bind(CupConfig item) {
            // An unknown icon key falls back to CUP_SYS_1.
            CupIcon cupIcon = CupIcon.getIcon(item.getIcon());
            if (cupIcon == null) {
                cupIcon = CupIcon.CUP_SYS_1;
            }
            binding.iconImage.setImageResource(cupIcon.resId);
            binding.nameText.setText(item.getCupName());
            binding.countText.setText(String.valueOf(item.getCupCapacity()));
            binding.unitText.setText(item.getCupCapUnit());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CupConfig item, int position);
    }
}
