/*
 * Holds the check mark, container and icon views of one cup_icon_item cell. inflate creates the
 * layout and passes it to bind. bind looks up the three views in a fixed order: check mark,
 * container, icon. The first one not found stops the lookup, and its resource name goes into a
 * NullPointerException message.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.R;

/**
 * Binding for cup_icon_item, one cell of the cup icon grid.
 */
public final class CupIconItemBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  public CupIconItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkMark,
      @NonNull FrameLayout container, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.container = container;
    this.icon = icon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CupIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the cell's root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CupIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand only when asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.cup_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CupIconItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = rootView.findViewById(id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException.
      return new CupIconItemBinding((FrameLayout) rootView, checkMark, container, icon);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
