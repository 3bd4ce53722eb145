/*
 * Handles taps on a project row's popup menu by branching on the menu item id: edit the project,
 * set a completion date, assign users, search, add notes, view follow-ups, update the status or
 * open another screen. Each instance holds the list adapter and the row's ProjectModel, and every
 * branch reads the project's ids and names from that model and the action type from the adapter.
 * Ids 4, 34 and 33 cast the adapter's context to ProjectProjectListActivity, so they throw
 * ClassCastException from any other host. Ids 5 and 6 launch through the adapter's detailLauncher
 * and id 33 through the activity's launcher, while id 23 uses plain startActivity and expects no
 * result.
 */
package app.project.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.associate.inquiry.StatusUpdateClickListener;
import app.centrifuge.ui.DialogButtonBinder;
import app.clicks.ClickActionHandler;
import app.cms.followup.MultiActionClickListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ProjectDateDialogBinding;
import app.ui.binding.UpdateStatusDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.project.createnotes.AddProjectCreateNotesActivity;
import com.welmenix.erp.project.followup.ProjectFollowupListActivity;
import com.welmenix.erp.project.project.ProjectProjectListActivity;
import com.welmenix.erp.project.project.assignusertoproject.AssignUserToProjectActivity;
import com.welmenix.erp.project.mitara.AddMitaRaActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import kotlin.Triple;
import kotlin.jvm.internal.Ref;

