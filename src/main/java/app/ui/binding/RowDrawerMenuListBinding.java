/*
 * Holds the views of one drawer menu row and stores them as given. These are two inner constraint
 * layouts, category and menu icons and their texts, a nested RecyclerView for a sub menu and three
 * plain View dividers. getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of row_drawer_menu_list.
 */
public final class RowDrawerMenuListBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout noSubModulesLayout;

    public final ConstraintLayout subModulesLayout;

    public final ImageView categoryIcon;

    public final ImageView menuIcon;

    /**
     * A RecyclerView inside a row shows nothing until the caller gives it its own layout manager
     * and adapter.
     */
    public final RecyclerView subMenuList;

    public final TextView categoryName;

    public final TextView menuTitle;

    /**
     * The three divider fields are typed as plain View, so only View methods such as setVisibility
     * apply without a cast.
     */
    public final View menuDivider;

    public final View subMenuSeparator;

    public final View subMenuDivider;

    public RowDrawerMenuListBinding(ConstraintLayout rootView, ConstraintLayout noSubModulesLayout, ConstraintLayout subModulesLayout, ImageView categoryIcon, ImageView menuIcon, RecyclerView subMenuList, TextView categoryName, TextView menuTitle, View menuDivider, View subMenuSeparator, View subMenuDivider) {
        this.rootView = rootView;
        this.noSubModulesLayout = noSubModulesLayout;
        this.subModulesLayout = subModulesLayout;
        this.categoryIcon = categoryIcon;
        this.menuIcon = menuIcon;
        this.subMenuList = subMenuList;
        this.categoryName = categoryName;
        this.menuTitle = menuTitle;
        this.menuDivider = menuDivider;
        this.subMenuSeparator = subMenuSeparator;
        this.subMenuDivider = subMenuDivider;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
