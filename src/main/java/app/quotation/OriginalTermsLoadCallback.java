/*
 * Handles the server reply that loads the terms-and-conditions catalogue into
 * activity.originalTermsConditionsList. onSuccess parses each category and its conditions into TAC
 * objects and logs the filled list. onError, the normal path of onSuccess and its parse-error path
 * all close activity.pDialog, so that dialog must be initialized before a request uses this
 * callback.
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

public final class OriginalTermsLoadCallback implements ResponseListener {
    public final AddUpdateQuotationActivity activity;

    @Override
    public void onError(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(response), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // String.valueOf turns a null response into the text null, which JSONObject rejects
            // with JSONException, so that case ends in the parse-error toast.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // responseCode is matched to 1 ignoring case; any other code skips parsing, still
            // dismisses the dialog and shows no message.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                // A missing result, termsAndConditions or conditions key throws JSONException;
                // categories added before the failure stay in the list.
                JSONArray categories = jsonObject.getJSONObject("result").getJSONArray("termsAndConditions");
                int length = categories.length();
                int index = 0;
                while (index < length) {
                    int nextIndex = index + 1;
                    JSONObject category = categories.getJSONObject(index);
                    ArrayList conditions = new ArrayList();
                    JSONArray conditionArray = category.getJSONArray("conditions");
                    int conditionLength = conditionArray.length();
                    // ends as the number of conditions read for this category
                    int conditionIndex = 0;
                    while (conditionIndex < conditionLength) {
                        int nextConditionIndex = conditionIndex + 1;
                        JSONObject condition = conditionArray.getJSONObject(conditionIndex);
                        String conditionId = condition.getString("conditionId");
                        Intrinsics.checkNotNullExpressionValue(conditionId, "assignedContactObj.getString(\"conditionId\")");
                        String conditionDesc = condition.getString("conditionDesc");
                        Intrinsics.checkNotNullExpressionValue(conditionDesc, "assignedContactObj.getString(\"conditionDesc\")");
                        // Each condition keeps its id, its description and the isConditionExtra
                        // flag read through isTrueString; the other constructor arguments are
                        // fixed defaults.
                        conditions.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, conditionId, conditionDesc, CommonUtils.INSTANCE.isTrueString(condition.getString("isConditionExtra")), false, false, false, 0, 0, false, 968703));
                        conditionIndex = nextConditionIndex;
                    }
                    // The category TAC carries its conditions list and their count. It is appended
                    // without clearing the list first, so each successful load adds its categories
                    // after any already present.
                    this.activity.originalTermsConditionsList.add(new TAC(category.getString("categoryId"), false, false, false, category.getString("categoryName"), category.getString("categoryPrintName"), category.getString("categoryDesc"), false, false, false, conditions, null, null, false, false, false, false, conditionIndex, 0, false, 653326));
                    index = nextIndex;
                }
                CommonUtils commonUtils = CommonUtils.instance;
                // Only the list is filled here; no view is refreshed.
                commonUtils.logString(Intrinsics.stringPlus("originalTermsConditionsList = ", this.activity.originalTermsConditionsList));
            }

            Dialog dialog = this.activity.pDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            dialog.dismiss();
        } catch (JSONException e) {
            // On a parse error the user sees the data_parse_error string rather than the server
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

    public OriginalTermsLoadCallback(AddUpdateQuotationActivity addUpdateQuotationActivity) {
        this.activity = addUpdateQuotationActivity;
    }
}
