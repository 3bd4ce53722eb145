/*
 * Wraps the child views of a purchase row card so callers reach them through typed final fields
 * instead of repeated lookups. bind looks up each required child by its resource id under the
 * given root, in a fixed order. It either returns a filled binding or throws naming the first id
 * it could not find. The variant passed to bind is stored unchanged and never checked here, so
 * each caller must pass the value that matches the layout it inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

/**
 * Holds the views of a purchase row: variant 0 is row_purchase_list, variant 1 row_purchase_report.
 */
public final class RowPurchaseReportBinding {
    // Layout variant this binding was created for.
    public final int variant;

    /**
     * The view handed to bind, cast to MaterialCardView. A root of another type fails with
     * ClassCastException, and only after all eight child lookups have succeeded.
     */
    public final MaterialCardView rootView;

    public final ImageButton ivDateLogo;

    public final ImageButton ivStatusLogo;

    public final ImageButton ivThreeDots;

    public final TextView tvAmount;

    public final TextView tvDueDate;

    public final TextView tvPurchaseDate;

    public final TextView tvStatus;

    public final TextView tvVendorName;

    public RowPurchaseReportBinding(MaterialCardView rootView, ImageButton ivDateLogo, ImageButton ivStatusLogo,
            ImageButton ivThreeDots, TextView tvAmount, TextView tvDueDate, TextView tvPurchaseDate, TextView tvStatus,
            TextView tvVendorName, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivDateLogo = ivDateLogo;
        this.ivStatusLogo = ivStatusLogo;
        this.ivThreeDots = ivThreeDots;
        this.tvAmount = tvAmount;
        this.tvDueDate = tvDueDate;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvStatus = tvStatus;
        this.tvVendorName = tvVendorName;
    }

    /**
     * Returns the same object that was passed to bind, the view a parent or adapter attaches.
     */
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static RowPurchaseReportBinding bind(View rootView, int variant) {
        // Holds the resource id of the lookup in progress, so after a break it still names the
        // view that was absent.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the throw
        // below. Only a run where all eight lookups succeed reaches the constructor.
        missingId: {
            // Lookups run in a fixed order, so when several views are missing only the earliest is
            // reported. For example, with both ivStatusLogo and tvAmount absent, the message names
            // ivStatusLogo.
            id = R.id.ivDateLogo;
            ImageButton ivDateLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDateLogo == null) {
                break missingId;
            }
            id = R.id.ivStatusLogo;
            ImageButton ivStatusLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusLogo == null) {
                break missingId;
            }
            id = R.id.ivThreeDots;
            ImageButton ivThreeDots = ViewBindings.findChildViewById(rootView, id);
            if (ivThreeDots == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvDueDate;
            TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }
            id = R.id.tvPurchaseDate;
            TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDate == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tvVendorName;
            TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
            if (tvVendorName == null) {
                break missingId;
            }
            // The cast happens here rather than up front, so a missing child is reported before a
            // wrong root type is.
            return new RowPurchaseReportBinding((MaterialCardView) rootView, ivDateLogo, ivStatusLogo, ivThreeDots,
                    tvAmount, tvDueDate, tvPurchaseDate, tvStatus, tvVendorName, variant);
        }
        // getResourceName turns the int id into its full package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
