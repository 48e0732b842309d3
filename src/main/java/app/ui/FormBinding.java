/*
 * Holds direct references to every view of the form layout: two check boxes, thirty-three text
 * fields, thirty-three text input layouts, a container, an image, two sections, a spinner, a title
 * and a nested row binding. Callers reach these views without searching for them. Each inflate
 * overload creates the layout and hands its root to bind. bind looks up each required view by id,
 * stops at the first one that is absent and throws an exception naming it. Otherwise it passes all
 * the views by position to the constructor, which only stores them in final fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is public and final, so the set of views is fixed once the object is built; if a
 * view is later replaced in the hierarchy, the field still points at the old one.
 */
public final class FormBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; getRoot returns
   * this same reference.
   */
  public final LinearLayout rootView;

  /**
   * Both check boxes are found by their own ids, and each must exist or bind throws before the
   * constructor runs.
   */
  public final CheckBox checkBox1;

  public final CheckBox checkBox2;

  /**
   * Declared here, but its constructor parameter comes after input9, so field order and parameter
   * order differ; bind and the constructor call follow the parameter order.
   */
  public final FrameLayout container;

  /**
   * Text fields are declared and passed in the string order of their names, so input1 is followed
   * by input10 through input19 before input2. Every one has the same type, so a swap still
   * compiles.
   */
  public final TextInputEditText input1;

  public final TextInputEditText input10;

  public final TextInputEditText input11;

  public final TextInputEditText input12;

  public final TextInputEditText input13;

  public final TextInputEditText input14;

  public final TextInputEditText input15;

  public final TextInputEditText input16;

  public final TextInputEditText input17;

  public final TextInputEditText input18;

  public final TextInputEditText input19;

  public final TextInputEditText input2;

  public final TextInputEditText input20;

  public final TextInputEditText input21;

  public final TextInputEditText input22;

  public final TextInputEditText input23;

  public final TextInputEditText input24;

  public final TextInputEditText input25;

  public final TextInputEditText input26;

  public final TextInputEditText input27;

  public final TextInputEditText input28;

  public final TextInputEditText input29;

  public final TextInputEditText input3;

  public final TextInputEditText input30;

  public final TextInputEditText input31;

  public final TextInputEditText input32;

  public final TextInputEditText input33;

  public final TextInputEditText input4;

  public final TextInputEditText input5;

  public final TextInputEditText input6;

  public final TextInputEditText input7;

  public final TextInputEditText input8;

  public final TextInputEditText input9;

  /**
   * The thirty-three layouts follow the same string ordering as the text fields; no code here
   * links a layout to a text field by its number.
   */
  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout10;

  public final TextInputLayout inputLayout11;

  public final TextInputLayout inputLayout12;

  public final TextInputLayout inputLayout13;

  public final TextInputLayout inputLayout14;

  public final TextInputLayout inputLayout15;

  public final TextInputLayout inputLayout16;

  public final TextInputLayout inputLayout17;

  public final TextInputLayout inputLayout18;

  public final TextInputLayout inputLayout19;

  public final TextInputLayout inputLayout2;

  public final TextInputLayout inputLayout20;

  public final TextInputLayout inputLayout21;

  public final TextInputLayout inputLayout22;

  public final TextInputLayout inputLayout23;

  public final TextInputLayout inputLayout24;

  public final TextInputLayout inputLayout25;

  public final TextInputLayout inputLayout26;

  public final TextInputLayout inputLayout27;

  public final TextInputLayout inputLayout28;

  public final TextInputLayout inputLayout29;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout30;

  public final TextInputLayout inputLayout31;

  public final TextInputLayout inputLayout32;

  public final TextInputLayout inputLayout33;

  public final TextInputLayout inputLayout4;

  public final TextInputLayout inputLayout5;

  public final TextInputLayout inputLayout6;

  public final TextInputLayout inputLayout7;

  public final TextInputLayout inputLayout8;

  public final TextInputLayout inputLayout9;

  public final ImageView imageView;

  /**
   * The two sections share the root's type, so passing one in place of the other, or in place of
   * rootView, would compile without error.
   */
  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  /**
   * The view with this id must be an AppCompatSpinner or a subclass of it; a plain Spinner would
   * make the typed assignment in bind throw ClassCastException.
   */
  public final AppCompatSpinner spinner;

  /**
   * Not a view itself but another binding object, created by IncludedLayoutBinding.bind from the
   * view whose id is rowBinding.
   */
  public final IncludedLayoutBinding rowBinding;

  /**
   * Looked up last, so if it and any earlier view are both missing, the error names the earlier
   * one.
   */
  public final TextView titleText;

  /**
   * Only stores references and checks nothing, so a direct call may pass nulls that bind would
   * have rejected. It takes 76 parameters: the root, 2 check boxes, 33 text fields, the container,
   * 33 layouts, the image, 2 sections, the spinner, the row binding and the title. For example,
   * input2 is the 15th parameter, right after input19.
   */
  public FormBinding(LinearLayout rootView, CheckBox checkBox1,
      CheckBox checkBox2,
      TextInputEditText input1, TextInputEditText input10,
      TextInputEditText input11, TextInputEditText input12,
      TextInputEditText input13, TextInputEditText input14,
      TextInputEditText input15, TextInputEditText input16,
      TextInputEditText input17, TextInputEditText input18,
      TextInputEditText input19, TextInputEditText input2,
      TextInputEditText input20, TextInputEditText input21,
      TextInputEditText input22, TextInputEditText input23,
      TextInputEditText input24, TextInputEditText input25,
      TextInputEditText input26, TextInputEditText input27,
      TextInputEditText input28, TextInputEditText input29,
      TextInputEditText input3, TextInputEditText input30,
      TextInputEditText input31, TextInputEditText input32,
      TextInputEditText input33, TextInputEditText input4,
      TextInputEditText input5, TextInputEditText input6,
      TextInputEditText input7, TextInputEditText input8,
      TextInputEditText input9, FrameLayout container, TextInputLayout inputLayout1,
      TextInputLayout inputLayout10, TextInputLayout inputLayout11,
      TextInputLayout inputLayout12, TextInputLayout inputLayout13,
      TextInputLayout inputLayout14, TextInputLayout inputLayout15,
      TextInputLayout inputLayout16, TextInputLayout inputLayout17,
      TextInputLayout inputLayout18, TextInputLayout inputLayout19,
      TextInputLayout inputLayout2, TextInputLayout inputLayout20,
      TextInputLayout inputLayout21, TextInputLayout inputLayout22,
      TextInputLayout inputLayout23, TextInputLayout inputLayout24,
      TextInputLayout inputLayout25, TextInputLayout inputLayout26,
      TextInputLayout inputLayout27, TextInputLayout inputLayout28,
      TextInputLayout inputLayout29, TextInputLayout inputLayout3,
      TextInputLayout inputLayout30, TextInputLayout inputLayout31,
      TextInputLayout inputLayout32, TextInputLayout inputLayout33,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5,
      TextInputLayout inputLayout6, TextInputLayout inputLayout7,
      TextInputLayout inputLayout8, TextInputLayout inputLayout9,
      ImageView imageView, LinearLayout sectionOne,
      LinearLayout sectionTwo, AppCompatSpinner spinner,
      IncludedLayoutBinding rowBinding, TextView titleText) {
    // Each field is final, so this assignment list is the only place it is set; a field left out
    // here would not compile.
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.input1 = input1;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.input13 = input13;
    this.input14 = input14;
    this.input15 = input15;
    this.input16 = input16;
    this.input17 = input17;
    this.input18 = input18;
    this.input19 = input19;
    this.input2 = input2;
    this.input20 = input20;
    this.input21 = input21;
    this.input22 = input22;
    this.input23 = input23;
    this.input24 = input24;
    this.input25 = input25;
    this.input26 = input26;
    this.input27 = input27;
    this.input28 = input28;
    this.input29 = input29;
    this.input3 = input3;
    this.input30 = input30;
    this.input31 = input31;
    this.input32 = input32;
    this.input33 = input33;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    // Assigned between input9 and inputLayout1 to match its parameter slot, not its place among
    // the field declarations.
    this.container = container;
    this.inputLayout1 = inputLayout1;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.inputLayout13 = inputLayout13;
    this.inputLayout14 = inputLayout14;
    this.inputLayout15 = inputLayout15;
    this.inputLayout16 = inputLayout16;
    this.inputLayout17 = inputLayout17;
    this.inputLayout18 = inputLayout18;
    this.inputLayout19 = inputLayout19;
    this.inputLayout2 = inputLayout2;
    this.inputLayout20 = inputLayout20;
    this.inputLayout21 = inputLayout21;
    this.inputLayout22 = inputLayout22;
    this.inputLayout23 = inputLayout23;
    this.inputLayout24 = inputLayout24;
    this.inputLayout25 = inputLayout25;
    this.inputLayout26 = inputLayout26;
    this.inputLayout27 = inputLayout27;
    this.inputLayout28 = inputLayout28;
    this.inputLayout29 = inputLayout29;
    this.inputLayout3 = inputLayout3;
    this.inputLayout30 = inputLayout30;
    this.inputLayout31 = inputLayout31;
    this.inputLayout32 = inputLayout32;
    this.inputLayout33 = inputLayout33;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.imageView = imageView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.spinner = spinner;
    this.rowBinding = rowBinding;
    this.titleText = titleText;
  }

  /**
   * Returns the view that bind received, cast to LinearLayout, with no copy made; this is the view
   * a caller adds to a window or parent to show the form.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. The null parent is never dereferenced because
   * attachToParent is false, and the root gets no layout params from a parent.
   */
  public static FormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When it is false, parent may be null.
   */
  public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attachToRoot, so LayoutInflater returns the layout's own root rather
    // than parent, and that root is what bind expects. A non-null parent still supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the form's own view while still adding it
      // to parent when asked.
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here, and with attachToParent true the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, for example a view that is already in a
   * hierarchy. The view must be a LinearLayout or the final cast throws ClassCastException, and
   * each id below must resolve to a view of the declared type.
   */
  public static FormBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failure: each failed lookup breaks out of it to the
    // error code below, and success returns from inside, so the code after the block runs only
    // when a view is missing.
    missingId: {
      // findViewById checks rootView itself and then its descendants, so a matching id at any
      // depth under rootView satisfies the lookup, not only a direct child.
      id = R.id.checkBox1;
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = rootView.findViewById(id);
      if (checkBox2 == null) {
        break missingId;
      }

      // Lookups run in the same string order as the parameters. If input10 and input2 are both
      // missing, input10 is checked first, so the exception names only input10, and input2 goes
      // unreported until the first is fixed.
      id = R.id.input1;
      TextInputEditText input1 = rootView.findViewById(id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input10;
      TextInputEditText input10 = rootView.findViewById(id);
      if (input10 == null) {
        break missingId;
      }

      id = R.id.input11;
      TextInputEditText input11 = rootView.findViewById(id);
      if (input11 == null) {
        break missingId;
      }

      id = R.id.input12;
      TextInputEditText input12 = rootView.findViewById(id);
      if (input12 == null) {
        break missingId;
      }

      id = R.id.input13;
      TextInputEditText input13 = rootView.findViewById(id);
      if (input13 == null) {
        break missingId;
      }

      id = R.id.input14;
      TextInputEditText input14 = rootView.findViewById(id);
      if (input14 == null) {
        break missingId;
      }

      id = R.id.input15;
      TextInputEditText input15 = rootView.findViewById(id);
      if (input15 == null) {
        break missingId;
      }

      id = R.id.input16;
      TextInputEditText input16 = rootView.findViewById(id);
      if (input16 == null) {
        break missingId;
      }

      id = R.id.input17;
      TextInputEditText input17 = rootView.findViewById(id);
      if (input17 == null) {
        break missingId;
      }

      id = R.id.input18;
      TextInputEditText input18 = rootView.findViewById(id);
      if (input18 == null) {
        break missingId;
      }

      id = R.id.input19;
      TextInputEditText input19 = rootView.findViewById(id);
      if (input19 == null) {
        break missingId;
      }

      // Checked only after input1 and input10 through input19 all succeed, matching its 15th
      // parameter position.
      id = R.id.input2;
      TextInputEditText input2 = rootView.findViewById(id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input20;
      TextInputEditText input20 = rootView.findViewById(id);
      if (input20 == null) {
        break missingId;
      }

      id = R.id.input21;
      TextInputEditText input21 = rootView.findViewById(id);
      if (input21 == null) {
        break missingId;
      }

      id = R.id.input22;
      TextInputEditText input22 = rootView.findViewById(id);
      if (input22 == null) {
        break missingId;
      }

      id = R.id.input23;
      TextInputEditText input23 = rootView.findViewById(id);
      if (input23 == null) {
        break missingId;
      }

      id = R.id.input24;
      TextInputEditText input24 = rootView.findViewById(id);
      if (input24 == null) {
        break missingId;
      }

      id = R.id.input25;
      TextInputEditText input25 = rootView.findViewById(id);
      if (input25 == null) {
        break missingId;
      }

      id = R.id.input26;
      TextInputEditText input26 = rootView.findViewById(id);
      if (input26 == null) {
        break missingId;
      }

      id = R.id.input27;
      TextInputEditText input27 = rootView.findViewById(id);
      if (input27 == null) {
        break missingId;
      }

      id = R.id.input28;
      TextInputEditText input28 = rootView.findViewById(id);
      if (input28 == null) {
        break missingId;
      }

      id = R.id.input29;
      TextInputEditText input29 = rootView.findViewById(id);
      if (input29 == null) {
        break missingId;
      }

      id = R.id.input3;
      TextInputEditText input3 = rootView.findViewById(id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input30;
      TextInputEditText input30 = rootView.findViewById(id);
      if (input30 == null) {
        break missingId;
      }

      id = R.id.input31;
      TextInputEditText input31 = rootView.findViewById(id);
      if (input31 == null) {
        break missingId;
      }

      id = R.id.input32;
      TextInputEditText input32 = rootView.findViewById(id);
      if (input32 == null) {
        break missingId;
      }

      id = R.id.input33;
      TextInputEditText input33 = rootView.findViewById(id);
      if (input33 == null) {
        break missingId;
      }

      id = R.id.input4;
      TextInputEditText input4 = rootView.findViewById(id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input5;
      TextInputEditText input5 = rootView.findViewById(id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.input6;
      TextInputEditText input6 = rootView.findViewById(id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.input7;
      TextInputEditText input7 = rootView.findViewById(id);
      if (input7 == null) {
        break missingId;
      }

      id = R.id.input8;
      TextInputEditText input8 = rootView.findViewById(id);
      if (input8 == null) {
        break missingId;
      }

      id = R.id.input9;
      TextInputEditText input9 = rootView.findViewById(id);
      if (input9 == null) {
        break missingId;
      }

      // Looked up between the last text field and the first layout, matching its parameter slot,
      // so a missing container is reported only if all thirty-three text fields exist.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Layout lookups repeat the string ordering, so inputLayout2 is checked after inputLayout19
      // and before inputLayout20.
      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = rootView.findViewById(id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout10;
      TextInputLayout inputLayout10 = rootView.findViewById(id);
      if (inputLayout10 == null) {
        break missingId;
      }

      id = R.id.inputLayout11;
      TextInputLayout inputLayout11 = rootView.findViewById(id);
      if (inputLayout11 == null) {
        break missingId;
      }

      id = R.id.inputLayout12;
      TextInputLayout inputLayout12 = rootView.findViewById(id);
      if (inputLayout12 == null) {
        break missingId;
      }

      id = R.id.inputLayout13;
      TextInputLayout inputLayout13 = rootView.findViewById(id);
      if (inputLayout13 == null) {
        break missingId;
      }

      id = R.id.inputLayout14;
      TextInputLayout inputLayout14 = rootView.findViewById(id);
      if (inputLayout14 == null) {
        break missingId;
      }

      id = R.id.inputLayout15;
      TextInputLayout inputLayout15 = rootView.findViewById(id);
      if (inputLayout15 == null) {
        break missingId;
      }

      id = R.id.inputLayout16;
      TextInputLayout inputLayout16 = rootView.findViewById(id);
      if (inputLayout16 == null) {
        break missingId;
      }

      id = R.id.inputLayout17;
      TextInputLayout inputLayout17 = rootView.findViewById(id);
      if (inputLayout17 == null) {
        break missingId;
      }

      id = R.id.inputLayout18;
      TextInputLayout inputLayout18 = rootView.findViewById(id);
      if (inputLayout18 == null) {
        break missingId;
      }

      id = R.id.inputLayout19;
      TextInputLayout inputLayout19 = rootView.findViewById(id);
      if (inputLayout19 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = rootView.findViewById(id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.inputLayout20;
      TextInputLayout inputLayout20 = rootView.findViewById(id);
      if (inputLayout20 == null) {
        break missingId;
      }

      id = R.id.inputLayout21;
      TextInputLayout inputLayout21 = rootView.findViewById(id);
      if (inputLayout21 == null) {
        break missingId;
      }

      id = R.id.inputLayout22;
      TextInputLayout inputLayout22 = rootView.findViewById(id);
      if (inputLayout22 == null) {
        break missingId;
      }

      id = R.id.inputLayout23;
      TextInputLayout inputLayout23 = rootView.findViewById(id);
      if (inputLayout23 == null) {
        break missingId;
      }

      id = R.id.inputLayout24;
      TextInputLayout inputLayout24 = rootView.findViewById(id);
      if (inputLayout24 == null) {
        break missingId;
      }

      id = R.id.inputLayout25;
      TextInputLayout inputLayout25 = rootView.findViewById(id);
      if (inputLayout25 == null) {
        break missingId;
      }

      id = R.id.inputLayout26;
      TextInputLayout inputLayout26 = rootView.findViewById(id);
      if (inputLayout26 == null) {
        break missingId;
      }

      id = R.id.inputLayout27;
      TextInputLayout inputLayout27 = rootView.findViewById(id);
      if (inputLayout27 == null) {
        break missingId;
      }

      id = R.id.inputLayout28;
      TextInputLayout inputLayout28 = rootView.findViewById(id);
      if (inputLayout28 == null) {
        break missingId;
      }

      id = R.id.inputLayout29;
      TextInputLayout inputLayout29 = rootView.findViewById(id);
      if (inputLayout29 == null) {
        break missingId;
      }

      id = R.id.inputLayout3;
      TextInputLayout inputLayout3 = rootView.findViewById(id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.inputLayout30;
      TextInputLayout inputLayout30 = rootView.findViewById(id);
      if (inputLayout30 == null) {
        break missingId;
      }

      id = R.id.inputLayout31;
      TextInputLayout inputLayout31 = rootView.findViewById(id);
      if (inputLayout31 == null) {
        break missingId;
      }

      id = R.id.inputLayout32;
      TextInputLayout inputLayout32 = rootView.findViewById(id);
      if (inputLayout32 == null) {
        break missingId;
      }

      id = R.id.inputLayout33;
      TextInputLayout inputLayout33 = rootView.findViewById(id);
      if (inputLayout33 == null) {
        break missingId;
      }

      id = R.id.inputLayout4;
      TextInputLayout inputLayout4 = rootView.findViewById(id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.inputLayout5;
      TextInputLayout inputLayout5 = rootView.findViewById(id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = R.id.inputLayout6;
      TextInputLayout inputLayout6 = rootView.findViewById(id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = R.id.inputLayout7;
      TextInputLayout inputLayout7 = rootView.findViewById(id);
      if (inputLayout7 == null) {
        break missingId;
      }

      id = R.id.inputLayout8;
      TextInputLayout inputLayout8 = rootView.findViewById(id);
      if (inputLayout8 == null) {
        break missingId;
      }

      id = R.id.inputLayout9;
      TextInputLayout inputLayout9 = rootView.findViewById(id);
      if (inputLayout9 == null) {
        break missingId;
      }

      // From here on, the lookups follow the remaining parameters: image, sections, spinner, row
      // and title.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sectionOne;
      LinearLayout sectionOne = rootView.findViewById(id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.sectionTwo;
      LinearLayout sectionTwo = rootView.findViewById(id);
      if (sectionTwo == null) {
        break missingId;
      }

      // The typed local means a view with this id that is not an AppCompatSpinner fails with
      // ClassCastException here, not with the missing-view message.
      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; the nested binding
      // decides how to read it.
      id = R.id.rowBinding;
      View rowView = rootView.findViewById(id);
      if (rowView == null) {
        break missingId;
      }
      // Any exception from IncludedLayoutBinding.bind is not caught here and passes straight out
      // of this method, skipping the message built below; views already found are discarded.
      IncludedLayoutBinding rowBinding = IncludedLayoutBinding.bind(rowView);

      // Checked after the nested binding is built, so a missing title is reported only once the
      // row binding has succeeded.
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Long runs share one type,
      // so a swapped pair such as input2 and input20 compiles and silently binds each field to the
      // other view.
      return new FormBinding((LinearLayout) rootView, checkBox1, checkBox2, input1,
          input10, input11, input12, input13, input14, input15, input16, input17, input18, input19,
          input2, input20, input21, input22, input23, input24, input25, input26, input27, input28,
          input29, input3, input30, input31, input32, input33, input4, input5, input6, input7,
          input8, input9, container, inputLayout1, inputLayout10, inputLayout11, inputLayout12,
          inputLayout13, inputLayout14, inputLayout15, inputLayout16, inputLayout17, inputLayout18,
          inputLayout19, inputLayout2, inputLayout20, inputLayout21, inputLayout22, inputLayout23,
          inputLayout24, inputLayout25, inputLayout26, inputLayout27, inputLayout28, inputLayout29,
          inputLayout3, inputLayout30, inputLayout31, inputLayout32, inputLayout33, inputLayout4,
          inputLayout5, inputLayout6, inputLayout7, inputLayout8, inputLayout9, imageView,
          sectionOne, sectionTwo, spinner, rowBinding, titleText);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into the package:type/entry form, and it throws Resources.NotFoundException instead if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the resource name,
    // for example id/input2 when that field is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
