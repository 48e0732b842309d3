/*
 * Holds typed references to the views of the food_statistics layout: start and end date texts, a
 * pie chart, a recycler view and the included app bar's binding. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each required view by ID in a fixed order
 * and throws on the first one that is absent, so a returned binding never has a null field.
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

import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding for food_statistics: the date range, the pie chart and the nutrient list.
 */
public final class FoodStatisticsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludedLayoutBinding appBar;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startDateText;

  public FoodStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludedLayoutBinding appBar, @NonNull TextView endDateText,
      @NonNull PieChart pieChart, @NonNull RecyclerView recyclerView,
      @NonNull TextView startDateText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.endDateText = endDateText;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.startDateText = startDateText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand below; a true attachToParent
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.food_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodStatisticsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after any break it names the missing
    // view. For example, an absent pie_chart leaves id at R.id.pie_chart and its resource name
    // ends up in the exception message.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is an included layout, so it is wrapped in its own binding rather than kept as
      // a plain View.
      IncludedLayoutBinding binding_appBar = IncludedLayoutBinding.bind(appBar);

      id = R.id.end_date_text;
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FoodStatisticsBinding((LinearLayout) rootView, binding_appBar, endDateText,
          pieChart, recyclerView, startDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
