/*
 * Typed view references for the my_cup screen: a LinearLayout root with an add button, the cup
 * list and an included toolbar. inflate always creates the tree unattached and calls bind. bind
 * finds the three children in order and turns the included toolbar into its own
 * IncludedLayoutBinding before building this one.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for my_cup: the list of cups and the add button.
 */
public final class MyCupBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView cupRecycler;

  @NonNull
  public final IncludedLayoutBinding toolbarLayout;

  public MyCupBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton addButton,
      @NonNull RecyclerView cupRecycler, @NonNull IncludedLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cupRecycler = cupRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      FloatingActionButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cup_recycler;
      RecyclerView cupRecycler = rootView.findViewById(id);
      if (cupRecycler == null) {
        break missingId;
      }

      // The include's root is looked up by the include's own id, not by an id inside
      // included_layout, and is then handed to IncludedLayoutBinding.bind.
      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This call throws in turn if the included view has no toolbar or is not an AppBarLayout, so
      // a broken include fails here and not later, when the toolbar is used.
      IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

      return new MyCupBinding((LinearLayout) rootView, addButton, cupRecycler,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
