/*
 * Holds typed references to the required views of the add_drink_record layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each id in a fixed order,
 * wraps the included toolbar in an IncludedLayoutBinding, and fails on the first missing view. The
 * constructor only stores what bind found, and getRoot returns the top-level LinearLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for add_drink_record: date, time and the cup carousel.
 */
public final class AddDrinkRecordBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TemplateView adContainer;

  @NonNull
  public final RecyclerView cupRecycler;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * This is a binding for the included layout, not a view; reach the toolbar's own views through
   * it.
   */
  @NonNull
  public final IncludedLayoutBinding toolbarLayout;

  public AddDrinkRecordBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adContainer,
      @NonNull RecyclerView cupRecycler, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull IncludedLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cupRecycler = cupRecycler;
    this.dateText = dateText;
    this.timeText = timeText;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDrinkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDrinkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind sees this new root; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.add_drink_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDrinkRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the error
    // below names the first missing view.
    missingId: {
      id = R.id.ad_container;
      TemplateView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cup_recycler;
      RecyclerView cupRecycler = rootView.findViewById(id);
      if (cupRecycler == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AddDrinkRecordBinding((LinearLayout) rootView, adContainer, cupRecycler, dateText,
          timeText, binding_toolbarLayout);
    }
    // getResourceName turns the int id into its full resource name, so a missing time_text shows
    // up by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
