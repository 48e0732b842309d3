package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.draderel.nicetools.foodtracker.R;

/**
 * View binding for a food item row. The root must be a FrameLayout, and it must hold one icon and
 * four text views.
 */
public final class FoodItemBinding {
    public final FrameLayout root;
    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;

    public FoodItemBinding(FrameLayout root, ImageView icon, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText) {
        this.root = root;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    /**
     * Lookups run icon first, then primary, secondary, tertiary and quaternary text. id
     * tracks the current ID, so the exception reports the earliest absent view. A root that is not
     * a FrameLayout fails at the cast instead.
     */
    public static FoodItemBinding bind(View view) {
        int id = R.id.icon;
        ImageView icon = view.findViewById(R.id.icon);
        if (icon != null) {
            id = R.id.primary_text;
            TextView primaryText = view.findViewById(R.id.primary_text);
            if (primaryText != null) {
                id = R.id.secondary_text;
                TextView secondaryText = view.findViewById(R.id.secondary_text);
                if (secondaryText != null) {
                    id = R.id.tertiary_text;
                    TextView tertiaryText = view.findViewById(R.id.tertiary_text);
                    if (tertiaryText != null) {
                        id = R.id.quaternary_text;
                        TextView quaternaryText = view.findViewById(R.id.quaternary_text);
                        if (quaternaryText != null) {
                            return new FoodItemBinding((FrameLayout) view, icon, primaryText, secondaryText, tertiaryText, quaternaryText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflation never attaches through the inflater, and addView runs only when attachToParent is
     * true. A null parent with true throws.
     */
    public static FoodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.food_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
