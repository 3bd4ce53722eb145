/*
 * Connects the attachment picker sheet's callbacks to the daily-report activity. Only dismissal
 * does any work here, refreshing the activity's remove-attachment icon. Cancel and confirm do
 * nothing, and the camera, gallery, document, URL and clear events use the interface's default
 * handling.
 */
package dailyreport;

import android.content.Context;

import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;

import app.ui3.MediaPickerCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDialogCallbacks implements MediaPickerCallback {
    public final AddEditDailyReportActivity activity;

    public ReportDialogCallbacks(AddEditDailyReportActivity addEditDailyReportActivity) {
        this.activity = addEditDailyReportActivity;
    }

    @Override
    public void onCancelled() {
        // Cancelling does nothing by itself. The icon is refreshed when the sheet is dismissed.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onConfirmed() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onDismissed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Dismissing the sheet, not confirming it, is what updates the activity's remove-attachment
        // icon.
        AddEditDailyReportActivity.updateRemoveAttachmentIcon(this.activity);
    }

    @Override
    public void onCameraSelected(Context context, boolean flag) {
        // Each media source keeps the picker's default handling unchanged.
        MediaPickerCallback.DefaultImpls.onCameraSelected(this, context, flag);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }

    @Override
    public void onUrlSelected(String path) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, path);
    }

    @Override
    public void openGallery(Context context, boolean flag) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, flag);
    }

    @Override
    public void onDocumentSelected(Context context) {
        MediaPickerCallback.DefaultImpls.onDocumentSelected(this, context);
    }
}
