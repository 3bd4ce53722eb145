/*
 * Routes clicks on the invoice form's date fields and option checkboxes to the matching action,
 * chosen by the kind number passed to the single constructor. Six kinds open a date picker that
 * starts from a date held by the activity and reports the result to a per-field listener class.
 * The project-type and sales-order kinds reset the related selector and copy the checkbox state
 * into the activity; when the option is on, they open a selection dialog built from a server
 * request. Every handler receives the binding given at construction, and the two toggles also read
 * views through activity.binding.
 */
package app.invoice.callbacks;

import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;

/**
 * One instance per view; the same class covers eight actions, so the kind must match the view it
 * is attached to.
 */
public final class InvoiceToggleClickListener implements View.OnClickListener {

    public final int kind;
    public final AddUpdateInvoiceActivity activity;
    public final DetailBinding binding;

    /**
     * Opens the picker at activity.firstDate and passes today's date from CommonUtils as the last
     * argument; InvoiceDateListener receives the picked date together with the binding.
     */
    private void showInvoiceDatePicker(DetailBinding binding, AddUpdateInvoiceActivity activity, View it) {
        AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        CommonUtils.INSTANCE.showDatePicker(activity.context, activity.firstDate, new InvoiceDateListener(activity, binding), false, null, true, CommonUtils.INSTANCE.getTodayDate());
    }

    private void showDueDatePicker(DetailBinding binding, AddUpdateInvoiceActivity activity, View it) {
        AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The due date picker starts from activity.dueDate and is also given activity.firstDate.
        // DueDateListener receives the result.
        CommonUtils.INSTANCE.showDatePicker(activity.context, activity.dueDate, new DueDateListener(activity, binding), true, activity.firstDate, false, null);
    }

