/*
 * View binding for the native_ad_item layout. It holds the root LinearLayout and five child views
 * found by id. inflate creates the layout and can optionally add it to a parent, then hands it to
 * bind. bind looks each id up in a fixed order and fails on the first one that is absent, so a
 * binding is only built when all five views exist.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  public NativeAdItemBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adView,
      @NonNull Button callToAction, @NonNull ImageView imageView, @NonNull TextView primary,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adView = adView;
    this.callToAction = callToAction;
    this.imageView = imageView;
    this.primary = primary;
    this.secondary = secondary;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and layout params from the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each break jumps past the block to the error below. Only the path where all five lookups
    // succeed returns from inside it.
    missingId: {
      id = R.id.ad_view;
      TemplateView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      Button callToAction = rootView.findViewById(id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = rootView.findViewById(id);
      if (secondary == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new NativeAdItemBinding((LinearLayout) rootView, adView, callToAction, imageView,
          primary, secondary);
    }
    // id still holds the lookup that failed. For example, if ad_view and call_to_action are found
    // but imageView is not, the message carries the resource name for R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
