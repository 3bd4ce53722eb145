/*
 * Single click handler shared by many list rows and screens. Each constructor records a kind
 * number, the owning adapter or activity, and a payload such as a view holder, binding or record.
 * onClick switches on the kind to run that screen's action. Row handlers look up their item by the
 * holder's adapter position at click time, then open an attachment URL or start a detail activity
 * with an id extra, usually only when the adapter's context is the expected activity. Other kinds
 * open a date picker or an attachment sheet, toggle a client choice, or send a request that
 * removes a user from a training project. The constructors set kinds 0 through 14, one each, and
 * kind 14 is handled by the default branch.
 */
package app.transactionrequest.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import app.attachment.AttachmentHelper;
import app.contacts.AssignedContactAdapter;
import app.contacts.AssignedVendorAdapter;
import app.contacts.ClientListAdapter;
import app.contacts.ContactListAdapter;
import app.contacts.VendorListAdapter;
import app.expense.DatePickedListener;
import app.expense.ExpenseRecord;
import app.expense.WalletTransactionAdapter;
import app.fileupload.ApiClient;
import app.participants.ParticipantAdapter;
import app.spinner2.SelectionDialog;
import app.tasks.ui.AttachmentImageBinder;
import app.tasks.ui.ReassignAttachmentCallback;
import app.norvevex.NorveVexAdapter;
import app.norvevex.NorveVexCriteria;
import app.training.ProjectTrainingModel;
import app.training.ProjectUserAdapter;
import app.training.TrainingListCallback;
import app.ui.binding.ActivityAddTaskBinding;
import app.ui.binding.ListRowBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.TermsConditionRowBinding;
import app.ui3.CommonUtils;
import app.workreport.WorkReport;
import app.workreport.WorkReportGridAdapter;
import crm.model.UserInfo;

