/*
 * Runs the Save button of several status-update dialogs through one click listener. Each
 * constructor fixes a caseId and stores five untyped objects, and onClick casts them back
 * according to that id. Every case first clears the error backgrounds, then checks the chosen
 * status and a trimmed remark. On failure it scrolls to the offending field, usually with a toast.
 * On success it builds a string HashMap naming systemProject and systemModuleFunction, shows a
 * progress dialog and posts through ApiClient with a callback for that screen. The purchase
 * requisition case opens a confirmation dialog instead.
 */
package app.associate.inquiry;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.certificate.inquiry.associateinquiry.AssociateInquiryListActivity;
import com.welmenix.erp.facility.purchaserequisition.PurchaseRequisitionListActivity;
import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;
import com.welmenix.erp.tools.task.AssignedTaskActivity;
import com.welmenix.erp.tools.task.TaskListingActivity;

import followup.FollowupRequestCallback;

import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.project.list.ProjectListAdapter;
import app.project.list.ProjectModel;
import app.project.list.ProjectUpdateResponseCallback;
import app.purchaserequisition.PurchaseRequisition;
import app.purchaserequisition.SaveDialogListener;
import app.spinner2.SelectionDialog;
import app.tasks.ui.Task;
import app.tasks.ui.TaskActionCallback;
import app.tasks.ui.TaskListingActionCallback;
import app.training.ProjectTrainingModel;
import app.training.StatusUpdateCallback;
import app.training.TrainingListAdapter;
import app.ui.binding.AddFollowupDialogBinding;
import app.ui.binding.UpdateStatusDialogBinding;
import app.ui3.CommonUtils;
import app.ui.binding.DialogCertificateInquiryUpdateStatusBinding;
import app.workorder.WoItems;
import crm.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

public final class StatusUpdateClickListener implements View.OnClickListener {
    /**
     * This is the status source: a SelectionDialog for caseIds 0 and 3 to 6, a Ref.ObjectRef for
     * caseId 1, and the follow-up activity for caseId 2.
     */
    public final Object statusHolder;
    /**
     * This is the record being updated for caseIds 1 and 3 to 6. For caseId 0 it is the list
     * activity, and for caseId 2 it is the follow-up id string.
     */
    public final Object owner;
    /**
     * This is an UpdateStatusDialogBinding except for caseId 0 (certificate inquiry binding) and
     * caseId 2 (follow-up binding).
     */
    public final Object binding;
    /**
     * This is the screen or adapter that supplies the context and actionType, except for caseId 0
     * (the inquiry record) and caseId 2 (the action string).
     */
    public final Object target;
    /**
     * This is the dialog being saved, except for caseId 2, where it holds the work-order item.
     */
    public final Object dialog;
    // Selects which screen's status update this listener performs.
    public final int caseId;

