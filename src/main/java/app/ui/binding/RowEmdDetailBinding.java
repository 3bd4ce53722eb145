/*
 * Builds the view holder for one EMD row from its layout. inflate inflates the layout and hands
 * the root to bind, which finds each required child by id. bind either builds the binding or
 * throws, naming the first child not found. The one-argument inflate delegates with no parent and
 * no attaching, and getRoot returns the card root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

/**
 * Holds the views of row_emd_detail, one EMD or SD/ISD record with its received entries.
 */
public final class RowEmdDetailBinding {
    public final MaterialCardView rootView;

    public final TextView amountText;

    /**
     * Nested RecyclerView. bind only checks that it exists, so the caller must give it a layout
     * manager and an adapter.
     */
    public final RecyclerView attachmentList;

    public final TextView bankNameText;

    public final ImageView menuImage;

    public final TextView paymentDisplayText;

    public final TextView paymentTypeText;

    public final TextView receivedStatusText;

    public final TextView refNoText;

    public final TextView validDisplayText;

    public RowEmdDetailBinding(MaterialCardView rootView, TextView amountText, RecyclerView attachmentList, TextView bankNameText, ImageView menuImage, TextView paymentDisplayText, TextView paymentTypeText, TextView receivedStatusText, TextView refNoText, TextView validDisplayText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.attachmentList = attachmentList;
        this.bankNameText = bankNameText;
        this.menuImage = menuImage;
        this.paymentDisplayText = paymentDisplayText;
        this.paymentTypeText = paymentTypeText;
        this.receivedStatusText = receivedStatusText;
        this.refNoText = refNoText;
        this.validDisplayText = validDisplayText;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static RowEmdDetailBinding inflate(LayoutInflater inflater) {
        // Must pass false here, because with a null parent, attaching would call addView on null.
        return inflate(inflater, null, false);
    }

    public static RowEmdDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so root is the row itself and not the parent.
        // Attaching is done by hand below.
        View root = inflater.inflate(R.layout.row_emd_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static RowEmdDetailBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. The block's only
        // normal exit is the return.
        missingId: {
            // Lookups run in this fixed order, so the error names the earliest absent view. For
            // example, with bankNameText and refNoText both absent, the break happens while id is
            // R.id.bankNameText.
            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.attachmentList;
            RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
            if (attachmentList == null) {
                break missingId;
            }
            id = R.id.bankNameText;
            TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
            if (bankNameText == null) {
                break missingId;
            }
            id = R.id.menuImage;
            ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
            if (menuImage == null) {
                break missingId;
            }
            id = R.id.paymentDisplayText;
            TextView paymentDisplayText = ViewBindings.findChildViewById(rootView, id);
            if (paymentDisplayText == null) {
                break missingId;
            }
            id = R.id.paymentTypeText;
            TextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeText == null) {
                break missingId;
            }
            id = R.id.receivedStatusText;
            TextView receivedStatusText = ViewBindings.findChildViewById(rootView, id);
            if (receivedStatusText == null) {
                break missingId;
            }
            id = R.id.refNoText;
            TextView refNoText = ViewBindings.findChildViewById(rootView, id);
            if (refNoText == null) {
                break missingId;
            }
            id = R.id.validDisplayText;
            TextView validDisplayText = ViewBindings.findChildViewById(rootView, id);
            if (validDisplayText == null) {
                break missingId;
            }
            // A root of another type fails this cast with ClassCastException instead of the
            // missing-view message.
            return new RowEmdDetailBinding((MaterialCardView) rootView, amountText, attachmentList, bankNameText, menuImage, paymentDisplayText, paymentTypeText, receivedStatusText, refNoText, validDisplayText);
        }
        // getResourceName returns the full name in package:type/entry form, so the message for the
        // example above ends in id/bankNameText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
