/*
 * Binds the dinner_notification layout, whose one required child is the open button. inflate
 * builds the view tree and passes it to bind. bind returns the root and the button together, or
 * throws a NullPointerException naming the button's id when it is not found.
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
 * Binding for dinner_notification, the screen the dinner reminder opens.
 */
public final class DinnerNotificationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button openButton;

  public DinnerNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button openButton) {
    this.rootView = rootView;
    this.openButton = openButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DinnerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DinnerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dinner_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DinnerNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the view not found.
    missingId: {
      id = R.id.open_button;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new DinnerNotificationBinding((LinearLayout) rootView, openButton);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
