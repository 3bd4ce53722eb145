/*
 * Gives typed access to the purchase report screen: the result list, the from and to date labels
 * and the vendor label. inflate loads and optionally attaches the layout, then bind finds the four
 * children in order and throws on the first one absent, naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_purchase_report.
 */
public final class PurchaseReportBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView tvFromDate;

    public final TextView tvToDate;

    public final TextView tvVendorDetails;

    public PurchaseReportBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView tvFromDate, TextView tvToDate, TextView tvVendorDetails) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.tvVendorDetails = tvVendorDetails;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PurchaseReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PurchaseReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand, so parent can supply layout params while bind still
        // receives the inflated root.
        View root = inflater.inflate(R.layout.activity_purchase_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static PurchaseReportBinding bind(View rootView) {
        // id is set before every lookup, so after a break it holds the id of the missing view.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // The list is only found here; nothing in this class gives it an adapter or layout
            // manager.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvFromDate;
            TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }
            id = R.id.tvToDate;
            TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }
            id = R.id.tvVendorDetails;
            TextView tvVendorDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvVendorDetails == null) {
                break missingId;
            }
            // Reached only when all four views were found; the root cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new PurchaseReportBinding((ConstraintLayout) rootView, recyclerView, tvFromDate, tvToDate, tvVendorDetails);
        }
        // For example, if tvToDate is missing, id is R.id.tvToDate and the message ends with
        // id/tvToDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
