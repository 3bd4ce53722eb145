/*
 * Holds the views of one debit or credit note row, with one class serving both row layouts.
 * variant records which one was inflated, since both yield the same set of views.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of a note row: row_purchase_debitnote_list or row_sales_creditnote_list.
 */
public final class InvoiceRowBinding {
    // Layout variant this binding was created for: 1 debit note, 2 credit note.
    public final int variant;

    public final MaterialCardView rootView;

    public final ImageButton ibtnMenu;

    public final TextView tvAmount;

    public final TextView tvDate;

    public final TextView tvNarration;

    public final TextView tvNo;

    public final TextView tvVendorName;

    /**
     * Stores variant as given, with no range check. Five parameters are TextViews, so they must
     * follow the parameter order exactly.
     */
    public InvoiceRowBinding(MaterialCardView rootView, ImageButton ibtnMenu, TextView tvAmount, TextView tvDate, TextView tvNarration, TextView tvNo, TextView tvVendorName, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ibtnMenu = ibtnMenu;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvNarration = tvNarration;
        this.tvNo = tvNo;
        this.tvVendorName = tvVendorName;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
