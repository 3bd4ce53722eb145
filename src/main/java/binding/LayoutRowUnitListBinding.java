/*
 * Holds references to the views of one unit-list row: the card root, an edit icon, a swipe layout
 * with its container, and the unit's full and short names. It only stores what the constructor
 * receives and looks up nothing itself.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_unit_list, found by UnitAdapter.
 */
public final class LayoutRowUnitListBinding {
    public final MaterialCardView rootView;
    public final ImageView ivEdit;
    public final LinearLayout llSwipeLayout;
    public final SwipeRevealLayout srlLayout;
    public final TextView tvUnitFullName;
    public final TextView tvUnitName;
    // Layout variant this binding was created for; UnitAdapter passes 4.
    public final int variant;

    /**
     * No argument is checked, so a null view passed here stays null in its field.
     */
    public LayoutRowUnitListBinding(MaterialCardView rootView, ImageView ivEdit, LinearLayout llSwipeLayout, SwipeRevealLayout srlLayout, TextView tvUnitFullName, TextView tvUnitName, int variant) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.llSwipeLayout = llSwipeLayout;
        this.srlLayout = srlLayout;
        this.tvUnitFullName = tvUnitFullName;
        this.tvUnitName = tvUnitName;
        this.variant = variant;
    }

    /**
     * Returns the same card stored in rootView.
     */
    public MaterialCardView getRoot() {
        return rootView;
    }
}
