/*
 * Holds the views of the certificate inquiry status-update dialog. The caller finds each view and
 * passes it to the constructor, which stores it unchanged and checks none. The dialog pairs a
 * label with each value, tvLblStatus with tvStatus and tvLblRemark with etRemark, alongside an
 * attachment image with its remove control and the cancel and submit buttons.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of dialog_certificate_inquiry_update_status.
 */
public final class DialogCertificateInquiryUpdateStatusBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnCancel;

    public final MaterialButton btnSubmit;

    public final EditText etRemark;

    public final ImageView ivAttachment;

    public final ImageView ivRemoveAttachment;

    public final ScrollView svRoot;

    /**
     * tvClientName is a TextView, so the client is shown read-only in this dialog.
     */
    public final TextView tvClientName;

    public final TextView tvLblRemark;

    public final TextView tvLblStatus;

    public final TextView tvStatus;

    /**
     * All eleven views are positional arguments, and several share a type, so call sites must
     * follow this parameter order exactly.
     */
    public DialogCertificateInquiryUpdateStatusBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnSubmit, EditText etRemark, ImageView ivAttachment, ImageView ivRemoveAttachment, ScrollView svRoot, TextView tvClientName, TextView tvLblRemark, TextView tvLblStatus, TextView tvStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.ivAttachment = ivAttachment;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.svRoot = svRoot;
        this.tvClientName = tvClientName;
        this.tvLblRemark = tvLblRemark;
        this.tvLblStatus = tvLblStatus;
        this.tvStatus = tvStatus;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
