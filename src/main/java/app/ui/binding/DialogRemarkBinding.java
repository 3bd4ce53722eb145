/*
 * Inflates dialog_remark and hands its five child views, looked up by id, to a constructor that
 * stores them; getRoot returns the root ConstraintLayout. The layout carries both an amount input
 * and a remark input, with tvLabel as its text label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of dialog_remark, the approve/reject remark dialog of the NEFT requests.
 */
public final class DialogRemarkBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSubmit;
    public final MaterialButton btnCancel;
    public final EditText etAmount;
    public final EditText etRemark;
    public final TextView tvLabel;

    public DialogRemarkBinding(ConstraintLayout root, MaterialButton btnSubmit, MaterialButton btnCancel, EditText etAmount, EditText etRemark,
            TextView tvLabel) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.btnCancel = btnCancel;
        this.etAmount = etAmount;
        this.etRemark = etRemark;
        this.tvLabel = tvLabel;
    }

    public static DialogRemarkBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_remark, null, false);
        // None of these lookups is checked: an id absent from the layout yields null from
        // findChildViewById, and that null is stored, so a missing view surfaces only when its
        // field is first used.
        return new DialogRemarkBinding(root, ViewBindings.findChildViewById(root, R.id.btnSubmit), ViewBindings.findChildViewById(root, R.id.btnCancel),
                ViewBindings.findChildViewById(root, R.id.etAmount), ViewBindings.findChildViewById(root, R.id.etRemark),
                ViewBindings.findChildViewById(root, R.id.tvLabel));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
