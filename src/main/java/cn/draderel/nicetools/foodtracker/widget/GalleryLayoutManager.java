package cn.draderel.nicetools.foodtracker.widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Carousel layout for the cup picker: items sit side by side in one row that scrolls sideways.
 * When the row comes to rest, the item nearest the centre snaps to it and becomes the selected
 * one, which is reported to the OnItemSelectedListener.
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private final int orientation;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;

    /** The item at the centre, and how many pixels the row has moved on past it. */
    private int centerPosition;
    private int offset;
    private int itemWidth;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public GalleryLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Sets this layout on the list and centres selectedPosition at the next layout, which then
     * reports it as selected. Calling it again for the same list only moves to the new position.
     */
    public void attachTo(RecyclerView recyclerView, int selectedPosition) {
        pendingPosition = selectedPosition;
        this.selectedPosition = RecyclerView.NO_POSITION;
        if (this.recyclerView != recyclerView) {
            this.recyclerView = recyclerView;
            recyclerView.setLayoutManager(this);
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        notifySelected();
                    }
                }
            });
        }
        requestLayout();
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            centerPosition = pendingPosition;
            offset = 0;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        fill(recycler, state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        notifySelected();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || itemWidth == 0) {
            return 0;
        }
        // The row stops with the first or the last item at the centre.
        long before = (long) centerPosition * itemWidth + offset;
        long after = Math.max(0, Math.min(before + dx, (long) (state.getItemCount() - 1) * itemWidth));
        centerPosition = (int) (after / itemWidth);
        offset = (int) (after % itemWidth);
        fill(recycler, state);
        return (int) (after - before);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(targetPosition < centerPosition ? -1 : 1, 0);
    }

    /** Lays out the centre item, then its neighbours to each side while they are in view. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        centerPosition = Math.min(centerPosition, state.getItemCount() - 1);
        View center = addItem(recycler, centerPosition);
        itemWidth = getDecoratedMeasuredWidth(center);
        int left = (getWidth() - itemWidth) / 2 - offset;
        place(center, left);
        for (int p = centerPosition - 1, right = left; p >= 0 && right > 0; p--) {
            View view = addItem(recycler, p);
            right -= getDecoratedMeasuredWidth(view);
            place(view, right);
        }
        for (int p = centerPosition + 1, start = left + itemWidth; p < state.getItemCount() && start < getWidth(); p++) {
            View view = addItem(recycler, p);
            place(view, start);
            start += getDecoratedMeasuredWidth(view);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private View addItem(RecyclerView.Recycler recycler, int position) {
        View view = recycler.getViewForPosition(position);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        return view;
    }

    /** Places the view at left, centred vertically, and hands its distance from the centre to the transformer. */
    private void place(View view, int left) {
        int width = getDecoratedMeasuredWidth(view);
        int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;
        layoutDecoratedWithMargins(view, left, top, left + width, top + getDecoratedMeasuredHeight(view));
        if (itemTransformer != null && width > 0) {
            itemTransformer.transformItem(this, view, (left + width / 2f - getWidth() / 2f) / width);
        }
    }

    private void notifySelected() {
        View center = snapHelper.findSnapView(this);
        if (center == null) {
            return;
        }
        int position = getPosition(center);
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, center, position);
            }
        }
    }

    /** Changes an item's look by its distance from the centre, in item widths (0 = centred). */
    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
