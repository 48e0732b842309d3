/*
 * Shows the icons from FoodCatalog in a three-column grid and returns the one picked in
 * IconAdapter when the save menu item is tapped. The icon goes back with RESULT_OK under
 * result_select_food_icon, the key AddMyFoodActivity reads; the back key returns RESULT_CANCELED
 * with no data.
 */
package cn.draderel.nicetools.foodtracker.page.food;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.draderel.nicetools.base_module.view.BaseActivity;
import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;

import app.ui.FoodCatalog;
import app.ui.FragmentListBinding;
import app.ui.IconAdapter;

import java.util.List;

public class MyFoodIconChooseActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    public List<FoodIcon> icons;

    public IconAdapter adapter;

    public FragmentListBinding binding;

    @Override
    public View createContentView() {
        binding = FragmentListBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        closeWithSlide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.m_save) {
            Intent i = new Intent();
            // Whatever adapter.getSelectedIcon returns is put in the result, and the caller reads
            // it back as a serializable extra.
            i.putExtra("result_select_food_icon", adapter.getSelectedIcon());
            setResult(RESULT_OK, i);
            closeWithSlide();
        }
        return true;
    }

    @Override
    public void initContent() {
        setupToolbar(binding.emptyState.toolbar, "\u9009\u62e9\u98df\u7269\u56fe\u7247");

        // The save menu item reaches onMenuItemClick only through this listener.
        binding.emptyState.toolbar.setOnMenuItemClickListener(this);

        icons = FoodCatalog.getFoodIcons();
        adapter = new IconAdapter(activity, icons);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(adapter);
    }
}
