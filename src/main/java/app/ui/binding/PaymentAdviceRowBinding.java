package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of a vendor document row: row_payment_advice_list or row_purchase_invoice_list.
 */
public final class PaymentAdviceRowBinding {
    // Layout variant this binding was created for: 0 payment advice, 1 purchase invoice.
    public final int variant;

    public final MaterialCardView rootView;

    public final ImageButton ibtnMenu;

    public final TextView tvAmount;

    public final TextView tvDate;

    public final TextView tvNo;

    public final TextView tvVendorName;

    public PaymentAdviceRowBinding(MaterialCardView rootView, ImageButton ibtnMenu, TextView tvAmount, TextView tvDate, TextView tvNo, TextView tvVendorName, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ibtnMenu = ibtnMenu;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvNo = tvNo;
        this.tvVendorName = tvVendorName;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
