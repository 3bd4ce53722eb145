/*
 * Handles the server reply to the create-notes request sent from the notes screen. Either outcome
 * closes the activity's progress dialog, and messages reach the user as toasts. A success reply
 * whose responseCode is "1" also closes the screen; any other reply keeps it open so the user can
 * try again.
 */
package crm.notes.ui;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.createnotes.AddCRMCreateNotesActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class CreateNotesCallback implements ResponseListener {
    public final AddCRMCreateNotesActivity activity;

    public CreateNotesCallback(AddCRMCreateNotesActivity addCRMCreateNotesActivity) {
        this.activity = addCRMCreateNotesActivity;
    }

    @Override
    public void onError(String str) {
        // String.valueOf turns a null message into the text "null" rather than failing.
        CommonUtils.showToast$default(CommonUtils.INSTANCE, this.activity.context, String.valueOf(str), 0, 4);
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // pDialog is a late-initialized property; reaching here means it was never set, so
            // Kotlin's exception is thrown instead of continuing.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        // The dialog is dismissed before parsing so that it closes even when the reply is
        // malformed.
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(str));
            String responseCode = jsonObject.getString("responseCode");
            // The comparison ignores case, and only "1" counts as success. After its toast,
            // onBackPressed leaves the screen, and return skips the failure toast.
            if (StringsKt.equals(responseCode, "1", true)) {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                Context context = this.activity.context;
                String string2 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, context, string2, 0, 4);
                this.activity.onBackPressed();
                return;
            }
            CommonUtils commonUtils2 = CommonUtils.INSTANCE;
            Context context2 = this.activity.context;
            String string3 = jsonObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast$default(commonUtils2, context2, string3, 0, 4);
        } catch (JSONException e) {
            CommonUtils commonUtils3 = CommonUtils.INSTANCE;
            AddCRMCreateNotesActivity addCRMCreateNotesActivity = this.activity;
            Context context3 = addCRMCreateNotesActivity.context;
            String string4 = addCRMCreateNotesActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(commonUtils3, context3, string4, 0, 4);
        }
    }
}
