/*
 * Holds the views of one inward row under a card that getRoot returns. The views are the client,
 * date, invoice challan number and its label, net amount, total amount and total quantity texts, a
 * menu button and a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_inward_list.
 */
public final class RowInwardListBinding {
    public final MaterialCardView rootView;

    public final ImageButton ibtnMenu;

    public final TextView tvClientName;

    public final TextView tvDate;

    public final TextView tvInvoiceChallanNo;

    /**
     * Label text kept in its own field beside tvInvoiceChallanNo, so the caller can change the
     * label separately from the value.
     */
    public final TextView tvLblInvoiceChallanNo;

    public final TextView tvNetAmount;

    public final TextView tvTotalAmount;

    public final TextView tvTotalQty;

    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    public final View view;

    public RowInwardListBinding(MaterialCardView rootView, ImageButton ibtnMenu, TextView tvClientName, TextView tvDate, TextView tvInvoiceChallanNo, TextView tvLblInvoiceChallanNo, TextView tvNetAmount, TextView tvTotalAmount, TextView tvTotalQty, View view) {
        this.rootView = rootView;
        this.ibtnMenu = ibtnMenu;
        this.tvClientName = tvClientName;
        this.tvDate = tvDate;
        this.tvInvoiceChallanNo = tvInvoiceChallanNo;
        this.tvLblInvoiceChallanNo = tvLblInvoiceChallanNo;
        this.tvNetAmount = tvNetAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalQty = tvTotalQty;
        this.view = view;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
