/*
 * Holds the views of one profile menu row, an image button and a plain View, under a constraint
 * layout that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_profile_menu (ProfileMenuAdapter rows).
 */
public final class RowProfileMenuBinding {
    public final ConstraintLayout rootView;

    /**
     * Button exposed raw, so the caller sets its image and click handling.
     */
    public final ImageButton itbnProfileMenu;

    public final View view;

    public RowProfileMenuBinding(ConstraintLayout rootView, ImageButton itbnProfileMenu, View view) {
        this.rootView = rootView;
        this.itbnProfileMenu = itbnProfileMenu;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}

