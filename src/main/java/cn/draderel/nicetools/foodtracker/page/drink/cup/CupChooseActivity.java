/*
 * Shows every CupIcon value in a three-column grid. On done, it returns the adapter's selected
 * icon to the caller as a Serializable extra under "result_select_cup", the key AddMyCupActivity
 * reads. Back returns RESULT_CANCELED with no data.
 */
package cn.draderel.nicetools.foodtracker.page.drink.cup;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.draderel.nicetools.base_module.view.BaseActivity;
import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;

import app.ui.CupChooseBinding;
import app.ui.CupIconAdapter;

import java.util.Arrays;
import java.util.List;

public class CupChooseActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    private CupChooseBinding binding;
    private CupIconAdapter adapter;
    List<CupIcon> icons;

    @Override
    public View createContentView() {
        binding = CupChooseBinding.inflate(LayoutInflater.from(this.activity));
        return binding.getRoot();
    }

    @Override
    public void initContent() {
        setupToolbar(binding.toolbarLayout.toolbar, "选择杯子");
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(this);

        // The grid lists the enum's values in declaration order.
        icons = Arrays.asList(CupIcon.values());
        adapter = new CupIconAdapter(activity, icons);
        binding.iconRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.iconRecycler.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        closeWithSlide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            Intent intent = new Intent();
            // Whatever the adapter reports as selected is sent back, and the result is RESULT_OK.
            intent.putExtra("result_select_cup", adapter.getSelectedItem());
            setResult(RESULT_OK, intent);
            closeWithSlide();
        }
        return true;
    }
}
