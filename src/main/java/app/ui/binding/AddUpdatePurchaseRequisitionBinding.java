/*
 * Binds activity_add_update_purchase_requisition, a LinearLayout form with date, project and
 * module selectors, optional subject and remark rows with add and remove buttons, an item list
 * with its quantity total, and the action buttons. inflate passes the unattached root to the
 * private constructor. The constructor resolves each field through find in declaration order. find
 * throws a NullPointerException naming the first absent id, so an instance exists only when every
 * view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Views of activity_add_update_purchase_requisition. The requisition number field is read as
 * etPurchaseRequisitionNo and filled as etActionTypeNo: one EditText under both names.
 */
public final class AddUpdatePurchaseRequisitionBinding {
    public final LinearLayout rootView;
    /**
     * Kept as a plain ViewGroup and not wrapped in a ToolbarBinding, so callers reach the
     * toolbar's children themselves.
     */
    public final ViewGroup toolbar;
    public final EditText etPurchaseRequisitionNo;
    public final EditText etActionTypeNo;
    public final TextView tvPurchaseRequisitionDate;
    public final TextView tvDueDate;
    public final TextView tvProjectType;
    public final TextView tvProject;
    public final LinearLayout llModule;
    public final TextView tvModule;
    public final LinearLayout llModuleFields;
    public final TextView tvSubModule;
    public final LinearLayout llInnerModule;
    public final TextView tvInnerModuleTitle;
    public final TextView tvInnerModule;
    public final LinearLayout llInnerSubModule;
    public final TextView tvInnerSubModuleTitle;
    public final TextView tvInnerSubModule;
    public final LinearLayout llSelection;
    public final TextView tvSelectionTitle;
    public final TextView tvSelection;
    public final LinearLayout llOption;
    public final LinearLayout llDetails;
    public final LinearLayout llExtraDetails;
    public final MaterialButton btnAddSubject;
    public final LinearLayout layoutSubject;
    public final EditText etSubject;
    public final MaterialButton btnRemoveSubject;
    public final MaterialButton btnAddRemark;
    public final LinearLayout layoutRemark;
    public final EditText etRemark;
    public final MaterialButton btnRemoveRemark;
    public final RecyclerView rvItems;
    public final TextView tvTotalQty;
    public final MaterialButton btnAddItem;
    public final MaterialButton btnCancel;
    public final MaterialButton btnSubmit;

    /**
     * Private so that only inflate creates instances. Each find infers its cast from the field it
     * assigns, so a view of another class throws ClassCastException at that assignment.
     */
    private AddUpdatePurchaseRequisitionBinding(View root) {
        rootView = (LinearLayout) root;
        toolbar = find(root, R.id.toolbar);
        etPurchaseRequisitionNo = find(root, R.id.etPurchaseRequisitionNo);
        // Assigned from the field instead of looked up again, so the two names can never refer to
        // different views.
        etActionTypeNo = etPurchaseRequisitionNo;
        tvPurchaseRequisitionDate = find(root, R.id.tvPurchaseRequisitionDate);
        tvDueDate = find(root, R.id.tvDueDate);
        tvProjectType = find(root, R.id.tvProjectType);
        tvProject = find(root, R.id.tvProject);
        llModule = find(root, R.id.llModule);
        tvModule = find(root, R.id.tvModule);
        llModuleFields = find(root, R.id.llModuleFields);
        tvSubModule = find(root, R.id.tvSubModule);
        llInnerModule = find(root, R.id.llInnerModule);
        tvInnerModuleTitle = find(root, R.id.tvInnerModuleTitle);
        tvInnerModule = find(root, R.id.tvInnerModule);
        llInnerSubModule = find(root, R.id.llInnerSubModule);
        tvInnerSubModuleTitle = find(root, R.id.tvInnerSubModuleTitle);
        tvInnerSubModule = find(root, R.id.tvInnerSubModule);
        llSelection = find(root, R.id.llSelection);
        tvSelectionTitle = find(root, R.id.tvSelectionTitle);
        tvSelection = find(root, R.id.tvSelection);
        llOption = find(root, R.id.llOption);
        llDetails = find(root, R.id.llDetails);
        llExtraDetails = find(root, R.id.llExtraDetails);
        btnAddSubject = find(root, R.id.btnAddSubject);
        layoutSubject = find(root, R.id.layoutSubject);
        etSubject = find(root, R.id.etSubject);
        btnRemoveSubject = find(root, R.id.btnRemoveSubject);
        btnAddRemark = find(root, R.id.btnAddRemark);
        layoutRemark = find(root, R.id.layoutRemark);
        etRemark = find(root, R.id.etRemark);
        btnRemoveRemark = find(root, R.id.btnRemoveRemark);
        rvItems = find(root, R.id.rvItems);
        tvTotalQty = find(root, R.id.tvTotalQty);
        btnAddItem = find(root, R.id.btnAddItem);
        btnCancel = find(root, R.id.btnCancel);
        btnSubmit = find(root, R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddUpdatePurchaseRequisitionBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so it carries no container layout parameters and
        // is returned unattached.
        return new AddUpdatePurchaseRequisitionBinding(inflater.inflate(R.layout.activity_add_update_purchase_requisition, null, false));
    }

    /**
     * Generic so that the target type at each call site drives the cast. getResourceName turns the
     * numeric id into a readable name for the message.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
