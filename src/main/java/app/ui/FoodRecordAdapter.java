/*
 * Shows FoodRecords as summary rows in a RecyclerView, using the items list and inflater inherited
 * from BaseListAdapter. Each row shows the related food's icon, name and record time. The
 * right-hand info image appears only when the record has extra text, and row and info clicks are
 * forwarded with the record to one registered listener.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;

import java.util.List;

public class FoodRecordAdapter extends BaseListAdapter<FoodRecord> {
    public OnItemClickListener itemListener;


    public FoodRecordAdapter(Context context, List<FoodRecord> list) {
        super(context, list);

    }


    @Override
    public int getItemCount() {
        // A list that CollectionUtils reports empty yields zero rows, so size is read only
        // otherwise.
        if (CollectionUtils.isEmpty(items)) {
            return 0;
        }
        return items.size();
    }


    public static class FoodViewHolder extends RecyclerView.ViewHolder {
        public ItemSummaryBinding binding;

        public FoodViewHolder(ItemSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FoodRecord record) {
            FoodEntity foodEntity = record.getFoodEntity().getTarget();
            // When the record has no related food, this call leaves icon, title and time
            // untouched.
            if (foodEntity != null) {
                FoodIcon icon = FoodIcon.getIcon(StringUtils.extractName(foodEntity.getPic()));
                // A picture name with no matching FoodIcon falls back to the def_food icon.
                binding.imageLeft.setImageResource(icon != null ? icon.resId : FoodIcon.def_food.resId);
                binding.titleText.setText(foodEntity.getName());
                binding.valueText.setText(DateFormatter.format(record.getDate(), DateFormatter.TIME_FORMAT));
            }
            if (TextUtils.isEmpty(record.getExtra())) {
                binding.imageRight.setVisibility(View.GONE);
            } else {
                binding.imageRight.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FoodViewHolder) {
            ((FoodViewHolder) holder).bind(items.get(position));
            // Listeners are set again on every bind and capture this position, while the record
            // itself is read from items only when the click happens.
            holder.itemView.setOnClickListener(v -> {
                handleItemClick(position, v);
            });
            ((FoodViewHolder) holder).binding.imageRight.setOnClickListener(v -> {
                handleInfoClick(position, v);
            });


        }

    }

    private void handleInfoClick(int pos, View v) {
        if (itemListener != null) {

                itemListener.onInfoClick(items.get(pos));

        }
    }

    private void handleItemClick(int pos, View v) {
        if (itemListener != null) {

                itemListener.onItemClick(items.get(pos));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new FoodViewHolder(ItemSummaryBinding.inflate(inflater, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * onItemClick fires for the whole row, onInfoClick for the right-hand image; without a
     * listener clicks do nothing.
     */
    public interface OnItemClickListener {
        void onItemClick(FoodRecord record);
        void onInfoClick(FoodRecord record);
    }


}
