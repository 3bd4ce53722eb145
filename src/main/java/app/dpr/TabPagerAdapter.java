/*
 * Supplies tab fragments and their titles to a pager from two parallel lists. addFragment appends
 * to both, so index i gives the fragment and title of tab i. getCount is the size of the fragment
 * list, so tabs must be added before the pager reads the count.
 */
package app.dpr;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fragment List to hold the fragments.
     */
    public ArrayList<Fragment> fragmentList = new ArrayList<>();


    /**
     * This List will have tab title for each fragment.
     */
    public ArrayList<String> tabTitleList = new ArrayList<>();


    public TabPagerAdapter(FragmentManager fragMgr) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed,
        // and off-screen tabs stay at most started.
        super(fragMgr, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }


    @Override
    public CharSequence getPageTitle(int pos) {
        // Relies on tabTitleList being the same length as fragmentList, which holds as long as
        // tabs are added only through addFragment.
        return tabTitleList.get(pos);
    }


    @Override
    public Fragment getItem(int pos) {
        return fragmentList.get(pos);
    }


    /**
     * Adds the fragment and title together, which keeps the two lists aligned by index.
     */
    public final void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        tabTitleList.add(title);
    }
}
