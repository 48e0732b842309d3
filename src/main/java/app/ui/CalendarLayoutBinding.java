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
     * Views are looked up in a fixed order, and intValue always holds the ID being checked. The
     * exception therefore names the first missing view. If the root is not a LinearLayout, the
     * cast throws ClassCastException.
     */
    public static CalendarLayoutBinding bind(View view) {
        int intValue = R.id.calendar;
        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendar);
        if (calendarView != null) {
            intValue = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                intValue = R.id.headerBinding;
                View contentView = view.findViewById(R.id.headerBinding);
                if (contentView != null) {
                    // The header's own bind runs before the content view is looked up, so a
                    // missing child inside the header is reported first.
                    IncludedLayoutBinding headerBinding = IncludedLayoutBinding.bind(contentView);
                    intValue = R.id.contentBinding;
                    contentView = view.findViewById(R.id.contentBinding);
                    if (contentView != null) {
                        ViewPanelItemBinding contentBinding = ViewPanelItemBinding.bind(contentView);
                        return new CalendarLayoutBinding((LinearLayout) view, calendarView, recyclerView, headerBinding, contentBinding);
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ";
        throw new NullPointerException(msg.concat(view.getResources().getResourceName(intValue)));
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static CalendarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand when paramBoolean
     * is set. Passing true with a null parent throws on addView.
     */
    public static CalendarLayoutBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        View view = paramLayoutInflater.inflate(R.layout.calendar_layout, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
