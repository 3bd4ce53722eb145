/*
 * Receives the server reply to an add or update request sent from the daily-report form, and both
 * outcomes dismiss the activity's progress dialog. Success is a responseCode of "1", compared
 * ignoring case. On success it leaves edit mode if the form was editing, resets the form to its
 * empty add state and reloads the report list. Any other code shows the server's message and
 * leaves the form as typed, so the user can retry.
 */
package dailyreport;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;

import app.attachment.AttachmentManager;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.ui.binding.ListRowBinding;
import app.ui3.CommonUtils;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveReportCallback implements ResponseListener {
    public final AddEditDailyReportActivity activity;
    /**
     * This is the binding captured when the request was sent. The edit-only steps below use it,
     * while the general reset reads the activity's current binding.
     */
    public final ListRowBinding binding;

    public SaveReportCallback(AddEditDailyReportActivity addEditDailyReportActivity, ListRowBinding listRowBinding) {
        this.activity = addEditDailyReportActivity;
        this.binding = listRowBinding;
    }

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            // On a transport error the form keeps its contents and its edit state.
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String str) {
        try {
            Dialog dialog = this.activity.pDialog;
            if (dialog != null) {
                dialog.dismiss();
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    // Leave edit mode and clear the selected client
                    if (this.activity.isEdit) {
                        ((Button) this.binding.rootView).setVisibility(View.GONE);
                        ((CheckBox) this.binding.headerLayout).setChecked(false);
                        // This branch can run only because isEdit is tested before the common
                        // reset below clears it. After an add, the client checkbox and selection
                        // are left as they were.
                        AddEditDailyReportActivity addEditDailyReportActivity = this.activity;
                        addEditDailyReportActivity.isEdit = false;
                        SelectionDialog selectionDialog = addEditDailyReportActivity.sdClient;
                        if (selectionDialog != null) {
                            selectionDialog.setSelectedId("0");
                            this.activity.clientId = "0";
                            this.binding.subtitleText.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sdClient");
                            throw null;
                        }
                    }
                    AddEditDailyReportActivity addEditDailyReportActivity2 = this.activity;
                    ListRowBinding listRowBinding = addEditDailyReportActivity2.binding;
                    if (listRowBinding != null) {
                        // Cleared again for the add path, where the edit branch above did not run.
                        addEditDailyReportActivity2.isEdit = false;
                        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, true, 1);
                        CommonUtils commonUtils = CommonUtils.instance;
                        EditText editText = (EditText) listRowBinding.footerLayout;
                        Intrinsics.checkNotNullExpressionValue(editText, "etReport");
                        // The report text is cleared and its colour is set back to black.
                        editText.setText("");
                        AddEditDailyReportActivity addEditDailyReportActivity3 = addEditDailyReportActivity2.context;
                        EditText editText2 = (EditText) listRowBinding.footerLayout;
                        Intrinsics.checkNotNullExpressionValue(editText2, "etReport");
                        commonUtils.setEditTextColor(addEditDailyReportActivity3, editText2, R.color.color_black);
                        ImageView imageView = listRowBinding.statusIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivRemoveAttachment");
                        // Hiding statusIcon removes the remove-attachment control for the next,
                        // empty report.
                        imageView.setVisibility(View.GONE);
                        Button button = (Button) listRowBinding.actionButton;
                        Intrinsics.checkNotNullExpressionValue(button, "buttonAddDailyReport");
                        String string = addEditDailyReportActivity2.getString(R.string.add);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.add)");
                        // The submit button goes back to the add label and green colour, undoing
                        // the yellow edit styling set when a row was loaded.
                        button.setText(string);
                        AddEditDailyReportActivity addEditDailyReportActivity4 = addEditDailyReportActivity2.context;
                        Button button2 = (Button) listRowBinding.actionButton;
                        Intrinsics.checkNotNullExpressionValue(button2, "buttonAddDailyReport");
                        commonUtils.setButtonBackground(addEditDailyReportActivity4, button2, R.color.color_green_500);
                        // The list is reloaded last, after the form has been reset, so it can show
                        // the saved report.
                        this.activity.loadDailyReports();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A code other than "1" leaves every field unchanged, including edit mode.
                CommonUtils commonUtils2 = CommonUtils.instance;
                AddEditDailyReportActivity addEditDailyReportActivity5 = this.activity.context;
                String string2 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils2, addEditDailyReportActivity5, string2, 0, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } catch (Throwable thrown) {
            // Malformed JSON or a missing key is rethrown unchecked, after the dialog has already
            // been dismissed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
