/*
 * Holds typed references to the required views of the add_food_record layout, including an
 * included header wrapped in its own IncludedLayoutBinding. inflate builds the tree unattached and
 * hands its root to bind. bind looks up each id in a fixed order and either builds the binding
 * from all of them or throws, naming the first one it could not find. Callers read the public
 * fields directly; the constructor only stores them.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.ads.nativetemplates.TemplateView;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binding for add_food_record: the meal, the food tiles, weight and unit, date, time and note.
 */
public final class AddFoodRecordBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final EditText editText;

  /**
   * Not a view: this is the included header layout's binding, built in bind from the included
   * root.
   */
  @NonNull
  public final IncludedLayoutBinding header;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Both spinner types are required: the AppCompatSpinner and the library MaterialSpinner, each
   * under its own id.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final MaterialSpinner spinnerMaterial;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  public AddFoodRecordBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adView,
      @NonNull EditText editText, @NonNull IncludedLayoutBinding header,
      @NonNull ImageView imageView2, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull AppCompatSpinner spinner, @NonNull MaterialSpinner spinnerMaterial,
      @NonNull EditText textInput, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.adView = adView;
    this.editText = editText;
    this.header = header;
    this.imageView2 = imageView2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.spinner = spinner;
    this.spinnerMaterial = spinnerMaterial;
    this.textInput = textInput;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFoodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFoodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always runs on this root; attachToParent
    // true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.add_food_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFoodRecordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the id that failed, which
    // skips the constructor.
    missingId: {
      // Lookup order decides which id is reported: if both ad_view and text_view6 were missing,
      // only ad_view would be named.
      id = R.id.ad_view;
      TemplateView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before image_view2 and the later ids are
      // checked.
      IncludedLayoutBinding binding_header = IncludedLayoutBinding.bind(header);

      id = R.id.image_view2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_material;
      MaterialSpinner spinnerMaterial = rootView.findViewById(id);
      if (spinnerMaterial == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new AddFoodRecordBinding((LinearLayout) rootView, adView, editText, binding_header,
          imageView2, layout1, layout2, spinner, spinnerMaterial, textInput, textView1, textView2,
          textView3, textView6);
    }
    // Resolves the int id to its resource name, so the message names the view; for example, a
    // missing spinner_material appears by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
