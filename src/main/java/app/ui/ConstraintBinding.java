/*
 * Wraps the `constraint` layout, whose root view is a ConstraintLayout, in a binding that exposes
 * that root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.draderel.nicetools.foodtracker.R;

public final class ConstraintBinding {

    public final ConstraintLayout rootView;


    public ConstraintBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConstraintBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ConstraintBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // Always inflates with attachToRoot false and adds the view by hand when asked, so parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintBinding bind(View rootView) {
        // A null root fails at once with a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a ConstraintLayout.
        return new ConstraintBinding((ConstraintLayout) rootView);
    }
}
