/*
 * Holds the views of the contact list screen as final fields and returns its root on request. It
 * has no inflate or bind, so whoever builds it must find each view and pass it to the constructor
 * in parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_contact_list.
 */
public final class ActivityContactListBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clBottom;

    public final TabLayout tabLayout;

    /**
     * A nested binding rather than a view; the toolbar's own child views are reached through this
     * object.
     */
    public final ToolbarBinding toolbar;

    public final View view;

    public final ViewPager viewPager;

    public ActivityContactListBinding(ConstraintLayout rootView, ConstraintLayout clBottom, TabLayout tabLayout, ToolbarBinding toolbar, View view, ViewPager viewPager) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.view = view;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
