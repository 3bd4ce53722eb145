/*
 * Groups the views of one purchase requisition item row in final fields, set once by the
 * constructor, with getRoot giving back the top-level ConstraintLayout. The class does no lookups
 * or checks, so whoever builds it must pass views from the matching layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_purchase_requisition_item.
 */
public final class RowPurchaseRequisitionItemBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout llDescription;

    public final LinearLayout llRemark;

    public final TextView tvDescription;

    public final TextView tvItemName;

    public final TextView tvNetAmount;

    public final TextView tvQty;

    public final TextView tvRemark;

    public final TextView tvTitleQty;

    public final TextView tvUnitName;

    /**
     * Arguments are stored exactly as given, nulls included. Seven of them are TextView in a row,
     * so swapping two compiles cleanly and only shows up as text in the wrong place.
     */
    public RowPurchaseRequisitionItemBinding(ConstraintLayout rootView, LinearLayout llDescription, LinearLayout llRemark, TextView tvDescription, TextView tvItemName, TextView tvNetAmount, TextView tvQty, TextView tvRemark, TextView tvTitleQty, TextView tvUnitName) {
        this.rootView = rootView;
        this.llDescription = llDescription;
        this.llRemark = llRemark;
        this.tvDescription = tvDescription;
        this.tvItemName = tvItemName;
        this.tvNetAmount = tvNetAmount;
        this.tvQty = tvQty;
        this.tvRemark = tvRemark;
        this.tvTitleQty = tvTitleQty;
        this.tvUnitName = tvUnitName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
