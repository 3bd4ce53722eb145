/*
 * Wraps one ApiClient call for screens that need no callback class of their own. params builds the
 * form map. send shows the progress dialog and posts the map. On any reply it dismisses the dialog
 * first, so the dialog closes on every outcome, then passes the reply's result object to the
 * ResultHandler. expense turns one reply row into an ExpenseRecord.
 */
package app.expense;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.welmenix.erp.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/**
 * One request of the expense, wallet and approval screens whose replies have no callback class of
 * their own: the progress dialog shows until the reply, the server's message (if any) is shown,
 * and a success hands the reply's result object on.
 */
public final class ToolsRequest {
    /**
     * Receives the reply's result object. A JSONException thrown here is caught in send and shown
     * as the data parse error toast.
     */
    public interface ResultHandler {
        void onResult(JSONObject result) throws JSONException;
    }

    private ToolsRequest() {
    }

    /** systemProject, systemModuleFunction and the given name, value pairs. */
    public static HashMap<String, String> params(String project, String function, String... pairs) {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", project);
        params.put("systemModuleFunction", function);
        // Reads pairs as name, value, name, value. An odd count throws
        // ArrayIndexOutOfBoundsException on the last name. A repeated name, or one of the two
        // fixed keys, keeps the later value.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    public static void send(Context context, Dialog progress, HashMap<String, String> params, ResultHandler handler) {
        progress.show();
        // The final 24 is 8 + 16, so files and url are both dropped. The request goes to
        // ERP.apiUrl, or to the server address setting when that is empty.
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                progress.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                progress.dismiss();
                try {
                    JSONObject json = new JSONObject(String.valueOf(response));
                    // Any code other than 1 shows the server's message. A reply without
                    // responseCode or message lands in the catch below.
                    if (StringsKt.equals(json.getString("responseCode"), "1", true)) {
                        if (!json.optString("message").isEmpty()) {
                            CommonUtils.INSTANCE.showToast(context, json.getString("message"), Toast.LENGTH_SHORT);
                        }
                        // A missing or non-object result throws here, after the message toast, and
                        // the parse error toast follows it.
                        handler.onResult(json.getJSONObject("result"));
                    } else {
                        CommonUtils.INSTANCE.showToast(context, json.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, context.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    /** An expense line of a reply (the daily, details, approval and edit lists read the same fields). */
    public static ExpenseRecord expense(JSONObject row) throws JSONException {
        // Every key is required: getString and getDouble throw JSONException when one is missing,
        // and getDouble also accepts a numeric string. Fields not set here keep whatever a new
        // ExpenseRecord holds.
        ExpenseRecord expense = new ExpenseRecord();
        expense.expenseId = row.getString("expenseId");
        expense.expenseDate = row.getString("expenseDate");
        expense.expenseDisplayDate = row.getString("expenseDisplayDate");
        expense.projectTypeId = row.getString("projectTypeId");
        expense.projectTypeName = row.getString("projectTypeName");
        expense.expenseTypeId = row.getString("expenseTypeId");
        expense.expenseTypeName = row.getString("expenseTypeName");
        expense.taxTypeId = row.getString("taxTypeId");
        expense.taxTypeName = row.getString("taxTypeName");
        expense.amount = row.getDouble("amount");
        expense.remark = row.getString("remark");
        expense.expenseAttachmentUrl = row.getString("expenseAttachmentUrl");
        expense.status = row.getString("status");
        expense.approvalAmount = row.getDouble("approvalAmount");
        expense.approvalRemark = row.getString("approvalRemark");
        return expense;
    }
}
