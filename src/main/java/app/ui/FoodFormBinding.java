/*
 * Holds typed references to the views of the food_form layout so callers reach them without
 * repeated lookups. inflate builds the layout and hands its root to bind, which finds each
 * required view by id, binds the nested included layout through IncludedLayoutBinding, and throws
 * if any view is absent. The layout root must be a LinearLayout, since bind casts it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FoodFormBinding {
    public final LinearLayout root;

    public final TextInputEditText nameInput;

    public final TextInputEditText amountInput;

    public final FrameLayout container;

    public final TextInputLayout nameLayout;

    public final TextInputLayout amountLayout;

    public final ImageView icon;

    public final AppCompatSpinner typeSpinner;

    /**
     * Binding for the nested layout under includedLayout, built in bind from that view rather than
     * stored as a plain view.
     */
    public final IncludedLayoutBinding includedBinding;

    public final TextView label;

    /**
     * Stores the views as given; bind is the path that checks each one is non-null before calling
     * this.
     */
    public FoodFormBinding(LinearLayout root, TextInputEditText nameInput,
                           TextInputEditText amountInput, FrameLayout container,
                           TextInputLayout nameLayout, TextInputLayout amountLayout, ImageView icon,
                           AppCompatSpinner typeSpinner, IncludedLayoutBinding includedBinding,
                           TextView label) {
        this.root = root;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.container = container;
        this.nameLayout = nameLayout;
        this.amountLayout = amountLayout;
        this.icon = icon;
        this.typeSpinner = typeSpinner;
        this.includedBinding = includedBinding;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static FoodFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FoodFormBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent's layout params yet
        // still return the layout's own root, which bind needs, rather than parent.
        View root = inflater.inflate(R.layout.food_form, parent, false);
        // parent must be non-null when attachToParent is true, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FoodFormBinding bind(View rootView) {
        // id is set before each lookup, so when a break leaves the labeled block it holds the id
        // that was not found; if nameInput is found but amountInput is not, id is R.id.amountInput
        // and the message names it.
        int id;
        missingId:
        {
            id = R.id.nameInput;
            TextInputEditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.amountInput;
            TextInputEditText amountInput = rootView.findViewById(id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            TextInputLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.amountLayout;
            TextInputLayout amountLayout = rootView.findViewById(id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.typeSpinner;
            AppCompatSpinner typeSpinner = rootView.findViewById(id);
            if (typeSpinner == null) {
                break missingId;
            }

            id = R.id.includedLayout;
            View includedLayout = rootView.findViewById(id);
            if (includedLayout == null) {
                break missingId;
            }
            // The included view is only checked to exist here; its children are bound by
            // IncludedLayoutBinding.bind.
            IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedLayout);

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new FoodFormBinding((LinearLayout) rootView, nameInput, amountInput, container,
                    nameLayout, amountLayout, icon, typeSpinner, includedBinding, label);
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
