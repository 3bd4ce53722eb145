/*
 * Handles the reply to a request whose result holds a task array. onSuccess dismisses the progress
 * dialog, parses the JSON and appends one NorveVexCriteria per array element to the activity's
 * norveVexList. It then points the adapter at that list and notifies it. onError dismisses the
 * dialog and shows the error text. Both callbacks use the activity's progressDialog, and onSuccess
 * also uses its norveVexList and norveVexAdapter fields, so the activity must set these before a
 * reply arrives.
 */
package app.norvevex;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.norvevex.NorveVexActivity;

import kotlin.jvm.internal.Intrinsics;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state of its own besides the activity whose dialog, list and adapter it updates.
 */
public final class NorveVexResponseHandler implements ResponseListener {
    public final NorveVexActivity norveVexActivity;

    public NorveVexResponseHandler(NorveVexActivity norveVexActivity) {
        this.norveVexActivity = norveVexActivity;
    }

    @Override
    public void onError(String str) {
        // String.valueOf below turns a null message into the text "null", so the toast always gets
        // a string.
        this.norveVexActivity.progressDialog.dismiss();
        CommonUtils commonUtils = CommonUtils.instance;
        NorveVexActivity norveVexActivity = this.norveVexActivity.activity;
        // 4: the third argument takes its default value
        CommonUtils.showToast(commonUtils, norveVexActivity, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        // A null dialog takes the else branch, which throws UninitializedPropertyAccessException
        // naming pDialog; the throw null after it is never reached.
        Dialog dialog = this.norveVexActivity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                // From here on, any JSONException from malformed text, a missing key or a wrong
                // type goes to the catch below, which shows the parse-error toast instead of
                // refreshing the list.
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // getString converts non-string values, so both "1" and the number 1 count as
                // success; any other code, such as "0", leads to the message toast.
                if (Intrinsics.areEqual(jSONObject.getString("responseCode"), "1")) {
                    JSONObject jSONObject2 = jSONObject.getJSONObject("result");
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "jsonObjtoolsSearch.getJSONObject(Api.PARAM_RESULT)");
                    // An empty task array adds nothing, and the adapter is still refreshed below.
                    JSONArray jSONArray = jSONObject2.getJSONArray("task");
                    Intrinsics.checkNotNullExpressionValue(jSONArray, "norveVexDetails.getJSONArray(\"task\")");
                    int length = jSONArray.length();
                    // getString throws on any missing key, which ends the loop. Records added
                    // before that point stay in the list, and the catch path does not notify the
                    // adapter.
                    for (int i = 0; i < length; i++) {
                        // 262143: every property takes its default value
                        NorveVexCriteria norveVexCriteria = new NorveVexCriteria(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143);
                        // getJSONObject throws if an element is not an object.
                        JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(jSONObject3, "resArraytoolsSearch.getJSONObject(i)");
                        // Each field follows the same three steps: read with getString, check the
                        // result for null, then check it again before assigning, as the property's
                        // setter would.
                        String string = jSONObject3.getString("taskId");
                        Intrinsics.checkNotNullExpressionValue(string, "ts.getString(\"taskId\")");
                        Intrinsics.checkNotNullParameter(string, "<set-?>");
                        norveVexCriteria.taskId = string;
                        String string2 = jSONObject3.getString("clientId");
                        Intrinsics.checkNotNullExpressionValue(string2, "ts.getString(\"clientId\")");
                        Intrinsics.checkNotNullParameter(string2, "<set-?>");
                        norveVexCriteria.clientId = string2;
                        String string3 = jSONObject3.getString("clientName");
                        Intrinsics.checkNotNullExpressionValue(string3, "ts.getString(\"clientName\")");
                        Intrinsics.checkNotNullParameter(string3, "<set-?>");
                        norveVexCriteria.clientName = string3;
                        String string4 = jSONObject3.getString("toUserName");
                        Intrinsics.checkNotNullExpressionValue(string4, "ts.getString(\"toUserName\")");
                        Intrinsics.checkNotNullParameter(string4, "<set-?>");
                        norveVexCriteria.toUserName = string4;
                        String string5 = jSONObject3.getString("fromUserId");
                        Intrinsics.checkNotNullExpressionValue(string5, "ts.getString(\"fromUserId\")");
                        Intrinsics.checkNotNullParameter(string5, "<set-?>");
                        norveVexCriteria.fromUserId = string5;
                        String string6 = jSONObject3.getString("fromUserName");
                        Intrinsics.checkNotNullExpressionValue(string6, "ts.getString(\"fromUserName\")");
                        Intrinsics.checkNotNullParameter(string6, "<set-?>");
                        norveVexCriteria.fromUserName = string6;
                        String string7 = jSONObject3.getString("toUserId");
                        Intrinsics.checkNotNullExpressionValue(string7, "ts.getString(\"toUserId\")");
                        Intrinsics.checkNotNullParameter(string7, "<set-?>");
                        norveVexCriteria.toUserId = string7;
                        String string8 = jSONObject3.getString("toUserName");
                        Intrinsics.checkNotNullExpressionValue(string8, "ts.getString(\"toUserName\")");
                        Intrinsics.checkNotNullParameter(string8, "<set-?>");
                        norveVexCriteria.toUserName = string8;
                        String string9 = jSONObject3.getString("taskDate");
                        Intrinsics.checkNotNullExpressionValue(string9, "ts.getString(\"taskDate\")");
                        Intrinsics.checkNotNullParameter(string9, "<set-?>");
                        norveVexCriteria.taskDate = string9;
                        String string10 = jSONObject3.getString("taskDisplayDate");
                        Intrinsics.checkNotNullExpressionValue(string10, "ts.getString(\"taskDisplayDate\")");
                        Intrinsics.checkNotNullParameter(string10, "<set-?>");
                        norveVexCriteria.taskDisplayDate = string10;
                        String string11 = jSONObject3.getString("taskDueDate");
                        Intrinsics.checkNotNullExpressionValue(string11, "ts.getString(\"taskDueDate\")");
                        Intrinsics.checkNotNullParameter(string11, "<set-?>");
                        norveVexCriteria.taskDueDate = string11;
                        String string12 = jSONObject3.getString("taskDisplayDueDate");
                        Intrinsics.checkNotNullExpressionValue(string12, "ts.getString(\"taskDisplayDueDate\")");
                        Intrinsics.checkNotNullParameter(string12, "<set-?>");
                        norveVexCriteria.taskDisplayDueDate = string12;
                        String string13 = jSONObject3.getString("desc");
                        Intrinsics.checkNotNullExpressionValue(string13, "ts.getString(\"desc\")");
                        Intrinsics.checkNotNullParameter(string13, "<set-?>");
                        norveVexCriteria.desc = string13;
                        String string14 = jSONObject3.getString("closeRemark");
                        Intrinsics.checkNotNullExpressionValue(string14, "ts.getString(\"closeRemark\")");
                        Intrinsics.checkNotNullParameter(string14, "<set-?>");
                        norveVexCriteria.closeRemark = string14;
                        String string15 = jSONObject3.getString("status");
                        Intrinsics.checkNotNullExpressionValue(string15, "ts.getString(\"status\")");
                        Intrinsics.checkNotNullParameter(string15, "<set-?>");
                        norveVexCriteria.status = string15;
                        String string16 = jSONObject3.getString("taskType");
                        Intrinsics.checkNotNullExpressionValue(string16, "ts.getString(\"taskType\")");
                        Intrinsics.checkNotNullParameter(string16, "<set-?>");
                        norveVexCriteria.taskType = string16;
                        String string17 = jSONObject3.getString("priorityId");
                        Intrinsics.checkNotNullExpressionValue(string17, "ts.getString(\"priorityId\")");
                        Intrinsics.checkNotNullParameter(string17, "<set-?>");
                        norveVexCriteria.priorityId = string17;
                        String string18 = jSONObject3.getString("priorityName");
                        Intrinsics.checkNotNullExpressionValue(string18, "ts.getString(\"priorityName\")");
                        Intrinsics.checkNotNullParameter(string18, "<set-?>");
                        norveVexCriteria.priorityName = string18;
                        String string19 = jSONObject3.getString("taskAttachmentUrl");
                        Intrinsics.checkNotNullExpressionValue(string19, "ts.getString(\"taskAttachmentUrl\")");
                        Intrinsics.checkNotNullParameter(string19, "<set-?>");
                        norveVexCriteria.taskAttachmentUrl = string19;
                        // Records are appended; this handler never clears the list first, so
                        // earlier records stay unless the activity removes them.
                        this.norveVexActivity.norveVexList.add(norveVexCriteria);
                    }
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    NorveVexActivity norveVexActivity = this.norveVexActivity.activity;
                    // A failure reply must still carry message; without it getString throws and
                    // the parse-error toast is shown instead.
                    String string20 = jSONObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string20, "jsonObjtoolsSearch.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast(commonUtils, norveVexActivity, string20, 0, 4);
                }
                // Reached after both success and failure replies, so the list is refreshed even
                // when the server reported an error code.
                NorveVexAdapter norveVexAdapter = this.norveVexActivity.norveVexAdapter;
                if (norveVexAdapter != null) {
                    ArrayList<NorveVexCriteria> arrayList = this.norveVexActivity.norveVexList;
                    Intrinsics.checkNotNullParameter(arrayList, "norveVexList");
                    // The adapter's reference is reassigned before notifying, so a list the
                    // activity has replaced is also picked up, not only appends to the same list.
                    norveVexAdapter.norveVexList = arrayList;
                    norveVexAdapter.notifyDataSetChanged();
                    return;
                }
                // A null adapter throws UninitializedPropertyAccessException. It is not a
                // JSONException, so the catch below does not handle it; throw null is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("norveVexAdapter");
                throw null;
            } catch (JSONException unused) {
                CommonUtils commonUtils2 = CommonUtils.instance;
                NorveVexActivity norveVexActivity2 = this.norveVexActivity;
                NorveVexActivity norveVexActivity3 = norveVexActivity2.activity;
                String string21 = norveVexActivity2.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string21, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils2, norveVexActivity3, string21, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
