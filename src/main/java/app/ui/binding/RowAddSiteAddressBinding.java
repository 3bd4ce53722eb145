/*
 * Keeps the root, address field and remove button of one row in final fields set by the
 * constructor, which stores the views it is given without checking them; getRoot returns that
 * root.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_add_site_address: one site address field and its remove button.
 */
public final class RowAddSiteAddressBinding {
    public final ConstraintLayout rootView;
    public final EditText etSiteAddress;
    public final ImageButton ibtnRemoveSiteAddress;

    public RowAddSiteAddressBinding(ConstraintLayout rootView, EditText etSiteAddress, ImageButton ibtnRemoveSiteAddress) {
        this.rootView = rootView;
        this.etSiteAddress = etSiteAddress;
        this.ibtnRemoveSiteAddress = ibtnRemoveSiteAddress;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
