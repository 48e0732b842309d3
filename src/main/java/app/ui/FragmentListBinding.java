/*
 * Holds typed references to the fragment_list layout: a recycler view and the included empty-state
 * layout's binding. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required view by ID and throws on the first one absent, so every field of a returned
 * binding is non-null.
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
 * Binding for fragment_list: a toolbar over a list.
 */
public final class FragmentListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludedLayoutBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludedLayoutBinding emptyState, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below; passing true for attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // id tracks the last lookup, so after a break it names the absent view; a missing
    // recycler_view yields its resource name in the exception.
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty state is an included layout and so gets its own binding instead of a raw View.
      IncludedLayoutBinding binding_emptyState = IncludedLayoutBinding.bind(emptyState);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentListBinding((LinearLayout) rootView, binding_emptyState, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
