/*
 * Shows a list of FoodEntity rows, each with an icon chosen from the food's picture name and the
 * food's name. Tapping a row reports an item click, and tapping the left icon reports an edit.
 * Both go through one optional listener, which receives the item and its position. The left icon
 * is hidden for system foods, so only the other foods offer the edit tap.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;

import java.util.List;

public class FoodListAdapter extends BaseListAdapter<FoodEntity> {
    /**
     * Null until setOnItemClickListener is called; while it is null, both kinds of tap are
     * ignored.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(FoodEntity food, int position);
        void onItemEdit(FoodEntity food, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public FoodListAdapter(Context context, List<FoodEntity> data) {
        super(context, data);

    }

    @Override
    public int getItemCount() {
        // Reports zero when CollectionUtils.isEmpty says the list is empty, so no rows are drawn.
        return CollectionUtils.isEmpty(items) ? 0:items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder)holder).bind(items.get(position));
            // Listeners are set again on every bind and capture the position given at that bind,
            // so a recycled holder reports the row it was last bound to.
            holder.itemView.setOnClickListener(v->{
               dispatchClick(position,v);
            });
            ((ViewHolder)holder).binding.leftIcon.setOnClickListener(v->{
               dispatchEditClick(position,v);
            });
        }
    }

    private void dispatchClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(this.items.get(position), position);
        }
    }

    private void dispatchEditClick(int position, View view) {
        if (listener != null) {
            listener.onItemEdit(this.items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching to the parent, because RecyclerView adds the view
        // itself.
        IconRowBinding binding = IconRowBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public IconRowBinding binding;
        public ViewHolder(IconRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FoodEntity food) {
            // getIcon gives null for an empty pic or a name that matches no FoodIcon; both fall
            // back to def_food, so a recycled row never keeps the former food's image.
            FoodIcon icon = FoodIcon.getIcon(StringUtils.extractName(food.getPic()));
            if (icon != null) {
                binding.rightIcon.setImageResource(icon.resId);
            }
            else {
                binding.rightIcon.setImageResource(FoodIcon.def_food.resId);
            }

            // Hiding the left icon for system foods also removes their edit tap, since that tap is
            // set on this icon.
            if (food.isSystem()) {
                binding.leftIcon.setVisibility(View.GONE);
            }
            else {
                binding.leftIcon.setVisibility(View.VISIBLE);
            }
            binding.primaryText.setText(food.getName());
        }
    }
}
