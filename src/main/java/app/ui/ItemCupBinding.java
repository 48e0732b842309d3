/*
 * Gives typed access to the five views of one item_cup row: count, unit and name text, icon image
 * and delete button. inflate creates the row unattached and passes it to bind. bind resolves each
 * child id in turn and either builds the binding or throws, naming the first id it could not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.R;

/**
 * Binding for item_cup, one row of the cup list.
 */
public final class ItemCupBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unitText;

  public ItemCupBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ImageView deleteButton, @NonNull ImageView iconImage, @NonNull TextView nameText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.countText = countText;
    this.deleteButton = deleteButton;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.unitText = unitText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so bind sees the row's own root. When attachToParent
    // is true the row is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCupBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a check that finds null breaks out here with id still set to the id just
    // tried. That skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout; otherwise it throws ClassCastException.
      return new ItemCupBinding((LinearLayout) rootView, countText, deleteButton, iconImage,
          nameText, unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
