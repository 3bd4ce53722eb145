/*
 * Loads expense types from a server reply into the detail screen's expenseTypeList. Both outcomes
 * close the progress dialog first, and an error shows its text as a toast. A success with
 * responseCode "1" walks result.expenseType and adds one SpinnerItem per entry, using the id as
 * the first argument and the name as the second. Any other code leaves the list as it is with no
 * message, and a JSON failure shows the shared parse error.
 */
package app.transactionrequest.ui;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.expenserequest.ExpenseRequestDetailActivity;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ExpenseTypeCallback implements ResponseListener {
        public final ExpenseRequestDetailActivity activity;

        public ExpenseTypeCallback(ExpenseRequestDetailActivity activity2) {

            this.activity = activity2;
        }

        @Override
        public void onError(String str) {

            Dialog dialog = this.activity.pDialog;
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            ExpenseRequestDetailActivity expenseRequestDetailActivity = this.activity;
            CommonUtils.showToast(commonUtils, expenseRequestDetailActivity.context, String.valueOf(str), 0, 4);
        }

        @Override
        public void onSuccess(String str) {

            Dialog dialog = this.activity.pDialog;
            // Dismissing before parsing means the dialog closes even when the reply turns out to
            // be malformed.
            dialog.dismiss();
            try {
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("expenseType");
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        // Entries are appended without clearing, so a second successful reply
                        // duplicates types already present; an empty array adds nothing.
                        ArrayList<SpinnerItem> arrayList = this.activity.expenseTypeList;
                        // A missing expenseTypeId or expenseTypeName throws. Entries added before
                        // the failing one stay in the list.
                        String string = jSONObject2.getString("expenseTypeId");
                        String string2 = jSONObject2.getString("expenseTypeName");
                        arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                }
            } catch (JSONException unused) {
                CommonUtils commonUtils = CommonUtils.instance;
                ExpenseRequestDetailActivity expenseRequestDetailActivity = this.activity;
                ExpenseRequestDetailActivity expenseRequestDetailActivity2 = expenseRequestDetailActivity.context;
                String string3 = expenseRequestDetailActivity.getString(R.string.data_parse_error);
                CommonUtils.showToast(commonUtils, expenseRequestDetailActivity2, string3, 0, 4);
            }
        }
    }
