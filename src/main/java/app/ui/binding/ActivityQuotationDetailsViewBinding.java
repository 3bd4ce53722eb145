/*
 * Builds the holder for the quotation detail screen directly in its constructor. inflate creates
 * the tree without a parent and passes the root in, and each field is then filled by one id
 * lookup. None of the lookup results is tested for null, so an id the tree lacks leaves its field
 * null, and that shows up only where the field is later used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_quotation_details_view.
 */
public final class ActivityQuotationDetailsViewBinding {
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbar;
    public final LinearLayout contentLayout;
    public final TextView tvQuotationNo;
    public final TextView tvQuotationDate;
    public final TextView tvClientName;
    public final ImageButton ibtnLocation;
    public final ImageButton ibtnPdf;
    public final TextView tvContactName;
    public final TextView tvSubject;
    public final RecyclerView rvItems;
    public final RecyclerView rvOtherCharges;
    public final TextView tvTotalAmount;
    public final TextView tvTaxAmount;
    public final TextView tvNetAmount;
    public final LinearLayout termsConditionsLayout;
    public final RecyclerView rvTermsConditions;

    /**
     * Takes an already inflated root and casts it to ConstraintLayout, which fails with
     * ClassCastException for any other root type. Each lookup's generic return type is inferred
     * from its field, so a view whose class differs from its field type fails at that assignment.
     */
    public ActivityQuotationDetailsViewBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        // The toolbar lookup's result goes straight to ToolbarBinding.bind, with no check between
        // the two calls.
        this.toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        this.contentLayout = ViewBindings.findChildViewById(root, R.id.contentLayout);
        this.tvQuotationNo = ViewBindings.findChildViewById(root, R.id.tvQuotationNo);
        this.tvQuotationDate = ViewBindings.findChildViewById(root, R.id.tvQuotationDate);
        this.tvClientName = ViewBindings.findChildViewById(root, R.id.tvClientName);
        this.ibtnLocation = ViewBindings.findChildViewById(root, R.id.ibtnLocation);
        this.ibtnPdf = ViewBindings.findChildViewById(root, R.id.ibtnPdf);
        this.tvContactName = ViewBindings.findChildViewById(root, R.id.tvContactName);
        this.tvSubject = ViewBindings.findChildViewById(root, R.id.tvSubject);
        this.rvItems = ViewBindings.findChildViewById(root, R.id.rvItems);
        this.rvOtherCharges = ViewBindings.findChildViewById(root, R.id.rvOtherCharges);
        this.tvTotalAmount = ViewBindings.findChildViewById(root, R.id.tvTotalAmount);
        this.tvTaxAmount = ViewBindings.findChildViewById(root, R.id.tvTaxAmount);
        this.tvNetAmount = ViewBindings.findChildViewById(root, R.id.tvNetAmount);
        this.termsConditionsLayout = ViewBindings.findChildViewById(root, R.id.termsConditionsLayout);
        this.rvTermsConditions = ViewBindings.findChildViewById(root, R.id.rvTermsConditions);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only factory in this class. The tree stays detached, so attaching getRoot() is up to the
     * caller.
     */
    public static ActivityQuotationDetailsViewBinding inflate(LayoutInflater inflater) {
        return new ActivityQuotationDetailsViewBinding(inflater.inflate(R.layout.activity_quotation_details_view, null, false));
    }
}
