/*
 * Binds activity_add_update_expense: the expense form's amount, remark, date, type, project and
 * tax fields, an expandable section, the attachment preview with its remove icon, reset and submit
 * buttons, and an expense list with its no-data label. inflate loads the layout without a parent
 * and passes the root to bind. bind looks up each view by id and passes them to the constructor in
 * parameter order. Nothing is checked for null, so an absent view leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_update_expense.
 */
public final class AddExpenseBinding {
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbar;
    public final EditText etAmount;
    public final EditText etRemark;
    public final LinearLayout expandableLayout;
    public final ImageView ivAttachment;
    public final ImageView ivRemoveAttachment;
    public final TextView tvExpenseDate;
    public final TextView tvExpenseType;
    public final TextView tvFormHeader;
    public final TextView tvProjectType;
    public final TextView tvTaxType;
    public final MaterialButton btnReset;
    public final MaterialButton btnSubmit;
    public final TextView tvNoData;
    public final RecyclerView rvExpense;

    public AddExpenseBinding(ConstraintLayout rootView, ToolbarBinding toolbar, EditText etAmount, EditText etRemark, LinearLayout expandableLayout,
            ImageView ivAttachment, ImageView ivRemoveAttachment, TextView tvExpenseDate, TextView tvExpenseType, TextView tvFormHeader,
            TextView tvProjectType, TextView tvTaxType, MaterialButton btnReset, MaterialButton btnSubmit, TextView tvNoData, RecyclerView rvExpense) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etAmount = etAmount;
        this.etRemark = etRemark;
        this.expandableLayout = expandableLayout;
        this.ivAttachment = ivAttachment;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.tvExpenseDate = tvExpenseDate;
        this.tvExpenseType = tvExpenseType;
        this.tvFormHeader = tvFormHeader;
        this.tvProjectType = tvProjectType;
        this.tvTaxType = tvTaxType;
        this.btnReset = btnReset;
        this.btnSubmit = btnSubmit;
        this.tvNoData = tvNoData;
        this.rvExpense = rvExpense;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddExpenseBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached, with no parent layout parameters.
        return bind(inflater.inflate(R.layout.activity_add_update_expense, null, false));
    }

    public static AddExpenseBinding bind(View root) {
        // Argument order must match the constructor's parameter list, because each generic lookup
        // is cast to the type of the parameter it lands in. Two swapped ids of the same type, such
        // as the two EditTexts, would bind silently to the wrong fields. A type mismatch throws
        // ClassCastException instead.
        return new AddExpenseBinding((ConstraintLayout) root, ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                ViewBindings.findChildViewById(root, R.id.etAmount), ViewBindings.findChildViewById(root, R.id.etRemark),
                ViewBindings.findChildViewById(root, R.id.expandableLayout), ViewBindings.findChildViewById(root, R.id.ivAttachment),
                ViewBindings.findChildViewById(root, R.id.ivRemoveAttachment), ViewBindings.findChildViewById(root, R.id.tvExpenseDate),
                ViewBindings.findChildViewById(root, R.id.tvExpenseType), ViewBindings.findChildViewById(root, R.id.tvFormHeader),
                ViewBindings.findChildViewById(root, R.id.tvProjectType), ViewBindings.findChildViewById(root, R.id.tvTaxType),
                ViewBindings.findChildViewById(root, R.id.btnReset), ViewBindings.findChildViewById(root, R.id.btnSubmit),
                ViewBindings.findChildViewById(root, R.id.tvNoData), ViewBindings.findChildViewById(root, R.id.rvExpense));
    }
}
