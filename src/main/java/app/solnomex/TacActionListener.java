/*
 * Handles clicks for TACActivity, with each instance bound to one action code. Code 0 syncs the
 * screen's selection into the static AddUpdateQuotationActivity.tacList, which both activities
 * share, and then finishes. Code 1 goes to the back dispatcher. Any other code sets the
 * add-condition flag on one category and redraws the list through tacParentAdapter.
 */
package app.solnomex;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.masteroptions.tac.TACActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class TacActionListener implements View.OnClickListener {
    public final TACActivity activity;
    public final int action;

    public TacActionListener(TACActivity tacActivity, int action) {
        this.action = action;
        this.activity = tacActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TACActivity tac = this.activity;
                if (tac.isFromQuotation) {
                    // Clearing every flag first means a quotation category counts as selected only
                    // if the next loop finds its id in selectedTACList.
                    for (int i = 0; i < AddUpdateQuotationActivity.tacList.size(); i++) {
                        AddUpdateQuotationActivity.tacList.get(i).fSelectedCategory = false;
                    }
                    // Mark the quotation's categories that are also selected here
                    for (int i = 0; i < AddUpdateQuotationActivity.tacList.size(); i++) {
                        for (int j = 0; j < tac.selectedTACList.size(); j++) {
                            if (Objects.equals(tac.selectedTACList.get(j).categoryId, AddUpdateQuotationActivity.tacList.get(i).categoryId)) {
                                AddUpdateQuotationActivity.tacList.get(i).fSelectedCategory = true;
                            }
                            // This runs for every pair, so whenever tacList is non-empty every
                            // entry of selectedTACList ends up selected, matched or not.
                            tac.selectedTACList.get(j).fSelectedCategory = true;
                        }
                    }
                    // Keep the quotation's unmatched categories as unselected entries
                    for (int i = 0; i < AddUpdateQuotationActivity.tacList.size(); i++) {
                        if (!AddUpdateQuotationActivity.tacList.get(i).fSelectedCategory) {
                            ArrayList<TAC> categoryList = tac.selectedTACList;
                            TAC category = AddUpdateQuotationActivity.tacList.get(i);
                            // Mask 654348 replaces the null list with a new empty one and the
                            // condition fields with "0", "" and false, so the appended category
                            // keeps its name, flags and totals but none of its conditions.
                            categoryList.add(new TAC(category.categoryId, false, false, false, category.categoryName,
                                    category.categoryPrintName, category.categoryDesc, category.fConditionShow,
                                    category.fShowEditTextForAddCondition, category.fSelectCBCategoryName,
                                    null, null, null, false, false, false, false, category.totalCondition,
                                    category.totalSelectedCondition, false, 654348));
                        }
                    }
                    // Cleared only after the loop above has read the unmatched categories from it;
                    // clearing sooner would lose them.
                    AddUpdateQuotationActivity.tacList.clear();
                    for (int i = 0; i < tac.selectedTACList.size(); i++) {
                        Log.d("selectedCPositionListaa",
                                "selectedTACList[" + i + "].fSelectedCategory = " + tac.selectedTACList.get(i).fSelectedCategory);
                    }
                    // Copy the selection back into the quotation's list
                    for (int i = 0; i < tac.selectedTACList.size(); i++) {
                        // Every category and condition is rebuilt as a new object, so tacList
                        // shares no TAC or list instance with selectedTACList.
                        ArrayList conditions = new ArrayList();
                        for (int j = 0; j < tac.selectedTACList.get(i).conditionList.size(); j++) {
                            // Mask 919551 sets bits 0–10 and 17–19, so the copy keeps only
                            // conditionId, conditionDesc and the four condition booleans, and gets
                            // a new empty conditionList.
                            conditions.add(new TAC(null, false, false, false, null, null, null, false,
                                    false, false, null, tac.selectedTACList.get(i).conditionList.get(j).conditionId,
                                    tac.selectedTACList.get(i).conditionList.get(j).conditionDesc,
                                    tac.selectedTACList.get(i).conditionList.get(j).isConditionExtra,
                                    tac.selectedTACList.get(i).conditionList.get(j).isConditionAddInOrg,
                                    tac.selectedTACList.get(i).conditionList.get(j).isConditionNewAdd,
                                    tac.selectedTACList.get(i).conditionList.get(j).fSelectCBConditionDescription, 0, 0, false,
                                    919551));
                        }
                        AddUpdateQuotationActivity.tacList.add(new TAC(tac.selectedTACList.get(i).categoryId,
                                tac.selectedTACList.get(i).fSelectedCategory, false, false,
                                tac.selectedTACList.get(i).categoryName, tac.selectedTACList.get(i).categoryPrintName,
                                tac.selectedTACList.get(i).categoryDesc, tac.selectedTACList.get(i).fConditionShow,
                                tac.selectedTACList.get(i).fShowEditTextForAddCondition,
                                tac.selectedTACList.get(i).fSelectCBCategoryName, conditions,
                                null, null, false, false, false, false,
                                tac.selectedTACList.get(i).totalCondition,
                                tac.selectedTACList.get(i).totalSelectedCondition, false, 653324));
                    }
                }
                // Runs even when the merge was skipped; it only logs the extra conditions of
                // categories that have a selected condition.
                for (int i = 0; i < AddUpdateQuotationActivity.tacList.size(); i++) {
                    if (AddUpdateQuotationActivity.tacList.get(i).totalSelectedCondition > 0) {
                        for (int j = 0; j < AddUpdateQuotationActivity.tacList.get(i).conditionList.size(); j++) {
                            if (AddUpdateQuotationActivity.tacList.get(i).conditionList.get(j).isConditionExtra) {
                                Log.d("beforeid", "before all ------" + AddUpdateQuotationActivity.tacList.get(i).conditionList.get(j).conditionId + "***  (" + AddUpdateQuotationActivity.tacList.get(i).conditionList.get(j).conditionDesc + ")");
                            }
                        }
                    }
                }
                Log.d("beforeid", "******------******");
                // No data Intent is set, so the selection stays in the
                // static tacList.
                tac.setResult(Activity.RESULT_OK);
                tac.finish();
                return;
            }
            case 1: {
                ComponentActivity componentActivity = this.activity;
                // Going through the dispatcher gives any enabled back callback the event first;
                // the activity's default back behaviour runs only if none handles it.
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                TACActivity tac = this.activity;
                for (int i = 0; i < tac.selectedTACList.size(); i++) {
                    // Only the first matching category gets the flag; if none matches, nothing
                    // changes, but the list is still passed to the adapter again.
                    if (Objects.equals(tac.selectedTACList.get(i).categoryId, tac.addConditionCategoryId)) {
                        tac.selectedTACList.get(i).fShowEditTextForAddCondition = true;
                        break;
                    }
                }
                TermsCategoryListAdapter termsCategoryListAdapter = tac.tacParentAdapter;
                termsCategoryListAdapter.setItems(tac.selectedTACList);
                return;
            }
        }
    }
}
