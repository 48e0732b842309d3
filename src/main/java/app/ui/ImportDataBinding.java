/*
 * Holds typed references to the views of the import_data layout so callers need not look them up.
 * Both inflate overloads inflate the layout unattached, optionally add it to the parent, and pass
 * the root to bind. bind looks up the four required children in a fixed order and throws on the
 * first one it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for import_data: the chosen file and the select and import buttons.
 */
public final class ImportDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TemplateView adContainer;

  @NonNull
  public final Button importButton;

  @NonNull
  public final TextView pathView;

  @NonNull
  public final Button selectButton;

  public ImportDataBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adContainer,
      @NonNull Button importButton, @NonNull TextView pathView, @NonNull Button selectButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.importButton = importButton;
    this.pathView = pathView;
    this.selectButton = selectButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so bind receives the layout's own
    // root and not the parent. When attaching is asked for, addView does it afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.import_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. When a break leaves this block, id still names the missing
    // view, so the message below can report it.
    missingId: {
      id = R.id.ad_container;
      TemplateView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.import_button;
      Button importButton = rootView.findViewById(id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.path_view;
      TextView pathView = rootView.findViewById(id);
      if (pathView == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ImportDataBinding((LinearLayout) rootView, adContainer, importButton, pathView,
          selectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
