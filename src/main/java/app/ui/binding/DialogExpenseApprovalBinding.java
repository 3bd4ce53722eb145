/*
 * Inflates dialog_expense_approval and hands its nine child views to a constructor that stores
 * them. The holder covers a title, submit and cancel buttons, editable amount and remark, and
 * read-only tax type, expense type and project texts. The root is a ScrollView, so the form
 * scrolls when it is taller than the space it gets.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of dialog_expense_approval, where an approver confirms one expense line.
 */
public final class DialogExpenseApprovalBinding {
    public final ScrollView root;
    public final TextView tvTitle;
    public final MaterialButton btnSubmit;
    public final MaterialButton btnCancel;
    public final EditText etAmount;
    public final EditText etRemark;
    public final TextView tvTaxType;
    public final TextView tvExpenseType;
    public final TextView tvProjectName;

    public DialogExpenseApprovalBinding(ScrollView root, TextView tvTitle, MaterialButton btnSubmit, MaterialButton btnCancel,
            EditText etAmount, EditText etRemark, TextView tvTaxType, TextView tvExpenseType, TextView tvProjectName) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.btnSubmit = btnSubmit;
        this.btnCancel = btnCancel;
        this.etAmount = etAmount;
        this.etRemark = etRemark;
        this.tvTaxType = tvTaxType;
        this.tvExpenseType = tvExpenseType;
        this.tvProjectName = tvProjectName;
    }

    public static DialogExpenseApprovalBinding inflate(LayoutInflater inflater) {
        // The cast assumes the layout's top element is a ScrollView, and the null parent leaves it
        // unattached for the caller to show.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.dialog_expense_approval, null, false);
        // findChildViewById returns null for an id the root does not contain, and none of these
        // results is checked, so a view absent from the layout leaves its field null instead of
        // throwing here.
        return new DialogExpenseApprovalBinding(root, ViewBindings.findChildViewById(root, R.id.tvTitle),
                ViewBindings.findChildViewById(root, R.id.btnSubmit), ViewBindings.findChildViewById(root, R.id.btnCancel),
                ViewBindings.findChildViewById(root, R.id.etAmount), ViewBindings.findChildViewById(root, R.id.etRemark),
                ViewBindings.findChildViewById(root, R.id.tvTaxType), ViewBindings.findChildViewById(root, R.id.tvExpenseType),
                ViewBindings.findChildViewById(root, R.id.tvProjectName));
    }
}
