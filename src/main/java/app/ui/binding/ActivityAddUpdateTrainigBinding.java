/*
 * Wraps the views of one training form. inflate builds the layout through the given
 * LayoutInflater, adds it to parent only when asked, and hands the root to bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only when every lookup
 * succeeds. The root itself is cast to ConstraintLayout, so a root of any other type fails with
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_update_trainig.
 */
public final class ActivityAddUpdateTrainigBinding {
    /**
     * Returned by getRoot; this is the view handed to bind itself, not one found among its
     * children.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout llAtTraining;

    public final LinearLayout llDeliveredNo;

    public final LinearLayout llNameOfCompany;

    public final LinearLayout llSiteAddress;

    public final LinearLayout llTrainingLocation;

    public final LinearLayout llTypeOfTraining;

    public final NestedScrollView nestedScrollView;

    public final TextView tvAtTraining;

    public final TextView tvDateOfIssue;

    public final TextView tvDateOfTraining;

    public final TextView tvDeliveredNo;

    public final TextView tvNameOfCompany;

    public final TextView tvSiteAddress;

    public final TextView tvSiteAddressTitle;

    public final TextView tvTrainingLocation;

    public final TextView tvTrainingLocationTitle;

    public final TextView tvTypeOfTraining;

    /**
     * Stores the views as given, with no null checks of its own; bind calls it only after every
     * lookup has returned non-null.
     */
    public ActivityAddUpdateTrainigBinding(ConstraintLayout rootView, LinearLayout llAtTraining, LinearLayout llDeliveredNo, LinearLayout llNameOfCompany, LinearLayout llSiteAddress, LinearLayout llTrainingLocation, LinearLayout llTypeOfTraining, NestedScrollView nestedScrollView, TextView tvAtTraining, TextView tvDateOfIssue, TextView tvDateOfTraining, TextView tvDeliveredNo, TextView tvNameOfCompany, TextView tvSiteAddress, TextView tvSiteAddressTitle, TextView tvTrainingLocation, TextView tvTrainingLocationTitle, TextView tvTypeOfTraining) {
        this.rootView = rootView;
        this.llAtTraining = llAtTraining;
        this.llDeliveredNo = llDeliveredNo;
        this.llNameOfCompany = llNameOfCompany;
        this.llSiteAddress = llSiteAddress;
        this.llTrainingLocation = llTrainingLocation;
        this.llTypeOfTraining = llTypeOfTraining;
        this.nestedScrollView = nestedScrollView;
        this.tvAtTraining = tvAtTraining;
        this.tvDateOfIssue = tvDateOfIssue;
        this.tvDateOfTraining = tvDateOfTraining;
        this.tvDeliveredNo = tvDeliveredNo;
        this.tvNameOfCompany = tvNameOfCompany;
        this.tvSiteAddress = tvSiteAddress;
        this.tvSiteAddressTitle = tvSiteAddressTitle;
        this.tvTrainingLocation = tvTrainingLocation;
        this.tvTrainingLocationTitle = tvTrainingLocationTitle;
        this.tvTypeOfTraining = tvTypeOfTraining;
    }

    /**
     * Returns the top ConstraintLayout, which is the view inflate created or the one passed to
     * bind.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a view with no parent and no attaching.
     */
    public static ActivityAddUpdateTrainigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddUpdateTrainigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent says, so the inflater returns the new root
        // rather than parent. A non-null parent still lets the inflater build layout params that
        // suit it, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_add_update_trainig, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityAddUpdateTrainigBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // The labeled block works as an early exit: any failed lookup breaks straight to the error
        // path below, and only a complete run reaches the return.
        missingId: {
            id = R.id.llAtTraining;
            // findChildViewById searches below rootView for the ID and yields null when nothing
            // matches.
            LinearLayout llAtTraining = ViewBindings.findChildViewById(rootView, id);
            if (llAtTraining == null) {
                break missingId;
            }
            id = R.id.llDeliveredNo;
            LinearLayout llDeliveredNo = ViewBindings.findChildViewById(rootView, id);
            if (llDeliveredNo == null) {
                break missingId;
            }
            id = R.id.llNameOfCompany;
            LinearLayout llNameOfCompany = ViewBindings.findChildViewById(rootView, id);
            if (llNameOfCompany == null) {
                break missingId;
            }
            id = R.id.llSiteAddress;
            LinearLayout llSiteAddress = ViewBindings.findChildViewById(rootView, id);
            if (llSiteAddress == null) {
                break missingId;
            }
            id = R.id.llTrainingLocation;
            LinearLayout llTrainingLocation = ViewBindings.findChildViewById(rootView, id);
            if (llTrainingLocation == null) {
                break missingId;
            }
            id = R.id.llTypeOfTraining;
            LinearLayout llTypeOfTraining = ViewBindings.findChildViewById(rootView, id);
            if (llTypeOfTraining == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.tvAtTraining;
            TextView tvAtTraining = ViewBindings.findChildViewById(rootView, id);
            if (tvAtTraining == null) {
                break missingId;
            }
            id = R.id.tvDateOfIssue;
            TextView tvDateOfIssue = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfIssue == null) {
                break missingId;
            }
            id = R.id.tvDateOfTraining;
            TextView tvDateOfTraining = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfTraining == null) {
                break missingId;
            }
            id = R.id.tvDeliveredNo;
            TextView tvDeliveredNo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveredNo == null) {
                break missingId;
            }
            id = R.id.tvNameOfCompany;
            TextView tvNameOfCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvNameOfCompany == null) {
                break missingId;
            }
            id = R.id.tvSiteAddress;
            TextView tvSiteAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteAddress == null) {
                break missingId;
            }
            id = R.id.tvSiteAddressTitle;
            TextView tvSiteAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteAddressTitle == null) {
                break missingId;
            }
            id = R.id.tvTrainingLocation;
            TextView tvTrainingLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainingLocation == null) {
                break missingId;
            }
            id = R.id.tvTrainingLocationTitle;
            TextView tvTrainingLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainingLocationTitle == null) {
                break missingId;
            }
            id = R.id.tvTypeOfTraining;
            TextView tvTypeOfTraining = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeOfTraining == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups returned non-null; the arguments follow the
            // constructor's parameter order.
            return new ActivityAddUpdateTrainigBinding((ConstraintLayout) rootView, llAtTraining, llDeliveredNo, llNameOfCompany, llSiteAddress, llTrainingLocation, llTypeOfTraining, nestedScrollView, tvAtTraining, tvDateOfIssue, tvDateOfTraining, tvDeliveredNo, tvNameOfCompany, tvSiteAddress, tvSiteAddressTitle, tvTrainingLocation, tvTrainingLocationTitle, tvTypeOfTraining);
        }
        // getResourceName turns the int ID into its full resource name, so a missing
        // tvDeliveredNo, for example, yields a name ending in id/tvDeliveredNo.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never hands back a binding with some views
        // unfilled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
