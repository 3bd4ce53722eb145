/*
 * Holds the views of one tender row under a card root and stores them unchanged. They are the
 * client name, location, tender number and short name texts, two inner linear layouts and an image
 * view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_finance_list, one tender of the finance list. The finance TenderListAdapter
 * looks the views up.
 */
public final class RowFinanceListBinding {
    /**
     * Card root, read directly as a field because this class defines no getRoot.
     */
    public final MaterialCardView root;

    /**
     * Image view that the caller wires up itself. Nothing here sets a listener or a drawable.
     */
    public final ImageView imgmenu;

    public final LinearLayout llTenderNumber;

    public final LinearLayout llname;

    public final TextView tvClientName;

    public final TextView tvLocation;

    public final TextView tvTenderNumber;

    public final TextView tvTenderShortname;

    public RowFinanceListBinding(MaterialCardView root, ImageView imgmenu, LinearLayout llTenderNumber, LinearLayout llname,
                                 TextView tvClientName, TextView tvLocation, TextView tvTenderNumber, TextView tvTenderShortname) {
        this.root = root;
        this.imgmenu = imgmenu;
        this.llTenderNumber = llTenderNumber;
        this.llname = llname;
        this.tvClientName = tvClientName;
        this.tvLocation = tvLocation;
        this.tvTenderNumber = tvTenderNumber;
        this.tvTenderShortname = tvTenderShortname;
    }
}
