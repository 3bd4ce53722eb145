/*
 * Keeps the views of one quotation sub-item row as final fields that the constructor sets once and
 * never changes. No lookup or inflation happens here, so whoever builds it must find each view
 * first and pass it in, and getRoot then returns the root it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_quotation_sub_item_list.
 */
public final class QuotationSubItemBinding {
    public final ConstraintLayout root;

    public final TextView discountAmount;

    public final TextView tvItemName;

    public final TextView lblDiscount;

    public final TextView lblEqualDiscount;

    public final TextView tvLblEqualQty;

    public final TextView lblTaxValue;

    public final TextView tvLblMultiply;

    public final TextView taxLabel;

    public final TextView netAmount;

    public final TextView price;

    public final TextView qty;

    public final TextView subItemName;

    public final TextView taxAmount;

    public final TextView totalAmount;

    public final TextView unitName;

    /**
     * The only child typed as plain View, so only View methods can be called on it without a cast.
     */
    public final View viewl2;

    /**
     * Stores each argument as given with no null check; fifteen parameters share the TextView
     * type, so a swapped pair still compiles and binds the wrong view to a field.
     */
    public QuotationSubItemBinding(ConstraintLayout root, TextView discountAmount, TextView tvItemName, TextView lblDiscount, TextView lblEqualDiscount, TextView tvLblEqualQty, TextView lblTaxValue, TextView tvLblMultiply, TextView taxLabel, TextView netAmount, TextView price, TextView qty, TextView subItemName, TextView taxAmount, TextView totalAmount, TextView unitName, View viewl2) {
        this.root = root;
        this.discountAmount = discountAmount;
        this.tvItemName = tvItemName;
        this.lblDiscount = lblDiscount;
        this.lblEqualDiscount = lblEqualDiscount;
        this.tvLblEqualQty = tvLblEqualQty;
        this.lblTaxValue = lblTaxValue;
        this.tvLblMultiply = tvLblMultiply;
        this.taxLabel = taxLabel;
        this.netAmount = netAmount;
        this.price = price;
        this.qty = qty;
        this.subItemName = subItemName;
        this.taxAmount = taxAmount;
        this.totalAmount = totalAmount;
        this.unitName = unitName;
        this.viewl2 = viewl2;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
