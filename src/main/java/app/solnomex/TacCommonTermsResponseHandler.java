/*
 * Handles the server reply to the getTermsAndConditionsDetails request that
 * TacCommonSelectionHandler sends. On success it parses each returned category and its conditions
 * into TAC objects, appends them to the activity's categoryList, then dismisses pDialog, calls
 * resetSelection, runs refreshTerms and rebinds the adapter. A parse failure or transport error
 * instead dismisses the dialog and shows a toast, leaving categoryList as it was or partly filled.
 */
package app.solnomex;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class TacCommonTermsResponseHandler implements ResponseListener {
    public final TACCommonActivity activity;

    public TacCommonTermsResponseHandler(TACCommonActivity tACCommonActivity) {
        this.activity = tACCommonActivity;
    }

    @Override
    public void onSuccess(String str) {
        // Any missing key or wrong value type raises JSONException and skips the refresh below.
        try {
            String responseText = String.valueOf(str);
            JSONObject responseObject = new JSONObject(responseText);
            // responseCode is compared ignoring case; any other code adds nothing but still falls
            // through to the dismiss and refresh below.
            if (StringsKt.equals(responseObject.getString("responseCode"), "1", true)) {
                // The categories sit under result.termsAndConditions, each with its own conditions
                // array; an empty array adds nothing.
                JSONArray termsArray = responseObject.getJSONObject("result").getJSONArray("termsAndConditions");
                int length = termsArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject categoryObject = termsArray.getJSONObject(i);
                    ArrayList conditions = new ArrayList();
                    JSONArray conditionsArray = categoryObject.getJSONArray("conditions");
                    int conditionsLength = conditionsArray.length();
                    for (int i2 = 0; i2 < conditionsLength; i2++) {
                        JSONObject conditionObject = conditionsArray.getJSONObject(i2);
                        String conditionId = conditionObject.getString("conditionId");
                        Intrinsics.checkNotNullExpressionValue(conditionId, "assignedContactObj.getString(\"conditionId\")");
                        String conditionDesc = conditionObject.getString("conditionDesc");
                        Intrinsics.checkNotNullExpressionValue(conditionDesc, "assignedContactObj.getString(\"conditionDesc\")");
                        // Fetched conditions start with their checkbox flag set to true and both
                        // org flags set to false; isConditionExtra comes from the server string
                        // through isTrueString.
                        conditions.add(new TAC((String) null, false, false, false, (String) null, (String) null, (String) null, false, false, false, (ArrayList) null, conditionId, conditionDesc, CommonUtils.INSTANCE.isTrueString(conditionObject.getString("isConditionExtra")), false, false, true, 0, 0, false, 968703));
                    }
                    ArrayList<TAC> categoryList = this.activity.categoryList;
                    String categoryId = categoryObject.getString("categoryId");
                    String categoryName = categoryObject.getString("categoryName");
                    String categoryPrintName = categoryObject.getString("categoryPrintName");
                    String categoryDesc = categoryObject.getString("categoryDesc");
                    Intrinsics.checkNotNullExpressionValue(categoryId, "getString(\"categoryId\")");
                    Intrinsics.checkNotNullExpressionValue(categoryName, "getString(\"categoryName\")");
                    Intrinsics.checkNotNullExpressionValue(categoryPrintName, "getString(\"categoryPrintName\")");
                    Intrinsics.checkNotNullExpressionValue(categoryDesc, "getString(\"categoryDesc\")");
                    // Each category is added as selected, with its name checkbox on and collapsed,
                    // and with both the total and selected counts set to its condition count; for
                    // example, 3 conditions give 3 and 3.
                    TAC tacCategory = new TAC(categoryId, true, false, false, categoryName, categoryPrintName, categoryDesc, false, false, true, conditions, (String) null, (String) null, false, false, false, false, conditions.size(), conditions.size(), false, 653324);
                    // Categories are appended without a duplicate check; the selection handler
                    // requests only ids not already in categoryList.
                    categoryList.add(tacCategory);
                }
            }
            Dialog dialog = this.activity.pDialog;
            if (dialog != null) {
                dialog.dismiss();
                // The dialog is dismissed before the refresh, and refreshTerms receives the
                // selectedCategoryIds kept by the selection handler, not just the ids fetched
                // here.
                TACCommonActivity.resetSelection(this.activity);
                TACCommonActivity commonActivity = this.activity;
                commonActivity.refreshTerms(commonActivity.selectedCategoryIds, this.activity.categoryList);
                TermsCategoryAdapter tsCategoryAdapter = this.activity.tacCommonParentAdapter;
                if (tsCategoryAdapter != null) {
                    tsCategoryAdapter.setItems(this.activity.categoryList);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tacCommonParentAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            TACCommonActivity toastContext = this.activity.context;
            // The toast uses the app's parse-error string rather than the exception text.
            String message = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(commonUtils, toastContext, message, 0, 4);
            Dialog errorDialog = this.activity.pDialog;
            if (errorDialog != null) {
                errorDialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        }
    }

    @Override
    public void onError(String str) {
        // The transport error text is shown as is; a null message becomes the text "null" through
        // String.valueOf.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        CommonUtils.showToast$default(CommonUtils.INSTANCE, this.activity.context, String.valueOf(str), 0, 4);
    }
}