import com.welmenix.erp.tools.approval.workreport.GetDailyReportActivity;
import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;
import com.welmenix.erp.tools.contacts.ClientDetailActivity;
import com.welmenix.erp.tools.contacts.ContactDetailActivity;
import com.welmenix.erp.tools.contacts.ContactListActivity;
import com.welmenix.erp.tools.contacts.VendorDetailActivity;
import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;
import com.welmenix.erp.tools.expense.AddInterTransferActivity;
import com.welmenix.erp.tools.expense.wallet.WalletTransactionDetailsActivity;
import com.welmenix.erp.tools.task.AddTaskActivity;
import com.welmenix.erp.tools.task.ReassignTaskActivity;
import com.welmenix.erp.training.training.TrainingListActivity;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class SharedClickListener implements View.OnClickListener {
    // Selects which click action onClick runs.
    public final int kind;
    /**
     * This is the adapter, activity or binding that owns the clicked view; its concrete type is
     * fixed by kind and cast back in onClick.
     */
    public final Object owner;
    /**
     * The second captured value, whose type also depends on kind: a view holder, binding,
     * activity, or data record such as ExpenseRecord.
     */
    public final Object payload;

    /**
     * Kind 8 opens the transfer date picker for this binding.
     */
    public SharedClickListener(AddInterTransferActivity addInterTransferActivity, MultiLayoutBinding2 multiLayoutBinding2) {
        this.kind = 8;
        this.owner = addInterTransferActivity;
        this.payload = multiLayoutBinding2;
    }

    /**
     * Kind 10 opens the attachment sheet for the add-task screen.
     */
    public SharedClickListener(AddTaskActivity addTaskActivity, ActivityAddTaskBinding addExpenseBinding) {
        this.kind = 10;
        this.owner = addTaskActivity;
        this.payload = addExpenseBinding;
    }

    /**
     * Kind 11 opens the attachment sheet for a reassign-task row binding.
     */
    public SharedClickListener(ReassignTaskActivity reassignTaskActivity, TermsConditionRowBinding termsConditionRowBinding) {
        this.kind = 11;
        this.owner = reassignTaskActivity;
        this.payload = termsConditionRowBinding;
    }

    /**
     * Kind 0 opens the attachment of the transaction request shown by this holder.
     */
    public SharedClickListener(TransactionRequestAdapter transactionRequestAdapter, TransactionRequestAdapter.TransactionRequestViewHolder transactionRequestViewHolder) {
        this.kind = 0;
        this.owner = transactionRequestAdapter;
        this.payload = transactionRequestViewHolder;
    }

    /**
     * Kind 1 opens the daily report for the work report at this holder's position.
     */
    public SharedClickListener(WorkReportGridAdapter workReportAdapter2, WorkReportGridAdapter.WorkReportViewHolder workReportViewHolder) {
        this.kind = 1;
        this.owner = workReportAdapter2;
        this.payload = workReportViewHolder;
    }

    /**
     * Kind 2 handles navigation from an assigned-contact row, chosen by the adapter's title.
     */
    public SharedClickListener(AssignedContactAdapter assignedContactAdapter, AssignedContactAdapter.ContactViewHolder contactViewHolder) {
        this.kind = 2;
        this.owner = assignedContactAdapter;
        this.payload = contactViewHolder;
    }

    /**
     * Kind 3 handles navigation from an assigned-vendor row to the vendor's details.
     */
    public SharedClickListener(AssignedVendorAdapter assignedVendorAdapter, AssignedVendorAdapter.VendorViewHolder vendorViewHolder) {
        this.kind = 3;
        this.owner = assignedVendorAdapter;
        this.payload = vendorViewHolder;
    }

    /**
     * Kinds 4, 5 and 6 open client, contact or vendor details from rows hosted by
     * ContactListActivity.
     */
    public SharedClickListener(ClientListAdapter clientListAdapter, ClientListAdapter.ClientViewHolder clientViewHolder) {
        this.kind = 4;
        this.owner = clientListAdapter;
        this.payload = clientViewHolder;
    }

    public SharedClickListener(ContactListAdapter contactListAdapter, ContactListAdapter.ContactViewHolder contactViewHolder) {
        this.kind = 5;
        this.owner = contactListAdapter;
        this.payload = contactViewHolder;
    }

    public SharedClickListener(VendorListAdapter vendorListAdapter, VendorListAdapter.VendorViewHolder vendorViewHolder) {
        this.kind = 6;
        this.owner = vendorListAdapter;
        this.payload = vendorViewHolder;
    }

    /**
     * Kind 7 swaps owner and payload relative to the adapter constructors: the row binding comes
     * first and the activity second.
     */
    public SharedClickListener(ListRowBinding listRowBinding, AddEditDailyReportActivity addEditDailyReportActivity) {
        this.kind = 7;
        this.owner = listRowBinding;
        this.payload = addEditDailyReportActivity;
    }

    /**
     * Kind 9 captures the record itself, so the click uses the record from bind time instead of a
     * position lookup.
     */
    public SharedClickListener(WalletTransactionAdapter walletTransactionAdapter, ExpenseRecord expenseRecord) {
        this.kind = 9;
        this.owner = walletTransactionAdapter;
        this.payload = expenseRecord;
    }

    /**
     * Kind 12 opens the criteria's task attachment.
     */
    public SharedClickListener(NorveVexAdapter norveVexAdapter, NorveVexCriteria norveVexCriteria) {
        this.kind = 12;
        this.owner = norveVexAdapter;
        this.payload = norveVexCriteria;
    }

    /**
     * Kind 13 removes this user from the training project through a server request.
     */
    public SharedClickListener(ProjectUserAdapter projectUserAdapter, UserInfo userInfo) {
        this.kind = 13;
        this.owner = projectUserAdapter;
        this.payload = userInfo;
    }

    /**
     * Kind 14, handled by the switch's default branch, opens the training PDF attachment.
     */
    public SharedClickListener(ParticipantAdapter participantAdapter, ProjectTrainingModel projectTrainingModel) {
        this.kind = 14;
        this.owner = participantAdapter;
        this.payload = projectTrainingModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String id;
        int i = this.kind;
        // This is the default extra key. The assigned-contact branches overwrite it with
        // "contactId", except the client branch, which relies on this value.
        String extraKey = "clientId";
        switch (i) {
            // Cases 0 to 6 cast owner back to an adapter and payload to that adapter's view
            // holder.
            case 0:
                TransactionRequestAdapter transactionRequestAdapter = (TransactionRequestAdapter) this.owner;
                TransactionRequestAdapter.TransactionRequestViewHolder transactionRequestViewHolder = (TransactionRequestAdapter.TransactionRequestViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(transactionRequestAdapter, "this$0");
                Intrinsics.checkNotNullParameter(transactionRequestViewHolder, "$this_apply");
                // The position is read at click time, so the request opened is the one the row
                // currently shows.
                CommonUtils.instance.openFile(transactionRequestAdapter.context, transactionRequestAdapter.requests.get(transactionRequestViewHolder.getAdapterPosition()).expenseAttachmentUrl);
                return;
            case 1:
                WorkReportGridAdapter workReportAdapter2 = (WorkReportGridAdapter) this.owner;
                WorkReportGridAdapter.WorkReportViewHolder workReportViewHolder = (WorkReportGridAdapter.WorkReportViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(workReportAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(workReportViewHolder, "$holder");
                Context context = workReportAdapter2.context;
                // Only a WorkReportActivity host is handled; in any other context the click is
                // ignored.
                if (context instanceof WorkReportActivity) {
                    WorkReportActivity workReportActivity = (WorkReportActivity) context;
                    // The clicked position is stored on the activity before launching, and the
                    // same value is sent as itemClickPosition.
                    int adapterPosition = workReportActivity.clickedPosition = workReportViewHolder.getAdapterPosition();
                    Object item = workReportActivity.workReportList.get(adapterPosition);
                    Intrinsics.checkNotNullExpressionValue(item, "workReportList[position]");
                    WorkReport workReport = (WorkReport) item;
                    Intent intent = new Intent(workReportActivity.activity, GetDailyReportActivity.class);
                    intent.putExtra("itemClickPosition", workReportActivity.clickedPosition);
                    intent.putExtra("dailyReportDisplayDate", workReport.dailyReportDisplayDate);
                    intent.putExtra("userName", workReport.userName);
                    intent.putExtra("userId", workReport.userId);
                    intent.putExtra("reportDate", workReport.reportDate);
                    // The activity's clientId goes under the key "ClientIdis" and the whole list
                    // under "workReportList", so the next screen receives every report alongside
                    // the one clicked.
                    intent.putExtra("ClientIdis", workReportActivity.clientId);
                    intent.putExtra("workReportList", workReportActivity.workReportList);
                    workReportActivity.activity.startActivity(intent);
                    return;
                }
                return;
            case 2:
                AssignedContactAdapter assignedContactAdapter = (AssignedContactAdapter) this.owner;
                AssignedContactAdapter.ContactViewHolder contactViewHolder = (AssignedContactAdapter.ContactViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(assignedContactAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contactViewHolder, "$this_apply");
                // Each title pairs with one host activity. A title whose host does not match falls
                // through to the next check, and since the titles differ that check fails and the
                // click is ignored.
                if (Intrinsics.areEqual(assignedContactAdapter.title, "contact")) {
                    Context context2 = assignedContactAdapter.context;
                    if (context2 instanceof ClientDetailActivity) {
                        ClientDetailActivity clientDetailActivity = (ClientDetailActivity) context2;
                        id = assignedContactAdapter.contacts.get(contactViewHolder.getAdapterPosition()).contactId;
                        extraKey = "contactId";
                        // For example, title "contact" inside ClientDetailActivity opens
                        // ContactDetailActivity with contactId set to the contact at the clicked
                        // position.
                        clientDetailActivity.startActivity(new Intent(assignedContactAdapter.context, ContactDetailActivity.class).putExtra(extraKey, id));
                        return;
                    }
                }
                if (Intrinsics.areEqual(assignedContactAdapter.title, "client")) {
                    Context context3 = assignedContactAdapter.context;
                    if (context3 instanceof ContactDetailActivity) {
                        ContactDetailActivity contactDetailActivity = (ContactDetailActivity) context3;
                        id = assignedContactAdapter.contacts.get(contactViewHolder.getAdapterPosition()).contactId;
                        // This branch keeps the default key, so ClientDetailActivity receives the
                        // item's contactId under "clientId".
                        contactDetailActivity.startActivity(new Intent(assignedContactAdapter.context, ClientDetailActivity.class).putExtra(extraKey, id));
                        return;
                    }
                }
                if (Intrinsics.areEqual(assignedContactAdapter.title, "vendor")) {
                    Context context4 = assignedContactAdapter.context;
                    if (context4 instanceof VendorDetailActivity) {
                        VendorDetailActivity vendorDetailActivity = (VendorDetailActivity) context4;
                        id = assignedContactAdapter.contacts.get(contactViewHolder.getAdapterPosition()).contactId;
                        extraKey = "contactId";
                        // From a vendor's details, a contact row opens ContactDetailActivity with
                        // the key "contactId".
                        vendorDetailActivity.startActivity(new Intent(assignedContactAdapter.context, ContactDetailActivity.class).putExtra(extraKey, id));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AssignedVendorAdapter assignedVendorAdapter = (AssignedVendorAdapter) this.owner;
                AssignedVendorAdapter.VendorViewHolder vendorViewHolder = (AssignedVendorAdapter.VendorViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(assignedVendorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(vendorViewHolder, "$this_apply");
                // Only the "vendor" title inside ContactDetailActivity navigates, and the vendor's
                // contactId field is sent as "vendorId".
                if (Intrinsics.areEqual(assignedVendorAdapter.title, "vendor")) {
                    Context context5 = assignedVendorAdapter.context;
                    if (context5 instanceof ContactDetailActivity) {
                        ContactDetailActivity contactDetailActivity2 = (ContactDetailActivity) context5;
                        contactDetailActivity2.startActivity(new Intent(assignedVendorAdapter.context, VendorDetailActivity.class).putExtra("vendorId", assignedVendorAdapter.vendors.get(vendorViewHolder.getAdapterPosition()).contactId));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ClientListAdapter clientListAdapter = (ClientListAdapter) this.owner;
                ClientListAdapter.ClientViewHolder clientViewHolder = (ClientListAdapter.ClientViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(clientListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(clientViewHolder, "$this_apply");
                Context context6 = clientListAdapter.context;
                // Client rows navigate only when hosted by ContactListActivity, passing the
                // client's clientId.
                if (context6 instanceof ContactListActivity) {
                    ContactListActivity contactListActivity = (ContactListActivity) context6;
                    contactListActivity.startActivity(new Intent(clientListAdapter.context, ClientDetailActivity.class).putExtra("clientId", clientListAdapter.clients.get(clientViewHolder.getAdapterPosition()).clientId));
                    return;
                }
                return;
            case 5:
                ContactListAdapter contactListAdapter = (ContactListAdapter) this.owner;
                ContactListAdapter.ContactViewHolder contactListViewHolder = (ContactListAdapter.ContactViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(contactListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contactListViewHolder, "$this_apply");
                Context context7 = contactListAdapter.context;
                // Contact rows likewise need ContactListActivity and send the contact's contactId.
                if (context7 instanceof ContactListActivity) {
                    ((ContactListActivity) context7).startActivity(new Intent(contactListAdapter.context, ContactDetailActivity.class).putExtra("contactId", contactListAdapter.contacts.get(contactListViewHolder.getAdapterPosition()).contactId));
                    return;
                }
                return;
            case 6:
                VendorListAdapter vendorListAdapter = (VendorListAdapter) this.owner;
                VendorListAdapter.VendorViewHolder vendorViewHolder2 = (VendorListAdapter.VendorViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(vendorListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(vendorViewHolder2, "$this_apply");
                Context context8 = vendorListAdapter.context;
                // Vendor rows send vendorId from the vendor's own vendorId field, unlike case 3,
                // which sends its contactId.
                if (context8 instanceof ContactListActivity) {
                    ((ContactListActivity) context8).startActivity(new Intent(vendorListAdapter.context, VendorDetailActivity.class).putExtra("vendorId", vendorListAdapter.vendors.get(vendorViewHolder2.getAdapterPosition()).vendorId));
                    return;
                }
                return;
            case 7:
                ListRowBinding listRowBinding = (ListRowBinding) this.owner;
                AddEditDailyReportActivity addEditDailyReportActivity = (AddEditDailyReportActivity) this.payload;
                int i2 = AddEditDailyReportActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listRowBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(addEditDailyReportActivity, "this$0");
                // Checking the box lazily fetches clients the first time, when the list is still
                // empty, and shows the options.
                if (((CheckBox) listRowBinding.headerLayout).isChecked()) {
                    if (addEditDailyReportActivity.clientList.size() <= 0) {
                        addEditDailyReportActivity.fetchClients();
                    }
                    listRowBinding.subtitleText.setVisibility(View.VISIBLE);
                    return;
                }
                // Unchecking hides the options and resets both the client dialog
                // and the selected id to "0". Both must be reset together so the stored id matches
                // what the dialog shows.
                listRowBinding.subtitleText.setVisibility(View.GONE);
                CommonUtils commonUtils = CommonUtils.instance;
                SelectionDialog selectionDialog = addEditDailyReportActivity.sdClient;
                if (selectionDialog != null) {
                    selectionDialog.selectById("0");
                    addEditDailyReportActivity.clientId = "0";
                    return;
                }
                // sdClient must be set up before the box is unchecked. If it is not,
                // throwUninitializedPropertyAccessException raises an error naming it and clientId
                // is not reset.
                Intrinsics.throwUninitializedPropertyAccessException("sdClient");
                throw null;
            case 8:
                AddInterTransferActivity addInterTransferActivity = (AddInterTransferActivity) this.owner;
                MultiLayoutBinding2 multiLayoutBinding2 = (MultiLayoutBinding2) this.payload;
                int i3 = AddInterTransferActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(addInterTransferActivity, "this$0");
                Intrinsics.checkNotNullParameter(multiLayoutBinding2, "$this_apply");
                CommonUtils commonUtils2 = CommonUtils.instance;
                // The picker starts at the activity's selectedDate and reports to a
                // DatePickedListener that holds both the activity and this binding. Today's date
                // from getTodayDate is also passed in.
                CommonUtils.showDatePickerWithDefaults(commonUtils2, addInterTransferActivity.activity, addInterTransferActivity.selectedDate, new DatePickedListener(addInterTransferActivity, multiLayoutBinding2), false, null, true, commonUtils2.getTodayDate(), 24);
                return;
            case 9:
                WalletTransactionAdapter walletTransactionAdapter = (WalletTransactionAdapter) this.owner;
                ExpenseRecord expenseRecord = (ExpenseRecord) this.payload;
                Intrinsics.checkNotNullParameter(walletTransactionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(expenseRecord, "$transaction");
                // ExpenseRecord travels as an Intent extra under "transaction", so it must be a
                // type putExtra accepts, such as Parcelable or Serializable.
                walletTransactionAdapter.context.startActivity(new Intent(walletTransactionAdapter.context, WalletTransactionDetailsActivity.class).putExtra("transaction", expenseRecord));
                return;
            case 10:
                AddTaskActivity addTaskActivity = (AddTaskActivity) this.owner;
                ActivityAddTaskBinding addExpenseBinding = (ActivityAddTaskBinding) this.payload;
                int i4 = AddTaskActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(addTaskActivity, "this$0");
                Intrinsics.checkNotNullParameter(addExpenseBinding, "$this_apply");
                // The sheet is built for the task activity, with an AttachmentImageBinder wrapping
                // this binding as its callback.
                AttachmentHelper.createAttachmentSheet$default(AttachmentHelper.INSTANCE, addTaskActivity.activity, new AttachmentImageBinder(addExpenseBinding), false, false, false, false, false, false, false, 508).show();
                return;
            case 11:
                ReassignTaskActivity reassignTaskActivity = (ReassignTaskActivity) this.owner;
                TermsConditionRowBinding termsConditionRowBinding = (TermsConditionRowBinding) this.payload;
                int i5 = ReassignTaskActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(reassignTaskActivity, "this$0");
                Intrinsics.checkNotNullParameter(termsConditionRowBinding, "$this_apply");
                // This is the same attachment sheet as kind 10, but with a
                // ReassignAttachmentCallback over the row binding.
                AttachmentHelper.createAttachmentSheet$default(AttachmentHelper.INSTANCE, reassignTaskActivity.activity, new ReassignAttachmentCallback(termsConditionRowBinding), false, false, false, false, false, false, false, 508).show();
                return;
            case 12:
                NorveVexAdapter norveVexAdapter = (NorveVexAdapter) this.owner;
                NorveVexCriteria norveVexCriteria = (NorveVexCriteria) this.payload;
                Intrinsics.checkNotNullParameter(norveVexAdapter, "this$0");
                Intrinsics.checkNotNullParameter(norveVexCriteria, "$norveVexListDetails");
                // Opens the attachment URL held by the criteria captured at bind time.
                CommonUtils.instance.openFile(norveVexAdapter.context, norveVexCriteria.taskAttachmentUrl);
                return;
            case 13:
                ProjectUserAdapter projectUserAdapter = (ProjectUserAdapter) this.owner;
                UserInfo userInfo = (UserInfo) this.payload;
                Intrinsics.checkNotNullParameter(projectUserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userInfo, "$user");
                // The cast is unchecked, so this kind requires the adapter's context to be a
                // TrainingListActivity.
                TrainingListActivity trainingListActivity = (TrainingListActivity) projectUserAdapter.context;
                String actionType = projectUserAdapter.actionType;
                String userAssignedId = userInfo.assignedId;
                Objects.requireNonNull(trainingListActivity);
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(userAssignedId, "userAssignedId");
                // The progress dialog is shown before the request is built, and the request is
                // handed to ApiClient with a TrainingListCallback bound to the activity.
                Dialog dialog = trainingListActivity.pDialog;
                if (dialog != null) {
                    dialog.show();
                    // A single assigned id is wrapped in a JSON array; for an assignedId of "42",
                    // the parameter arrayAssignedIds becomes the string ["42"].
                    JSONArray assignedIds = new JSONArray();
                    assignedIds.put(userAssignedId);
                    HashMap<String, String> hashMap = new HashMap<>();
                    // Fixed routing parameters name the project and module function; actionType
                    // comes from the adapter.
                    hashMap.put("systemProject", "Project");
                    hashMap.put("systemModuleFunction", "removeUserFromTrainingProject");
                    hashMap.put("actionType", actionType);
                    String assignedIdsJson = assignedIds.toString();
                    Intrinsics.checkNotNullExpressionValue(assignedIdsJson, "arrayAssignedIds.toString()");
                    hashMap.put("arrayAssignedIds", assignedIdsJson);
                    // The parameter map is logged through CommonUtils before it is sent.
                    CommonUtils.instance.logParams(hashMap);
                    ApiClient.sendRequest(ApiClient.INSTANCE, trainingListActivity.activity, hashMap, new TrainingListCallback(trainingListActivity), null, null, 24);
                    return;
                }
                // If pDialog was never set, throwUninitializedPropertyAccessException raises an
                // error naming it and no request is sent.
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            default:
                ParticipantAdapter participantAdapter = (ParticipantAdapter) this.owner;
                ProjectTrainingModel projectTrainingModel = (ProjectTrainingModel) this.payload;
                Intrinsics.checkNotNullParameter(participantAdapter, "this$0");
                Intrinsics.checkNotNullParameter(projectTrainingModel, "$participantDetails");
                // Only kind 14 reaches this default branch, since the constructors set 0 through
                // 14; it opens the participant's training PDF.
                CommonUtils.instance.openFile(participantAdapter.context, projectTrainingModel.trainingAttachmentPDFUrl);
                return;
        }
    }
}
