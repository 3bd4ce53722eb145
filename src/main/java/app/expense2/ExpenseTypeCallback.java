/*
 * Turns the server's expense-type reply into choices and opens a picker for them. After dismissing
 * the progress dialog it parses the JSON. On responseCode "1", each entry of result.expenseType
 * becomes a SpinnerItem appended to the activity's expenseTypeList. The activity's
 * expenseTypeDialog is then shown on the tvExpenseType field, with an ExpenseTypeSelector that
 * writes the chosen id back. Other codes show the server message, and malformed JSON shows a
 * parse-error toast.
 */
package app.expense2;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.AddExpenseBinding;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ExpenseTypeCallback implements ResponseListener {

    public final AddUpdateExpenseActivity activity;

    public ExpenseTypeCallback(AddUpdateExpenseActivity addUpdateExpenseActivity) {
        this.activity = addUpdateExpenseActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String errorString) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(errorString), 0, 4);
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String result) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            String responseCode = jsonObject.getString("responseCode");
            if (StringsKt.equals(responseCode, "1", true)) {
                // Both nested keys must exist. A missing result or expenseType throws and lands in
                // the parse-error branch.
                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("expenseType");
                int length = jsonArray.length();
                // Items are appended in array order, so picker positions line up with the
                // expenseTypeList indices that the selector reads.
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    ArrayList<SpinnerItem> arrayList = this.activity.expenseTypeList;
                    String id = jsonObj.getString("expenseTypeId");
                    String name = jsonObj.getString("expenseTypeName");
                    // Only the id and name come from the reply. An entry missing either key throws
                    // and stops the loop partway. Items added before that entry stay in the list.
                    arrayList.add(new SpinnerItem(id, name, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            } else {
                // The early return skips the dialog, so a failed reply adds nothing and opens no
                // picker.
                CommonUtils.showToast(CommonUtils.instance, this.activity.context, jsonObject.getString("message"), 0, 4);
                return;
            }
            // Runs only when responseCode is "1".
            SelectionDialog selectionDialog = this.activity.expenseTypeDialog;
            Context context = this.activity.context;
            AddExpenseBinding addExpenseBinding = this.activity.binding;
            TextView textView = addExpenseBinding.tvExpenseType;
            String title = this.activity.getString(R.string.select_expense_type);
            AddUpdateExpenseActivity addUpdateExpenseActivity = this.activity;
            // The selector gets the activity itself, so a choice made in the dialog updates the
            // activity's state directly.
            selectionDialog.show(context, textView, title, addUpdateExpenseActivity.expenseTypeList, new ExpenseTypeSelector(addUpdateExpenseActivity), addUpdateExpenseActivity.selectedExpenseTypeId);
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateExpenseActivity addUpdateExpenseActivity = this.activity;
            Context context = addUpdateExpenseActivity.context;
            String string = addUpdateExpenseActivity.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils, context, string, 0, 4);
        }
    }
}
