/*
 * Handles the server's reply to a certificate inquiry status update sent from the associate
 * inquiry list screen. On either outcome the activity's progress dialog is dismissed first. On
 * success the reply is parsed as JSON, and its responseCode decides the next step. A code of "1"
 * closes the status dialog, resets the attachment state and reloads the list. Any other code shows
 * the server's message as a toast. On error the raw response text is shown as a toast.
 */
package app.associate.inquiry;

import android.app.Dialog;

import com.welmenix.erp.certificate.inquiry.associateinquiry.AssociateInquiryListActivity;

import app.attachment.AttachmentManager;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class AssociateInquiryUpdateCallback implements ResponseListener {
    public final AssociateInquiryListActivity activity;
    public final Dialog dialog;

    @Override
    public void onError(String response) {
        // pDialog is shown by the click handler just before the request, so each callback has to
        // dismiss it.
        activity.pDialog.dismiss();
        CommonUtils.showToast$default(CommonUtils.instance, activity.context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        try {
            activity.pDialog.dismiss();
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // The comparison with "1" ignores case. Any other responseCode, "0" included, falls
            // through to the message toast.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                dialog.dismiss();
                // Resets the shared AttachmentManager state that the click handler read when it
                // built the delete list and the file list for this request.
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, true, 1);
                activity.reloadList();
            } else {
                String message = jsonObject.getString("message");
                CommonUtils.showToast$default(CommonUtils.instance, activity.context, message, 0, 4);
            }
        } catch (Throwable thrown) {
            // A malformed reply, or one without a responseCode or message key, makes JSONObject
            // throw JSONException. It is rethrown unchecked to the caller of onSuccess rather than
            // shown to the user.
            throw sneakyThrow(thrown);
        }
    }

    public AssociateInquiryUpdateCallback(AssociateInquiryListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
