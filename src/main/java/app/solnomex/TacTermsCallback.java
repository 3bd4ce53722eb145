/*
 * Turns TACActivity's terms-and-conditions response into selected entries appended to
 * selectedTACList, each category carrying one TAC per condition. After parsing, it closes the
 * progress dialog and then runs prepareList, applyPreviousSelection and the adapter refresh in
 * that order. On an error or a parse failure it only closes the dialog and shows a toast.
 */
package app.solnomex;

import android.app.Dialog;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.tac.TACActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TacTermsCallback implements ResponseListener {
    public final TACActivity activity;

    public TacTermsCallback(TACActivity tacActivity) {
        this.activity = tacActivity;
    }

    @Override
    public void onError(String result) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        CommonUtils commonUtils = CommonUtils.instance;
        TACActivity context = this.activity.context;
        // String.valueOf turns a null result into the text "null" instead of throwing.
        CommonUtils.showToast(commonUtils, context, String.valueOf(result), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject root = new JSONObject(String.valueOf(response));
            // Any other responseCode skips parsing, but the dialog still closes and the list is
            // still refreshed with whatever selectedTACList already held.
            if (root.getString("responseCode").equalsIgnoreCase("1")) {
                JSONArray categories = root.getJSONObject("result").getJSONArray("termsAndConditions");
                int length = categories.length();
                for (int i = 0; i < length; i++) {
                    JSONObject categoryObj = categories.getJSONObject(i);
                    ArrayList conditions = new ArrayList();
                    JSONArray conditionArray = categoryObj.getJSONArray("conditions");
                    int conditionLength = conditionArray.length();
                    int conditionCount = 0;
                    for (int j = 0; j < conditionLength; j++) {
                        // Counts every element, so a category with three conditions gets 3 for
                        // both totalCondition and totalSelectedCondition.
                        conditionCount++;
                        JSONObject conditionObj = conditionArray.getJSONObject(j);
                        String conditionId = conditionObj.getString("conditionId");
                        String conditionDesc = conditionObj.getString("conditionDesc");
                        boolean isConditionExtra = CommonUtils.instance.isTrueString(conditionObj.getString("isConditionExtra"));
                        // Mask 968703 keeps conditionId, conditionDesc, isConditionExtra and the
                        // passed true of fSelectCBConditionDescription, so every loaded condition
                        // starts with that flag set.
                        conditions.add(new TAC(null, false, false, false, null, null, null,
                                false, false, false, null,
                                conditionId, conditionDesc,
                                isConditionExtra,
                                false, false, true,
                                0, 0, false, 968703));
                    }
                    TACActivity tacActivity = this.activity;
                    ArrayList<TAC> categoryList = tacActivity.selectedTACList;
                    String categoryId = categoryObj.getString("categoryId");
                    String categoryName = categoryObj.getString("categoryName");
                    String categoryPrintName = categoryObj.getString("categoryPrintName");
                    String categoryDesc = categoryObj.getString("categoryDesc");
                    categoryList.add(
                            new TAC(categoryId, true, false, false,
                                    categoryName, categoryPrintName, categoryDesc, false, false, true, conditions,
                                    null, null, false, false, false, false, conditionCount, conditionCount, false, 653324));
                }
            }
            Dialog dialog = this.activity.pDialog;
            dialog.dismiss();
            TACActivity.prepareList(this.activity);
            TACActivity tacActivity = this.activity;
            tacActivity.applyPreviousSelection(tacActivity.previousSelection, this.activity.selectedTACList);
            TermsCategoryListAdapter termsCategoryListAdapter = this.activity.tacParentAdapter;
            termsCategoryListAdapter.setItems(this.activity.selectedTACList);
        } catch (JSONException e) {
            CommonUtils commonUtils = CommonUtils.instance;
            TACActivity tacActivity = this.activity;
            TACActivity context = tacActivity.context;
            String message = tacActivity.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils, context, message, 0, 4);
            Dialog dialog = this.activity.pDialog;
            dialog.dismiss();
        }
    }
}
