/*
 * Handles the server reply that loads terms and conditions for the quotation being edited. For
 * each category it builds two separate TAC trees from the same JSON. One is appended to the static
 * AddUpdateQuotationActivity.termsConditionsList and the other to the activity's
 * assignedTermsList, so changing a condition in one list leaves the other list's objects
 * untouched. After parsing, activity.pDialog is dismissed and updateTermsView redraws the terms
 * section; on a parse error or a server error only a toast is shown. activity.pDialog must be
 * initialized before this callback fires.
 */
package app.quotation;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.solnomex.TAC;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TermsLoadCallback implements ResponseListener {
    public final AddUpdateQuotationActivity activity;

    @Override
    public void onError(String response) {
        // The dialog is dismissed first, then the raw response is shown as a toast; a null
        // response shows the text null.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        try {
            // A null response becomes the text null, which JSONObject rejects, leading to the
            // parse-error toast.
            String body = String.valueOf(response);
            JSONObject jsonObject = new JSONObject(body);
            // Any responseCode other than 1 (case ignored) adds nothing but still dismisses the
            // dialog and calls updateTermsView.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray categories = jsonObject.getJSONObject("result").getJSONArray("termsAndConditions");
                int length = categories.length();
                int index = 0;
                while (index < length) {
                    JSONObject category = categories.getJSONObject(index);
                    ArrayList conditions = new ArrayList();
                    ArrayList assignedConditions = new ArrayList();
                    // index is advanced as soon as the category is fetched; the rest of the loop
                    // body uses only category.
                    index++;
                    JSONArray conditionArray = category.getJSONArray("conditions");
                    int conditionLength = conditionArray.length();
                    // ends as the number of conditions read for this category
                    int conditionCount = 0;
                    for (int conditionIndex = 0; conditionIndex < conditionLength; conditionIndex = conditionCount) {
                        conditionCount = conditionIndex + 1;
                        JSONObject condition = conditionArray.getJSONObject(conditionIndex);
                        String conditionId = condition.getString("conditionId");
                        Intrinsics.checkNotNullExpressionValue(conditionId, "assignedContactObj.getString(\"conditionId\")");
                        String conditionDesc = condition.getString("conditionDesc");
                        Intrinsics.checkNotNullExpressionValue(conditionDesc, "assignedContactObj.getString(\"conditionDesc\")");
                        CommonUtils commonUtils = CommonUtils.instance;
                        // Two TAC objects are built per condition from the same fields, one for
                        // each list, so the two lists share no condition objects.
                        conditions.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, conditionId, conditionDesc, commonUtils.isTrueString(condition.getString("isConditionExtra")), false, false, false, 0, 0, false, 968703));
                        String assignedConditionId = condition.getString("conditionId");
                        Intrinsics.checkNotNullExpressionValue(assignedConditionId, "assignedContactObj.getString(\"conditionId\")");
                        String assignedConditionDesc = condition.getString("conditionDesc");
                        Intrinsics.checkNotNullExpressionValue(assignedConditionDesc, "assignedContactObj.getString(\"conditionDesc\")");
                        assignedConditions.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, assignedConditionId, assignedConditionDesc, commonUtils.isTrueString(condition.getString("isConditionExtra")), false, false, false, 0, 0, false, 968703));
                    }
                    // termsConditionsList is static, so it is shared by every
                    // AddUpdateQuotationActivity instance; both lists are appended to rather than
                    // cleared, and a second successful load adds the categories again.
                    AddUpdateQuotationActivity.termsConditionsList.add(new TAC(category.getString("categoryId"), false, false, false, category.getString("categoryName"), category.getString("categoryPrintName"), category.getString("categoryDesc"), false, false, false, conditions, null, null, false, false, false, false, conditionCount, 0, false, 653326));
                    AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
                    // The assigned copy repeats the category fields but holds assignedConditions,
                    // with the same count.
                    addUpdateQuotationActivity.assignedTermsList.add(new TAC(category.getString("categoryId"), false, false, false, category.getString("categoryName"), category.getString("categoryPrintName"), category.getString("categoryDesc"), false, false, false, assignedConditions, null, null, false, false, false, false, conditionCount, 0, false, 653326));
                }
            }

            Dialog dialog = this.activity.pDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            dialog.dismiss();
            // updateTermsView runs only after the dialog is dismissed and not in the catch block,
            // so a parse error leaves the view unchanged even if some categories were already
            // added.
            AddUpdateQuotationActivity.updateTermsView(this.activity);
        } catch (JSONException e) {
            // A JSONException at any point shows the data_parse_error string instead of the server
            // text.
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
            AddUpdateQuotationActivity context = addUpdateQuotationActivity.context;
            String message = addUpdateQuotationActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context, message, 0, 4);
            Dialog dialog = this.activity.pDialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        }
    }

    public TermsLoadCallback(AddUpdateQuotationActivity addUpdateQuotationActivity) {
        this.activity = addUpdateQuotationActivity;
    }
}
