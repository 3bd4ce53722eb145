package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_update_expense.
 */
public final class AddExpenseBinding {
    public final ConstraintLayout rootView;

    public final EditText etAmount;

    public final EditText etRemark;

    public final LinearLayout expandableLayout;

    public final ImageView ivAttachment;

    public final TextView tvExpenseDate;

    public final TextView tvExpenseType;

    public final TextView tvFormHeader;

    public final TextView tvProjectType;

    public AddExpenseBinding(ConstraintLayout rootView, EditText etAmount, EditText etRemark, LinearLayout expandableLayout, ImageView ivAttachment, TextView tvExpenseDate, TextView tvExpenseType, TextView tvFormHeader, TextView tvProjectType) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.etRemark = etRemark;
        this.expandableLayout = expandableLayout;
        this.ivAttachment = ivAttachment;
        this.tvExpenseDate = tvExpenseDate;
        this.tvExpenseType = tvExpenseType;
        this.tvFormHeader = tvFormHeader;
        this.tvProjectType = tvProjectType;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddExpenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddExpenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_update_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static AddExpenseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etAmount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }
            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }
            id = R.id.expandableLayout;
            LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }
            id = R.id.ivAttachment;
            ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachment == null) {
                break missingId;
            }
            id = R.id.tvExpenseDate;
            TextView tvExpenseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseDate == null) {
                break missingId;
            }
            id = R.id.tvExpenseType;
            TextView tvExpenseType = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseType == null) {
                break missingId;
            }
            id = R.id.tvFormHeader;
            TextView tvFormHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvFormHeader == null) {
                break missingId;
            }
            id = R.id.tvProjectType;
            TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectType == null) {
                break missingId;
            }
            return new AddExpenseBinding((ConstraintLayout) rootView, etAmount, etRemark, expandableLayout, ivAttachment, tvExpenseDate, tvExpenseType, tvFormHeader, tvProjectType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
