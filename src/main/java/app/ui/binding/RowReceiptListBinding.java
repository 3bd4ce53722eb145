/*
 * Holds the card and child views of one receipt list row in public final fields, set once in the
 * constructor, with getRoot returning the card. The variant argument is kept as given, and nothing
 * in this class reads it.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_receipt_list.
 */
public final class RowReceiptListBinding {
    // Layout variant this binding was created for: always 2.
    public final int variant;

    public final MaterialCardView rootView;

    public final ImageButton ibtnMenu;

    public final TextView tvAmount;

    public final TextView tvClientName;

    public final TextView tvDate;

    public final TextView tvNo;

    /**
     * Any int is accepted for variant, and no range is enforced here.
     */
    public RowReceiptListBinding(MaterialCardView rootView, ImageButton ibtnMenu, TextView tvAmount, TextView tvClientName, TextView tvDate, TextView tvNo, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ibtnMenu = ibtnMenu;
        this.tvAmount = tvAmount;
        this.tvClientName = tvClientName;
        this.tvDate = tvDate;
        this.tvNo = tvNo;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
