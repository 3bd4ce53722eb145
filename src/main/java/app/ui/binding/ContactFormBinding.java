/*
 * Inflates activity_add_update_contact and resolves each of its views by id in the private
 * constructor, so inflate is the only way to build this holder. Lookups use findViewById, which
 * searches the whole view tree and returns null for an absent id. A missing view therefore shows
 * up later as a null field rather than as an error at inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_update_contact: the contact form in two collapsible sections
 * (contact details, personal details), the name echoed in its header, and the buttons.
 */
public final class ContactFormBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final TextView tvContactName;
    public final EditText etContactName;
    public final EditText etContactMobile;
    public final EditText etContactOtherMobile;
    public final EditText etContactLandLineNo;
    public final EditText etContactEmail;
    public final EditText etContactDesignation;
    public final TextView tvDateOfBirth;
    public final TextView tvDateOfAnniversary;
    public final EditText etContactPANNo;
    public final EditText etContactAadharNo;
    public final TextView tvContactDetails;
    public final LinearLayout llContactDetails;
    public final TextView tvPersonalDetails;
    public final LinearLayout llPersonalDetails;
    public final MaterialButton btnCancel;
    public final MaterialButton btnSave;
    public final MaterialButton btnSaveAndNew;

    /**
     * The root is cast to ConstraintLayout before any lookup, so a different top-level element
     * fails here with ClassCastException.
     */
    private ContactFormBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvContactName = root.findViewById(R.id.tvContactName);
        this.etContactName = root.findViewById(R.id.etContactName);
        this.etContactMobile = root.findViewById(R.id.etContactMobile);
        this.etContactOtherMobile = root.findViewById(R.id.etContactOtherMobile);
        this.etContactLandLineNo = root.findViewById(R.id.etContactLandLineNo);
        this.etContactEmail = root.findViewById(R.id.etContactEmail);
        this.etContactDesignation = root.findViewById(R.id.etContactDesignation);
        // The birth and anniversary dates are TextViews, not EditTexts, so they show a value set
        // by code rather than accept typing.
        this.tvDateOfBirth = root.findViewById(R.id.tvDateOfBirth);
        this.tvDateOfAnniversary = root.findViewById(R.id.tvDateOfAnniversary);
        this.etContactPANNo = root.findViewById(R.id.etContactPANNo);
        this.etContactAadharNo = root.findViewById(R.id.etContactAadharNo);
        // Each section is a header TextView paired with a LinearLayout: tvContactDetails with
        // llContactDetails, and tvPersonalDetails with llPersonalDetails.
        this.tvContactDetails = root.findViewById(R.id.tvContactDetails);
        this.llContactDetails = root.findViewById(R.id.llContactDetails);
        this.tvPersonalDetails = root.findViewById(R.id.tvPersonalDetails);
        this.llPersonalDetails = root.findViewById(R.id.llPersonalDetails);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.btnSave = root.findViewById(R.id.btnSave);
        this.btnSaveAndNew = root.findViewById(R.id.btnSaveAndNew);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContactFormBinding inflate(LayoutInflater inflater) {
        // The null parent means the layout is returned unattached and the layout_ attributes on
        // its root are not applied; the activity must attach getRoot itself.
        return new ContactFormBinding(inflater.inflate(R.layout.activity_add_update_contact, null, false));
    }
}
