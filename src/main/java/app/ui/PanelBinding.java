/*
 * Holds typed references to a panel layout's root LinearLayout, its list container, two
 * RecyclerViews with their titles, a summary text and a nested included layout. inflate creates
 * the view and passes it to bind. bind looks up each child by id in a fixed order and fails with
 * the resource name of the first one that is missing. The included layout is wrapped in its own
 * IncludedLayoutBinding.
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

public final class PanelBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerTopList;

  @NonNull
  public final RecyclerView recyclerTopRightList;

  /**
   * Binding for the included layout, so its children are reached through this object rather than
   * found directly.
   */
  @NonNull
  public final IncludedLayoutBinding rightTopLayout;

  @NonNull
  public final TextView topListTitle;

  @NonNull
  public final TextView topRightListTitle;

  @NonNull
  public final TextView tvFullSummary;

  /**
   * Stores the views and the nested binding without checking them; bind is the path that verifies
   * each view exists.
   */
  public PanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerTopList,
      @NonNull RecyclerView recyclerTopRightList, @NonNull IncludedLayoutBinding rightTopLayout,
      @NonNull TextView topListTitle, @NonNull TextView topRightListTitle,
      @NonNull TextView tvFullSummary) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.recyclerTopList = recyclerTopList;
    this.recyclerTopRightList = recyclerTopRightList;
    this.rightTopLayout = rightTopLayout;
    this.topListTitle = topListTitle;
    this.topRightListTitle = topRightListTitle;
    this.tvFullSummary = tvFullSummary;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand. Parent layout params still
    // apply, but parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block with id set to the id just searched, which
    // becomes the name in the exception.
    missingId: {
      id = R.id.list_container;
      LinearLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recycler_top_list;
      RecyclerView recyclerTopList = rootView.findViewById(id);
      if (recyclerTopList == null) {
        break missingId;
      }

      id = R.id.recycler_top_right_list;
      RecyclerView recyclerTopRightList = rootView.findViewById(id);
      if (recyclerTopRightList == null) {
        break missingId;
      }

      id = R.id.right_top_layout;
      // Found as a plain View because it is the root of an included layout. Its own children are
      // then checked by IncludedLayoutBinding.bind, which may fail for ids of its own.
      View rightTopLayout = rootView.findViewById(id);
      if (rightTopLayout == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_rightTopLayout = IncludedLayoutBinding.bind(rightTopLayout);

      id = R.id.top_list_title;
      TextView topListTitle = rootView.findViewById(id);
      if (topListTitle == null) {
        break missingId;
      }

      id = R.id.top_right_list_title;
      TextView topRightListTitle = rootView.findViewById(id);
      if (topRightListTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_summary;
      TextView tvFullSummary = rootView.findViewById(id);
      if (tvFullSummary == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PanelBinding((LinearLayout) rootView, listContainer, recyclerTopList,
          recyclerTopRightList, binding_rightTopLayout, topListTitle, topRightListTitle,
          tvFullSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
