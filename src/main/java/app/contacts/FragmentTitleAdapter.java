/*
 * Feeds a ViewPager from two parallel lists. addFragment appends a fragment and its title at the
 * same index, getItem and getPageTitle read by that index, and getCount uses the fragment list's
 * size.
 */
package app.contacts;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentTitleAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    public FragmentTitleAdapter(FragmentManager fragmentManager) {
        // With this behavior only the current page's fragment is resumed.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = new ArrayList<Fragment>();
        this.titles = new ArrayList<String>();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    /**
     * Adding both entries in one call keeps the two lists the same length, so every page index has
     * a title.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
