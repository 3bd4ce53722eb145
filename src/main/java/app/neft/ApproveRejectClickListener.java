/*
 * Handles the submit button of the NEFT remark dialog: it trims the typed remark, stores it on the
 * activity, dismisses the activity's dialog and passes a one-element JSON array of id, status and
 * remark to NEFTRequestActivity.updateNeftStatus. The constructor chosen fixes the mode, since the
 * two differ only in argument order: activity-first gives type 0, which accepts an empty remark,
 * and binding-first gives type 1, which refuses one with a toast. NeftActionClickListener builds
 * the approve listener as type 0 and the reject listener as type 1, and it sets activity.pDialog
 * before any click can arrive.
 */
package app.neft;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.DialogRemarkBinding;
import com.welmenix.erp.tools.approval.neftrequest.NEFTRequestActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ApproveRejectClickListener implements View.OnClickListener {
    // 0: remark is optional, 1: remark is required
    public final int type;
    public final DialogRemarkBinding binding;
    public final NEFTRequestActivity activity;
    public final String neftId;
    /**
     * Sent unchanged in the payload; NeftActionClickListener passes Approve or Reject.
     */
    public final String status;

    @Override
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0: {
                    NEFTRequestActivity activity = this.activity;
                    DialogRemarkBinding binding = this.binding;
                    String neftId = this.neftId;
                    String status = this.status;
                    // static read of the activity; the value is not used
                    int initMarker = NEFTRequestActivity.initMarker;
                    // Each check throws if its captured value is null, before any dialog or
                    // request work starts.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(neftId, "$neftId");
                    Intrinsics.checkNotNullParameter(status, "$status");
                    // Surrounding whitespace is removed, so "  paid late " is stored as "paid
                    // late" and a blank entry becomes the empty string.
                    String txt_remark = StringsKt.trim(binding.etRemark.getText().toString()).toString();
                    // The remark is written to the activity first because the JSON below reads it
                    // back from activity.remark, not from the local.
                    activity.remark = txt_remark;
                    Dialog dialog = activity.pDialog;
                    // An unset pDialog throws UninitializedPropertyAccessException here, so no
                    // status update is sent.
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                        throw null;
                    }
                    dialog.dismiss();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("neftId", neftId);
                    jsonObject.put("status", status);
                    jsonObject.put("approvalRemark", activity.remark);
                    // For neftId N1, status Approve and remark ok, the result is an array holding
                    // one object with those three keys.
                    JSONArray approvalNEFTjsonArray = new JSONArray().put(jsonObject);
                    String jsonString = approvalNEFTjsonArray.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonString, "approvalNEFTjsonArray.toString()");
                    // The dialog is already dismissed when this call starts.
                    activity.updateNeftStatus(jsonString);
                    return;
                }
                default: {
                    DialogRemarkBinding binding = this.binding;
                    NEFTRequestActivity activity = this.activity;
                    String neftId = this.neftId;
                    String status = this.status;
                    int initMarker = NEFTRequestActivity.initMarker;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(neftId, "$neftId");
                    Intrinsics.checkNotNullParameter(status, "$status");
                    // A remark of only spaces trims to length 0 and counts as empty, so "   "
                    // blocks the reject.
                    boolean isEmpty = StringsKt.trim(binding.etRemark.getText().toString()).toString().length() == 0;
                    if (isEmpty) {
                        // The dialog stays open and focus returns to the remark field, so the user
                        // can type and submit again.
                        Toast.makeText(activity.context, "Please Enter Remark", Toast.LENGTH_SHORT).show();
                        binding.etRemark.requestFocus();
                        return;
                    } else {
                        String txt_remark = StringsKt.trim(binding.etRemark.getText().toString()).toString();
                        activity.remark = txt_remark;
                        Dialog dialog = activity.pDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                            throw null;
                        }
                        dialog.dismiss();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("neftId", neftId);
                        jsonObject.put("status", status);
                        jsonObject.put("approvalRemark", activity.remark);
                        JSONArray approvalNEFTjsonArray = new JSONArray().put(jsonObject);
                        String jsonString = approvalNEFTjsonArray.toString();
                        Intrinsics.checkNotNullExpressionValue(jsonString, "approvalNEFTjsonArray.toString()");
                        activity.updateNeftStatus(jsonString);
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            // The caught throwable leaves unwrapped, including a JSONException from put; the outer
            // throw is never reached and only marks the branch as ending.
            throw rethrow(th);
        }
    }

    /**
     * Activity-first order selects type 0, the optional-remark mode.
     */
    public ApproveRejectClickListener(NEFTRequestActivity activity, DialogRemarkBinding binding, String neftId, String status) {
        this.type = 0;
        this.activity = activity;
        this.binding = binding;
        this.neftId = neftId;
        this.status = status;
    }

    /**
     * Binding-first order selects type 1, the required-remark mode.
     */
    public ApproveRejectClickListener(DialogRemarkBinding binding, NEFTRequestActivity activity, String neftId, String status) {
        this.type = 1;
        this.binding = binding;
        this.activity = activity;
        this.neftId = neftId;
        this.status = status;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