    /**
     * Resets the project type selector to "0" and empties the project site options before reading
     * the checkbox, so turning the option on or off always discards the previous choice.
     */
    private void toggleProjectType(DetailBinding binding, AddUpdateInvoiceActivity activity, View it) {
        int visibility;
        AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");

        activity.projectTypeSelector.setSelectedId("0");
        activity.projectSiteSelector.items.clear();
        activity.projectSiteSelector.setSelectedId("");

        // The checkbox state is read from the binding passed in and written back to
        // activity.binding's checkbox, keeping the activity flag and both references in step.
        boolean isChecked = binding.cbProject.isChecked();
        activity.isProjectEnabled = isChecked;

        // activity.binding is checked before each use; a null value throws
        // UninitializedPropertyAccessException, which stops the toggle after the selectors have
        // already been reset.
        DetailBinding detailBinding = activity.binding;
        if (detailBinding != null) {
            detailBinding.cbProject.setChecked(isChecked);
            if (activity.isProjectEnabled) {
                // The project type request is built only when the option is on, so unchecking
                // makes no server call.
                HashMap hashMap = new HashMap();
                hashMap.put("systemProject", "MasterOptions");
                hashMap.put("systemModuleFunction", "getProjectType");
                hashMap.put("configKey", "TOOLS");
                hashMap.put("dataLogic", "siteAddress");

                DetailBinding typeBinding = activity.binding;
                if (typeBinding != null) {
                    TextView tvProjectType = typeBinding.tvProjectType;
                    Intrinsics.checkNotNullExpressionValue(tvProjectType, "binding.tvProjectType");

                    DetailBinding titleBinding = activity.binding;
                    if (titleBinding != null) {
                        TextView tvProjectTypeTitle = titleBinding.tvProjectTypeTitle;
                        Intrinsics.checkNotNullExpressionValue(tvProjectTypeTitle, "binding.tvProjectTypeTitle");

                        DetailBinding layoutBinding = activity.binding;
                        if (layoutBinding != null) {
                            // llProjectType is only checked for null; the selection dialog is
                            // given the request, the two text views and the project type selector.
                            Intrinsics.checkNotNullExpressionValue(layoutBinding.llProjectType, "binding.llProjectType");
                            activity.showSelectionDialog(hashMap, "projectType", "projectTypeId", "projectTypeName", "Project Type", tvProjectType, tvProjectTypeTitle, activity.projectTypeSelector);
                            visibility = View.VISIBLE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                visibility = View.GONE;
            }
            // The row shows only while the option is on.
            detailBinding.topRow.setVisibility(visibility);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Without a client, the sales order box is unchecked again and a toast asks for one; the
     * method returns before touching the selector, so an earlier sales order choice and the row's
     * visibility stay as they were.
     */
    private void toggleSalesOrder(DetailBinding binding, AddUpdateInvoiceActivity activity, View it) {
        AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");

        CommonUtils commonUtils = CommonUtils.instance;
        if (commonUtils.isZeroOrBlank(activity.clientId)) {
            binding.cbSalesOrder.setChecked(false);
            CommonUtils.showToast$default(commonUtils, activity.context, "Please Select Client", 0, 4);
            return;
        }

        // With a client present, the previous sales order options and choice are cleared on every
        // toggle, whether it turns the option on or off.
        activity.salesOrderSelector.items.clear();
        activity.salesOrderSelector.setSelectedId("");
        boolean isChecked = binding.cbSalesOrder.isChecked();
        activity.isSalesOrderEnabled = isChecked;

        DetailBinding detailBinding = activity.binding;
        if (detailBinding != null) {
            detailBinding.cbSalesOrder.setChecked(isChecked);
            // Starts as GONE and becomes VISIBLE only after the selection dialog has been opened,
            // so unchecking hides the lower row.
            int visibility = View.GONE;
            if (activity.isSalesOrderEnabled) {
                HashMap hashMap = new HashMap();
                hashMap.put("systemProject", "Sales");
                hashMap.put("systemModuleFunction", "getSalesOrderList");
                // The request carries the selected clientId and status "approve", which is why an
                // empty or zero clientId is turned away first.
                hashMap.put("clientId", activity.clientId);
                hashMap.put("status", "approve");

                DetailBinding orderBinding = activity.binding;
                if (orderBinding != null) {
                    TextView tvSalesOrder = orderBinding.tvSalesOrder;
                    Intrinsics.checkNotNullExpressionValue(tvSalesOrder, "binding.tvSalesOrder");

                    DetailBinding titleBinding = activity.binding;
                    if (titleBinding != null) {
                        TextView tvSalesOrderTitle = titleBinding.tvSalesOrderTitle;
                        Intrinsics.checkNotNullExpressionValue(tvSalesOrderTitle, "binding.tvSalesOrderTitle");

                        DetailBinding layoutBinding = activity.binding;
                        if (layoutBinding != null) {
                            Intrinsics.checkNotNullExpressionValue(layoutBinding.llSalesOrder, "binding.llSalesOrder");
                            activity.showSelectionDialog(hashMap, "salesOrder", "id", "orderAcceptenceNumber", "Sales Order", tvSalesOrder, tvSalesOrderTitle, activity.salesOrderSelector);
                            visibility = View.VISIBLE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            detailBinding.bottomRow.setVisibility(visibility);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The gate pass, PO, challan and CNLR pickers share one call pattern: they start at the stored
     * date's tripleDate, pass false and null for the remaining options, and use a field-specific
     * listener that gets the activity and binding.
     */
    private void showGatePassDatePicker(DetailBinding binding, AddUpdateInvoiceActivity activity, View it) {
        AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        CommonUtils.INSTANCE.showDatePicker(activity.context, activity.gatePassDate.tripleDate, new GatePassDateListener(activity, binding), false, null, false, null);
    }

    private void showPoDatePicker(DetailBinding binding, AddUpdateInvoiceActivity activity, View it) {
        AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        CommonUtils.INSTANCE.showDatePicker(activity.context, activity.poDate.tripleDate, new PoDateListener(activity, binding), false, null, false, null);
    }

    private void showChallanDatePicker(DetailBinding binding, AddUpdateInvoiceActivity activity, View it) {
        AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        CommonUtils.INSTANCE.showDatePicker(activity.context, activity.challanDate.tripleDate, new ChallanDateListener(activity, binding), false, null, false, null);
    }

    private void showCnlrDatePicker(DetailBinding binding, AddUpdateInvoiceActivity activity, View it) {
        AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        CommonUtils.INSTANCE.showDatePicker(activity.context, activity.cnlrDate.tripleDate, new CnlrDateListener(activity, binding), false, null, false, null);
    }

    /**
     * The switch has only a default branch, so every id stores the same activity and binding; only
     * kind differs between instances.
     */
    public InvoiceToggleClickListener(AddUpdateInvoiceActivity addUpdateInvoiceActivity, DetailBinding detailBinding, int id) {
        this.kind = id;
        switch (id) {
            default:
                this.activity = addUpdateInvoiceActivity;
                this.binding = detailBinding;
                return;
        }
    }

    @Override
    public final void onClick(View it) {
        // Kinds 0 to 6 pick the invoice date, due date, project toggle, sales order toggle, gate
        // pass, PO and challan actions; any other value, including a negative one, opens the CNLR
        // picker.
        switch (this.kind) {
            case 0:
                showInvoiceDatePicker(this.binding, this.activity, it);
                return;
            case 1:
                showDueDatePicker(this.binding, this.activity, it);
                return;
            case 2:
                toggleProjectType(this.binding, this.activity, it);
                return;
            case 3:
                toggleSalesOrder(this.binding, this.activity, it);
                return;
            case 4:
                showGatePassDatePicker(this.binding, this.activity, it);
                return;
            case 5:
                showPoDatePicker(this.binding, this.activity, it);
                return;
            case 6:
                showChallanDatePicker(this.binding, this.activity, it);
                return;
            default:
                showCnlrDatePicker(this.binding, this.activity, it);
                return;
        }
    }
}
