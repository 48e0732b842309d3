package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter
{
    // fragment list
    public List<Fragment> fragments;


    public FragmentListAdapter(FragmentActivity fa, List<Fragment> fragments)
    {
        super(fa);
        // Keeps the caller's list itself rather than a copy.
        this.fragments = fragments;
    }


    @Override
    public Fragment createFragment(int position)
    {
        return fragments.get(position);
    }

    @Override
    public int getItemCount()
    {
        return fragments.size();
    }

    @Override
    public long getItemId(int position)
    {
        // Ids come from each fragment's hashCode rather than its position, so an id stays with its
        // fragment when the list order changes.
        return fragments.get(position).hashCode();
    }

    /**
     * Matches getItemId: an id is live while its fragment is in the list, so the adapter's
     * clean-up after a data change or a restored state removes only fragments that left it.
     */
    @Override
    public boolean containsItem(long itemId)
    {
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