public final class ProjectMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The project whose row opened the menu; every branch takes its ids and names from here.
     */
    public final ProjectModel $obj;
    /**
     * Owning adapter, source of the context, the action type and the detail launcher.
     */
    public final ProjectListAdapter this$0;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null item gives a null id, so no branch matches and the method still returns true.
        Integer itemId = item == null ? null : Integer.valueOf(item.getItemId());
        // Id 4 reopens the project form in update mode with the row's current values.
        if (itemId != null && itemId.intValue() == 4) {
            ((ProjectProjectListActivity) this.this$0.context).openProjectForm("update", this.$obj.projectId, this.$obj.projectName, this.$obj.clientId, this.$obj.projectTypeId, this.$obj.commencementDate, this.$obj.tentativeCompletionDate);
        } else {
            // Id 34 shows a dialog with the tentative completion date and a submit button.
            if (itemId != null && itemId.intValue() == 34) {
                ProjectProjectListActivity projectActivity = (ProjectProjectListActivity) this.this$0.context;
                String projectId = this.$obj.projectId;
                String tentativeCompletionDate = this.$obj.tentativeCompletionDate;
                Objects.requireNonNull(projectActivity);
                Intrinsics.checkNotNullParameter(projectId, "projectId");
                Intrinsics.checkNotNullParameter(tentativeCompletionDate, "tentativeCompletionDate");
                // One mutable holder is passed to both the date-text listener and the submit
                // listener, so a value either one stores in element is the value the other sees.
                Ref.ObjectRef completionDate = new Ref.ObjectRef<>();
                CommonUtils commonUtils = CommonUtils.instance;
                // Without a tentative completion date the picker starts at today's date
                completionDate.element = commonUtils.isEmpty(tentativeCompletionDate) ? commonUtils.getCurrentDate()
                        : new Triple<>(Integer.valueOf(CommonUtils.getDatePart$default(commonUtils, tentativeCompletionDate, "yyyy", null, 4)),
                        Integer.valueOf(commonUtils.getDatePart(tentativeCompletionDate, "MM", "yyyy-MM-dd") + 1),
                        Integer.valueOf(CommonUtils.getDatePart$default(commonUtils, tentativeCompletionDate, "dd", null, 4)));
                View view = projectActivity.getLayoutInflater().inflate(R.layout.dialog_project_awarded_to_us, null, false);
                // missingId always holds the id being looked up, so if a lookup fails the
                // exception below names that view.
                int missingId = R.id.btnCancel;
                MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnCancel);
                if (cancelButton != null) {
                    missingId = R.id.btnSubmit;
                    MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
                    if (submitButton != null) {
                        missingId = R.id.tvTentativeCompletionDate;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTentativeCompletionDate);
                        if (dateText != null) {
                            ProjectDateDialogBinding bindingAwardedToUs = new ProjectDateDialogBinding((ConstraintLayout) view, cancelButton, submitButton, dateText, 2);
                            Context activityContext = projectActivity.context;
                            ConstraintLayout awardedRoot = bindingAwardedToUs.getRoot();
                            Intrinsics.checkNotNullExpressionValue(awardedRoot, "bindingAwardedToUs.root");
                            Dialog awardedDialog = commonUtils.createDialog(activityContext, awardedRoot);
                            // The dialog is shown before its cancel button is bound and its date
                            // text is filled in.
                            awardedDialog.show();
                            DialogButtonBinder.bindDialogButton(awardedDialog, 22, bindingAwardedToUs.cancelButton);
                            bindingAwardedToUs.valueText.setText(commonUtils.formatDate((Triple) completionDate.element, true));
                            bindingAwardedToUs.valueText.setOnClickListener(new ClickActionHandler(projectActivity, completionDate, bindingAwardedToUs));
                            bindingAwardedToUs.submitButton.setOnClickListener(new MultiActionClickListener(projectActivity, awardedDialog, projectId, completionDate));
                            // Returning here skips the NullPointerException below, which only runs
                            // when a required child view is missing.
                            return true;
                        }
                    }
                }
                // Names the missing view in the exception by its resource name, for example the
                // cancel button's name when that lookup failed first.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else if (itemId != null && itemId.intValue() == 33) {
                ProjectListAdapter adapter = this.this$0;
                ProjectProjectListActivity projectProjectListActivity = (ProjectProjectListActivity) adapter.context;
                String actionType = adapter.actionType;
                String projectId = this.$obj.projectId;
                String projectName = this.$obj.projectName;
                String projectTypeId = this.$obj.projectTypeId;
                boolean isTLAssigned = this.$obj.isTLAssigned;
                Objects.requireNonNull(projectProjectListActivity);
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(projectId, "projectId");
                Intrinsics.checkNotNullParameter(projectName, "projectName");
                Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
                // startForResult is late-initialised; reading it before the activity sets it
                // throws UninitializedPropertyAccessException, and the throw null after it never
                // runs.
                ActivityResultLauncher<Intent> launcher = projectProjectListActivity.startForResult;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                    throw null;
                }
                launcher.launch(new Intent(projectProjectListActivity.context, AssignUserToProjectActivity.class).putExtra("actionType", actionType)
                        .putExtra("projectId", projectId).putExtra("projectName", projectName).putExtra("projectTypeId", projectTypeId)
                        .putExtra("isTLAssigned", isTLAssigned), null);
            } else if (itemId != null && itemId.intValue() == 7) {
                // Id 7 hands the search to CurrencyHelper with the project, client and type ids.
                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                ProjectListAdapter projectListAdapter = this.this$0;
                Context context = projectListAdapter.context;
                String actionType = projectListAdapter.actionType;
                ProjectModel projectModel = this.$obj;
                currencyHelper.openProjectSearch(context, actionType, projectModel.projectId, projectModel.clientId, projectModel.projectTypeId);
            } else if (itemId != null && itemId.intValue() == 5) {
                // Id 5 opens the create-notes screen through the adapter's detailLauncher and
                // passes the assigned users along with the client and type names.
                ProjectListAdapter adapter = this.this$0;
                ActivityResultLauncher<Intent> launcher = adapter.detailLauncher;
                Context context = adapter.context;
                String actionType = adapter.actionType;
                ProjectModel projectModel = this.$obj;
                String projectId = projectModel.projectId;
                String clientId = projectModel.clientId;
                String clientName = projectModel.clientName;
                String projectTypeId = projectModel.projectTypeId;
                String projectTypeName = projectModel.projectTypeName;
                // Each value is checked before launch, so a null in any of them throws before the
                // intent is built.
                Intrinsics.checkNotNullParameter(launcher, "startForResult");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(projectId, "projectId");
                Intrinsics.checkNotNullParameter(clientId, "clientId");
                Intrinsics.checkNotNullParameter(clientName, "clientName");
                Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
                Intrinsics.checkNotNullParameter(projectTypeName, "projectTypeName");
                Intrinsics.checkNotNullParameter(projectModel.assignedUserList, "assignedUserList");
                launcher.launch(new Intent(context, AddProjectCreateNotesActivity.class).putExtra("actionType", actionType)
                        .putExtra("projectId", projectId).putExtra("clientId", clientId).putExtra("clientName", clientName)
                        .putExtra("projectTypeId", projectTypeId).putExtra("projectTypeName", projectTypeName)
                        .putExtra("assignedUserList", projectModel.assignedUserList), null);
            } else if (itemId != null && itemId.intValue() == 6) {
                // Id 6 opens the follow-up list with the same ids as notes, minus the names and
                // assigned users.
                ProjectListAdapter adapter = this.this$0;
                ActivityResultLauncher<Intent> launcher = adapter.detailLauncher;
                Context context = adapter.context;
                String actionType = adapter.actionType;
                String projectId = this.$obj.projectId;
                String clientId = this.$obj.clientId;
                String projectTypeId = this.$obj.projectTypeId;
                Intrinsics.checkNotNullParameter(launcher, "startForResult");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(projectId, "projectId");
                Intrinsics.checkNotNullParameter(clientId, "clientId");
                Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
                launcher.launch(new Intent(context, ProjectFollowupListActivity.class).putExtra("actionType", actionType)
                        .putExtra("projectId", projectId).putExtra("clientId", clientId).putExtra("projectTypeId", projectTypeId),
                        null);
            } else if (itemId != null && itemId.intValue() == 8) {
                // Id 8 builds the status choices: the two admin action types, matched ignoring
                // case, get a placeholder "0", "1" Complete and, only for a project whose status
                // is "close", "2" Return; any other action type gets just "1" Close. The same key
                // "1" therefore means Complete or Close depending on the action type.
                SelectionDialog selectionDialog = new SelectionDialog();
                ArrayList<SpinnerItem> arrayList = new ArrayList<>();
                if (StringsKt.equals(this.this$0.actionType, "adminInquiryFollowup", true) || StringsKt.equals(this.this$0.actionType, "adminActiveProject", true)) {
                    arrayList.add(new SpinnerItem("0", "- Select Status -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    arrayList.add(new SpinnerItem("1", "Complete", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    if (StringsKt.equals(this.$obj.status, "close", true)) {
                        arrayList.add(new SpinnerItem("2", "Return", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                } else {
                    arrayList.add(new SpinnerItem("1", "Close", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
                // The status dialog is created and shown before the picker and submit handler are
                // attached.
                final UpdateStatusDialogBinding statusBinding = UpdateStatusDialogBinding.inflateProjectStatus(LayoutInflater.from(this.this$0.context));
                CommonUtils commonUtils = CommonUtils.instance;
                Context dialogContext = this.this$0.context;
                ConstraintLayout root = statusBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "bindingProjectUpdateStatus.root");
                final Dialog statusDialog = commonUtils.createDialog(dialogContext, root);
                statusDialog.show();
                DialogButtonBinder.bindDialogButton(statusDialog, 23, statusBinding.cancelButton);
                Context selectionContext = this.this$0.context;
                TextView textView = statusBinding.statusLabel;
                Intrinsics.checkNotNullExpressionValue(textView, "tvStatus");
                String selectStatusTitle = this.this$0.context.getString(R.string.select_status);
                Intrinsics.checkNotNullExpressionValue(selectStatusTitle, "context.getString(R.string.select_status)");
                // The picker writes its choice into the status label and NoOpStatusCallback
                // ignores the pick; the same SelectionDialog instance is then given to the submit
                // listener.
                SelectionDialog.show$default(selectionDialog, selectionContext, textView, selectStatusTitle, arrayList, new NoOpStatusCallback(), null, 32);
                MaterialButton materialButton = statusBinding.submitButton;
                final ProjectListAdapter projectListAdapter = this.this$0;
                final ProjectModel projectModel = this.$obj;
                // Submit receives the binding, the picker, the adapter, the dialog and the project
                // together.
                materialButton.setOnClickListener(new StatusUpdateClickListener(statusBinding, selectionDialog, projectListAdapter, statusDialog, projectModel));
            } else {
                // Id 23 starts AddMitaRaActivity with startActivity, so this screen gets no result
                // back.
                if (itemId != null && itemId.intValue() == 23) {
                    Context context = this.this$0.context;
                    Intent copIntent = new Intent(this.this$0.context, AddMitaRaActivity.class).putExtra("actionType", this.this$0.actionType).putExtra("projectId", this.$obj.projectId);
                    context.startActivity(copIntent.putExtra("projectTypeId", this.$obj.projectTypeId).putExtra("clientId", this.$obj.clientId));
                }
            }
        }
        // Every id, matched or not, reports the click as consumed to PopupMenu.
        return true;
    }

    /**
     * Stores the adapter and the row's project for the branches above.
     */
    public ProjectMenuClickListener(ProjectListAdapter this$0, ProjectModel obj) {
        this.this$0 = this$0;
        this.$obj = obj;
    }
}
