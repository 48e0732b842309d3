package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.bean.DayEvent;

import java.util.List;

/**
 * Lists the food and drink events of one day: icon, label and time. Row taps go to the listener
 * with the event and its position.
 */
public class CalendarEventAdapter extends BaseListAdapter<DayEvent> {
    public OnItemClickListener itemListener;

    public CalendarEventAdapter(Context context, List<DayEvent> events) {
        super(context, events);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventViewHolder(ItemSummaryBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EventViewHolder) {
            ((EventViewHolder) holder).bind(items.get(position));
            holder.itemView.setOnClickListener(v -> handleItemClick(position));
        }
    }

    private void handleItemClick(int position) {
        // Without a listener, clicks are ignored.
        if (itemListener != null) {
            itemListener.onItemClick(items.get(position), position);
        }
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public ItemSummaryBinding binding;

        public EventViewHolder(ItemSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DayEvent event) {
            // The quantity holds the drawable id of the food or cup icon.
            binding.imageLeft.setImageResource(event.getQuantity());
            binding.titleText.setText(event.getLabel());
            binding.valueText.setText(DateFormatter.format(event.getDate(), DateFormatter.TIME_FORMAT));
            // The info icon belongs to the meal list; events have no info action.
            binding.imageRight.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DayEvent event, int position);
    }
}
