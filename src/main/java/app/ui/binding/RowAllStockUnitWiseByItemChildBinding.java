/*
 * Keeps three already-found text views and their root in final fields; the constructor stores them
 * unchecked and getRoot returns the root.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of row_all_stock_unit_wise_by_item_child: one store's stock of the unit above it.
 */
public final class RowAllStockUnitWiseByItemChildBinding {
    public final ConstraintLayout rootView;
    public final TextView storeNameText;
    public final TextView unitText;
    public final TextView stockText;

    /**
     * Arguments three and four are both TextView, so swapping unitText and stockText compiles but
     * binds each field to the other view.
     */
    public RowAllStockUnitWiseByItemChildBinding(ConstraintLayout rootView, TextView storeNameText, TextView unitText, TextView stockText) {
        this.rootView = rootView;
        this.storeNameText = storeNameText;
        this.unitText = unitText;
        this.stockText = stockText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