    @Override
    public final void onClick(View v) {
        // caseId is set only by the constructors. The casts in each branch match the types that
        // the constructor for that id stores. caseId 6 has no label of its own and is served by
        // default.
        switch (this.caseId) {
            case 0: {
                DialogCertificateInquiryUpdateStatusBinding binding = (DialogCertificateInquiryUpdateStatusBinding) this.binding;
                SelectionDialog sdStatus = (SelectionDialog) this.statusHolder;
                CertificateInquiry inquiry = (CertificateInquiry) this.target;
                AssociateInquiryListActivity activity = (AssociateInquiryListActivity) this.owner;
                Dialog dialog = (Dialog) this.dialog;
                TextView tvStatus = binding.tvStatus;
                // Both error backgrounds are cleared up front, so after a failed attempt only the
                // field that fails this time stays marked.
                CommonUtils.instance.setNoErrorBackground(tvStatus);
                EditText etRemark = binding.etRemark;
                CommonUtils.instance.setNoErrorBackground(etRemark);
                String selectedStatus = sdStatus.getSelectedValue();
                String remarks = StringsKt.trim(etRemark.getText().toString()).toString();
                // When the inquiry id fails isZeroOrBlank, the user sees the "invalid" toast and
                // no field is marked.
                if (CommonUtils.instance.isZeroOrBlank(inquiry.inquiryId)) {
                    String string = activity.getString(R.string.invalid);
                    CommonUtils.showToast$default(CommonUtils.instance, activity.context, string, 0, 4);
                } else {
                    // Only one field is marked per click. The status is checked first, and the
                    // remark is checked only once a status is chosen.
                    TextView errorView;
                    if (CommonUtils.instance.isZeroOrBlank(selectedStatus)) {
                        errorView = tvStatus;
                    } else {
                        if (!CommonUtils.instance.isNullOrEmpty(remarks)) {
                            String inquiryID = inquiry.inquiryId;
                            // This is the activity's shared progress dialog.
                            // AssociateInquiryUpdateCallback dismisses it on success and on error.
                            activity.pDialog.show();
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("systemProject", "Certificate");
                            params.put("systemModuleFunction", "updateCertificateInquiryStatus");
                            params.put("inquiryId", inquiryID);
                            params.put("status", selectedStatus);
                            params.put("approvalRemark", remarks);
                            // The ids to delete and the selected files come from
                            // AttachmentManager's shared state, not from this binding. The
                            // callback resets that state after a reply with code "1".
                            params.put("deleteAttachmentArray", AttachmentManager.instance.getDeleteAttachmentArray());
                            // Unlike the other cases, this goes through ApiClient.request, which
                            // is also handed AttachmentManager.selectedFiles alongside the
                            // parameters.
                            ApiClient.request(ApiClient.INSTANCE, activity.context, params, new AssociateInquiryUpdateCallback(activity, dialog), AttachmentManager.selectedFiles, null, 16);
                            // Returning here skips the shared error scroll below.
                            return;
                        }
                        errorView = etRemark;
                    }
                    // This line is reached for a missing status or an empty remark. In both cases
                    // the only feedback is the error scroll, with no toast.
                    CommonUtils.instance.showErrorSmoothScroll(errorView, binding.svRoot);
                }
                return;
            }
            case 1: {
                UpdateStatusDialogBinding binding = (UpdateStatusDialogBinding) this.binding;
                // The chosen status id lives in the ObjectRef's element. The same reference is
                // passed on to SaveDialogListener, so both read the same holder.
                Ref.ObjectRef prStatusId = (Ref.ObjectRef) this.statusHolder;
                PurchaseRequisitionListActivity activity = (PurchaseRequisitionListActivity) this.target;
                Dialog updatePRStatusDialog = (Dialog) this.dialog;
                PurchaseRequisition purchaseRequisition = (PurchaseRequisition) this.owner;
                CommonUtils.instance.setNoErrorBackground(binding.statusLabel);
                // The status check uses isZeroOrBlank on the stored element. No remark is required
                // on this screen.
                if (CommonUtils.INSTANCE.isZeroOrBlank((String) prStatusId.element)) {
                    CommonUtils.instance.showErrorSmoothScroll(binding.statusLabel, binding.scrollRoot);
                    String string = activity.context.getString(R.string.plz_select_status);
                    CommonUtils.showToast$default(CommonUtils.instance, activity.context, string, 0, 4);
                } else {
                    // No request is built here. The confirmation dialog titled "PR Status"
                    // receives a SaveDialogListener carrying the activity, this dialog, the
                    // requisition and the status holder.
                    CommonUtils.showConfirmationDialog$default(CommonUtils.instance, activity.context, "PR Status", new SaveDialogListener(activity, updatePRStatusDialog, purchaseRequisition, prStatusId), null, null, null, 56).show();
                }
                return;
            }
            case 2: {
                AddFollowupDialogBinding binding = (AddFollowupDialogBinding) this.binding;
                // In this case the fields play different roles: statusHolder is the activity,
                // target is the action, owner is the follow-up id and dialog is the work-order
                // item.
                ProductionFollowUpListingActivity activity = (ProductionFollowUpListingActivity) this.statusHolder;
                String action = (String) this.target;
                String followupId = (String) this.owner;
                WoItems followup = (WoItems) this.dialog;
                CommonUtils.instance.setNoErrorBackground(binding.etRemark);
                // Date and time are read from the activity's followupDate and followupTime fields,
                // not from this binding, and are formatted before the remark is checked.
                String followupDate = CommonUtils.instance.formatDate(activity.followupDate, false);
                String followupTime = CommonUtils.instance.formatTime(activity.followupTime, false);
                String remark = StringsKt.trim(binding.etRemark.getText().toString()).toString();
                // Only the remark is validated here. Date, time and the ids are sent as they are.
                if (CommonUtils.instance.isNullOrEmpty(remark)) {
                    String string = activity.getString(R.string.plz_enter_remark);
                    CommonUtils.showToast$default(CommonUtils.instance, activity.context, string, 0, 4);
                    CommonUtils.instance.showErrorSmoothScroll(binding.etRemark, binding.scrollRoot);
                } else {
                    String actionType = activity.actionType;
                    String woId = followup.woId;
                    String clientId = followup.clientId;
                    // This reuses the activity's pDialog instead of creating a new progress
                    // dialog. FollowupRequestCallback is given only the activity.
                    activity.pDialog.show();
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("systemProject", "Production");
                    params.put("systemModuleFunction", "addFollowup");
                    params.put("actionType", actionType);
                    params.put("action", action);
                    params.put("followupId", followupId);
                    params.put("workOrderId", woId);
                    params.put("clientId", clientId);
                    params.put("followupDate", followupDate);
                    params.put("followupTime", followupTime);
                    params.put("remark", remark);
                    // Only this case logs its parameters before sending.
                    CommonUtils.instance.logParams(params);
                    ApiClient.post$default(ApiClient.instance, activity.context, params, new FollowupRequestCallback(activity), null, null, 24);
                }
                return;
            }
            case 3: {
                UpdateStatusDialogBinding binding = (UpdateStatusDialogBinding) this.binding;
                SelectionDialog sdStatus = (SelectionDialog) this.statusHolder;
                ProjectListAdapter adapter = (ProjectListAdapter) this.target;
                Dialog updateProjectStatusDialog = (Dialog) this.dialog;
                ProjectModel project = (ProjectModel) this.owner;
                CommonUtils.instance.setNoErrorBackground(binding.statusLabel);
                CommonUtils.instance.setNoErrorBackground(binding.remarkInput);
                // Here only the exact string "0" counts as no status. Cases 4 and 5 use
                // isZeroOrBlank instead.
                if (Objects.equals(sdStatus.getSelectedValue(), "0")) {
                    CommonUtils.instance.showErrorSmoothScroll(binding.statusLabel, binding.scrollRoot);
                    String string = adapter.context.getString(R.string.plz_select_status);
                    CommonUtils.showToast$default(CommonUtils.instance, adapter.context, string, 0, 4);
                } else if (CommonUtils.INSTANCE.isNullOrEmpty(StringsKt.trim(binding.remarkInput.getText().toString()).toString())) {
                    CommonUtils.instance.showErrorSmoothScroll(binding.remarkInput, binding.scrollRoot);
                    String string = adapter.context.getString(R.string.plz_enter_remark);
                    CommonUtils.showToast$default(CommonUtils.instance, adapter.context, string, 0, 4);
                } else {
                    String projectId = project.projectId;
                    String clientId = project.clientId;
                    String projectTypeId = project.projectTypeId;
                    // The status sent is the display name of the item at selectedIndex, not
                    // getSelectedValue as in the other cases.
                    String projectStatus = sdStatus.items.get(sdStatus.selectedIndex).name;
                    String remark = StringsKt.trim(binding.remarkInput.getText().toString()).toString();
                    // A fresh progress dialog is created for this request. It goes to
                    // ProjectUpdateResponseCallback together with the status dialog and the
                    // adapter.
                    Dialog resDialog = CommonUtils.showProgressDialog$default(CommonUtils.instance, adapter.context, 0, null, null, 14);
                    resDialog.show();
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("systemProject", "Project");
                    params.put("systemModuleFunction", "updateProjectStatus");
                    params.put("actionType", adapter.actionType);
                    params.put("projectId", projectId);
                    params.put("clientId", clientId);
                    params.put("projectTypeId", projectTypeId);
                    params.put("status", projectStatus);
                    params.put("remark", remark);
                    ApiClient.post$default(ApiClient.instance, adapter.context, params, new ProjectUpdateResponseCallback(resDialog, updateProjectStatusDialog, adapter), null, null, 24);
                }
                return;
            }
            case 4: {
                UpdateStatusDialogBinding binding = (UpdateStatusDialogBinding) this.binding;
                SelectionDialog sdStatus = (SelectionDialog) this.statusHolder;
                AssignedTaskActivity activity = (AssignedTaskActivity) this.target;
                Dialog updateProjectStatusDialog = (Dialog) this.dialog;
                Task task = (Task) this.owner;
                CommonUtils.instance.setNoErrorBackground(binding.statusLabel);
                CommonUtils.instance.setNoErrorBackground(binding.remarkInput);
                // Status and remark are checked in order, and each failure scrolls to its own
                // field and shows its own toast.
                if (CommonUtils.instance.isZeroOrBlank(sdStatus.getSelectedValue())) {
                    CommonUtils.instance.showErrorSmoothScroll(binding.statusLabel, binding.scrollRoot);
                    String string = activity.context.getString(R.string.plz_select_status);
                    CommonUtils.showToast$default(CommonUtils.instance, activity.context, string, 0, 4);
                } else if (CommonUtils.INSTANCE.isNullOrEmpty(StringsKt.trim(binding.remarkInput.getText().toString()).toString())) {
                    CommonUtils.instance.showErrorSmoothScroll(binding.remarkInput, binding.scrollRoot);
                    String string = activity.context.getString(R.string.plz_enter_remark);
                    CommonUtils.showToast$default(CommonUtils.instance, activity.context, string, 0, 4);
                } else {
                    String taskId = task.taskId;
                    ArrayList<UserInfo> fromUserList = task.fromUserList;
                    String status = sdStatus.getSelectedValue();
                    String remark = StringsKt.trim(binding.remarkInput.getText().toString()).toString();
                    Dialog progressDialog = CommonUtils.showProgressDialog$default(CommonUtils.instance, activity.context, 0, null, null, 14);
                    progressDialog.show();
                    // The userId of every user in fromUserList is collected in list order into one
                    // JSON array. The text of that array is sent as userId. A task with two
                    // from-users gives a two-element array, and an empty list sends "[]".
                    JSONArray fromUserIdArray = new JSONArray();
                    int size = fromUserList.size();
                    for (int index = 0; index < size; index++) {
                        fromUserIdArray.put(fromUserList.get(index).userId);
                    }
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("systemProject", "Tools");
                    params.put("systemModuleFunction", "updateTaskStatus");
                    params.put("taskId", taskId);
                    params.put("userId", fromUserIdArray.toString());
                    params.put("status", status);
                    params.put("remark", remark);
                    // statusUserId is the signed-in user's master id from the session, which is
                    // separate from the task's from-users.
                    params.put("statusUserId", ERP.Companion.getUserSession().userMasterId);
                    // TaskActionCallback receives the new progress dialog, the status dialog and
                    // the activity.
                    ApiClient.post$default(ApiClient.instance, activity.context, params, new TaskActionCallback(progressDialog, updateProjectStatusDialog, activity), null, null, 24);
                }
                return;
            }
            // This case has the same checks and request as caseId 4, but for TaskListingActivity,
            // with the reply going to TaskListingActionCallback.
            case 5: {
                UpdateStatusDialogBinding binding = (UpdateStatusDialogBinding) this.binding;
                SelectionDialog sdStatus = (SelectionDialog) this.statusHolder;
                TaskListingActivity activity = (TaskListingActivity) this.target;
                Dialog updateProjectStatusDialog = (Dialog) this.dialog;
                Task task = (Task) this.owner;
                CommonUtils.instance.setNoErrorBackground(binding.statusLabel);
                CommonUtils.instance.setNoErrorBackground(binding.remarkInput);
                if (CommonUtils.instance.isZeroOrBlank(sdStatus.getSelectedValue())) {
                    CommonUtils.instance.showErrorSmoothScroll(binding.statusLabel, binding.scrollRoot);
                    String string = activity.context.getString(R.string.plz_select_status);
                    CommonUtils.showToast$default(CommonUtils.instance, activity.context, string, 0, 4);
                } else if (CommonUtils.INSTANCE.isNullOrEmpty(StringsKt.trim(binding.remarkInput.getText().toString()).toString())) {
                    CommonUtils.instance.showErrorSmoothScroll(binding.remarkInput, binding.scrollRoot);
                    String string = activity.context.getString(R.string.plz_enter_remark);
                    CommonUtils.showToast$default(CommonUtils.instance, activity.context, string, 0, 4);
                } else {
                    String taskId = task.taskId;
                    ArrayList<UserInfo> fromUserList = task.fromUserList;
                    String status = sdStatus.getSelectedValue();
                    String remark = StringsKt.trim(binding.remarkInput.getText().toString()).toString();
                    Dialog progressDialog = CommonUtils.showProgressDialog$default(CommonUtils.instance, activity.context, 0, null, null, 14);
                    progressDialog.show();
                    JSONArray fromUserIdArray = new JSONArray();
                    int size = fromUserList.size();
                    for (int index = 0; index < size; index++) {
                        fromUserIdArray.put(fromUserList.get(index).userId);
                    }
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("systemProject", "Tools");
                    params.put("systemModuleFunction", "updateTaskStatus");
                    params.put("taskId", taskId);
                    params.put("userId", fromUserIdArray.toString());
                    params.put("status", status);
                    params.put("remark", remark);
                    params.put("statusUserId", ERP.Companion.getUserSession().userMasterId);
                    ApiClient.post$default(ApiClient.instance, activity.context, params, new TaskListingActionCallback(progressDialog, updateProjectStatusDialog, activity), null, null, 24);
                }
                return;
            }
            // This branch is reached only with caseId 6, from the training constructor, since
            // every other id the constructors set has its own label.
            default: {
                UpdateStatusDialogBinding binding = (UpdateStatusDialogBinding) this.binding;
                SelectionDialog sdStatus = (SelectionDialog) this.statusHolder;
                TrainingListAdapter adapter = (TrainingListAdapter) this.target;
                Dialog updateProjectStatusDialog = (Dialog) this.dialog;
                ProjectTrainingModel projectTraining = (ProjectTrainingModel) this.owner;
                CommonUtils.instance.setNoErrorBackground(binding.statusLabel);
                CommonUtils.instance.setNoErrorBackground(binding.remarkInput);
                // As in caseId 3, only the exact string "0" means no status was chosen.
                if (Objects.equals(sdStatus.getSelectedValue(), "0")) {
                    CommonUtils.instance.showErrorSmoothScroll(binding.statusLabel, binding.scrollRoot);
                    String string = adapter.context.getString(R.string.plz_select_status);
                    CommonUtils.showToast$default(CommonUtils.instance, adapter.context, string, 0, 4);
                } else {
                    CommonUtils.instance.setNoErrorBackground(binding.statusLabel);
                    if (CommonUtils.INSTANCE.isNullOrEmpty(StringsKt.trim(binding.remarkInput.getText().toString()).toString())) {
                        CommonUtils.instance.showErrorSmoothScroll(binding.remarkInput, binding.scrollRoot);
                        String string = adapter.context.getString(R.string.plz_enter_remark);
                        CommonUtils.showToast$default(CommonUtils.instance, adapter.context, string, 0, 4);
                    } else {
                        String trainingId = projectTraining.trainingId;
                        String clientId = projectTraining.clientId;
                        String trainingTypeId = projectTraining.trainingTypeId;
                        // Unlike caseId 3, the status sent here is the selected value, not the
                        // item's name.
                        String trainingStatus = sdStatus.getSelectedValue();
                        String remark = StringsKt.trim(binding.remarkInput.getText().toString()).toString();
                        Dialog progressDialog = CommonUtils.showProgressDialog$default(CommonUtils.instance, adapter.context, 0, null, null, 14);
                        progressDialog.show();
                        HashMap<String, String> params = new HashMap<String, String>();
                        // Training updates use the Project systemProject with their own module
                        // function and the adapter's actionType.
                        params.put("systemProject", "Project");
                        params.put("systemModuleFunction", "updateProjectTrainingStatus");
                        params.put("actionType", adapter.actionType);
                        params.put("trainingId", trainingId);
                        params.put("clientId", clientId);
                        params.put("trainingTypeId", trainingTypeId);
                        params.put("status", trainingStatus);
                        params.put("remark", remark);
                        ApiClient.post$default(ApiClient.instance, adapter.context, params, new StatusUpdateCallback(progressDialog, updateProjectStatusDialog, adapter), null, null, 24);
                    }
                }
                return;
            }
        }
    }

