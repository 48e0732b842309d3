/*
 * Keeps typed references to the two images and two texts of the icon_row layout. inflate creates
 * the row without attaching, optionally adds it to the parent, and passes it to bind. bind finds
 * each required id in order and throws with the resource name of the first one it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.draderel.nicetools.foodtracker.R;

public final class IconRowBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public IconRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
                          @NonNull ImageView rightIcon, @NonNull TextView primaryText,
                          @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards keeps the returned root as the row itself,
        // since an attaching inflate returns the parent instead.
        View root = inflater.inflate(R.layout.icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconRowBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before looking it up, so breaking out of the block leaves the
        // missing view's id for the error message.
        missingId:
        {
            id = R.id.leftIcon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = rootView.findViewById(id);
            if (secondaryText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root element of the layout must be
            // a LinearLayout for this cast.
            return new IconRowBinding((LinearLayout) rootView, leftIcon, rightIcon, primaryText,
                                      secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
