/*
 * Binds the empty_card layout. inflate inflates it without letting the inflater attach it, adds it
 * to parent only on request, and then calls bind. bind looks up card_second and throws
 * NullPointerException naming the resource when it is missing. The one-argument inflate uses a
 * null parent and no attaching.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import cn.draderel.nicetools.foodtracker.R;

/**
 * Binding for empty_card, the card that fragment_meal includes for an empty list.
 */
public final class EmptyCardBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardSecond;

  public EmptyCardBinding(@NonNull FrameLayout rootView, @NonNull CardView cardSecond) {
    this.rootView = rootView;
    this.cardSecond = cardSecond;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block and skips the return, so control reaches the
    // throw below with id still set.
    missingId: {
      id = R.id.card_second;
      CardView cardSecond = rootView.findViewById(id);
      if (cardSecond == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new EmptyCardBinding((FrameLayout) rootView, cardSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
