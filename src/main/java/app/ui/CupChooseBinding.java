/*
 * Holds the views of the cup_choose layout: the cup icon RecyclerView and the included toolbar,
 * wrapped in its own IncludedLayoutBinding. inflate builds the layout and hands it to bind. bind
 * looks the views up in turn, and the first one it does not find ends the lookup with a
 * NullPointerException naming that id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;

/**
 * Binding for cup_choose: the grid of cup icons.
 */
public final class CupChooseBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView iconRecycler;

  @NonNull
  public final IncludedLayoutBinding toolbarLayout;

  public CupChooseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView iconRecycler,
      @NonNull IncludedLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.iconRecycler = iconRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned, then adds it by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cup_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CupChooseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; id then still holds the id of the view not
    // found.
    missingId: {
      id = R.id.icon_recycler;
      RecyclerView iconRecycler = rootView.findViewById(id);
      if (iconRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding resolves its children.
      IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new CupChooseBinding((LinearLayout) rootView, iconRecycler, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
