/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor stores the
 * object the click acts on in target, together with a fixed actionId, and onClick switches on that
 * id, casts target back to the matching type and acts on it. The actions are of a few kinds:
 * closing a dialog, passing an image view to AttachmentManager, launching a screen through the
 * holder's result launcher, toggling an expanded state, and validating form input before posting a
 * request through ApiClient with a callback bound to the same activity. The id and target are
 * final, so the type paired with each id by its constructor must be the type the matching case
 * casts to.
 */
package app.inward.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.OutwardListActivity;
import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestDetailActivity;
import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;
import com.welmenix.erp.tools.clientlocation.ClientLocMapActivity;
import com.welmenix.erp.tools.expense.AddInterTransferActivity;
import com.welmenix.erp.tools.expense.DailyExpenseActivity;
import com.welmenix.erp.tools.expense.wallet.WalletTransactionDetailsActivity;
import com.welmenix.erp.tools.task.taskcreatenotes.TaskCreateNotesActivity;
import com.welmenix.erp.tools.task.taskfollowup.TaskFollowUpListingActivity;
import com.welmenix.erp.training.training.AddUpdateTrainigActivity;
import com.welmenix.erp.training.training.TrainingListActivity;

import java.util.HashMap;

import app.attachment.AttachmentManager;
import app.clientlocation.ClientLocMapCallback;
import app.expense.ExpenseRecord;
import app.expense.InterTransferSaveCallback;
import app.fileupload.ApiClient;
import app.taskfollowup.FollowupAdapter;
import app.taskui.FollowupFragment;
import app.taskui.NotesFragment;
import app.ui.binding.ActivityAddTaskBinding;
import app.ui.binding.TermsConditionRowBinding;
import app.ui.binding.CmsDashboardBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.SecondaryDetailBinding;
import app.ui.binding.ActivityClientLocMapBinding;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import outward.Outward;
import training.followup.TrainingFollowupAdapter;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * The object the click acts on. Its runtime type is fixed by the constructor used, and a case
     * that casts it to any other type throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick. For example, the OutwardListActivity constructor writes
     * 1, so a click on that listener opens the add screen with a new Outward.
     */
    public final int actionId;

    /**
     * Id 2: a click closes the activity's dialog, which must already be assigned.
     */
    public ActionClickListener(ExpenseRequestDetailActivity activity)
    {
        actionId = 2;
        target = activity;
    }

    /**
     * Id 9 shares its action with ids 0 and 8; only the binding whose image view is handed to
     * AttachmentManager differs.
     */
    public ActionClickListener(CmsDashboardBinding binding)
    {
        actionId = 9;
        target = binding;
    }

    /**
     * Ids 11 and 12 both open a task screen for the fragment's selectedObject; only id 12 also
     * sends the whole selectedObject as an extra.
     */
    public ActionClickListener(FollowupFragment fragment)
    {
        actionId = 11;
        target = fragment;
    }

    public ActionClickListener(NotesFragment fragment)
    {
        actionId = 12;
        target = fragment;
    }

    public ActionClickListener(SecondaryDetailBinding dialog)
    {
        actionId = 0;
        target = dialog;
    }

    public ActionClickListener(ActivityAddTaskBinding binding)
    {
        actionId = 8;
        target = binding;
    }

    public ActionClickListener(TermsConditionRowBinding binding)
    {
        actionId = 15;
        target = binding;
    }

    /**
     * Id 10: a click only closes the adapter's dialog, so that dialog must exist before the
     * listener fires.
     */
    public ActionClickListener(FollowupAdapter adapter)
    {
        actionId = 10;
        target = adapter;
    }

    public ActionClickListener(TrainingListActivity activity)
    {
        actionId = 13;
        target = activity;
    }

    public ActionClickListener(OutwardListActivity activity)
    {
        actionId = 1;
        target = activity;
    }

    public ActionClickListener(ClientLocMapActivity activity)
    {
        actionId = 4;
        target = activity;
    }

    public ActionClickListener(WorkReportActivity activity)
    {
        actionId = 3;
        target = activity;
    }

    /**
     * The holder's dialog must be set before a click, because the handler calls dismiss on it
     * directly.
     */
    public ActionClickListener(TrainingFollowupAdapter holder)
    {
        actionId = 14;
        target = holder;
    }

    public ActionClickListener(AddInterTransferActivity activity)
    {
        actionId = 6;
        target = activity;
    }

    public ActionClickListener(WalletTransactionDetailsActivity activity)
    {
        actionId = 7;
        target = activity;
    }

    /**
     * Runs the single action chosen by actionId. Most cases first pass target to
     * Intrinsics.checkNotNullParameter, which throws if it is null. Fields that are read while
     * still null (binding, pDialog, dialog, transaction, startForResult) raise
     * UninitializedPropertyAccessException, so the throw null lines after those calls are never
     * reached.
     */
    @Override
    public final void onClick(View view)
    {
        // Ids 0 to 13 have their own cases. Id 14, set only by the TrainingFollowupAdapter constructor, lands
        // in default.
        switch (actionId)
        {
            case 12:
                NotesFragment notesFragment = (NotesFragment) target;
                Intrinsics.checkNotNullParameter(notesFragment, "this$0");
                // isTaskOrAssignedTask picks which selectedObject field goes out as actionType:
                // task when true, assignedTask when false. taskId, clientId, clientName and the
                // selectedObject itself are sent either way.
                if (notesFragment.selectedObject.isTaskOrAssignedTask)
                {
                    // The return skips the assignedTask launch below, which would otherwise start
                    // a second screen.
                    notesFragment.startForResult.launch(new Intent(notesFragment.getContext(), TaskCreateNotesActivity.class).putExtra("actionType", notesFragment.selectedObject.task).putExtra("taskId", notesFragment.selectedObject.taskId).putExtra("clientId", notesFragment.selectedObject.clientId).putExtra("clientName", notesFragment.selectedObject.clientName).putExtra("selectedObject", notesFragment.selectedObject), null);
                    return;
                }

                // Reached only when isTaskOrAssignedTask is false. The result still comes back
                // through the fragment's startForResult launcher.
                notesFragment.startForResult.launch(new Intent(notesFragment.getContext(), TaskCreateNotesActivity.class).putExtra("actionType", notesFragment.selectedObject.assignedTask).putExtra("taskId", notesFragment.selectedObject.taskId).putExtra("clientId", notesFragment.selectedObject.clientId).putExtra("clientName", notesFragment.selectedObject.clientName).putExtra("selectedObject", notesFragment.selectedObject), null);
                return;

            case 11:
                FollowupFragment followupFragment = (FollowupFragment) target;
                Intrinsics.checkNotNullParameter(followupFragment, "this$0");
                // Uses the same task/assignedTask choice as case 12, but the follow-up listing
                // screen gets no selectedObject extra.
                if (followupFragment.selectedObject.isTaskOrAssignedTask)
                {
                    Intent adminIntent = (new Intent(followupFragment.getContext(), TaskFollowUpListingActivity.class)).putExtra("actionType", followupFragment.selectedObject.task).putExtra("taskId", followupFragment.selectedObject.taskId).putExtra("clientId", followupFragment.selectedObject.clientId).putExtra("clientName", followupFragment.selectedObject.clientName);
                    Intrinsics.checkNotNullExpressionValue(adminIntent, "Intent(context, TaskFoll…electedObject.clientName)");
                    followupFragment.startForResult.launch(adminIntent, null);
                } else
                {
                    Intent userIntent = (new Intent(followupFragment.getContext(), TaskFollowUpListingActivity.class)).putExtra("actionType", followupFragment.selectedObject.assignedTask).putExtra("taskId", followupFragment.selectedObject.taskId).putExtra("clientId", followupFragment.selectedObject.clientId).putExtra("clientName", followupFragment.selectedObject.clientName);
                    Intrinsics.checkNotNullExpressionValue(userIntent, "Intent(context, TaskFoll…electedObject.clientName)");
                    followupFragment.startForResult.launch(userIntent, null);
                }
                break;

            case 10:
                FollowupAdapter followupAdapter = (FollowupAdapter) target;

                Intrinsics.checkNotNullParameter(followupAdapter, "this$0");
                followupAdapter.dialog.dismiss();
                break;

            case 9:
                CmsDashboardBinding dashboardBinding = (CmsDashboardBinding) target;
                Intrinsics.checkNotNullParameter(dashboardBinding, "$this_apply");
                // Hands the dashboard's attachmentImage to AttachmentManager with the same
                // trailing arguments (false, 2) that cases 8 and 0 use for their own image views.
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, dashboardBinding.attachmentImage, false, 2);
                break;

            case 8:
                ActivityAddTaskBinding expenseBinding = (ActivityAddTaskBinding) target;
                Intrinsics.checkNotNullParameter(expenseBinding, "$this_apply");
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, expenseBinding.ivAttachment, false, 2);
                break;

            // Removes the reassign screen's attachment, as case 8 does on the add-task screen.
            case 15:
                // Unlike cases 0, 8 and 9, this calls the instance method with only the view.
                // imageTwo is cast to ImageView, so that binding field must hold an ImageView.
                AttachmentManager.INSTANCE.resetAttachment((ImageView) ((TermsConditionRowBinding) target).imageTwo);
                break;

            case 7:
                WalletTransactionDetailsActivity walletActivity = (WalletTransactionDetailsActivity) target;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");

                CommonUtils walletUtils = CommonUtils.instance;
                WalletTransactionDetailsActivity detailsActivity = walletActivity.activity;
                ExpenseRecord transaction = walletActivity.transaction;

                // Opens the transaction's expenseAttachmentUrl, using the activity held in
                // walletActivity.activity as the context. An unset transaction throws instead.
                if (transaction != null)
                {
                    walletUtils.openFile(detailsActivity, transaction.expenseAttachmentUrl);
                    break;
                } else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;
                }

            case 6:
                AddInterTransferActivity transferActivity = (AddInterTransferActivity) target;
                Intrinsics.checkNotNullParameter(transferActivity, "this$0");
                MultiLayoutBinding2 binding = transferActivity.binding;

                if (binding != null)
                {
                    CommonUtils utils = CommonUtils.instance;
                    // The trimmed date text is passed through trimAndReverseDate below, and that
                    // converted string is what gets validated and sent as interTransferDate.
                    CharSequence transferDateText = StringsKt.trim(binding.title.getText().toString());
                    // Error backgrounds left by an earlier failed attempt are cleared on the date,
                    // user and amount fields before validation runs again. A new failure re-marks
                    // only its own field through showErrorSmoothScroll.
                    utils.setNoErrorBackground(binding.title);
                    utils.setNoErrorBackground((TextView) binding.chart);
                    utils.setNoErrorBackground((EditText) binding.tertiary);

                    String dateOfTransfer = utils.trimAndReverseDate(transferDateText.toString());
                    String interTransferBy = transferActivity.selectedUser.getId();
                    String amount = StringsKt.trim(StringsKt.trim(((EditText) binding.tertiary).getText().toString()).toString()).toString();
                    String remarks = StringsKt.trim(StringsKt.trim(((EditText) binding.quaternary).getText().toString()).toString()).toString();

                    // Checks run in a fixed order: date, user, amount above zero, then amount
                    // within the wallet balance. Only the first failure is reported, as a toast
                    // plus a scroll of binding.extra to the field, and no request is sent.
                    if (utils.isNullOrEmpty(dateOfTransfer))
                    {
                        String dateMessage = transferActivity.getString(R.string.plz_select_transfer_date);
                        Intrinsics.checkNotNullExpressionValue(dateMessage, "getString(R.string.plz_select_transfer_date)");
                        CommonUtils.showToast(utils, transferActivity.context, dateMessage, 0, 4);
                        View dateView = binding.title;

                        Intrinsics.checkNotNullExpressionValue(dateView, "tvTransferDate");
                        utils.showErrorSmoothScroll(dateView, (ScrollView) binding.extra);
                    } else if (utils.isNullOrEmpty(interTransferBy) || Intrinsics.areEqual(interTransferBy, "0"))
                    {
                        String userMessage = transferActivity.getString(R.string.plz_select_user);
                        Intrinsics.checkNotNullExpressionValue(userMessage, "getString(R.string.plz_select_user)");
                        CommonUtils.showToast(utils, transferActivity.context, userMessage, 0, 4);
                        View userView = (TextView) binding.chart;
                        Intrinsics.checkNotNullExpressionValue(userView, "tvUser");
                        utils.showErrorSmoothScroll(userView, (ScrollView) binding.extra);
                    } else if (NumberFormatter.parseValue(NumberFormatter.INSTANCE, amount, 0, 2) <= 0.0)
                    {
                        String amountMessage = transferActivity.getString(R.string.plz_enter_amount);
                        Intrinsics.checkNotNullExpressionValue(amountMessage, "getString(R.string.plz_enter_amount)");
                        CommonUtils.showToast(utils, transferActivity.context, amountMessage, 0, 4);
                        View amountView = (EditText) binding.tertiary;
                        Intrinsics.checkNotNullExpressionValue(amountView, "etAmount");
                        utils.showErrorSmoothScroll(amountView, (ScrollView) binding.extra);
                    } else if (NumberFormatter.parseValue(NumberFormatter.INSTANCE, amount, 0, 2) > DailyExpenseActivity.walletBalance)
                    {
                        String balanceMessage = transferActivity.getString(R.string.insufficient_balance);
                        Intrinsics.checkNotNullExpressionValue(balanceMessage, "getString(R.string.insufficient_balance)");
                        CommonUtils.showToast(utils, transferActivity.context, balanceMessage, 0, 4);
                        View balanceView = (EditText) binding.tertiary;

                        Intrinsics.checkNotNullExpressionValue(balanceView, "etAmount");
                        utils.showErrorSmoothScroll(balanceView, (ScrollView) binding.extra);
                    } else
                    {
                        // The progress dialog is shown before the request and is not dismissed in
                        // this branch. A null pDialog throws before any request is built.
                        Dialog pDialog = transferActivity.pDialog;

                        if (pDialog != null)
                        {
                            pDialog.show();

                            // Create a HashMap for request parameters
                            HashMap requestParams = new HashMap<>();
                            // systemProject and systemModuleFunction are fixed per request
                            // (compare case 4's MasterOptions and updateClientLocation). The
                            // remaining keys carry the validated form values.
                            requestParams.put("systemProject", "Tools");
                            requestParams.put("systemModuleFunction", "addInterTransfer");
                            requestParams.put("userId", interTransferBy);
                            requestParams.put("interTransferDate", dateOfTransfer);
                            // Validation read the amount text with parseValue, but the value sent
                            // is that text passed through roundString.
                            requestParams.put("amount", NumberFormatter.roundString(NumberFormatter.INSTANCE, amount, 0, 2));
                            requestParams.put("remark", remarks);

                            // Create the save callback for the activity
                            InterTransferSaveCallback callback = new InterTransferSaveCallback(transferActivity);

                            // Use ApiClient to make the API call
                            ApiClient.sendRequest(ApiClient.INSTANCE, transferActivity.context, requestParams, callback, null, null, 24);
                        } else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                            throw null;
                        }
                    }
                } else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            case 5:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;

                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;

            case 4:
                ClientLocMapActivity mapActivity = (ClientLocMapActivity) target;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");

                ActivityClientLocMapBinding mapBinding = mapActivity.binding;
                // binding is checked before pDialog, so a screen missing both reports "binding".
                if (mapBinding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else
                {
                    Dialog mapDialog = mapActivity.pDialog;
                    if (mapDialog != null)
                    {
                        mapDialog.show();

                        HashMap locationParams = new HashMap();
                        locationParams.put("systemProject", "MasterOptions");
                        locationParams.put("systemModuleFunction", "updateClientLocation");
                        // Latitude and longitude are sent as String.valueOf of the activity's
                        // fields, so 12.5 becomes "12.5". The area name is trimmed before it is
                        // sent.
                        locationParams.put("clientId", mapActivity.clientId);
                        locationParams.put("clientAreaName", StringsKt.trim(mapBinding.etAreaName.getText().toString()).toString());
                        locationParams.put("clientAreaLatitude", String.valueOf(mapActivity.latitude));
                        locationParams.put("clientAreaLongitude", String.valueOf(mapActivity.longitude));

                        Context mapContext = mapActivity.context;
                        ClientLocMapCallback locationCallback = new ClientLocMapCallback(mapActivity);

                        // The response goes to a ClientLocMapCallback bound to mapActivity. The
                        // progress dialog shown above stays open in this branch.
                        ApiClient.sendRequest(ApiClient.INSTANCE, mapContext, locationParams, locationCallback, null, null, 24);

                        break;
                    } else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                        throw null;
                    }
                }

            case 3:
                WorkReportActivity workReportActivity = (WorkReportActivity) target;

                Intrinsics.checkNotNullParameter(workReportActivity, "this$0");
                // Writes the flipped isExpanded first and passes that new value on, so the field
                // and the view agree. For example, false becomes true and
                // updateExpandedState(true) runs.
                workReportActivity.updateExpandedState(workReportActivity.isExpanded = !workReportActivity.isExpanded);

                break;

            case 2:
                ExpenseRequestDetailActivity expenseRequestActivity = (ExpenseRequestDetailActivity) target;

                Intrinsics.checkNotNullParameter(expenseRequestActivity, "this$0");

                Dialog expenseDialog = expenseRequestActivity.dialog;
                if (expenseDialog != null)
                {
                    expenseDialog.dismiss();
                    break;
                } else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }

            case 1:
                OutwardListActivity outwardActivity = (OutwardListActivity) target;

                Intrinsics.checkNotNullParameter(outwardActivity, "this$0");
                // Opens the add/update screen in "add" mode with a new Outward, through the
                // activity's own launcher so the result comes back to the list screen.
                outwardActivity.navigateToAddUpdate("add", outwardActivity.startForResult, new Outward());
                break;

            case 0:
                SecondaryDetailBinding detailBinding = (SecondaryDetailBinding) target;

                Intrinsics.checkNotNullParameter(detailBinding, "$this_apply");

                // Same AttachmentManager call as cases 8 and 9, applied to this binding's
                // ivAttachment.
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, detailBinding.ivAttachment, false, 2);
                break;

            case 13:
                TrainingListActivity trainingActivity = (TrainingListActivity) target;

                Intrinsics.checkNotNullParameter(trainingActivity, "this$0");
                // Throws if the activity's actionType is null. The intent below carries only fixed
                // values: actionType "adminTrainingInquiry", action "add", and a null
                // selectedObject.
                Intrinsics.checkNotNullParameter(trainingActivity.actionType, "actionType");

                ActivityResultLauncher<Intent> launcher = trainingActivity.startForResult;

                if (launcher != null) {
                    launcher.launch(new Intent(trainingActivity.context, AddUpdateTrainigActivity.class).putExtra("actionType", "adminTrainingInquiry").putExtra("action", "add").putExtra("selectedObject", (Parcelable) null), null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                    throw null;
                }
                break;

            default:
                // Every actionId without a case of its own ends up here, so this cast succeeds
                // only for a TrainingFollowupAdapter target.
                TrainingFollowupAdapter holder = (TrainingFollowupAdapter) this.target;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.dialog.dismiss();
                break;
        }
    }
}
