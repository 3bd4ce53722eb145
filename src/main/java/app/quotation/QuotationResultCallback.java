/*
 * Handles the results of activities launched from the quotation add/update screen. requestType
 * picks one of three reactions, and each runs only when the result code is RESULT_OK. Type 0 hands
 * the shared static item list to the activity and its item adapter, and type 1 resets the
 * other-charge form back to add mode. Any other type rebuilds the terms-and-conditions selection:
 * it merges extra conditions into matching regular ones, recounts per-category totals, writes a
 * numbered summary into infoText30 and serializes the selected conditions to JSON in the
 * activity's submitTerms. All the state read and written lives in static fields of
 * AddUpdateQuotationActivity or in fields of the passed activity instance.
 */
package app.quotation;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.item.Item;
import app.solnomex.TAC;
import app.ui.binding.DetailScreenBinding;
import app.ui3.CommonUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import quotation.QuotationOtherCharges;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each instance is bound to one activity and one request type at construction, so the branch it
 * runs is fixed before any result arrives rather than chosen from the result itself.
 */
public final class QuotationResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 for the item list, 1 for the other-charge form,
     * any other value for terms and conditions.
     */
    public final int requestType;
    /**
     * Target screen whose instance fields (item adapter, binding, termCategories, savedCategories,
     * originalCategories, submitTerms) the branches read and update.
     */
    public final AddUpdateQuotationActivity activity;

    public QuotationResultCallback(AddUpdateQuotationActivity addUpdateQuotationActivity, int requestType) {
        this.requestType = requestType;
        this.activity = addUpdateQuotationActivity;
    }

    /**
     * Receives the launched activity's result as a plain Object and casts it to ActivityResult in
     * every branch, so an argument of any other type fails with a ClassCastException.
     */
    @Override
    public final void onActivityResult(Object obj) {
        // JSONObject.put in the default branch can throw the checked JSONException, and this
        // interface method declares none, so the try routes it through sneakyThrow.
        try {
            switch (this.requestType) {
                case 0: {
                    AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
                    ActivityResult result = (ActivityResult) obj;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                    // Fails before any state is touched if the activity reference is null.
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity, "this$0");
                    // Only a RESULT_OK return applies the items; any other result code leaves the
                    // screen as it was.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The item list is a static field shared with the launched screen, and the
                        // same list object is passed to both the activity and the adapter.
                        ArrayList<Item> itemsList = AddUpdateQuotationActivity.itemsList;
                        addUpdateQuotationActivity.applyItems(itemsList);
                        ItemGroupAdapter itemsParentAdapter = addUpdateQuotationActivity.itemsParentAdapter;
                        // The adapter must already be set up when a result arrives; otherwise an
                        // uninitialized-property exception is raised and the items are not shown.
                        if (itemsParentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                            throw null;
                        }
                        itemsParentAdapter.setItems(itemsList);
                        return;
                    }
                    return;
                }
                case 1: {
                    AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
                    ActivityResult result = (ActivityResult) obj;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity, "this$0");
                    // Only a RESULT_OK return resets the form; any other result keeps whatever was
                    // being edited.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Clears the form first, then reopens the section named by the static
                        // sectionKey, and finally returns the shared editor state to add mode with
                        // index 0.
                        addUpdateQuotationActivity.resetForm();
                        addUpdateQuotationActivity.showSection(AddUpdateQuotationActivity.sectionKey, addUpdateQuotationActivity.sectionView);
                        AddUpdateQuotationActivity.mode = "add";
                        AddUpdateQuotationActivity.editIndex = 0;
                        // Replaces the shared charge with a fresh QuotationOtherCharges built from
                        // null fields and 0.0 amounts.
                        AddUpdateQuotationActivity.currentOtherCharge = new QuotationOtherCharges(null, null, null, null, 0.0d, 0.0d, null, null, 0.0d, 0.0d, 1023);
                        return;
                    }
                    return;
                }
                default: {
                    AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
                    ActivityResult result = (ActivityResult) obj;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        DetailScreenBinding detailScreenBinding = addUpdateQuotationActivity.binding;
                        if (detailScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Cleared up front so that the summary ends up empty when no categories
                        // exist, which is the case where the toast at the end reports the missing
                        // terms.
                        detailScreenBinding.infoText30.setText("");
                        // Diagnostic pass only: it logs every extra condition in categories that
                        // currently have at least one selected condition, before any merging
                        // happens.
                        int categoryCount = AddUpdateQuotationActivity.categories.size();
                        for (int categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {
                            if (AddUpdateQuotationActivity.categories.get(categoryIndex).totalSelectedCondition > 0) {
                                int conditionCount = AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.size();
                                for (int conditionIndex = 0; conditionIndex < conditionCount; conditionIndex++) {
                                    if (AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).isConditionExtra) {
                                        StringBuilder message = new StringBuilder("before all ------");
                                        message.append(AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.get(conditionIndex).conditionId);
                                        message.append("***  (");
                                        message.append(AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.get(conditionIndex).conditionDesc);
                                        message.append(")");
                                        Log.d("ididids", message.toString());
                                    }
                                }
                            }
                        }
                        Log.d("ididids", "******------******");
                        // The merge below runs only when categories exist; with an empty list the
                        // recount that follows has nothing to do.
                        if (AddUpdateQuotationActivity.categories.size() > 0) {
                            // Categories holding only their extra conditions
                            ArrayList<TAC> extraCategories = new ArrayList<>();
                            // Every category with at least one selected condition gets an entry
                            // here, with an empty list if it holds no extra conditions. Categories
                            // with nothing selected are skipped, so their extra conditions never
                            // take part in the merge.
                            int categoryCount2 = AddUpdateQuotationActivity.categories.size();
                            for (int categoryIndex = 0; categoryIndex < categoryCount2; categoryIndex++) {
                                if (!(AddUpdateQuotationActivity.categories.get(categoryIndex).totalSelectedCondition > 0)) {
                                } else {
                                    ArrayList<TAC> extraConditions = new ArrayList<>();
                                    int conditionCount = AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.size();
                                    int conditionIndex = 0;
                                    while (true) {
                                        if (conditionIndex >= conditionCount) {
                                            break;
                                        }
                                        int nextConditionIndex = conditionIndex + 1;
                                        if (AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).isConditionExtra) {
                                            // Copies only the id, description, extra flag and
                                            // selection flag of the extra condition; the remaining
                                            // constructor arguments stay at the passed defaults.
                                            extraConditions.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).conditionId, AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).conditionDesc, AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).isConditionExtra, false, false, AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).fSelectCBConditionDescription, 0, 0, false, 968703));
                                        }
                                        conditionIndex = nextConditionIndex;
                                    }
                                    // Holds only the category id and the collected extras, which
                                    // is all the id and description matching below reads.
                                    extraCategories.add(new TAC(AddUpdateQuotationActivity.categories.get(categoryIndex).categoryId, false, false, false, null, null, null, false, false, false, extraConditions, null, null, false, false, false, false, 0, 0, false, 1047550));
                                }
                            }
                            Log.d("ConditionsListaa", "oo = " + extraCategories);
                            // Regular conditions whose description matches an extra condition of the same category
                            ArrayList<TAC> removedConditions = new ArrayList<>();
                            // For each regular condition, every extra condition in the same
                            // category whose trimmed description passes equalsText hands its
                            // selection state to the regular one and is queued by id. Example:
                            // regular "Delivery in 7 days" unselected and extra " Delivery in 7
                            // days " selected in category C1 make the regular one selected and
                            // queue (C1, extra's id).
                            int categoryCount3 = AddUpdateQuotationActivity.categories.size();
                            for (int categoryIndex = 0; categoryIndex < categoryCount3; categoryIndex++) {
                                int conditionCount = AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.size();
                                for (int conditionIndex = 0; conditionIndex < conditionCount; conditionIndex++) {
                                    if (!AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).isConditionExtra) {
                                        Log.d("conditionIdis", AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.get(conditionIndex).conditionId);
                                        int extraCategoryCount = extraCategories.size();
                                        for (int extraIndex = 0; extraIndex < extraCategoryCount; extraIndex++) {
                                            if (Intrinsics.areEqual(extraCategories.get(extraIndex).categoryId, AddUpdateQuotationActivity.categories.get(categoryIndex).categoryId)) {
                                                Log.d("ConditionsListaaz", extraCategories.get(extraIndex).conditions.toString());
                                                int extraConditionCount = extraCategories.get(extraIndex).conditions.size();
                                                for (int extraConditionIndex = 0; extraConditionIndex < extraConditionCount; extraConditionIndex++) {
                                                    Log.d("ConditionsListaazid", extraCategories.get(extraIndex).conditions.get(extraConditionIndex).conditionId + " = " + AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.get(conditionIndex).conditionId);
                                                    if (CommonUtils.INSTANCE.equalsText(StringsKt.trim(extraCategories.get(extraIndex).conditionList.get(extraConditionIndex).conditionDesc).toString(), StringsKt.trim(AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).conditionDesc).toString(), true)) {
                                                        Log.d("ConditionsListaaz2", AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.get(conditionIndex).conditionId);
                                                        AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).fSelectCBConditionDescription = extraCategories.get(extraIndex).conditionList.get(extraConditionIndex).fSelectCBConditionDescription;
                                                        // Records the category id and the extra condition's
                                                        // id, not the regular one's, so the deletion pass
                                                        // below targets conditions carrying the extra's id.
                                                        removedConditions.add(new TAC(extraCategories.get(extraIndex).categoryId, false, false, false, null, null, null, false, false, false, null, extraCategories.get(extraIndex).conditionList.get(extraConditionIndex).conditionId, null, false, false, false, false, 0, 0, false, 1046526));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            Log.d("conditionIdisis", removedConditions.toString());
                            // Deletion runs only when at least one match was queued.
                            if (!(removedConditions.size() > 0)) {
                            } else {
                                // For each queued pair, every category with that id loses each
                                // condition whose id equals the queued id, removed from both
                                // categories and savedCategories at the same index, which relies
                                // on the two lists sharing the same layout.
                                int removedCount = removedConditions.size();
                                for (int removedIndex = 0; removedIndex < removedCount; removedIndex++) {
                                    int categoryCount4 = AddUpdateQuotationActivity.categories.size();
                                    for (int categoryIndex = 0; categoryIndex < categoryCount4; categoryIndex++) {
                                        if (Intrinsics.areEqual(removedConditions.get(removedIndex).categoryId, AddUpdateQuotationActivity.categories.get(categoryIndex).categoryId)) {
                                            ArrayList<String> deleteIndexList = new ArrayList<>();
                                            int conditionCount = AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.size();
                                            for (int conditionIndex = 0; conditionIndex < conditionCount; conditionIndex++) {
                                                Log.d("conditionIdisisid", AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.get(conditionIndex).conditionId.toString());
                                                Log.d("conditionIdisisidrem", removedConditions.get(removedIndex).conditionId.toString());
                                                if (Intrinsics.areEqual(removedConditions.get(removedIndex).conditionId, AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).conditionId)) {
                                                    // Indices are kept as strings and parsed back with
                                                    // Integer.parseInt, which yields a primitive int, so
                                                    // the remove(int index) overload is called rather
                                                    // than remove(Object).
                                                    deleteIndexList.add(String.valueOf(conditionIndex));
                                                }
                                            }
                                            int deleteCount = deleteIndexList.size();
                                            // Deletes from the highest index down so the indices
                                            // still to be removed stay valid. With matches at 2
                                            // and 5, removing 5 and then 2 works, whereas removing
                                            // 2 first would shift the old 5 to 4.
                                            for (int w = deleteCount - 1; w >= 0; w--) {
                                                AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.remove(Integer.parseInt(deleteIndexList.get(w)));
                                                addUpdateQuotationActivity.savedCategories.get(categoryIndex).conditions.remove(Integer.parseInt(deleteIndexList.get(w)));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Recomputes totalCondition and totalSelectedCondition from scratch
                        // because the removals may have shrunk the lists and the merge may have
                        // changed selection flags. Example: four conditions flagged true, false,
                        // true, false give total 4 and selected 2.
                        int categoryCount5 = AddUpdateQuotationActivity.categories.size();
                        for (int categoryIndex = 0; categoryIndex < categoryCount5; categoryIndex++) {
                            int conditionCount = AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.size();
                            int total = 0;
                            int selected = 0;
                            for (int conditionIndex = 0; conditionIndex < conditionCount; conditionIndex++) {
                                // Throws a NullPointerException if any condition entry is null.
                                Objects.requireNonNull(AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.get(conditionIndex));
                                if (AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).fSelectCBConditionDescription) {
                                    selected++;
                                }
                                total++;
                            }
                            AddUpdateQuotationActivity.categories.get(categoryIndex).totalCondition = total;
                            AddUpdateQuotationActivity.categories.get(categoryIndex).totalSelectedCondition = selected;
                        }
                        // Counts regular conditions plus selected extra ones flagged
                        // isConditionAddInOrg or isConditionNewAdd; the running count appears only
                        // in log output, and this block changes no state.
                        if (AddUpdateQuotationActivity.categories.size() > 0) {
                            int categoryCount6 = AddUpdateQuotationActivity.categories.size();
                            for (int categoryIndex = 0; categoryIndex < categoryCount6; categoryIndex++) {
                                if (AddUpdateQuotationActivity.categories.get(categoryIndex).totalSelectedCondition > 0) {
                                    int conditionCount = AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.size();
                                    int count = 0;
                                    for (int conditionIndex = 0; conditionIndex < conditionCount; conditionIndex++) {
                                        if (!AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).isConditionExtra) {
                                            count++;
                                        }
                                    }
                                    int conditionCount2 = AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.size();
                                    for (int conditionIndex = 0; conditionIndex < conditionCount2; conditionIndex++) {
                                        TAC condition = AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex);
                                        if (condition.isConditionExtra && condition.isConditionAddInOrg && condition.fSelectCBConditionDescription) {
                                            count++;
                                        }
                                    }
                                    int conditionCount3 = AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.size();
                                    for (int conditionIndex = 0; conditionIndex < conditionCount3; conditionIndex++) {
                                        TAC condition = AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex);
                                        if (condition.fSelectCBConditionDescription && condition.isConditionExtra && condition.isConditionNewAdd) {
                                            String conditionId = condition.conditionId;
                                            String conditionDesc = condition.conditionDesc;
                                            count++;
                                            Log.d("ididid", conditionId + "(" + conditionDesc + ")--" + count);
                                        }
                                        if (AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).fSelectCBConditionDescription) {
                                            StringBuilder message = new StringBuilder("all ------");
                                            message.append(AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.get(conditionIndex).conditionId);
                                            message.append("***  (");
                                            message.append(AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.get(conditionIndex).conditionDesc);
                                            message.append(")");
                                            Log.d("ididids", message.toString());
                                        }
                                    }
                                }
                            }
                        }
                        // termCategories is rebuilt from scratch on every result, so categories
                        // that no longer have a selected condition drop out of it.
                        addUpdateQuotationActivity.termCategories.clear();
                        if (AddUpdateQuotationActivity.categories.size() > 0) {
                            ArrayList<String> summaryList = new ArrayList<>();
                            int categoryCount7 = AddUpdateQuotationActivity.categories.size();
                            for (int categoryIndex = 0; categoryIndex < categoryCount7; categoryIndex++) {
                                if (!(AddUpdateQuotationActivity.categories.get(categoryIndex).totalSelectedCondition > 0)) {
                                } else {
                                    // Collects only the selected conditions with their id,
                                    // description and extra flag. The list is never empty, because
                                    // the category passed the totalSelectedCondition check, which
                                    // was computed from the same flags.
                                    ArrayList<TAC> selectedConditions = new ArrayList<>();
                                    int conditionCount = AddUpdateQuotationActivity.categories.get(categoryIndex).conditions.size();
                                    for (int conditionIndex = 0; conditionIndex < conditionCount; conditionIndex++) {
                                        if (AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).fSelectCBConditionDescription) {
                                            selectedConditions.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).conditionId, AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).conditionDesc, AddUpdateQuotationActivity.categories.get(categoryIndex).conditionList.get(conditionIndex).isConditionExtra, false, false, false, 0, 0, false, 1034239));
                                        }
                                    }
                                    // Carries the category's id, name, print name and description
                                    // together with its selected conditions.
                                    addUpdateQuotationActivity.termCategories.add(new TAC(AddUpdateQuotationActivity.categories.get(categoryIndex).categoryId, false, false, false, AddUpdateQuotationActivity.categories.get(categoryIndex).categoryName, AddUpdateQuotationActivity.categories.get(categoryIndex).categoryPrintName, AddUpdateQuotationActivity.categories.get(categoryIndex).categoryDesc, false, false, false, selectedConditions, null, null, false, false, false, false, 0, 0, false, 1047438));
                                    // Summary entry formed as name, dash and count of selected
                                    // conditions, for example "Payment-3".
                                    summaryList.add(AddUpdateQuotationActivity.categories.get(categoryIndex).name + "-" + selectedConditions.size());
                                }
                            }
                            DetailScreenBinding detailScreenBinding2 = addUpdateQuotationActivity.binding;
                            if (detailScreenBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The entries are formatted by buildNumberedList and the result is
                            // trimmed before it is shown.
                            detailScreenBinding2.infoText30.setText(StringsKt.trim(CommonUtils.INSTANCE.buildNumberedList(summaryList)).toString());
                            // Mark conditions whose description differs from the original one as extra
                            int originalCount = addUpdateQuotationActivity.originalCategories.size();
                            int originalIndex = 0;
                            while (originalIndex < originalCount) {
                                int nextOriginalIndex = originalIndex + 1;
                                int termCount = addUpdateQuotationActivity.termCategories.size();
                                for (int termIndex = 0; termIndex < termCount; termIndex++) {
                                    if (CommonUtils.INSTANCE.equalsText(addUpdateQuotationActivity.originalCategories.get(originalIndex).categoryId, addUpdateQuotationActivity.termCategories.get(termIndex).categoryId, true)) {
                                        int originalConditionCount = addUpdateQuotationActivity.originalCategories.get(originalIndex).conditions.size();
                                        int originalConditionIndex = 0;
                                        while (originalConditionIndex < originalConditionCount) {
                                            int nextOriginalConditionIndex = originalConditionIndex + 1;
                                            int termConditionCount = addUpdateQuotationActivity.termCategories.get(termIndex).conditions.size();
                                            int termConditionIndex = 0;
                                            while (termConditionIndex < termConditionCount) {
                                                int nextTermConditionIndex = termConditionIndex + 1;
                                                if (CommonUtils.INSTANCE.equalsText(addUpdateQuotationActivity.originalCategories.get(originalIndex).conditionList.get(originalConditionIndex).conditionId, addUpdateQuotationActivity.termCategories.get(termIndex).conditionList.get(termConditionIndex).conditionId, true)) {
                                                    if (!CommonUtils.INSTANCE.equalsText(addUpdateQuotationActivity.originalCategories.get(originalIndex).conditionList.get(originalConditionIndex).conditionDesc, addUpdateQuotationActivity.termCategories.get(termIndex).conditionList.get(termConditionIndex).conditionDesc, true)) {
                                                        addUpdateQuotationActivity.termCategories.get(termIndex).conditionList.get(termConditionIndex).isConditionExtra = true;
                                                    }
                                                    // Resets the flag when the descriptions match, so a
                                                    // condition copied in as extra but unchanged from
                                                    // its original is no longer marked extra.
                                                    if (CommonUtils.INSTANCE.equalsText(addUpdateQuotationActivity.originalCategories.get(originalIndex).conditionList.get(originalConditionIndex).conditionDesc, addUpdateQuotationActivity.termCategories.get(termIndex).conditionList.get(termConditionIndex).conditionDesc, true)) {
                                                        addUpdateQuotationActivity.termCategories.get(termIndex).conditionList.get(termConditionIndex).isConditionExtra = false;
                                                    }
                                                }
                                                termConditionIndex = nextTermConditionIndex;
                                            }
                                            originalConditionIndex = nextOriginalConditionIndex;
                                        }
                                    }
                                }
                                originalIndex = nextOriginalIndex;
                            }
                            // Produces a JSON array with one object per term category, each
                            // holding categoryId, categoryName, categoryPrintName and a conditions
                            // array of objects with conditionId, conditionDesc and
                            // isConditionExtra.
                            JSONArray jsArrayList = new JSONArray();
                            int termCount = addUpdateQuotationActivity.termCategories.size();
                            int termIndex = 0;
                            while (termIndex < termCount) {
                                int nextTermIndex = termIndex + 1;
                                JSONObject categoryObject = new JSONObject();
                                JSONArray conditionsArray = new JSONArray();
                                int conditionCount = addUpdateQuotationActivity.termCategories.get(termIndex).conditions.size();
                                int conditionIndex = 0;
                                while (conditionIndex < conditionCount) {
                                    int nextConditionIndex = conditionIndex + 1;
                                    JSONObject conditionObject = new JSONObject();
                                    conditionObject.put("conditionId", addUpdateQuotationActivity.termCategories.get(termIndex).conditions.get(conditionIndex).conditionId);
                                    conditionObject.put("conditionDesc", addUpdateQuotationActivity.termCategories.get(termIndex).conditions.get(conditionIndex).conditionDesc);
                                    // String.valueOf turns the boolean into text, so the JSON
                                    // holds the strings "true" or "false" rather than JSON
                                    // booleans.
                                    conditionObject.put("isConditionExtra", String.valueOf(addUpdateQuotationActivity.termCategories.get(termIndex).conditionList.get(conditionIndex).isConditionExtra));
                                    conditionsArray.put(conditionObject);
                                    conditionIndex = nextConditionIndex;
                                }
                                // Puts the same four keys once per condition, and each pass
                                // overwrites the previous values, so the outcome equals a single
                                // put; every term category has at least one condition, so the keys
                                // are always written.
                                int length = conditionsArray.length();
                                int putIndex = 0;
                                while (putIndex < length) {
                                    putIndex++;
                                    categoryObject.put("categoryId", addUpdateQuotationActivity.termCategories.get(termIndex).id);
                                    categoryObject.put("categoryName", addUpdateQuotationActivity.termCategories.get(termIndex).name);
                                    categoryObject.put("categoryPrintName", addUpdateQuotationActivity.termCategories.get(termIndex).printName);
                                    categoryObject.put("conditions", conditionsArray);
                                }
                                jsArrayList.put(categoryObject);
                                termIndex = nextTermIndex;
                            }
                            // The finished JSON text is stored on the activity as submitTerms and
                            // logged.
                            String submitTerms = jsArrayList.toString();
                            Intrinsics.checkNotNullExpressionValue(submitTerms, "jsArrayList.toString()");
                            addUpdateQuotationActivity.submitTerms = submitTerms;
                            CommonUtils.instance.logString("submitTerms = " + submitTerms);
                            return;
                        }
                        // Reached only when categories is empty. termCategories and infoText30
                        // have already been cleared at this point, while submitTerms keeps its
                        // previous value.
                        CommonUtils.showToast$default(CommonUtils.instance, addUpdateQuotationActivity.context, "Terms And Condition Not Found.", 0, 4);
                        return;
                    }
                    return;
                }
            }
        } catch (JSONException e) {
            // The JSONException reaches the caller of onActivityResult unchanged; the leading
            // throw only lets the compiler treat this path as ending.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the checked exception is thrown as is with no throws clause required, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
