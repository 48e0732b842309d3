/*
 * Binds the lunch_notification layout, a LinearLayout root with one required open button. inflate
 * always creates the view unattached and goes through bind, so every instance comes from the same
 * lookup and cast.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.R;

/**
 * Binding for lunch_notification, the screen the lunch reminder opens.
 */
public final class LunchNotificationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button openButton;

  public LunchNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button openButton) {
    this.rootView = rootView;
    this.openButton = openButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the LinearLayout itself. The optional addView then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lunch_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchNotificationBinding bind(@NonNull View rootView) {
    int id;
    // If open_button is absent, the break skips construction, and the code below turns id into its
    // resource name for the NullPointerException message.
    missingId: {
      id = R.id.open_button;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      return new LunchNotificationBinding((LinearLayout) rootView, openButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
