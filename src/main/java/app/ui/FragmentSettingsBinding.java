/*
 * Holds typed references to the views of the fragment_settings layout: three cards, ten rows, five
 * switches, five texts, and a nested binding for the included_total layout. inflate builds the
 * view tree and passes it to bind. bind looks up each required view by id and builds the binding
 * only when every one is found. If any lookup fails, bind throws a NullPointerException that names
 * the resource of the first missing view. A layout change that drops or renames one of these ids
 * therefore fails at bind time rather than later.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import cn.draderel.nicetools.foodtracker.R;

public final class FragmentSettingsBinding {
  /**
   * This is the layout root. bind casts the view it receives to LinearLayout, so the root of the
   * layout must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final RelativeLayout rowFirst;

  @NonNull
  public final RelativeLayout rowSecond;

  @NonNull
  public final RelativeLayout rowThird;

  @NonNull
  public final RelativeLayout rowFourth;

  @NonNull
  public final RelativeLayout rowFifth;

  @NonNull
  public final RelativeLayout rowSixth;

  @NonNull
  public final RelativeLayout rowSeventh;

  @NonNull
  public final RelativeLayout rowEighth;

  @NonNull
  public final RelativeLayout rowNinth;

  @NonNull
  public final RelativeLayout rowTenth;

  @NonNull
  public final Switch switchFirst;

  @NonNull
  public final Switch switchSecond;

  @NonNull
  public final Switch switchThird;

  @NonNull
  public final Switch switchFourth;

  @NonNull
  public final Switch switchFifth;

  /**
   * This is not a raw view. bind finds the root of the include and wraps it with
   * IncludedLayoutBinding.bind, so callers reach the included views through this nested binding.
   */
  @NonNull
  public final IncludedLayoutBinding includedTotal;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * Only stores the views it receives. All checking happens in bind, so building a binding
   * directly skips the missing-view check.
   */
  public FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardFirst,
      @NonNull CardView cardSecond, @NonNull CardView cardThird, @NonNull RelativeLayout rowFirst,
      @NonNull RelativeLayout rowSecond, @NonNull RelativeLayout rowThird,
      @NonNull RelativeLayout rowFourth, @NonNull RelativeLayout rowFifth,
      @NonNull RelativeLayout rowSixth, @NonNull RelativeLayout rowSeventh,
      @NonNull RelativeLayout rowEighth, @NonNull RelativeLayout rowNinth,
      @NonNull RelativeLayout rowTenth, @NonNull Switch switchFirst, @NonNull Switch switchSecond,
      @NonNull Switch switchThird, @NonNull Switch switchFourth, @NonNull Switch switchFifth,
      @NonNull IncludedLayoutBinding includedTotal, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull TextView textFifth) {
    this.rootView = rootView;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.rowSixth = rowSixth;
    this.rowSeventh = rowSeventh;
    this.rowEighth = rowEighth;
    this.rowNinth = rowNinth;
    this.rowTenth = rowTenth;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.switchFourth = switchFourth;
    this.switchFifth = switchFifth;
    this.includedTotal = includedTotal;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the bound view tree.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the layout
   * file are not resolved against any parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards. The parent is still passed
    // so the root gets layout params for it. parent must be non-null whenever attachToParent is
    // true, or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. When a lookup fails, the break leaves it on that
    // id, and the message after the block uses it.
    int id;
    // Labelled block: any missing view breaks out to the throw below. Reaching the return inside
    // means every lookup found its view.
    missingId: {
      // Lookups run in a fixed order: cards, rows, switches, the included layout, then texts. Only
      // the first missing view is reported; if row_third and text_first are both absent, the
      // message names row_third.
      id = R.id.card_first;
      CardView cardFirst = rootView.findViewById(id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.card_second;
      CardView cardSecond = rootView.findViewById(id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.card_third;
      CardView cardThird = rootView.findViewById(id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.row_first;
      RelativeLayout rowFirst = rootView.findViewById(id);
      if (rowFirst == null) {
        break missingId;
      }

      id = R.id.row_second;
      RelativeLayout rowSecond = rootView.findViewById(id);
      if (rowSecond == null) {
        break missingId;
      }

      id = R.id.row_third;
      RelativeLayout rowThird = rootView.findViewById(id);
      if (rowThird == null) {
        break missingId;
      }

      id = R.id.row_fourth;
      RelativeLayout rowFourth = rootView.findViewById(id);
      if (rowFourth == null) {
        break missingId;
      }

      id = R.id.row_fifth;
      RelativeLayout rowFifth = rootView.findViewById(id);
      if (rowFifth == null) {
        break missingId;
      }

      id = R.id.row_sixth;
      RelativeLayout rowSixth = rootView.findViewById(id);
      if (rowSixth == null) {
        break missingId;
      }

      id = R.id.row_seventh;
      RelativeLayout rowSeventh = rootView.findViewById(id);
      if (rowSeventh == null) {
        break missingId;
      }

      id = R.id.row_eighth;
      RelativeLayout rowEighth = rootView.findViewById(id);
      if (rowEighth == null) {
        break missingId;
      }

      id = R.id.row_ninth;
      RelativeLayout rowNinth = rootView.findViewById(id);
      if (rowNinth == null) {
        break missingId;
      }

      id = R.id.row_tenth;
      RelativeLayout rowTenth = rootView.findViewById(id);
      if (rowTenth == null) {
        break missingId;
      }

      id = R.id.switch_first;
      Switch switchFirst = rootView.findViewById(id);
      if (switchFirst == null) {
        break missingId;
      }

      id = R.id.switch_second;
      Switch switchSecond = rootView.findViewById(id);
      if (switchSecond == null) {
        break missingId;
      }

      id = R.id.switch_third;
      Switch switchThird = rootView.findViewById(id);
      if (switchThird == null) {
        break missingId;
      }

      id = R.id.switch_fourth;
      Switch switchFourth = rootView.findViewById(id);
      if (switchFourth == null) {
        break missingId;
      }

      id = R.id.switch_fifth;
      Switch switchFifth = rootView.findViewById(id);
      if (switchFifth == null) {
        break missingId;
      }

      id = R.id.included_total;
      // Found as a plain View because the root of the include is wrapped only afterwards.
      View includedTotal = rootView.findViewById(id);
      if (includedTotal == null) {
        break missingId;
      }
      // Bound before the text lookups, so this binding is built even if a later text view turns
      // out to be missing and the whole result is discarded.
      IncludedLayoutBinding binding_includedTotal = IncludedLayoutBinding.bind(includedTotal);

      id = R.id.text_first;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView textFifth = rootView.findViewById(id);
      if (textFifth == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSettingsBinding((LinearLayout) rootView, cardFirst, cardSecond, cardThird,
          rowFirst, rowSecond, rowThird, rowFourth, rowFifth, rowSixth, rowSeventh, rowEighth,
          rowNinth, rowTenth, switchFirst, switchSecond, switchThird, switchFourth, switchFifth,
          binding_includedTotal, textFirst, textSecond, textThird, textFourth, textFifth);
    }
    // Turns the failing id back into its resource name, so the message shows a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
