/*
 * Holds typed references to the views of the scroll_card layout, whose root is a NestedScrollView.
 * inflate builds the layout and passes it to bind, which looks up each required child by ID. bind
 * also builds the included panel's own binding, and the constructor only stores what bind found. A
 * missing child makes bind throw rather than return a partial binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ScrollCardBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Binding for the included panel layout, built from the included_content view by
   * ViewPanelItemBinding.bind.
   */
  @NonNull
  public final ViewPanelItemBinding includedContent;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ZzHorizontalProgressBar pb;

  @NonNull
  public final RecyclerView rvMeat;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLeft;

  public ScrollCardBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardView,
      @NonNull ViewPanelItemBinding includedContent, @NonNull ImageView ivFood,
      @NonNull ZzHorizontalProgressBar pb, @NonNull RecyclerView rvMeat,
      @NonNull TextView textView8, @NonNull TextView tvWeight, @NonNull TextView tvWeightLeft) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.includedContent = includedContent;
    this.ivFood = ivFood;
    this.pb = pb;
    this.rvMeat = rvMeat;
    this.textView8 = textView8;
    this.tvWeight = tvWeight;
    this.tvWeightLeft = tvWeightLeft;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply only layout parameters; if asked,
    // attachment happens afterwards through addView. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scroll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollCardBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing. Lookups run in field order, and only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.included_content;
      View includedContent = rootView.findViewById(id);
      if (includedContent == null) {
        break missingId;
      }
      ViewPanelItemBinding binding_includedContent = ViewPanelItemBinding.bind(includedContent);

      id = R.id.iv_food;
      ImageView ivFood = rootView.findViewById(id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.pb;
      ZzHorizontalProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_meat;
      RecyclerView rvMeat = rootView.findViewById(id);
      if (rvMeat == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_left;
      TextView tvWeightLeft = rootView.findViewById(id);
      if (tvWeightLeft == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another class throws ClassCastException here.
      return new ScrollCardBinding((NestedScrollView) rootView, cardView, binding_includedContent,
          ivFood, pb, rvMeat, textView8, tvWeight, tvWeightLeft);
    }
    // Turns the numeric ID into its resource name, of the form package:type/entry, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
