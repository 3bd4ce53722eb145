/*
 * Binds a company inquiry form whose top view is a ScrollView rather than a ConstraintLayout.
 * inflate creates the layout, adds it to parent when asked, and passes the root to bind. bind
 * finds the submit and back buttons and four TextInputEditText fields by ID, in that order, and
 * stops at the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_company_group_inquiry (CompanyGroupInquiryActivity).
 */
public final class ActivityCompanyGroupInquiryBinding {
    /**
     * The root is the ScrollView itself; getRoot returns it, and bind casts the passed view to
     * this type.
     */
    public final ScrollView rootView;

    public final MaterialButton btnSubmit;

    public final ImageButton ibtnBack;

    public final TextInputEditText etCompanyName;

    public final TextInputEditText etEmail;

    public final TextInputEditText etMobile;

    public final TextInputEditText etName;

    public ActivityCompanyGroupInquiryBinding(ScrollView rootView, MaterialButton btnSubmit, ImageButton ibtnBack, TextInputEditText etCompanyName, TextInputEditText etEmail, TextInputEditText etMobile, TextInputEditText etName) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ibtnBack = ibtnBack;
        this.etCompanyName = etCompanyName;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityCompanyGroupInquiryBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyGroupInquiryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent says, so the inflater returns the new root. A
        // given parent only shapes the root's layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_company_group_inquiry, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityCompanyGroupInquiryBinding bind(View rootView) {
        // id is set before each lookup, so the error path can report which one failed.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.ibtnBack;
            ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
            if (ibtnBack == null) {
                break missingId;
            }
            id = R.id.etCompanyName;
            TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }
            id = R.id.etEmail;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etMobile;
            TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }
            id = R.id.etName;
            TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the view given to bind is not a ScrollView,
            // for instance when bind is called on a child of the form instead of its root.
            return new ActivityCompanyGroupInquiryBinding((ScrollView) rootView, btnSubmit, ibtnBack, etCompanyName, etEmail, etMobile, etName);
        }
        // Converts the failed int ID into its resource name so the exception message can name the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
