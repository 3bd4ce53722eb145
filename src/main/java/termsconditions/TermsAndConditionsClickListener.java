/*
 * Handles the buttons of TermsAndConditionsActivity, choosing the action by the clickType fixed at
 * construction. Type 0 copies every category and condition of the activity's full list into the
 * quotation screen's static list before finishing with RESULT_OK, type 1 delegates to the
 * back-press dispatcher, and any other value opens the add-condition field of the activity's
 * selected category and refreshes its adapter.
 */
package termsconditions;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.masteroptions.termsandconditions.TermsAndConditionsActivity;

import java.util.ArrayList;

import app.solnomex.TAC;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class to handle the click Callback to the Listener.
 */
public final class TermsAndConditionsClickListener implements View.OnClickListener {

  /**
   * 0 confirms, 1 goes back, anything else opens the add-condition field.
   */
  public final int clickType;
  public final TermsAndConditionsActivity activity;

  public TermsAndConditionsClickListener(TermsAndConditionsActivity activity, int clickType) {
    this.clickType = clickType;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (clickType) {
      case 0: {
        // Hands the current selection over to the quotation screen, then closes
        if (activity.isFromQuotation) {

          // The static list is cleared first so repeated confirms replace rather than append.
          // Every category is copied, selected or not, with each condition's selection flag
          // carried along; the full list is used even while a search is active.
          AddUpdateQuotationActivity.selectedTermsAndConditionsList.clear();
          int categorySize = activity.termsAndConditionsList.size();
          for (int i = 0; i < categorySize; i++) {
            ArrayList<TAC> childList = new ArrayList<>();
            // Each category must have a non-null conditionList here.
            int conditionsSize = activity.termsAndConditionsList.get(i).conditionList.size();
            for (int k = 0; k < conditionsSize; k++) {

              String conditionId = activity.termsAndConditionsList.get(i).conditionList.get(k).conditionId;
              String conditionDesc = activity.termsAndConditionsList.get(i).conditionList.get(k).conditionDesc;
              boolean fSelectCBConditionDescription = activity.termsAndConditionsList.get(i).conditionList.get(k).fSelectCBConditionDescription;
              boolean isConditionExtra = activity.termsAndConditionsList.get(i).conditionList.get(k).isConditionExtra;

              // Only the condition id, description, extra flag and selection flag are copied from
              // the row into the child TAC.
              TAC subCategory = new TAC(null, false, false,
                      false,
                      null, null, null, false, false,
                      false, null, conditionId,
                      conditionDesc, isConditionExtra, false, false,
                      fSelectCBConditionDescription,
                      0, 0, false, 968703);

              childList.add(subCategory);
            }

            String categoryId = activity.termsAndConditionsList.get(i).categoryId;
            String categoryName = activity.termsAndConditionsList.get(i).categoryName;
            String categoryPrintName = activity.termsAndConditionsList.get(i).categoryPrintName;
            String categoryDesc = activity.termsAndConditionsList.get(i).categoryDesc;
            boolean fConditionShow = activity.termsAndConditionsList.get(i).fConditionShow;
            boolean fShowEditTextForAddCondition = activity.termsAndConditionsList.get(i).fShowEditTextForAddCondition;
            boolean fSelectCBCategoryName = activity.termsAndConditionsList.get(i).fSelectCBCategoryName;
            int totalCondition = activity.termsAndConditionsList.get(i).totalCondition;
            int totalSelectedCondition = activity.termsAndConditionsList.get(i).totalSelectedCondition;
            // The category TAC takes the category texts, view flags and counts, with the childList
            // built above.
            TAC category = new TAC(categoryId, false, false, false,
                    categoryName, categoryPrintName, categoryDesc, fConditionShow,
                    fShowEditTextForAddCondition, fSelectCBCategoryName,
                    childList, null, null, false, false,
                    false, false, totalCondition, totalSelectedCondition,
                    false, 653326);

            AddUpdateQuotationActivity.selectedTermsAndConditionsList.add(category);

          }
        }
        // Runs whether or not the screen came from a quotation.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return;
      }
      case 1: {
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      default: {
        // Opens the add-condition field of the selected category
        activity.toggleSearchView(false);
        int categorySize = activity.termsAndConditionsList.size();
        for (int i = 0; i < categorySize; i++) {
          // The first category whose id equals selectedCategoryId (null-safe) gets its field
          // opened; the break stops at that match.
          if (Intrinsics.areEqual(activity.termsAndConditionsList.get(i).categoryId, activity.selectedCategoryId)) {
            activity.termsAndConditionsList.get(i).fShowEditTextForAddCondition = true;
            break;
          }
        }
        TermsConditionsAdapter adapter = activity.termsAndConditionsAdapterAdapter;
        ArrayList<TermsAndConditions> list;
        // Passes the filtered list while isSearching is set, otherwise the full one; the filtered
        // list holds the same category objects, so the flag set above shows in either.
        if (activity.isSearching) {
          list = activity.filteredTermsAndConditionsList;
        } else {
          list = activity.termsAndConditionsList;
        }
        adapter.updateList(list);
        return;
      }
    }
  }
}
