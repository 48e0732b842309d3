/*
 * Shows drink records as FoodItemBinding rows and reports taps to an optional listener.
 * onCreateViewHolder gives every row a DrinkRecordViewHolder. onBindViewHolder fills the holder
 * and sets a click handler that captures the bound position. handleItemClick reads the record at
 * that position from items and passes both to the listener. The holder's bind takes capacity, unit
 * and icon from the linked cup config when one resolves, and from the record's own fields
 * otherwise.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;

import java.util.List;

public class DrinkRecordListAdapter extends BaseListAdapter<DrinkRecord>
{
    /**
     * Every view type gets the same holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType)
    {
        // The inflater comes from BaseListAdapter; the row is not attached to the parent, because
        // RecyclerView adds it itself.
        return new DrinkRecordViewHolder(FoodItemBinding.inflate(inflater, parent, false));
    }


    public interface OnItemClickListener
    {
        /**
         * position is the adapter index the row had when it was bound.
         */
        void onItemClick(int position, DrinkRecord drinkRecord);
    }


    // Listener
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        // Replaces any earlier listener; passing null turns click reporting off again.
        this.itemClickListener = listener;
    }

    public DrinkRecordListAdapter(
            Context context, List<DrinkRecord> drinkRecords)
    {
        super(context, drinkRecords);
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position)
    {
        if (holder instanceof DrinkRecordViewHolder)
        {
            DrinkRecordViewHolder drinkRecordViewHolder = (DrinkRecordViewHolder) holder;
            // Assumes position is within items, which holds while getItemCount reflects the same
            // list.
            DrinkRecord drinkRecord = items.get(position);
            drinkRecordViewHolder.bind(drinkRecord);

            // Listener
            drinkRecordViewHolder.itemView.setOnClickListener(v -> handleItemClick(position, v));
        }
    }

    private void handleItemClick(int position, View v)
    {
        // Clicks are ignored until a listener is set.
        if (itemClickListener != null)
        {
            // The record is read from items at the time of the click, using the index captured at
            // bind time.
            itemClickListener.onItemClick(position, items.get(position));
        }
    }

    public static class DrinkRecordViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Kept so bind can reach the row's views without looking them up again.
         */
        public FoodItemBinding binding;

        public DrinkRecordViewHolder(
                FoodItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DrinkRecord drinkRecord)
        {
            // A linked cup config wins when present; otherwise the values stored on the record
            // itself are shown.
            if (drinkRecord.getCupConfig() != null && drinkRecord.getCupConfig().getTarget() != null)
            {
                // String.valueOf prints the raw capacity number, with no rounding and no unit.
                binding.secondaryText
                        .setText(String.valueOf(drinkRecord.getCupConfig().getTarget().getCupCapacity()));

                binding.primaryText.setText(drinkRecord.getCupConfig().getTarget().getCupCapUnit());

                // The time line is formatted the same way in both branches.
                binding.quaternaryText
                        .setText(DateFormatter.format(drinkRecord.getTime(), DateFormatter.TIME_FORMAT));

                CupIcon cupIcon =
                        CupIcon.getIcon(drinkRecord.getCupConfig().getTarget().getIcon());

                // An unknown icon key falls back to CUP_SYS_1.
                if (cupIcon == null)
                {
                    cupIcon = CupIcon.CUP_SYS_1;
                }
                binding.icon.setImageResource(cupIcon.resId);

            }
            else
            {
                // With no cup the icon falls back to CUP_SYS_1 too, so a recycled holder never
                // keeps the icon it showed before.
                binding.icon.setImageResource(CupIcon.CUP_SYS_1.resId);
                // This branch runs when the relation is null or its target does not resolve.
                binding.secondaryText.setText(String.valueOf(drinkRecord.getCupCapacity()));

                binding.primaryText.setText(drinkRecord.getCupCapUnit());

                binding.quaternaryText
                        .setText(DateFormatter.format(drinkRecord.getTime(), DateFormatter.TIME_FORMAT));
            }

        }
    }
}
