/*
 * Holds the views of one outward row under a card that getRoot returns, and stores each reference
 * as given. The views are the challan number and its label, client, date, returnable quantity and
 * total quantity texts, a menu button and a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of row_outword_list, one outward of the outward list.
 */
public final class RowOutwardListBinding {
    public final MaterialCardView rootView;
    public final ImageButton ibtnMenu;
    public final TextView tvChallanNo;
    public final TextView tvClientName;
    public final TextView tvDate;
    /**
     * Label text kept separate from tvChallanNo, so the label and the value can be set
     * independently.
     */
    public final TextView tvLblInvoiceChallanNo;
    public final TextView tvReturnableQty;
    public final TextView tvTotalQty;
    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    public final View view;

    public RowOutwardListBinding(MaterialCardView rootView, ImageButton ibtnMenu, TextView tvChallanNo, TextView tvClientName, TextView tvDate,
            TextView tvLblInvoiceChallanNo, TextView tvReturnableQty, TextView tvTotalQty, View view) {
        this.rootView = rootView;
        this.ibtnMenu = ibtnMenu;
        this.tvChallanNo = tvChallanNo;
        this.tvClientName = tvClientName;
        this.tvDate = tvDate;
        this.tvLblInvoiceChallanNo = tvLblInvoiceChallanNo;
        this.tvReturnableQty = tvReturnableQty;
        this.tvTotalQty = tvTotalQty;
        this.view = view;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
