package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;

/**
 * View binding for the calendar layout. The root must be a LinearLayout, and the calendar, the
 * list and the two included layouts must all be present.
 */
public final class CalendarLayoutBinding {
    public final LinearLayout root;
    public final CalendarView calendar;
    public final RecyclerView recyclerView;
    public final IncludedLayoutBinding headerBinding;
    public final ViewPanelItemBinding contentBinding;

    public CalendarLayoutBinding(LinearLayout linearLayout, CalendarView calendarView, RecyclerView recyclerView, IncludedLayoutBinding headerBinding, ViewPanelItemBinding contentBinding) {
        this.root = linearLayout;
        this.calendar = calendarView;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
    }

    /**
     * Views are looked up in a fixed order, and id always holds the ID being checked. The
     * exception therefore names the first missing view. If the root is not a LinearLayout, the
     * cast throws ClassCastException.
     */
    public static CalendarLayoutBinding bind(View view) {
        int id = R.id.calendar;
        CalendarView calendarView = view.findViewById(R.id.calendar);
        if (calendarView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.headerBinding;
                View contentView = view.findViewById(R.id.headerBinding);
                if (contentView != null) {
                    // The header's own bind runs before the content view is looked up, so a
                    // missing child inside the header is reported first.
                    IncludedLayoutBinding headerBinding = IncludedLayoutBinding.bind(contentView);
                    id = R.id.contentBinding;
                    contentView = view.findViewById(R.id.contentBinding);
                    if (contentView != null) {
                        ViewPanelItemBinding contentBinding = ViewPanelItemBinding.bind(contentView);
                        return new CalendarLayoutBinding((LinearLayout) view, calendarView, recyclerView, headerBinding, contentBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static CalendarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand when attachToParent
     * is set. Passing true with a null parent throws on addView.
     */
    public static CalendarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.calendar_layout, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