    /**
     * caseId 0 is the certificate inquiry dialog. The activity is stored as owner and the inquiry
     * as target, the reverse of the other constructors' layout.
     */
    public StatusUpdateClickListener(DialogCertificateInquiryUpdateStatusBinding binding, SelectionDialog statusHolder, CertificateInquiry target, AssociateInquiryListActivity owner, Dialog dialog) {
        this.caseId = 0;
        this.binding = binding;
        this.statusHolder = statusHolder;
        this.target = target;
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * caseId 2 is the follow-up dialog. Values are stored by position, so statusHolder holds the
     * activity and dialog holds the work-order item.
     */
    public StatusUpdateClickListener(AddFollowupDialogBinding binding, ProductionFollowUpListingActivity statusHolder, String target, String owner, WoItems dialog) {
        this.caseId = 2;
        this.binding = binding;
        this.statusHolder = statusHolder;
        this.target = target;
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * caseId 1: in onClick the status holder is read through its element field as a String.
     */
    public StatusUpdateClickListener(UpdateStatusDialogBinding binding, Ref.ObjectRef statusHolder, PurchaseRequisitionListActivity target, Dialog dialog, PurchaseRequisition owner) {
        this.caseId = 1;
        this.binding = binding;
        this.statusHolder = statusHolder;
        this.target = target;
        this.dialog = dialog;
        this.owner = owner;
    }

    /**
     * caseId 4 is the assigned-task screen, with the task as owner and the activity as target.
     */
    public StatusUpdateClickListener(UpdateStatusDialogBinding binding, SelectionDialog statusHolder, AssignedTaskActivity target, Dialog dialog, Task owner) {
        this.caseId = 4;
        this.binding = binding;
        this.statusHolder = statusHolder;
        this.target = target;
        this.dialog = dialog;
        this.owner = owner;
    }

    /**
     * caseId 5 stores the same fields as caseId 4, but the target is a TaskListingActivity.
     */
    public StatusUpdateClickListener(UpdateStatusDialogBinding binding, SelectionDialog statusHolder, TaskListingActivity target, Dialog dialog, Task owner) {
        this.caseId = 5;
        this.binding = binding;
        this.statusHolder = statusHolder;
        this.target = target;
        this.dialog = dialog;
        this.owner = owner;
    }

    /**
     * caseId 3 is the project list adapter, which supplies the context and actionType for the
     * request.
     */
    public StatusUpdateClickListener(UpdateStatusDialogBinding binding, SelectionDialog statusHolder, ProjectListAdapter target, Dialog dialog, ProjectModel owner) {
        this.caseId = 3;
        this.binding = binding;
        this.statusHolder = statusHolder;
        this.target = target;
        this.dialog = dialog;
        this.owner = owner;
    }

    /**
     * caseId 6 has no case label and is handled by the default branch of onClick.
     */
    public StatusUpdateClickListener(UpdateStatusDialogBinding binding, SelectionDialog statusHolder, TrainingListAdapter target, Dialog dialog, ProjectTrainingModel owner) {
        this.caseId = 6;
        this.binding = binding;
        this.statusHolder = statusHolder;
        this.target = target;
        this.dialog = dialog;
        this.owner = owner;
    }
}
