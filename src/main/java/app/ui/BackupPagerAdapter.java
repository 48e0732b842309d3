/*
 * Supplies the backup screen's two pages to a ViewPager and titles them from string resources
 * through the stored context.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.draderel.nicetools.foodtracker.R;

/**
 * The two pages of the backup screen: export (BackupFragment) and import (ImportDataFragment).
 */
public class BackupPagerAdapter extends FragmentPagerAdapter {
    public Context context;

    public BackupPagerAdapter(Context context, FragmentManager fm) {
        // Only the page on screen is resumed; the other page stays at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new BackupFragment() : new ImportDataFragment();
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching getItem and getPageTitle, which send position 0 to export
        // and any other position to import.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.backup_tab_export : R.string.backup_tab_import);
    }
}
