/*
 * Shows the backup screen as tabs over a view pager whose pages come from BackupPagerAdapter.
 * createContentView inflates the binding that initContent then reads to title the toolbar and
 * attach the pager, so it has to run first. The toolbar's navigation button and the back key share
 * one slide-out close.
 */
package cn.draderel.nicetools.foodtracker.page.backup;

import android.view.LayoutInflater;
import android.view.View;

import cn.draderel.nicetools.foodtracker.R;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.BackupActivityBinding;
import app.ui.BackupPagerAdapter;
import app.ui.Hilt_BackupActivity;

@AndroidEntryPoint
public class BackupActivity extends Hilt_BackupActivity {

    private BackupActivityBinding binding;

    @Override
    public View createContentView() {
        binding = BackupActivityBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        navigateBack(this);
    }

    private static void navigateBack(BackupActivity hostActivity) {
        hostActivity.closeWithSlide();
    }

    @Override
    public void initContent() {
        setupToolbar(binding.appBarBinding.toolbar, getResources().getString(R.string.backup_title));
        binding.appBarBinding.toolbar.setNavigationOnClickListener(v -> navigateBack(BackupActivity.this));
        binding.viewPager.setAdapter(new BackupPagerAdapter(activity, getSupportFragmentManager()));
        // The tabs are built from the pager's pages, so the adapter is set before the two are
        // linked.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
