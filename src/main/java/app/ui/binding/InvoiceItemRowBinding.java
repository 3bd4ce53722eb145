/*
 * Holds the views of one item row, with one class shared by three row layouts. The caller finds
 * the fourteen TextViews and passes them in together with a variant number. The views alone do not
 * record which layout they came from, so code that must treat the three layouts differently
 * branches on variant.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of an item row: row_add_update_quotation_items_child, row_invoice_items_child or row_inward_items_child.
 */
public final class InvoiceItemRowBinding {
    // Layout variant this binding was created for: 0 quotation, 1 invoice, 2 inward.
    public final int variant;

    public final ConstraintLayout rootView;

    public final TextView tvDiscountAmount;

    public final TextView tvItemName;

    public final TextView tvLblDiscount;

    public final TextView tvLblEqualDiscount;

    public final TextView tvLblEqualQty;

    public final TextView tvLblEqualTax;

    public final TextView tvLblMultiply;

    public final TextView tvLblTaxValue;

    public final TextView tvNetAmount;

    public final TextView tvPrice;

    public final TextView tvQty;

    public final TextView tvTaxAmount;

    public final TextView tvTotalAmount;

    public final TextView tvUnitName;

    /**
     * variant comes last in the parameter list but is stored first; it is kept as given, with no
     * check that it is 0, 1 or 2. Every other parameter after rootView is a TextView, so their
     * order must match exactly, or values show in the wrong place.
     */
    public InvoiceItemRowBinding(ConstraintLayout rootView, TextView tvDiscountAmount, TextView tvItemName, TextView tvLblDiscount, TextView tvLblEqualDiscount, TextView tvLblEqualQty, TextView tvLblEqualTax, TextView tvLblMultiply, TextView tvLblTaxValue, TextView tvNetAmount, TextView tvPrice, TextView tvQty, TextView tvTaxAmount, TextView tvTotalAmount, TextView tvUnitName, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvItemName = tvItemName;
        this.tvLblDiscount = tvLblDiscount;
        this.tvLblEqualDiscount = tvLblEqualDiscount;
        this.tvLblEqualQty = tvLblEqualQty;
        this.tvLblEqualTax = tvLblEqualTax;
        this.tvLblMultiply = tvLblMultiply;
        this.tvLblTaxValue = tvLblTaxValue;
        this.tvNetAmount = tvNetAmount;
        this.tvPrice = tvPrice;
        this.tvQty = tvQty;
        this.tvTaxAmount = tvTaxAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUnitName = tvUnitName;
    }

    /**
     * Returns rootView, the top view of the row.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
