/*
 * View binding for the main_activity layout, whose root is a DrawerLayout. inflate() builds the
 * view tree and passes it to bind(). bind() looks up each required child by ID and fails on the
 * first one that is absent, so a layout edit that removes or renames one of these IDs breaks at
 * startup. drawerLayout and rootView both refer to the root view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.draderel.nicetools.foodtracker.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class MainActivityBinding {
  public final DrawerLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout contentMain;

  /**
   * The same object as rootView. bind() casts the root instead of looking it up by ID.
   */
  public final DrawerLayout drawerLayout;

  public final FloatingActionButton fab;

  public final NavigationView navigationView;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  public MainActivityBinding(DrawerLayout rootView, AppBarLayout appBarLayout,
      CoordinatorLayout contentMain, DrawerLayout drawerLayout,
      FloatingActionButton fab, NavigationView navigationView,
      TabLayout tabs, Toolbar toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.navigationView = navigationView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. When attachToParent is true it is added to parent
    // afterward, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityBinding bind(View rootView) {
    // Holds the ID of the current lookup, so that after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_main;
      CoordinatorLayout contentMain = rootView.findViewById(id);
      if (contentMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, appBarLayout, contentMain,
          drawerLayout, fab, navigationView, tabs, toolbar, viewPager);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing tabs view
    // gives the package, then ":id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
