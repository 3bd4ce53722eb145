/*
 * Inflates or binds activity_lead and holds its details layout and five text inputs for name,
 * company, email, mobile and OTP. bind looks them up in a fixed order and throws for the first
 * missing one, so a returned binding holds all six views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_lead.
 */
public final class ActivityLeadBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout detailsLayout;

    public final TextInputEditText etCompanyName;

    public final TextInputEditText etEmail;

    public final TextInputEditText etMobile;

    public final TextInputEditText etName;

    public final TextInputEditText etOtp;

    public ActivityLeadBinding(ConstraintLayout rootView, LinearLayout detailsLayout, TextInputEditText etCompanyName, TextInputEditText etEmail, TextInputEditText etMobile, TextInputEditText etName, TextInputEditText etOtp) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.etCompanyName = etCompanyName;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etOtp = etOtp;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static ActivityLeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent without being attached, then added explicitly only when
     * asked, so parent must be non-null whenever attachToParent is true.
     */
    public static ActivityLeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityLeadBinding bind(View rootView) {
        // id is set before each lookup, so when a break leaves the block it still holds the ID
        // that was not found.
        int id;
        missingId: {
            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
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
            // etOtp is checked last, so it is reported only when every other view exists.
            id = R.id.etOtp;
            TextInputEditText etOtp = ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout. The five inputs share one type, so swapping any two of these
            // arguments compiles and silently mislabels the fields.
            return new ActivityLeadBinding((ConstraintLayout) rootView, detailsLayout, etCompanyName, etEmail, etMobile, etName, etOtp);
        }
        // Example: if etEmail and etOtp are both missing, the break happens at etEmail, so the
        // message ends with package:id/etEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
