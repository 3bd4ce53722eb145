package app.contacts;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.o_2;

import java.util.ArrayList;

public final class FragmentTitleAdapter extends l0_2 {

    /**
     * Parallel to titles: entry i of each list belongs to one page.
     */
    public ArrayList<o_2> fragments;
    public ArrayList<String> titles;

    public FragmentTitleAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.fragments = new ArrayList<o_2>();
        this.titles = new ArrayList<String>();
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
     * Appends to both lists together so every title keeps its fragment's index.
     */
    public final void addFragment(o_2 fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
