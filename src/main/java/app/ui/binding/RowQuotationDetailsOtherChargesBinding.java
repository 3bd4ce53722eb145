/*
 * Holds references to the views of one other-charges row in a quotation's details, assigned once
 * in the constructor and exposed as public final fields. getRoot returns the outer
 * ConstraintLayout. conOtherCharges is a separate ConstraintLayout field, and the constructor does
 * not tie it to the root. Nothing here reads, computes or formats amounts; the class only carries
 * the views for the code that fills them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_quotation_details_other_charges.
 */
public final class RowQuotationDetailsOtherChargesBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout conOtherCharges;

    public final TextView tvLblEqualQty;

    public final TextView tvLblEqualTax;

    public final TextView tvLblMultiply;

    public final TextView tvMainAmount;

    public final TextView otherChargesAmount;

    public final TextView taxAmount;

    public final TextView totalAmount;

    public final TextView tvOtherChargesValue;

    public final TextView taxParms;

    public final TextView totalAmountWithDisc;

    public final TextView taxType;

    public final TextView type;

    public final View vView;

    /**
     * Twelve of the parameters are TextView and one more is a plain View, so the compiler cannot
     * catch two of them swapped. Call sites must follow this signature's order exactly.
     */
    public RowQuotationDetailsOtherChargesBinding(ConstraintLayout rootView, ConstraintLayout conOtherCharges, TextView tvLblEqualQty, TextView tvLblEqualTax, TextView tvLblMultiply, TextView tvMainAmount, TextView otherChargesAmount, TextView taxAmount, TextView totalAmount, TextView tvOtherChargesValue, TextView taxParms, TextView totalAmountWithDisc, TextView taxType, TextView type, View vView) {
        this.rootView = rootView;
        this.conOtherCharges = conOtherCharges;
        this.tvLblEqualQty = tvLblEqualQty;
        this.tvLblEqualTax = tvLblEqualTax;
        this.tvLblMultiply = tvLblMultiply;
        this.tvMainAmount = tvMainAmount;
        this.otherChargesAmount = otherChargesAmount;
        this.taxAmount = taxAmount;
        this.totalAmount = totalAmount;
        this.tvOtherChargesValue = tvOtherChargesValue;
        this.taxParms = taxParms;
        this.totalAmountWithDisc = totalAmountWithDisc;
        this.taxType = taxType;
        this.type = type;
        this.vView = vView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
