/*
 * Handles the three buttons of TACCommonActivity, choosing the action by the index given at
 * construction. Index 0 confirms: when selectionKey equals selectedObject.atInvoice, it merges
 * this screen's categoryList with the static AddUpdateInvoiceActivity.termsList, then finishes
 * with RESULT_OK. Index 1 behaves like the back button. Any other index opens the add-condition
 * field on the category named by addConditionCategoryId and refreshes the adapter.
 */
package app.solnomex;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TacCommonClickHandler implements View.OnClickListener {
    public final TACCommonActivity activity;
    /**
     * 0 for confirm, 1 for back and any other value for add condition; see onClick.
     */
    public final int index;

    public TacCommonClickHandler(TACCommonActivity tACCommonActivity, int index) {
        this.index = index;
        this.activity = tACCommonActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                TACCommonActivity activity = this.activity;
                String selectionKey = activity.selectionKey;
                TacIntentParams selectedObject = activity.selectedObject;
                if (selectedObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedObject");
                    throw null;
                }
                // Any other selectionKey skips the merge, so the activity still closes with
                // RESULT_OK but leaves the invoice list untouched.
                if (selectionKey.equals(selectedObject.atInvoice)) {
                    // Merge the invoice's terms with the categories chosen here, then copy them back
                    int invoiceCount = AddUpdateInvoiceActivity.termsList.size();
                    // Flags are cleared first so that, afterwards, fSelectedCategory on an invoice
                    // term means only that its category also appears in categoryList.
                    for (int i = 0; i < invoiceCount; i++) {
                        AddUpdateInvoiceActivity.termsList.get(i).fSelectedCategory = false;
                    }
                    int invoiceMatchCount = AddUpdateInvoiceActivity.termsList.size();
                    for (int i = 0; i < invoiceMatchCount; i++) {
                        int categoryCount = activity.categoryList.size();
                        for (int j = 0; j < categoryCount; j++) {
                            // Category ids are compared as strings with a null-tolerant equality
                            // check.
                            if (Intrinsics.areEqual(activity.categoryList.get(j).categoryId, AddUpdateInvoiceActivity.termsList.get(i).categoryId)) {
                                AddUpdateInvoiceActivity.termsList.get(i).fSelectedCategory = true;
                            }
                            activity.categoryList.get(j).fSelectedCategory = true;
                        }
                    }
                    // Invoice categories with no match are appended to categoryList so the rebuild
                    // below keeps them; they carry the invoice's names, flags and counts, but no
                    // condition list is passed.
                    int invoiceCopyCount = AddUpdateInvoiceActivity.termsList.size();
                    for (int i = 0; i < invoiceCopyCount; i++) {
                        TAC invoiceTerm = AddUpdateInvoiceActivity.termsList.get(i);
                        if (!invoiceTerm.fSelectedCategory) {
                            activity.categoryList.add(new TAC(invoiceTerm.categoryId, false, false, false, invoiceTerm.categoryName, invoiceTerm.categoryPrintName, invoiceTerm.categoryDesc, invoiceTerm.fConditionShow, invoiceTerm.fShowEditTextForAddCondition, invoiceTerm.fSelectCBCategoryName, (ArrayList) null, (String) null, (String) null, false, false, false, false, invoiceTerm.totalCondition, invoiceTerm.totalSelectedCondition, false, 654348));
                        }
                    }
                    // The invoice list is cleared and refilled with new TAC objects for every
                    // category and each of its conditions, so the invoice list holds fresh objects
                    // rather than the ones in categoryList.
                    AddUpdateInvoiceActivity.termsList.clear();
                    int categoryCount = activity.categoryList.size();
                    for (int i = 0; i < categoryCount; i++) {
                        TAC category = activity.categoryList.get(i);
                        ArrayList conditions = new ArrayList();
                        int conditionCount = category.conditionList.size();
                        for (int j = 0; j < conditionCount; j++) {
                            TAC condition = category.conditionList.get(j);
                            // Each condition copy keeps only its id, description and four flags;
                            // the category fields are left null or false.
                            conditions.add(new TAC((String) null, false, false, false, (String) null, (String) null, (String) null, false, false, false, (ArrayList) null, condition.conditionId, condition.conditionDesc, condition.isConditionExtra, condition.isConditionAddInOrg, condition.isConditionNewAdd, condition.fSelectCBConditionDescription, 0, 0, false, 919551));
                        }
                        AddUpdateInvoiceActivity.termsList.add(new TAC(category.categoryId, category.fSelectedCategory, false, false, category.categoryName, category.categoryPrintName, category.categoryDesc, category.fConditionShow, category.fShowEditTextForAddCondition, category.fSelectCBCategoryName, conditions, (String) null, (String) null, false, false, false, false, category.totalCondition, category.totalSelectedCondition, false, 653324));
                    }
                }
                // Reached on both branches; the result carries no data intent, so the merged terms
                // travel only through the static termsList.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            case 1:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default: {
                TACCommonActivity activity = this.activity;
                int categoryCount = activity.categoryList.size();
                for (int i = 0; i < categoryCount; i++) {
                    // Only the first category whose id equals addConditionCategoryId is opened;
                    // the break skips later duplicates, and with no match nothing changes before
                    // the adapter refresh.
                    if (Intrinsics.areEqual(activity.categoryList.get(i).categoryId, activity.addConditionCategoryId)) {
                        activity.categoryList.get(i).fShowEditTextForAddCondition = true;
                        break;
                    }
                }
                TermsCategoryAdapter adapter = activity.tacCommonParentAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tacCommonParentAdapter");
                    throw null;
                }
                adapter.setItems(activity.categoryList);
                return;
            }
        }
    }
}
