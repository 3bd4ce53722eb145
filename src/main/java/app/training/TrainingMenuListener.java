/*
 * Handles a choice from a training row's popup menu, dispatching on the menu item id. Most ids
 * open another screen for the training through the adapter's resultLauncher. One opens the
 * certificate PDF, one starts assignment through the activity's own launcher, and one opens an
 * in-place dialog for changing the training's status. That status dialog combines a
 * SelectionDialog, a StatusSelectionListener that clears the label's error state, and a
 * StatusUpdateClickListener on submit. Every path that returns gives true, so unknown ids and a
 * null item are consumed without action.
 */
package app.training;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.assigncommon.AssignCommonActivity;
import com.welmenix.erp.training.training.AddUpdateTrainigActivity;
import com.welmenix.erp.training.training.TrainingListActivity;
import com.welmenix.erp.training.training.addcreatenote.AddTrainingAdminCreateNotesActivity;
import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;
import com.welmenix.erp.training.training.trainingfollowup.TrainingFollowupListActivity;
import com.welmenix.erp.training.training.trainingsearch.TrainingSearchListActivity;

import app.ui.binding.UpdateStatusDialogBinding;
import app.associate.inquiry.StatusUpdateClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.tasks.ui.DismissDialogListener;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class TrainingMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final TrainingListAdapter adapter;

    public final ProjectTrainingModel training;

    public TrainingMenuListener(TrainingListAdapter trainingListAdapter, ProjectTrainingModel projectTrainingModel) {
        this.adapter = trainingListAdapter;
        this.training = projectTrainingModel;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent;
        // A null item gives a null id, which fails every equality test below and reaches the plain
        // return true.
        final Integer valueOf = menuItem == null ? null : menuItem.getItemId();
        // Item 4 skips the whole chain and goes to the final else. It opens
        // AddUpdateTrainigActivity in update mode, with actionType fixed to "adminTrainingInquiry"
        // whatever the adapter's own type is.
        if (valueOf == null || valueOf.intValue() != 4) {
            if (valueOf != null && valueOf.intValue() == 20) {
                // Item 20 hands the certificate URL to CommonUtils.openFile and launches nothing
                // through the adapter.
                CommonUtils.instance.openFile(this.adapter.context, this.training.trainingCertificateAttachmentPDFUrl);
                return true;
            } else if (valueOf == null || valueOf.intValue() != 37) {
                if (valueOf == null || valueOf.intValue() != 35) {
                    if (valueOf == null || valueOf.intValue() != 7) {
                        if (valueOf == null || valueOf.intValue() != 6) {
                            if (valueOf == null || valueOf.intValue() != 5) {
                                if (valueOf == null || valueOf.intValue() != 36) {
                                    return true;
                                }
                                final SelectionDialog selectionDialog = new SelectionDialog();
                                ArrayList arrayList = new ArrayList();
                                // Item 36 builds the status choices. For adminTrainingInquiry,
                                // ignoring case, these are a "0" placeholder plus Complete, with
                                // Return added only when the training's status is "close" in any
                                // letter case. For any other action type the single choice is
                                // Close.
                                if (StringsKt.equals(this.adapter.actionType, "adminTrainingInquiry", true)) {
                                    arrayList.add(new SpinnerItem("0", "- Select Status -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                    arrayList.add(new SpinnerItem("Complete", "Complete", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                    if (StringsKt.equals(this.training.status, "close", true)) {
                                        arrayList.add(new SpinnerItem("Return", "Return", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                    }
                                } else {
                                    arrayList.add(new SpinnerItem("Close", "Close", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                }
                                // The dialog is built from a fresh binding on each menu click, so
                                // no view state carries over between clicks. The cancel button
                                // dismisses it.
                                final UpdateStatusDialogBinding updateStatusDialogBinding = UpdateStatusDialogBinding.inflate(LayoutInflater.from(this.adapter.context));
                                ConstraintLayout constraintLayout = updateStatusDialogBinding.getRoot();
                                final Dialog createDialog = CommonUtils.instance.createDialog(this.adapter.context, constraintLayout);
                                createDialog.show();
                                updateStatusDialogBinding.cancelButton.setOnClickListener(new DismissDialogListener(createDialog, 4));
                                Context context = this.adapter.context;
                                TextView textView2 = updateStatusDialogBinding.statusLabel;
                                Intrinsics.checkNotNullExpressionValue(textView2, "tvStatus");
                                String string = this.adapter.context.getString(R.string.select_status);
                                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.select_status)");
                                // The picker is attached to the status label. Its selection
                                // listener shares this SelectionDialog and binding with the submit
                                // listener, so both see the same choice.
                                SelectionDialog.show$default(selectionDialog, context, textView2, string, arrayList, new StatusSelectionListener(selectionDialog, updateStatusDialogBinding), null, 32);
                                final StatusUpdateClickListener statusUpdateClickListener = new StatusUpdateClickListener(updateStatusDialogBinding, selectionDialog, this.adapter, createDialog, this.training);
                                // Submit handling is left to StatusUpdateClickListener, which
                                // receives the binding, selection, adapter, dialog and training.
                                updateStatusDialogBinding.submitButton.setOnClickListener(statusUpdateClickListener);
                                return true;
                            }
                            // Item 5 opens the admin notes screen with the training's ids, names
                            // and assigned users. Items 6 and 7 below open the follow-up and
                            // search lists with ids only.
                            intent = new Intent(this.adapter.context, AddTrainingAdminCreateNotesActivity.class).putExtra("actionType", this.adapter.actionType).putExtra("trainingId", this.training.trainingId).putExtra("clientId", this.training.clientId).putExtra("clientName", this.training.clientName).putExtra("trainingTypeId", this.training.trainingTypeId).putExtra("trainingTypeName", this.training.trainingTypeName).putExtra("assignedUsersList", this.training.assignedUsers);
                        } else {
                            intent = new Intent(this.adapter.context, TrainingFollowupListActivity.class).putExtra("actionType", this.adapter.actionType).putExtra("trainingId", this.training.trainingId).putExtra("clientId", this.training.clientId).putExtra("trainingTypeId", this.training.trainingTypeId);
                        }
                    } else {
                        intent = new Intent(this.adapter.context, TrainingSearchListActivity.class).putExtra("actionType", this.adapter.actionType).putExtra("trainingId", this.training.trainingId).putExtra("clientId", this.training.clientId).putExtra("trainingTypeId", this.training.trainingTypeId);
                    }
                } else {
                    // Item 35 requires the adapter's context to be a TrainingListActivity, or the
                    // cast throws ClassCastException. The launch goes through that activity's
                    // startForResult, not the adapter's resultLauncher.
                    TrainingListActivity trainingListActivity = (TrainingListActivity) this.adapter.context;
                    ProjectTrainingModel projectTrainingModel = this.training;
                    // isAssignedUserRoleTypeTrainer travels as the isTLAssigned extra.
                    boolean z = projectTrainingModel.isAssignedUserRoleTypeTrainer;
                    Objects.requireNonNull(trainingListActivity);
                    ActivityResultLauncher<Intent> activityResultLauncher = trainingListActivity.startForResult;
                    if (activityResultLauncher != null) {
                        // The colours here are built from R.color IDs, as other items build theirs
                        // below.
                        activityResultLauncher.launch(new Intent(trainingListActivity.context, AssignCommonActivity.class).putExtra("actionType", trainingListActivity.actionType).putExtra("selectedObject", projectTrainingModel).putExtra("isTLAssigned", z).putExtra("colorDark", String.valueOf(R.color.color_violet_700)).putExtra("colorLight", String.valueOf(R.color.color_violet_40)).putExtra("assignUserTo", "Training Project"), null);
                        return true;
                    }
                    // startForResult is treated as a late-initialised property, so if it is still
                    // null the call throws; throw null only ends the branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                    throw null;
                }
            } else {
                // Item 37 opens the participant screen in add mode, with the whole training as
                // selectedObject.
                intent = new Intent(this.adapter.context, AddEditTrainingParticipantActivity.class).putExtra("actionType", this.adapter.actionType).putExtra("action", "add").putExtra("selectedObject", this.training);
            }
            // Shared tail for items 5, 6, 7 and 37, which all get the same violet colour extras.
            // Item 4 bypasses this line and carries no colour extras.
            intent.putExtra("colorDark", String.valueOf(R.color.color_violet_700)).putExtra("colorLight", String.valueOf(R.color.color_violet_40));
        } else {
            intent = new Intent(this.adapter.context, AddUpdateTrainigActivity.class).putExtra("actionType", "adminTrainingInquiry").putExtra("action", "update").putExtra("selectedObject", this.training);
        }
        // Launched with null options; the result returns to whatever callback the launcher was
        // registered with.
        this.adapter.resultLauncher.launch(intent, null);
        return true;
    }
}
