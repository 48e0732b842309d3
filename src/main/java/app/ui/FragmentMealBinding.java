/*
 * Holds typed references to the fragment_meal layout: a recycler view and the binding of the
 * included card stored as settings. Both inflate overloads inflate the layout and hand the root to
 * bind, which finds each required view by ID. bind throws on the first missing one, so a returned
 * binding has no null fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;

/**
 * Binding for fragment_meal: one meal's records, and the card shown when there are none.
 */
public final class FragmentMealBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyCardBinding settings;

  public FragmentMealBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull EmptyCardBinding settings) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.settings = settings;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand below; a true attachToParent needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup's ID, so after a break it names the missing view; an absent
    // settings card puts R.id.settings's resource name in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settings;
      View settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }
      // The card is an included layout, wrapped in its own binding.
      EmptyCardBinding binding_settings = EmptyCardBinding.bind(settings);

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMealBinding((FrameLayout) rootView, recyclerView, binding_settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
