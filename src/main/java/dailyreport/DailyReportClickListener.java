/*
 * Handles the form buttons of the daily-report activity, and the constructor's int chooses what a
 * click does. Type 0 clears the current attachment, 1 validates the form and sends an add or
 * update request, 2 opens the attachment picker sheet, and any other value cancels editing. The
 * submit path reads the form from the activity's binding and from its clientId, isEdit,
 * dailyReportId and locationDetails fields. It shows the progress dialog and passes the server
 * reply to SaveReportCallback, which dismisses that dialog.
 */
package dailyreport;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.ui.binding.ListRowBinding;
import app.ui3.CommonUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DailyReportClickListener implements View.OnClickListener {
    /**
     * Chooses the action run by onClick and is fixed at construction.
     */
    public final int type;
    public final AddEditDailyReportActivity activity;

    public DailyReportClickListener(AddEditDailyReportActivity addEditDailyReportActivity, int i) {
        this.type = i;
        this.activity = addEditDailyReportActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AddEditDailyReportActivity addEditDailyReportActivity = this.activity;
        switch (type) {
            case 0:
                // Remove the selected attachment
                AddEditDailyReportActivity host = addEditDailyReportActivity;
                int i = AddEditDailyReportActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(host, "this$0");
                AttachmentManager attachmentManager = AttachmentManager.instance;
                ListRowBinding listRowBinding = host.binding;
                if (listRowBinding != null) {
                    // Clears the attachment shown in statusIcon.
                    AttachmentManager.resetAttachment(attachmentManager, listRowBinding.statusIcon, false, 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // Validate the form and send the add/update request
                AddEditDailyReportActivity host2 = addEditDailyReportActivity;
                int i2 = AddEditDailyReportActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                ListRowBinding listRowBinding2 = host2.binding;
                if (listRowBinding2 != null) {
                    // The report text is checked first. So if both the text and the client are
                    // missing, the user sees "Please enter report" and focus moves to the text
                    // field held in footerLayout.
                    if (!CommonUtils.instance.isNullOrEmpty(((EditText) listRowBinding2.footerLayout).getText().toString())) {
                        // A client is required only when the checkbox in headerLayout is checked.
                        // When it is unchecked, a zero or blank clientId is accepted.
                        if (!((CheckBox) listRowBinding2.headerLayout).isChecked() || !CommonUtils.instance.isZeroOrBlank(host2.clientId)) {
                            // Only the trimmed text is sent, so leading and trailing spaces never
                            // reach the server.
                            String description = StringsKt.trim(((EditText) listRowBinding2.footerLayout).getText().toString()).toString();
                            ListRowBinding listRowBinding3 = host2.binding;
                            if (listRowBinding3 != null) {
                                Dialog dialog = host2.pDialog;
                                if (dialog != null) {
                                    // The dialog is shown before the request is sent.
                                    // SaveReportCallback dismisses it on both success and error.
                                    dialog.show();
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("systemProject", "Tools");
                                    hashMap.put("systemModuleFunction", "addUpdateDailyReport");
                                    hashMap.put("clientId", host2.clientId);
                                    hashMap.put("dailyReportDesc", description);
                                    hashMap.put("areaName", host2.locationDetails.areaName);
                                    double d = host2.locationDetails.latitude;
                                    // A coordinate of exactly 0.0 is sent as an empty string, so a
                                    // report saved before any location fix carries no position.
                                    // For example, latitude 0.0 becomes "" while 18.52 becomes
                                    // "18.52".
                                    hashMap.put("areaLatitude", d == 0.0d ? "" : String.valueOf(d));
                                    double d2 = host2.locationDetails.longitude;
                                    hashMap.put("areaLongitude", d2 == 0.0d ? "" : String.valueOf(d2));
                                    hashMap.put("deleteAttachmentArray", AttachmentManager.instance.getDeleteAttachmentArray());
                                    // A new report is sent with id "0" and action add. In edit
                                    // mode the action is update and the id is the one stored when
                                    // a row was loaded into the form.
                                    String reportId = "0";
                                    if (host2.isEdit) {
                                        hashMap.put("action", "update");
                                        reportId = host2.dailyReportId;
                                    } else {
                                        hashMap.put("action", "add");
                                    }
                                    hashMap.put("dailyReportId", reportId);
                                    // The currently selected files are uploaded with the
                                    // parameters. The binding captured here is the one
                                    // SaveReportCallback later uses to leave edit mode.
                                    ApiClient.request(ApiClient.INSTANCE, host2.context, hashMap, new SaveReportCallback(host2, listRowBinding3), AttachmentManager.selectedFiles, null, 16);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reached only when the checkbox is checked and clientId is zero or blank.
                        AddEditDailyReportActivity addEditDailyReportActivity2 = host2.context;
                        String string = host2.getString(R.string.plz_select_client);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plz_select_client)");
                        CommonUtils.showToast$default(CommonUtils.instance, addEditDailyReportActivity2, string, 0, 4);
                        return;
                    }
                    CommonUtils.showToast$default(CommonUtils.instance, host2.context, "Please enter report", 0, 4);
                    View view2 = (View) listRowBinding2.footerLayout;
                    ((EditText) view2).requestFocus();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                // Open the attachment picker sheet
                AddEditDailyReportActivity host3 = addEditDailyReportActivity;
                int i3 = AddEditDailyReportActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(host3, "this$0");
                AttachmentHelper attachmentHelper = AttachmentHelper.INSTANCE;
                AddEditDailyReportActivity addEditDailyReportActivity3 = host3.context;
                // Dismissing this sheet refreshes the remove-attachment icon through
                // ReportDialogCallbacks.
                ReportDialogCallbacks reportDialogCallbacks = new ReportDialogCallbacks(host3);
                AttachmentHelper.createAttachmentSheet$default(attachmentHelper, addEditDailyReportActivity3, reportDialogCallbacks, false, false, false, false, false, false, false, 508).show();
                return;
            default:
                AddEditDailyReportActivity host4 = addEditDailyReportActivity;
                int i4 = AddEditDailyReportActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(host4, "this$0");
                // Any type other than 0, 1 or 2 ends edit mode through the activity.
                host4.cancelEdit();
                return;
        }
    }
}
