/*
 * Carries the views of one stock sub item row as public final fields, filled once by the
 * constructor. Unlike most row bindings it has no getRoot method, so callers reach the top view
 * through the root field. It holds two more ConstraintLayout fields, con2 and rootLayout, besides
 * root, and the constructor does not check whether any of them are the same view.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of row_stockitem_subitem, one sub item under its main item in the stock list.
 */
public final class RowStockitemSubitemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout con2;
    public final ConstraintLayout rootLayout;
    public final ImageView ivItemType;
    public final ImageButton ivOption;
    public final ImageView ivTotalAvailableQty;
    public final ImageView ivVisibilitySubItem;
    public final TextView tvItemCode;
    public final TextView tvItemName;
    public final TextView tvItemType;
    public final TextView tvQtyUnit;
    public final TextView tvTotalAvailableQty;

    /**
     * Every reference is stored as given, nulls included; no view is looked up or checked here.
     * Three parameters are ImageView, so their order at the call site decides which icon lands in
     * which field.
     */
    public RowStockitemSubitemBinding(ConstraintLayout root, ConstraintLayout con2, ConstraintLayout rootLayout, ImageView ivItemType,
            ImageButton ivOption, ImageView ivTotalAvailableQty, ImageView ivVisibilitySubItem, TextView tvItemCode, TextView tvItemName,
            TextView tvItemType, TextView tvQtyUnit, TextView tvTotalAvailableQty) {
        this.root = root;
        this.con2 = con2;
        this.rootLayout = rootLayout;
        this.ivItemType = ivItemType;
        this.ivOption = ivOption;
        this.ivTotalAvailableQty = ivTotalAvailableQty;
        this.ivVisibilitySubItem = ivVisibilitySubItem;
        this.tvItemCode = tvItemCode;
        this.tvItemName = tvItemName;
        this.tvItemType = tvItemType;
        this.tvQtyUnit = tvQtyUnit;
        this.tvTotalAvailableQty = tvTotalAvailableQty;
    }
}
