/*
 * Binds the titled item layout's root FrameLayout and its title and value text views into one
 * object. inflate creates the layout and passes its root to bind. bind looks up both views by id
 * and throws an exception naming the first one that is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.draderel.nicetools.foodtracker.R;

public final class TitledItemBinding {
  public final FrameLayout rootView;

  public final TextView titleView;

  public final TextView valueView;

  public TitledItemBinding(FrameLayout rootView, TextView titleView,
      TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static TitledItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This class has no overload without a parent, so a caller that does not attach passes null
    // and false; passing true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.titled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitledItemBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new TitledItemBinding((FrameLayout) rootView, titleView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
