/*
 * Holds the views of one invoice row on a card: number, date, client, amount and other amount
 * texts, a menu button, and an int variant passed in through the constructor. getRoot returns the
 * card.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_invoice_list.
 */
public final class RowInvoiceListBinding {
    // Layout variant this binding was created for: always 0.
    public final int variant;

    public final MaterialCardView rootView;

    public final ImageButton ibtnMenu;

    public final TextView tvAmount;

    public final TextView tvClientName;

    public final TextView tvDate;

    public final TextView tvNo;

    public final TextView tvOtherAmount;

    /**
     * variant comes last in the parameter list but is assigned first. The order has no effect,
     * since each field is set independently.
     */
    public RowInvoiceListBinding(MaterialCardView rootView, ImageButton ibtnMenu, TextView tvAmount, TextView tvClientName, TextView tvDate, TextView tvNo, TextView tvOtherAmount, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ibtnMenu = ibtnMenu;
        this.tvAmount = tvAmount;
        this.tvClientName = tvClientName;
        this.tvDate = tvDate;
        this.tvNo = tvNo;
        this.tvOtherAmount = tvOtherAmount;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
