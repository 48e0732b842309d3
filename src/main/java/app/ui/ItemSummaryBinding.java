/*
 * Holds typed references to the views of the item_summary layout: two images and three text views
 * under a LinearLayout root. inflate creates the layout and passes its root to bind, which looks
 * up each view by id and throws a NullPointerException naming the first one not found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.draderel.nicetools.foodtracker.R;

public final class ItemSummaryBinding {
    public final LinearLayout root;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public ItemSummaryBinding(LinearLayout root, ImageView imageLeft, ImageView imageRight,
                              TextView titleText, TextView subtitleText, TextView valueText) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemSummaryBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, is returned for bind, while parent
        // can still supply layout params.
        View root = inflater.inflate(R.layout.item_summary, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSummaryBinding bind(View rootView) {
        // id is updated before each lookup so the code after the block can name the view that was
        // missing; if titleText is absent, the message names R.id.titleText.
        int id;
        missingId:
        {
            id = R.id.imageLeft;
            ImageView imageLeft = rootView.findViewById(id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.imageRight;
            ImageView imageRight = rootView.findViewById(id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new ItemSummaryBinding((LinearLayout) rootView, imageLeft, imageRight, titleText,
                    subtitleText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
