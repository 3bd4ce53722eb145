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
 * Holds the views of activity_company_group_inquiry (CompanyGroupInquiryActivity), under the names
 * InquiryClickListener reads: inputField (name), input (company), panel (mobile), editor (email).
 */
public final class ActivityCompanyGroupInquiryBinding {
    public final ScrollView rootView;

    public final MaterialButton btnSubmit;

    public final ImageButton ibtnBack;

    public final TextInputEditText input;

    public final TextInputEditText editor;

    public final TextInputEditText panel;

    public final TextInputEditText inputField;

    public ActivityCompanyGroupInquiryBinding(ScrollView rootView, MaterialButton btnSubmit, ImageButton ibtnBack, TextInputEditText input, TextInputEditText editor, TextInputEditText panel, TextInputEditText inputField) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ibtnBack = ibtnBack;
        this.input = input;
        this.editor = editor;
        this.panel = panel;
        this.inputField = inputField;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityCompanyGroupInquiryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyGroupInquiryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_company_group_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityCompanyGroupInquiryBinding bind(View rootView) {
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
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.etEmail;
            TextInputEditText editor = ViewBindings.findChildViewById(rootView, id);
            if (editor == null) {
                break missingId;
            }
            id = R.id.etMobile;
            TextInputEditText panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.etName;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            return new ActivityCompanyGroupInquiryBinding((ScrollView) rootView, btnSubmit, ibtnBack, input, editor, panel, inputField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
