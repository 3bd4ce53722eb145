/*
 * Receives the result of a contact save request. Both callbacks first dismiss the activity's
 * progress dialog, which must already be set; if it is null they throw instead. A successful
 * response is parsed as JSON. A responseCode of "1" shows the server message and then either
 * resets the form or leaves the screen, depending on resetForm. Any other code shows the message
 * and leaves the form as it is, and unparseable data shows the data_parse_error text.
 */
package contacts;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.contact.AddUpdateContactActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactSaveCallback implements ResponseListener {

    public final AddUpdateContactActivity activity;
    /**
     * When true, a successful save keeps the activity open with an empty contact; when false, it
     * goes back instead.
     */
    public final boolean resetForm;

    public ContactSaveCallback(AddUpdateContactActivity addUpdateContactActivity, boolean resetForm) {
        this.activity = addUpdateContactActivity;
        this.resetForm = resetForm;
    }

    @Override
    public void onError(String message) {
        Dialog dialog = this.activity.pDialog;
        if(dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null" rather than failing.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
        } else {
            // This throws the uninitialized-property exception, so the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override
    public void onSuccess(String data) {
        Dialog dialog = this.activity.pDialog;
        if(dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                // The comparison ignores case. getString throws JSONException when responseCode is
                // absent, which lands in the catch below.
                if(StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = this.activity.context;
                    String message = jsonObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils, context, message, 0, 4);
                    if(this.resetForm) {
                        AddUpdateContactActivity addUpdateContactActivity = this.activity;
                        if(addUpdateContactActivity.binding != null) {
                            // The new Contact replaces everything that was just saved, and
                            // populateForm then runs against it. The return skips onBackPressed.
                            addUpdateContactActivity.contact = new Contact(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143);
                            this.activity.populateForm();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    this.activity.onBackPressed();
                    return;
                }
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context2 = this.activity.context;
                String message2 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message2, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils2, context2, message2, 0, 4);
            } catch(JSONException e) {
                CommonUtils commonUtils3 = CommonUtils.instance;
                AddUpdateContactActivity addUpdateContactActivity2 = this.activity;
                Context context3 = addUpdateContactActivity2.context;
                String errorMessage = addUpdateContactActivity2.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils3, context3, errorMessage, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
