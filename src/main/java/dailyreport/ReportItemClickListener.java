/*
 * Handles taps on one report row of DailyReportAdapter, and the int type chooses the action. Type
 * 0 opens the report's attachment, 1 asks before deleting the report, 2 copies the report into the
 * host activity's form for editing, and any other value opens a location screen for the report.
 * The edit and location actions work only when the adapter's context is the daily-report activity,
 * because they write its form fields and use its result launcher. In any other context those taps
 * do nothing.
 */
package dailyreport;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.viewlocation.ViewLocationActivity;
import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;

import app.attachment.AttachmentManager;
import app.dpr.DeleteConfirmListener;
import app.dpr.DialogButtonListener;
import app.spinner2.SelectionDialog;
import app.ui.binding.ListRowBinding;
import app.ui3.CommonUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReportItemClickListener implements View.OnClickListener {
    /**
     * Chooses the action run by onClick.
     */
    public final int type;
    public final DailyReportAdapter adapter;
    public final DailyReport dailyReport;

    /**
     * The two-argument constructor always builds the delete-confirmation listener (type 1).
     */
    public ReportItemClickListener(DailyReport dailyReport2, DailyReportAdapter dailyReportAdapter) {
        this.type = 1;
        this.dailyReport = dailyReport2;
        this.adapter = dailyReportAdapter;
    }

    public ReportItemClickListener(DailyReportAdapter dailyReportAdapter, DailyReport dailyReport2, int i) {
        this.type = i;
        this.adapter = dailyReportAdapter;
        this.dailyReport = dailyReport2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Open the report's attachment
                DailyReportAdapter owner = this.adapter;
                DailyReport dailyReport2 = this.dailyReport;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(dailyReport2, "$dailyReport");
                // The attachment stored on the report is passed to the shared file opener with the
                // adapter's context.
                CommonUtils.instance.openFile(owner.context, dailyReport2.drAttachment);
                return;
            case 1:
                // Ask for confirmation before deleting the report
                DailyReport dailyReport3 = this.dailyReport;
                DailyReportAdapter owner2 = this.adapter;
                Intrinsics.checkNotNullParameter(dailyReport3, "$dailyReport");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // Only the report id is passed to DeleteConfirmListener, which runs when "yes" is
                // pressed. "No" closes the dialog with no action.
                String drId = dailyReport3.drId;
                Intrinsics.checkNotNullParameter(drId, "drId");
                AlertDialog.Builder builder = new AlertDialog.Builder(owner2.context);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure you want to Delete this Report?");
                builder.setPositiveButton("yes", new DeleteConfirmListener(owner2, drId));
                builder.setNegativeButton("No", DialogButtonListener.NOOP_LISTENER);
                AlertDialog create = builder.create();
                Intrinsics.checkNotNullExpressionValue(create, "alertDialog.create()");
                // Touching outside the dialog does not close it, so the user has to answer it.
                create.setCanceledOnTouchOutside(false);
                create.show();
                return;
            case 2:
                // Load the report into the activity's form for editing
                DailyReportAdapter owner3 = this.adapter;
                DailyReport dailyReport4 = this.dailyReport;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Intrinsics.checkNotNullParameter(dailyReport4, "$dailyReport");
                Context context = owner3.context;
                // If the context is not the activity, this tap does nothing.
                if (context instanceof AddEditDailyReportActivity) {
                    AddEditDailyReportActivity addEditDailyReportActivity = (AddEditDailyReportActivity) context;
                    Objects.requireNonNull(addEditDailyReportActivity);
                    ListRowBinding listRowBinding = addEditDailyReportActivity.binding;
                    if (listRowBinding != null) {
                        // The current attachment is cleared first so that an earlier chosen file
                        // does not carry into the edit.
                        AttachmentManager.INSTANCE.resetAttachment(listRowBinding.statusIcon, true);
                        ((Button) listRowBinding.rootView).setVisibility(View.VISIBLE);
                        // With isEdit and dailyReportId set, the next submit sends action update
                        // with this report's id instead of add.
                        addEditDailyReportActivity.isEdit = true;
                        addEditDailyReportActivity.dailyReportId = dailyReport4.drId;
                        ((EditText) listRowBinding.footerLayout).setText(dailyReport4.drDetails);
                        // Client id "0" marks a report with no client. The checkbox is unchecked,
                        // both the selection and the activity's clientId are reset to "0", and the
                        // client subtitle is hidden.
                        if (Intrinsics.areEqual(dailyReport4.clientId, "0")) {
                            ((CheckBox) listRowBinding.headerLayout).setChecked(false);
                            SelectionDialog selectionDialog = addEditDailyReportActivity.sdClient;
                            if (selectionDialog != null) {
                                selectionDialog.setSelectedId("0");
                                addEditDailyReportActivity.clientId = "0";
                                listRowBinding.subtitleText.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sdClient");
                                throw null;
                            }
                        } else {
                            ((CheckBox) listRowBinding.headerLayout).setChecked(true);
                            // For a report with a client, the checkbox is checked, the client
                            // subtitle is shown and the selection dialog preselects the report's
                            // client.
                            listRowBinding.subtitleText.setVisibility(View.VISIBLE);
                            SelectionDialog selectionDialog2 = addEditDailyReportActivity.sdClient;
                            if (selectionDialog2 != null) {
                                selectionDialog2.setSelectedId(dailyReport4.clientId);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sdClient");
                                throw null;
                            }
                        }
                        ((Button) listRowBinding.actionButton).setText(addEditDailyReportActivity.getString(R.string.edit));
                        CommonUtils commonUtils = CommonUtils.instance;
                        AddEditDailyReportActivity addEditDailyReportActivity2 = addEditDailyReportActivity.context;
                        Button button = (Button) listRowBinding.actionButton;
                        Intrinsics.checkNotNullExpressionValue(button, "buttonAddDailyReport");
                        commonUtils.setButtonBackground(addEditDailyReportActivity2, button, R.color.color_yellow_700);
                        AddEditDailyReportActivity addEditDailyReportActivity3 = addEditDailyReportActivity.context;
                        Button button2 = (Button) listRowBinding.rootView;
                        Intrinsics.checkNotNullExpressionValue(button2, "btnCancel");
                        commonUtils.setButtonBackground(addEditDailyReportActivity3, button2, R.color.color_red_700);
                        // An existing attachment is shown under a sanitized name taken from its
                        // path. If there is none, the attachment area is reset again.
                        if (!commonUtils.isNullOrEmpty(dailyReport4.drAttachment)) {
                            AttachmentManager.instance.showAttachment(CommonUtils.sanitizeName$default(commonUtils, dailyReport4.drAttachment, false, 2), dailyReport4.drAttachment, listRowBinding.statusIcon, true);
                            return;
                        }
                        AttachmentManager.INSTANCE.resetAttachment(listRowBinding.statusIcon, true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                // Show the report's location
                DailyReportAdapter owner4 = this.adapter;
                DailyReport dailyReport5 = this.dailyReport;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                Intrinsics.checkNotNullParameter(dailyReport5, "$dailyReport");
                Context context2 = owner4.context;
                if (context2 instanceof AddEditDailyReportActivity) {
                    AddEditDailyReportActivity addEditDailyReportActivity4 = (AddEditDailyReportActivity) context2;
                    Objects.requireNonNull(addEditDailyReportActivity4);
                    // The launcher must be registered before any row is tapped. If it is unset,
                    // this throws UninitializedPropertyAccessException.
                    ActivityResultLauncher<Intent> launcher = addEditDailyReportActivity4.startForResult;
                    if (launcher != null) {
                        // The report's stored latitude, longitude and area name are passed as
                        // extras to the location screen.
                        launcher.launch(new Intent(addEditDailyReportActivity4.context, ViewLocationActivity.class).putExtra("latitude", dailyReport5.areaLatitude).putExtra("longitude", dailyReport5.areaLongitude).putExtra("areaName", dailyReport5.areaName), null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
