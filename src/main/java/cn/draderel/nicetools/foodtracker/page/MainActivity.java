/*
 * Builds the pager from the current MyConfig and rebuilds it whenever ConfigListenerViewModel
 * reports a change to the drink or snacks tab. fragments and pageIndexes are parallel lists that
 * setupPages fills together, so pager position i belongs to pageIndexes[i]. The add button, the
 * tab titles and intent routing all use that mapping. initContent calls setupPages before
 * handleIntent because handleIntent looks the requested page up in pageIndexes.
 */
package cn.draderel.nicetools.foodtracker.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig;
import cn.draderel.nicetools.foodtracker.model.food.MealType;
import cn.draderel.nicetools.foodtracker.page.backup.BackupActivity;
import cn.draderel.nicetools.foodtracker.page.billing.BillingOptionsActivity;
import cn.draderel.nicetools.foodtracker.page.calendar.CalendarChooserActivity;
import cn.draderel.nicetools.foodtracker.page.config.ConfigListenerViewModel;
import cn.draderel.nicetools.foodtracker.page.config.MyConfigActivity;
import cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupActivity;
import cn.draderel.nicetools.foodtracker.page.food.MyFoodActivity;
import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;
import cn.draderel.nicetools.foodtracker.page.statistics.DrinkStatisticsActivity;
import cn.draderel.nicetools.foodtracker.page.statistics.FoodStatisticsActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.AppPreferences;
import app.ui.BaseFragment;
import app.ui.ConfigRepository;
import app.ui.DrinkFragment;
import app.ui.FoodWeightUnitRepository;
import app.ui.FragmentListAdapter;
import app.ui.MainActivityBinding;
import app.ui.MealRecordFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen: a tab per meal (and the drink and snacks tabs as the settings say), an add
 * button for the current tab, and a drawer that opens the other screens.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set by the injector that Hilt_MainActivity.inject calls.
     */
    @Inject
    public AppPreferences preferencesModel;
    @Inject
    public FoodWeightUnitRepository foodWeightUnitModel;
    @Inject
    public ConfigRepository myConfigModel;

    /**
     * Set in createContentView; initContent and the page methods read it through this field.
     */
    public MainActivityBinding binding;
    /**
     * Index i matches pager position i and pageIndexes entry i; both lists are cleared and
     * refilled together.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /** The page_index of each tab: 0 for drinks, else the meal type code. */
    public List<Integer> pageIndexes = new ArrayList<>();
    /**
     * Kept so setupPages can detach the previous mediator before it attaches a new one to the same
     * tabs and pager.
     */
    public TabLayoutMediator tabLayoutMediator;

    @Override
    public View createContentView() {
        binding = MainActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initContent() {
        binding.toolbar.setTitle(R.string.app_name);
        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // Matches the toggle icon to the drawer's current open or closed state.
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(this);
        // Sends action code 1 to the page shown now, and the cast expects every page to be a
        // BaseFragment. getCurrentItem indexes fragments directly because the adapter is built
        // from that list.
        binding.fab.setOnClickListener(v ->
                ((BaseFragment<?>) fragments.get(binding.viewPager.getCurrentItem())).onAction(1, null));
        setupPages();
        ConfigListenerViewModel configListener = new ViewModelProvider(this).get(ConfigListenerViewModel.class);
        // Each event rebuilds every page, not only the tab that changed.
        configListener.getDrinkTabEvents().observe(this, event -> setupPages());
        configListener.getSnacksTabEvents().observe(this, event -> setupPages());
        handleIntent(getIntent());
    }

    /**
     * Example: drinks on and snacks off gives pageIndexes 0 followed by each meal code except that
     * of snakes, in MealType declaration order.
     */
    public void setupPages() {
        MyConfig config = MyApp.getInstance().getConfig();
        fragments.clear();
        pageIndexes.clear();
        if (config.isOpenDrinkUI()) {
            fragments.add(new DrinkFragment());
            pageIndexes.add(0);
        }
        for (MealType mealType : MealType.values()) {
            // snakes is the only meal type hidden by a setting; every other type always gets a
            // tab.
            if (mealType != MealType.snakes || config.isOpenSnakeUI()) {
                fragments.add(MealRecordFragment.newInstance(mealType.code));
                pageIndexes.add(mealType.code);
            }
        }
        if (tabLayoutMediator != null) {
            // Drops the old mediator's listeners on the tabs and pager before a new adapter is
            // set.
            tabLayoutMediator.detach();
        }
        // The adapter hands back the same fragments, so none may be destroyed and built again.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentListAdapter(this, fragments));
        tabLayoutMediator = new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, position) -> {
            int pageIndex = pageIndexes.get(position);
            // Index 0 gives the drinks title; any other value is a meal code whose description
            // string is used.
            tab.setText(pageIndex == 0 ? R.string.food_type_drinks : MealType.fromCode(pageIndex).desResId);
        });
        tabLayoutMediator.attach();
    }

    /**
     * Reminders open this screen at their meal's tab (page_index), or straight into adding a
     * record for the meal (extra_action).
     */
    public void handleIntent(Intent intent) {
        int pageIndex = intent.getIntExtra("page_index", -1);
        // The add action replaces pageIndex with the meal code, so the pager also lands on that
        // meal's tab.
        if ("action_add_food_record".equals(intent.getStringExtra("extra_action"))) {
            // Breakfast is used when the meal code extra is missing.
            int mealTypeCode = intent.getIntExtra("EXTRA_MEAL_TYPE_CODE", MealType.breakfast.code);
            pageIndex = mealTypeCode;
            Intent addIntent = new Intent(this, AddFoodRecordActivity.class);
            addIntent.putExtra("EXTRA_MEAL_TYPE_CODE", mealTypeCode);
            startActivity(addIntent);
        }
        // A tab hidden by the settings is missing from pageIndexes, so the pager stays where it
        // is; false jumps there without animation.
        if (pageIndexes.contains(pageIndex)) {
            binding.viewPager.setCurrentItem(pageIndexes.indexOf(pageIndex), false);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Class<?> screen = null;
        int id = item.getItemId();
        if (id == R.id.nav_my_foods) {
            screen = MyFoodActivity.class;
        } else if (id == R.id.nav_my_cups) {
            screen = MyCupActivity.class;
        } else if (id == R.id.nav_calendar) {
            screen = CalendarChooserActivity.class;
        } else if (id == R.id.nav_food_statistics) {
            screen = FoodStatisticsActivity.class;
        } else if (id == R.id.nav_drink_statistics) {
            screen = DrinkStatisticsActivity.class;
        } else if (id == R.id.nav_backup) {
            screen = BackupActivity.class;
        } else if (id == R.id.nav_settings) {
            screen = MyConfigActivity.class;
        } else if (id == R.id.nav_premium) {
            screen = BillingOptionsActivity.class;
        }
        // The drawer closes even for an unmatched id; returning false then tells NavigationView
        // not to show the item as selected.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (screen == null) {
            return false;
        }
        startActivity(new Intent(this, screen));
        return true;
    }
}
