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

    public FoodItemBinding(FrameLayout frameLayout, ImageView imageView, TextView textView, TextView secondaryText, TextView tertiaryText, TextView quaternaryText) {
        this.root = frameLayout;
        this.icon = imageView;
        this.primaryText = textView;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    /**
     * Lookups run icon first, then primary, secondary, tertiary and quaternary text. intValue
     * tracks the current ID, so the exception reports the earliest absent view. A root that is not
     * a FrameLayout fails at the cast instead.
     */
    public static FoodItemBinding bind(View view) {
        int intValue = R.id.icon;
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        if (imageView != null) {
            intValue = R.id.primary_text;
            TextView primaryText = (TextView) view.findViewById(R.id.primary_text);
            if (primaryText != null) {
                intValue = R.id.secondary_text;
                TextView secondaryText = (TextView) view.findViewById(R.id.secondary_text);
                if (secondaryText != null) {
                    intValue = R.id.tertiary_text;
                    TextView tertiaryText = (TextView) view.findViewById(R.id.tertiary_text);
                    if (tertiaryText != null) {
                        intValue = R.id.quaternary_text;
                        TextView quaternaryText = (TextView) view.findViewById(R.id.quaternary_text);
                        if (quaternaryText != null) {
                            return new FoodItemBinding((FrameLayout) view, imageView, primaryText, secondaryText, tertiaryText, quaternaryText);
                        }
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ";
        throw new NullPointerException(msg.concat(view.getResources().getResourceName(intValue)));
    }

    /**
     * Inflation never attaches through the inflater, and addView runs only when paramBoolean is
     * true. A null parent with true throws.
     */
    public static FoodItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        View view = paramLayoutInflater.inflate(R.layout.food_item, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return bind(view);
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
