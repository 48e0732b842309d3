/*
 * Holds typed references to the backup_activity layout's included app bar, tab strip and pager.
 * inflate creates the tree unattached and passes its root to bind. bind looks up the three ids in
 * order and throws, naming the first one that is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for backup_activity: the backup and import tabs.
 */
public final class BackupActivityBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The app bar is an included layout, so this field holds its binding rather than a view.
   */
  @NonNull
  public final IncludedLayoutBinding appBarBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public BackupActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludedLayoutBinding appBarBinding, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached afterwards; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.backup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, leaving id set to the failed lookup for the error
    // message.
    missingId: {
      id = R.id.app_bar_binding;
      View appBarBinding = rootView.findViewById(id);
      if (appBarBinding == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_appBarBinding = IncludedLayoutBinding.bind(appBarBinding);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BackupActivityBinding((LinearLayout) rootView, binding_appBarBinding, tabLayout,
          viewPager);
    }
    // getResourceName gives the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
