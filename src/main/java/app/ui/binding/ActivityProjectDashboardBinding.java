/*
 * Groups the project dashboard's views into final fields that the constructor sets once. The class
 * does no lookup or inflation itself: whoever builds it supplies every view, including the toolbar
 * as a ready ToolbarBinding. getRoot returns the DrawerLayout given as rootView.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of activity_project_dashboard.
 */
public final class ActivityProjectDashboardBinding {
    public final DrawerLayout rootView;

    public final ConstraintLayout navHeader;

    /**
     * Has the same type as rootView, but the constructor takes the two as separate arguments and
     * never checks whether they are the same instance.
     */
    public final DrawerLayout drawer;

    public final FrameLayout frameLayout;

    public final ImageView ivProfile;

    public final NavigationView navigationView;

    public final RecyclerView rvNavMenu;

    public final ToolbarBinding toolbar;

    public final TextView tvDesignation;

    public final TextView tvUserName;

    public ActivityProjectDashboardBinding(DrawerLayout rootView, ConstraintLayout navHeader, DrawerLayout drawer, FrameLayout frameLayout, ImageView ivProfile, NavigationView navigationView, RecyclerView rvNavMenu, ToolbarBinding toolbar, TextView tvDesignation, TextView tvUserName) {
        this.rootView = rootView;
        this.navHeader = navHeader;
        this.drawer = drawer;
        this.frameLayout = frameLayout;
        this.ivProfile = ivProfile;
        this.navigationView = navigationView;
        this.rvNavMenu = rvNavMenu;
        this.toolbar = toolbar;
        this.tvDesignation = tvDesignation;
        this.tvUserName = tvUserName;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }
}
