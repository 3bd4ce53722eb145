/*
 * One callback class is shared by many screens, serving both results of launched activities and
 * one Google Play services Task. Each constructor stores a fixed kind number together with the
 * screen it was given. onActivityResult switches on that kind and casts target back to the same
 * screen type. Every result branch acts only on Activity.RESULT_OK, where it reloads or refreshes
 * that screen's data; other result codes are ignored. onComplete serves the lead screen: it closes
 * the progress dialog and then either unlocks the details form or counts a failed attempt and
 * shows a toast.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.client.ClientListActivity;
import com.welmenix.erp.masteroptions.contact.MasterContactListActivity;
import com.welmenix.erp.masteroptions.item.ItemListActivity;
import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;
import com.welmenix.erp.project.approval.projectcopapproval.MitaRaRequestListActivity;
import com.welmenix.erp.project.project.ProjectProjectListActivity;
import com.welmenix.erp.project.search.ProjectSearchListActivity;
import com.welmenix.erp.sessions.freedemo.LeadActivity;
import com.welmenix.erp.store.inward.InwardListActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;
import com.welmenix.erp.store.outward.OutwardListActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;
import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestListActivity;
import com.welmenix.erp.tools.approval.paymentrequest.PaymentRequestListActivity;
import com.welmenix.erp.tools.clientlocation.ClientLocationActivity;
import com.welmenix.erp.tools.dailyreport.DailyReportListActivity;
import com.welmenix.erp.tools.expense.DailyExpenseActivity;
import com.welmenix.erp.tools.task.TaskListingActivity;
import com.welmenix.erp.tools.task.taskinfo.TaskInfoActivity;
import com.welmenix.erp.training.training.TrainingListActivity;
import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;
import com.welmenix.erp.training.training.participantdetaillist.ParticipantDetailsActivity;
import com.welmenix.erp.training.training.trainingsearch.TrainingSearchListActivity;

import app.evnoro.EvnoRoAdapter;
import subitem.listeners.SubItemAdapter;
import app.ui.binding.ActivityLeadBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResultListener implements ActivityResultCallback, OnCompleteListener {
    /**
     * Set by the constructor, from 0 to 22, and never changed; it selects the branch in
     * onActivityResult.
     */
    public final int kind;
    /**
     * Stored as Object so one field can hold any screen. Each branch casts it to the type its
     * constructor accepted, and that cast matches because each constructor sets kind and target
     * together.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        // Every branch casts obj to ActivityResult, so this callback must be registered with a
        // contract that produces ActivityResult.
        switch (this.kind) {
            case 0: {
                ClientListActivity activity = (ClientListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                // Throws if target is null, before the result code is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A cancelled or other non-OK return leaves the client list as it was.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            case 1: {
                MasterContactListActivity activity = (MasterContactListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            // The item list refreshes on OK, in the same way as kinds 0 and 1.
            case 2: {
                ItemListActivity activity = (ItemListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            // The returned Intent is not read here. The new rows come from the static subItemList
            // and itemDocumentList fields of AddUpdateItemActivity, so those fields must already
            // hold the new data when this runs.
            case 3: {
                AddUpdateItemActivity activity = (AddUpdateItemActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    SubItemAdapter subItemAdapter = activity.subItemAdapter;
                    // Both adapters are lateinit. If subItemAdapter is unset, this throws before
                    // the document adapter is touched, so neither list is updated.
                    if (subItemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subItemAdapter");
                        throw null;
                    }
                    subItemAdapter.updateSubItems(AddUpdateItemActivity.subItemList);
                    EvnoRoAdapter itemDocumentAdapter = activity.itemDocumentAdapter;
                    if (itemDocumentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemDocumentAdapter");
                        throw null;
                    }
                    // Documents are updated second, after the sub-items.
                    itemDocumentAdapter.setDocuments(AddUpdateItemActivity.itemDocumentList);
                }
                return;
            }
            case 4: {
                // The request, project and project search lists (kinds 4 to 6) each refresh on OK.
                MitaRaRequestListActivity activity = (MitaRaRequestListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            case 5: {
                ProjectProjectListActivity activity = (ProjectProjectListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            case 6: {
                ProjectSearchListActivity activity = (ProjectSearchListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            case 8: {
                InwardListActivity activity = (InwardListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Inward and outward lists reload through their static loadList$default
                    // helpers, with the arguments shown, rather than through a refreshList method.
                    InwardListActivity.loadList$default(activity, null, null, false, null, 15);
                }
                return;
            }
            case 9: {
                AddUpdateInwardActivity activity = (AddUpdateInwardActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The inward and outward edit screens reload their own data with reloadData
                    // instead of refreshing a list.
                    activity.reloadData();
                }
                return;
            }
            case 10: {
                OutwardListActivity activity = (OutwardListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    OutwardListActivity.loadList$default(activity, null, null, false, null, 15);
                }
                return;
            }
            case 11: {
                AddUpdateOutwardActivity activity = (AddUpdateOutwardActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.reloadData();
                }
                return;
            }
            case 12: {
                // Expense requests, payment requests, client locations and daily reports (kinds 12
                // to 15) follow the same refresh-on-OK pattern.
                ExpenseRequestListActivity activity = (ExpenseRequestListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            case 13: {
                PaymentRequestListActivity activity = (PaymentRequestListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            case 14: {
                ClientLocationActivity activity = (ClientLocationActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            case 15: {
                DailyReportListActivity activity = (DailyReportListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            case 16: {
                DailyExpenseActivity activity = (DailyExpenseActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Both reloads run, reloadData first and refreshList second.
                    activity.reloadData();
                    activity.refreshList();
                }
                return;
            }
            case 17: {
                TaskListingActivity activity = (TaskListingActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Tasks reload with the screen's current filterType, so the filter already
                    // chosen stays in force.
                    activity.loadTasks(activity.filterType);
                }
                return;
            }
            case 18: {
                TaskInfoActivity activity = (TaskInfoActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.reloadData();
                }
                return;
            }
            case 19: {
                // The training list and participant details (kinds 19 and 21) refresh on OK like
                // the other lists.
                TrainingListActivity activity = (TrainingListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            case 20: {
                AddEditTrainingParticipantActivity activity = (AddEditTrainingParticipantActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reloads only when the result is OK and CommonUtils.isNullOrBlank reports
                // trainingId as not blank; otherwise an OK result is ignored.
                if (result.getResultCode() == Activity.RESULT_OK && !CommonUtils.instance.isNullOrBlank(activity.trainingId)) {
                    activity.reloadData();
                }
                return;
            }
            case 21: {
                ParticipantDetailsActivity activity = (ParticipantDetailsActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
            // Serves kind 22; the cast to TrainingSearchListActivity matches only the object given
            // to that constructor.
            default: {
                TrainingSearchListActivity activity = (TrainingSearchListActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshList();
                }
                return;
            }
        }
    }

    /**
     * Completion callback for a Task on the lead screen. The target is cast to LeadActivity, which
     * matches only the object given to the kind 7 constructor.
     */
    @Override
    public void onComplete(Task task) {
        LeadActivity activity = (LeadActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // pDialog is lateinit; if it is unset this throws before the task result is read.
        Dialog dialog = activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        // The dialog closes on both outcomes, before the result is checked.
        dialog.dismiss();
        if (task.isSuccessful()) {
            // On success the mode becomes "freeDemo", the mobile and OTP fields are disabled so
            // the values just checked cannot be changed, and then the details section is shown.
            activity.mode = "freeDemo";
            // The binding is re-read and null-checked before each of its three uses.
            ActivityLeadBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.etMobile.setEnabled(false);
            ActivityLeadBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.etOtp.setEnabled(false);
            ActivityLeadBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.detailsLayout.setVisibility(View.VISIBLE);
        } else {
            // otpAttempts grows by one on each false result. Nothing here resets it.
            activity.otpAttempts++;
            // On failure, a toast shows the otp_not_verify text through the activity's context
            // field.
            CommonUtils commonUtils = CommonUtils.instance;
            Context context = activity.context;
            String string = activity.getString(R.string.otp_not_verify);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.otp_not_verify)");
            CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
        }
    }

    /**
     * Each constructor ties one screen type to one kind. Overload resolution on the argument's
     * static type picks the constructor, and with it the branch that will run.
     */
    public ResultListener(ClientListActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ResultListener(MasterContactListActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ResultListener(ItemListActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public ResultListener(AddUpdateItemActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public ResultListener(MitaRaRequestListActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    public ResultListener(ProjectProjectListActivity activity) {
        this.kind = 5;
        this.target = activity;
    }

    public ResultListener(ProjectSearchListActivity activity) {
        this.kind = 6;
        this.target = activity;
    }

    /**
     * Kind 7 pairs with onComplete, which reads the target as a LeadActivity.
     */
    public ResultListener(LeadActivity activity) {
        this.kind = 7;
        this.target = activity;
    }

    public ResultListener(InwardListActivity activity) {
        this.kind = 8;
        this.target = activity;
    }

    public ResultListener(AddUpdateInwardActivity activity) {
        this.kind = 9;
        this.target = activity;
    }

    public ResultListener(OutwardListActivity activity) {
        this.kind = 10;
        this.target = activity;
    }

    public ResultListener(AddUpdateOutwardActivity activity) {
        this.kind = 11;
        this.target = activity;
    }

    public ResultListener(ExpenseRequestListActivity activity) {
        this.kind = 12;
        this.target = activity;
    }

    public ResultListener(PaymentRequestListActivity activity) {
        this.kind = 13;
        this.target = activity;
    }

    public ResultListener(ClientLocationActivity activity) {
        this.kind = 14;
        this.target = activity;
    }

    public ResultListener(DailyReportListActivity activity) {
        this.kind = 15;
        this.target = activity;
    }

    public ResultListener(DailyExpenseActivity activity) {
        this.kind = 16;
        this.target = activity;
    }

    public ResultListener(TaskListingActivity activity) {
        this.kind = 17;
        this.target = activity;
    }

    public ResultListener(TaskInfoActivity activity) {
        this.kind = 18;
        this.target = activity;
    }

    public ResultListener(TrainingListActivity activity) {
        this.kind = 19;
        this.target = activity;
    }

    public ResultListener(AddEditTrainingParticipantActivity activity) {
        this.kind = 20;
        this.target = activity;
    }

    public ResultListener(ParticipantDetailsActivity activity) {
        this.kind = 21;
        this.target = activity;
    }

    /**
     * Kind 22 is handled by the default branch of onActivityResult.
     */
    public ResultListener(TrainingSearchListActivity activity) {
        this.kind = 22;
        this.target = activity;
    }
}
