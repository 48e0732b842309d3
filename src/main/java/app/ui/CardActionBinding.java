/*
 * Holds typed references to the views of the card_with_action layout: a button, an image and a
 * text view under a FrameLayout root. The inflate methods build the layout and pass its root to
 * bind. bind looks up each required view by ID and throws if one is absent, so a binding returned
 * by bind has every field set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.R;

public final class CardActionBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView label;

  public CardActionBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView iconView, @NonNull TextView label) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.label = label;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break out of this block it still names the
    // first view that was not found, for the error message.
    missingId: {
      id = R.id.btn_edit;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.food_icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects the root of the layout to be a
      // FrameLayout.
      return new CardActionBinding((FrameLayout) rootView, actionButton, iconView, label);
    }
    // getResourceName turns the integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
