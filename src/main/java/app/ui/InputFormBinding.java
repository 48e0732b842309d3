/*
 * Holds typed references to the views of the input_form layout under a LinearLayout root. These
 * are two text inputs with their layouts, a frame container, an icon, and a nested binding for an
 * included layout. The inflate methods build the layout and hand its root to bind. bind resolves
 * each required view by ID in turn and throws a NullPointerException naming the first ID it cannot
 * find, so a binding returned by bind has every field set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final IncludedLayoutBinding includedBinding;

  public InputFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull FrameLayout container, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputLayout secondLayout, @NonNull ImageView icon,
      @NonNull IncludedLayoutBinding includedBinding) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.container = container;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.icon = icon;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when requested, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break out of this block, it names the
    // view that was missing.
    missingId: {
      id = R.id.input_1;
      TextInputEditText firstInput = rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.input_2;
      TextInputEditText secondInput = rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.input2_container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.input_layout_1;
      TextInputLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_2;
      TextInputLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.input_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.included;
      // The included layout is found as a plain View and then passed as the root to
      // IncludedLayoutBinding.bind.
      View includedBinding = rootView.findViewById(id);
      if (includedBinding == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(includedBinding);

      // The root is cast to LinearLayout, so bind expects the root of the layout to be a
      // LinearLayout.
      return new InputFormBinding((LinearLayout) rootView, firstInput, secondInput, container,
          firstLayout, secondLayout, icon, binding_included);
    }
    // getResourceName turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
