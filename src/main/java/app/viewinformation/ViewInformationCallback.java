/*
 * Fills the information screen from the server's list response and decides whether the screen
 * stays open. When responseCode is "1", each object in result[key] becomes a ViewInformation
 * appended to the activity's list; otherwise the server message is shown. In both cases the list
 * size then decides the outcome: a non-empty list shows the title, an empty one hides it, shows a
 * toast and finishes the activity. Finally the adapter is pointed at the list and redrawn. The
 * activity's pDialog, binding and viewInformationAdapter must all be assigned before a response
 * arrives.
 */
package app.viewinformation;

import android.app.Dialog;
import android.content.Context;

import android.view.View;
import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.viewinformation.ViewInformationActivity;

import app.fileupload.ResponseListener;
import app.ui.binding.ListBinding;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewInformationCallback implements ResponseListener {
    public final ViewInformationActivity activity;
    /**
     * Names the array inside result to read, so the same parsing works for any array of entry
     * objects that carry these keys.
     */
    public final String key;

    public ViewInformationCallback(ViewInformationActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onError(String message) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
            return;
        }
        // Reached only when pDialog was never assigned; the call always throws, so throw null
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                // A null response becomes the text "null", which is not a JSON object, so it goes
                // to the parse-error branch.
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    JSONArray items = jsonObject.getJSONObject("result").getJSONArray(this.key);
                    int length = items.length();
                    // Entries are appended rather than replacing earlier ones, so a later response
                    // adds to what the list already holds.
                    for (int i = 0; i < length; i++) {
                        // Each object must carry all eleven keys; a missing one throws
                        // JSONException, which keeps the entries already added but skips the title
                        // and adapter updates below.
                        JSONObject obj = items.getJSONObject(i);
                        ArrayList<ViewInformation> list = this.activity.viewInformationList;
                        String srNo = obj.getString("srNo");
                        Intrinsics.checkNotNullExpressionValue(srNo, "obj.getString(\"srNo\")");
                        String id = obj.getString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "obj.getString(\"id\")");
                        String displayDate = obj.getString("displayDate");
                        Intrinsics.checkNotNullExpressionValue(displayDate, "obj.getString(\"displayDate\")");
                        String date = obj.getString("date");
                        Intrinsics.checkNotNullExpressionValue(date, "obj.getString(\"date\")");
                        String actions = obj.getString("actions");
                        Intrinsics.checkNotNullExpressionValue(actions, "obj.getString(\"actions\")");
                        String notes = obj.getString("notes");
                        Intrinsics.checkNotNullExpressionValue(notes, "obj.getString(\"notes\")");
                        String attachment = obj.getString("attachment");
                        Intrinsics.checkNotNullExpressionValue(attachment, "obj.getString(\"attachment\")");
                        String remark = obj.getString("remark");
                        Intrinsics.checkNotNullExpressionValue(remark, "obj.getString(\"remark\")");
                        String quotationId = obj.getString("quotationId");
                        Intrinsics.checkNotNullExpressionValue(quotationId, "obj.getString(\"quotationId\")");
                        String invoiceId = obj.getString("invoiceId");
                        Intrinsics.checkNotNullExpressionValue(invoiceId, "obj.getString(\"invoiceId\")");
                        String receiptId = obj.getString("receiptId");
                        Intrinsics.checkNotNullExpressionValue(receiptId, "obj.getString(\"receiptId\")");
                        list.add(new ViewInformation(srNo, id, displayDate, date, actions, notes, attachment, remark, quotationId, invoiceId, receiptId));
                    }
                } else {
                    // With a non-"1" code no entries are added, so unless the list already held
                    // some, the size check below closes the screen after this toast.
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = this.activity.context;
                    String message = jsonObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
                }
                // Runs after both branches: for example, three parsed entries give size 3 and a
                // visible title, while zero entries take the finish path.
                if (this.activity.viewInformationList.size() > 0) {
                    ListBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    ListBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // GONE: the title gives up its space; the other branch makes it VISIBLE.
                    binding.titleText.setVisibility(View.GONE);
                    CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, "No Any Information found", 0, 4);
                    // finish only schedules the close; the adapter update below still runs in this
                    // call.
                    this.activity.finish();
                }
                ViewInformationAdapter adapter = this.activity.viewInformationAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewInformationAdapter");
                    throw null;
                }
                ArrayList<ViewInformation> list = this.activity.viewInformationList;
                Intrinsics.checkNotNullParameter(list, "viewInformationList");
                // After this the adapter and the activity share one list object, so later edits to
                // it appear in the view after the next notify.
                adapter.viewInformationList = list;
                // Redraws every row, because entries were appended without per-item notifications.
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                // Malformed JSON or a missing key ends here: the title and adapter are left as
                // they were, and the screen is not finished.
                CommonUtils commonUtils = CommonUtils.instance;
                ViewInformationActivity viewInformationActivity = this.activity;
                Context context = viewInformationActivity.context;
                String errorMessage = viewInformationActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context, errorMessage, 0, 4);
            }
        } else {
            // Same unassigned-dialog case as in onError; the list is left untouched.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
