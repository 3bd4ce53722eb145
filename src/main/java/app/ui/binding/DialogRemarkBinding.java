package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of dialog_remark, the approve/reject remark dialog of the NEFT requests. The
 * fields keep the short names its listeners read; b(inflater) inflates it and a() is the root.
 */
public final class DialogRemarkBinding {
    public final ConstraintLayout b;
    public final MaterialButton c;
    public final MaterialButton d_5;
    public final EditText e;
    public final EditText f;
    public final TextView g;

    public DialogRemarkBinding(ConstraintLayout root, MaterialButton btnSubmit, MaterialButton btnCancel, EditText etAmount, EditText etRemark,
            TextView tvLabel) {
        this.b = root;
        this.c = btnSubmit;
        this.d_5 = btnCancel;
        this.e = etAmount;
        this.f = etRemark;
        this.g = tvLabel;
    }

    public static DialogRemarkBinding b(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_remark, null, false);
        return new DialogRemarkBinding(root, ViewBindings.findChildViewById(root, R.id.btnSubmit), ViewBindings.findChildViewById(root, R.id.btnCancel),
                ViewBindings.findChildViewById(root, R.id.etAmount), ViewBindings.findChildViewById(root, R.id.etRemark),
                ViewBindings.findChildViewById(root, R.id.tvLabel));
    }

    public ConstraintLayout a() {
        return b;
    }
}
