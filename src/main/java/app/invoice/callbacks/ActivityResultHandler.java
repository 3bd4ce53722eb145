/*
 * Runs when a screen launched from AddUpdateInvoiceActivity returns, and picks its work from the
 * mode fixed at construction. On an OK result, the charges path points the activity's adapter at
 * the static other-charges list and recomputes amounts. On an OK result, the terms path reworks
 * the static category list in a fixed order. It first merges extra conditions into regular ones
 * with the same text and removes the merged extras. It then recounts selections and rebuilds the
 * activity's selected list and summary text. Last, it flags conditions edited against the saved
 * list and stores the selection as a JSON string on the activity.
 */
package app.invoice.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.inward.callbacks.OtherCharges;
import app.solnomex.TAC;
import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import renvatix.OtherChargesAdapter;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import android.app.Activity;

/**
 * Activity result callback of AddUpdateInvoiceActivity.
 * Mode 0 refreshes the other charges, any other mode rebuilds the selected terms and conditions.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    /**
     * Fixed for the life of the handler. 0 sends every result to the charges path; any other
     * value, negative included, sends it to the terms path.
     */
    public final int mode;

    /**
     * Activity whose fields and static lists both paths read and change. The handler keeps no
     * state of its own, so each result works only on what the activity holds at that moment.
     */
    public final AddUpdateInvoiceActivity activity;

    public ActivityResultHandler(
            AddUpdateInvoiceActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only the result code of the returned ActivityResult is read; any data Intent it carries
        // is ignored by both paths.
        switch (mode) {
            case 0:
                onOtherChargesResult(result);
                return;
            default:
                onTermsResult(result);
                return;
        }
    }

    private void onOtherChargesResult(
            ActivityResult result) {
        try {
            // A cancelled or failed result leaves the charges and
            // amounts unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The order matters here. refreshOtherCharges runs first, then the adapter takes
                // the static list and redraws, and updateAmounts runs only after that.
                activity.refreshOtherCharges();
                OtherChargesAdapter otherChargesAdapter = activity.masterItemOtherChargesAdapter;
                ArrayList<OtherCharges> list = AddUpdateInvoiceActivity.otherChargesList;
                // Assigning the field hands the adapter the same static list object, and it does
                // not redraw by itself. notifyDataSetChanged makes the adapter rebind its rows
                // from that list.
                otherChargesAdapter.otherChargesList = list;
                otherChargesAdapter.notifyDataSetChanged();
                activity.updateAmounts();
                return;
            }
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void onTermsResult(
            ActivityResult result) {
        try {
            if (result.getResultCode() == Activity.RESULT_OK) {
                DetailBinding binding = activity.binding;
                // The summary field is cleared up front. If the category list turns out empty, the
                // method returns at the not-found toast and the field is left blank.
                binding.valueTwentyOne.setText("");
                if (AddUpdateInvoiceActivity.tacCategoryList.size() > 0) {
                    // First pass over the categories. For each category whose stored selection
                    // count is above zero, it builds a new entry keyed by the category id that
                    // holds copies of only its extra conditions. A selected category with no
                    // extras still gets an entry, with an empty condition list.
                    ArrayList<TAC> extraCategories = new ArrayList<>();
                    int categoryIndex = 0;
                    int categoryCount = AddUpdateInvoiceActivity.tacCategoryList.size();
                    while (categoryIndex < categoryCount) {
                        int nextCategoryIndex = categoryIndex + 1;
                        // This reads the count stored before the recount further down. A category
                        // whose count is still 0 here takes no part in the merge, even if some of
                        // its conditions are flagged.
                        if (AddUpdateInvoiceActivity.tacCategoryList.get(categoryIndex).totalSelectedCondition > 0) {
                            ArrayList<TAC> extraConditions = new ArrayList<>();
                            int conditionIndex = 0;
                            int conditionCount = AddUpdateInvoiceActivity.tacCategoryList.get(categoryIndex).conditions.size();
                            while (conditionIndex < conditionCount) {
                                int nextConditionIndex = conditionIndex + 1;
                                // The extra flag is read from conditions, while the values copied
                                // are read from conditionList at the same index. Both lists are
                                // indexed by the size of conditions.
                                if (AddUpdateInvoiceActivity.tacCategoryList.get(categoryIndex).conditions.get(conditionIndex).isConditionExtra) {
                                    // The id, description, extra flag and selection flag of the
                                    // condition go into a new TAC. Every other argument is null,
                                    // false or 0.
                                    extraConditions.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, AddUpdateInvoiceActivity.tacCategoryList.get(categoryIndex).conditionList.get(conditionIndex).conditionId, AddUpdateInvoiceActivity.tacCategoryList.get(categoryIndex).conditionList.get(conditionIndex).conditionDesc, AddUpdateInvoiceActivity.tacCategoryList.get(categoryIndex).conditionList.get(conditionIndex).isConditionExtra, false, false, AddUpdateInvoiceActivity.tacCategoryList.get(categoryIndex).conditionList.get(conditionIndex).fSelectCBConditionDescription, 0, 0, false, 968703));
                                }
                                conditionIndex = nextConditionIndex;
                            }
                            // The category entry carries the source category id and the list of
                            // extras just collected. Nothing else is copied from the category.
                            extraCategories.add(new TAC(AddUpdateInvoiceActivity.tacCategoryList.get(categoryIndex).categoryId, false, false, false, null, null, null, false, false, false, extraConditions, null, null, false, false, false, false, 0, 0, false, 1047550));
                        }
                        categoryIndex = nextCategoryIndex;
                    }
                    // Regular conditions whose text matches an extra condition take over its selection
                    ArrayList<TAC> matchedConditions = new ArrayList<>();
                    int outerIndex = 0;
                    int outerCount = AddUpdateInvoiceActivity.tacCategoryList.size();
                    while (outerIndex < outerCount) {
                        int nextOuterIndex = outerIndex + 1;
                        int innerIndex = 0;
                        int innerCount = AddUpdateInvoiceActivity.tacCategoryList.get(outerIndex).conditions.size();
                        while (innerIndex < innerCount) {
                            int nextInnerIndex = innerIndex + 1;
                            // Only regular conditions are compared. Each one is checked against
                            // every extra entry with the same category id (tested by
                            // Objects.equals, so two null ids also match). Both descriptions are
                            // trimmed before they go to equalsText. For example, a regular 'Net
                            // 30' that is not selected and a selected extra ' Net 30 ' compare as
                            // equal after trimming. The regular condition then becomes selected,
                            // and the extra's category and condition id are queued.
                            if (!AddUpdateInvoiceActivity.tacCategoryList.get(outerIndex).conditions.get(innerIndex).isConditionExtra) {
                                int extraIndex = 0;
                                int extraCount = extraCategories.size();
                                while (extraIndex < extraCount) {
                                    int nextExtraIndex = extraIndex + 1;
                                    if (Objects.equals(extraCategories.get(extraIndex).categoryId, AddUpdateInvoiceActivity.tacCategoryList.get(outerIndex).categoryId)) {
                                        int extraConditionIndex = 0;
                                        int extraConditionCount = extraCategories.get(extraIndex).conditions.size();
                                        while (extraConditionIndex < extraConditionCount) {
                                            int nextExtraConditionIndex = extraConditionIndex + 1;
                                            // trim returns a CharSequence, hence toString before
                                            // the comparison. A regular condition that matches
                                            // several extras ends with the selection of the last
                                            // one matched.
                                            if (CommonUtils.INSTANCE.equalsText(StringsKt.trim(extraCategories.get(extraIndex).conditionList.get(extraConditionIndex).conditionDesc).toString(), StringsKt.trim(AddUpdateInvoiceActivity.tacCategoryList.get(outerIndex).conditionList.get(innerIndex).conditionDesc).toString(), true)) {
                                                AddUpdateInvoiceActivity.tacCategoryList.get(outerIndex).conditionList.get(innerIndex).fSelectCBConditionDescription = extraCategories.get(extraIndex).conditionList.get(extraConditionIndex).fSelectCBConditionDescription;
                                                // Only the category id and the condition id are kept
                                                // in the queued entry, because the removal below
                                                // looks up positions by those two ids alone.
                                                matchedConditions.add(new TAC(extraCategories.get(extraIndex).categoryId, false, false, false, null, null, null, false, false, false, null, extraCategories.get(extraIndex).conditionList.get(extraConditionIndex).conditionId, null, false, false, false, false, 0, 0, false, 1046526));
                                            }
                                            extraConditionIndex = nextExtraConditionIndex;
                                        }
                                    }
                                    extraIndex = nextExtraIndex;
                                }
                            }
                            innerIndex = nextInnerIndex;
                        }
                        outerIndex = nextOuterIndex;
                    }
                    // Remove the matched extra conditions from both category lists
                    if (matchedConditions.size() > 0) {
                        int matchIndex = 0;
                        int matchCount = matchedConditions.size();
                        // Each queued match is looked up in every category with an equal id. Any
                        // condition there whose id equals the queued id is removed, whether it is
                        // extra or not.
                        while (matchIndex < matchCount) {
                            int nextMatchIndex = matchIndex + 1;
                            int targetIndex = 0;
                            int targetCount = AddUpdateInvoiceActivity.tacCategoryList.size();
                            while (targetIndex < targetCount) {
                                int nextTargetIndex = targetIndex + 1;
                                if (Objects.equals(matchedConditions.get(matchIndex).categoryId, AddUpdateInvoiceActivity.tacCategoryList.get(targetIndex).categoryId)) {
                                    // Positions are collected first and then removed from the last
                                    // to the first. Each removal therefore leaves the earlier
                                    // positions in place: matches at 1 and 3 remove 3, then 1.
                                    ArrayList<String> deleteIndexList = new ArrayList<>();
                                    int positionIndex = 0;
                                    int positionCount = AddUpdateInvoiceActivity.tacCategoryList.get(targetIndex).conditions.size();
                                    while (positionIndex < positionCount) {
                                        int nextPositionIndex = positionIndex + 1;
                                        if (Objects.equals(matchedConditions.get(matchIndex).conditionId, AddUpdateInvoiceActivity.tacCategoryList.get(targetIndex).conditions.get(positionIndex).conditionId)) {
                                            // Positions are kept as strings and parsed back below.
                                            // parseInt returns an int, so remove(int) removes by
                                            // position, not by value.
                                            deleteIndexList.add(String.valueOf(positionIndex));
                                        }
                                        positionIndex = nextPositionIndex;
                                    }
                                    int deleteIndex = 0;
                                    int deleteCount = deleteIndexList.size();
                                    while (deleteIndex < deleteCount) {
                                        int nextDeleteIndex = deleteIndex + 1;
                                        AddUpdateInvoiceActivity.tacCategoryList.get(targetIndex).conditions.remove(Integer.parseInt(deleteIndexList.get(deleteCount - 1 - deleteIndex)));
                                        // The same positions are removed from the activity's
                                        // tacMasterList at the same category index. For this to
                                        // work, both lists must line up category by category and
                                        // condition by condition; otherwise the wrong entry is
                                        // removed or an IndexOutOfBoundsException is thrown.
                                        activity.tacMasterList.get(targetIndex).conditions.remove(Integer.parseInt(deleteIndexList.get(deleteCount - 1 - deleteIndex)));
                                        deleteIndex = nextDeleteIndex;
                                    }
                                }
                                targetIndex = nextTargetIndex;
                            }
                            matchIndex = nextMatchIndex;
                        }
                    }
                }
                // Every category is recounted after the removals. totalCondition becomes the
                // number of remaining conditions and totalSelectedCondition the number with the
                // selection flag set. For example, 5 conditions with 2 selected give 5 and 2.
                int countIndex = 0;
                int countTotal = AddUpdateInvoiceActivity.tacCategoryList.size();
                while (countIndex < countTotal) {
                    int nextCountIndex = countIndex + 1;
                    int position = 0;
                    int selected = 0;
                    int positionTotal = AddUpdateInvoiceActivity.tacCategoryList.get(countIndex).conditions.size();
                    while (position < positionTotal) {
                        int nextPosition = position + 1;
                        // A null condition entry throws NullPointerException here, before its
                        // selection flag is read.
                        Objects.requireNonNull(AddUpdateInvoiceActivity.tacCategoryList.get(countIndex).conditions.get(position));
                        if (AddUpdateInvoiceActivity.tacCategoryList.get(countIndex).conditionList.get(position).fSelectCBConditionDescription) {
                            selected++;
                        }
                        position = nextPosition;
                    }
                    // When the inner loop ends, position equals the size of conditions, so that
                    // size is what is stored.
                    AddUpdateInvoiceActivity.tacCategoryList.get(countIndex).totalCondition = position;
                    AddUpdateInvoiceActivity.tacCategoryList.get(countIndex).totalSelectedCondition = selected;
                    countIndex = nextCountIndex;
                }
                if (AddUpdateInvoiceActivity.tacCategoryList.size() > 0) {
                    int checkIndex = 0;
                    int checkTotal = AddUpdateInvoiceActivity.tacCategoryList.size();
                    while (checkIndex < checkTotal) {
                        int nextCheckIndex = checkIndex + 1;
                        if (AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).totalSelectedCondition > 0) {
                            boolean hasExtraCondition = false;
                            int extraCheckIndex = 0;
                            int extraCheckTotal = AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditions.size();
                            while (extraCheckIndex < extraCheckTotal) {
                                int nextExtraCheckIndex = extraCheckIndex + 1;
                                if (AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditions.get(extraCheckIndex).isConditionExtra) {
                                    hasExtraCondition = true;
                                }
                                extraCheckIndex = nextExtraCheckIndex;
                            }
                            int defaultCheckIndex = 0;
                            int defaultCheckTotal = AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditions.size();
                            while (defaultCheckIndex < defaultCheckTotal) {
                                int nextDefaultCheckIndex = defaultCheckIndex + 1;
                                if (AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditionList.get(defaultCheckIndex).isConditionExtra && AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditionList.get(defaultCheckIndex).isConditionAddInOrg) {
                                    boolean isSelected = AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditionList.get(defaultCheckIndex).fSelectCBConditionDescription;
                                }
                                defaultCheckIndex = nextDefaultCheckIndex;
                            }
                            int selectedCheckIndex = 0;
                            int selectedCheckTotal = AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditions.size();
                            while (selectedCheckIndex < selectedCheckTotal) {
                                int nextSelectedCheckIndex = selectedCheckIndex + 1;
                                if (AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditionList.get(selectedCheckIndex).fSelectCBConditionDescription && AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditionList.get(selectedCheckIndex).isConditionExtra) {
                                    boolean isModified = AddUpdateInvoiceActivity.tacCategoryList.get(checkIndex).conditionList.get(selectedCheckIndex).isConditionNewAdd;
                                }
                                selectedCheckIndex = nextSelectedCheckIndex;
                            }
                        }
                        checkIndex = nextCheckIndex;
                    }
                }
                // The selected list is emptied before the empty-list check. With no categories,
                // the activity keeps an empty selection, a blank summary and its previous tacJson.
                activity.selectedTacList.clear();
                if (AddUpdateInvoiceActivity.tacCategoryList.size() <= 0) {
                    CommonUtils.showToast$default(CommonUtils.instance, activity.context, "Terms And Condition Not Found.", 0, 4);
                    return;
                }
                ArrayList<String> summaryList = new ArrayList<>();
                int buildIndex = 0;
                int buildTotal = AddUpdateInvoiceActivity.tacCategoryList.size();
                while (buildIndex < buildTotal) {
                    int nextBuildIndex = buildIndex + 1;
                    // Only categories with at least one selection after the recount are copied
                    // into the activity's selected list. Each copy holds new entries for its
                    // selected conditions only.
                    if (AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).totalSelectedCondition > 0) {
                        ArrayList<TAC> selectedConditions = new ArrayList<>();
                        int selectedIndex = 0;
                        int selectedTotal = AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).conditions.size();
                        while (selectedIndex < selectedTotal) {
                            int nextSelectedIndex = selectedIndex + 1;
                            if (AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).conditionList.get(selectedIndex).fSelectCBConditionDescription) {
                                // Each selected condition is copied with its id, description and
                                // extra flag; its selection flag is not passed on.
                                selectedConditions.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).conditionList.get(selectedIndex).conditionId, AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).conditionList.get(selectedIndex).conditionDesc, AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).conditionList.get(selectedIndex).isConditionExtra, false, false, false, 0, 0, false, 1034239));
                            }
                            selectedIndex = nextSelectedIndex;
                        }
                        // Category id, name, print name and description are copied, together with
                        // the filtered condition list.
                        activity.selectedTacList.add(new TAC(AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).categoryId, false, false, false, AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).categoryName, AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).categoryPrintName, AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).categoryDesc, false, false, false, selectedConditions, null, null, false, false, false, false, 0, 0, false, 1047438));
                        // Each summary line is the category name, a dash and the number of
                        // selected conditions, e.g. 'Payment-2'.
                        summaryList.add(AddUpdateInvoiceActivity.tacCategoryList.get(buildIndex).categoryName + "-" + selectedConditions.size());
                    }
                    buildIndex = nextBuildIndex;
                }
                DetailBinding summaryBinding = activity.binding;
                // The summary lines go through buildNumberedList, and the trimmed result is shown
                // in the field cleared at the start.
                summaryBinding.valueTwentyOne.setText(StringsKt.trim(CommonUtils.INSTANCE.buildNumberedList(summaryList)).toString());
                // Conditions whose text differs from the saved one are marked as extra
                int savedIndex = 0;
                int savedTotal = activity.savedTacList.size();
                while (savedIndex < savedTotal) {
                    int nextSavedIndex = savedIndex + 1;
                    int selectedCategoryIndex = 0;
                    int selectedCategoryTotal = activity.selectedTacList.size();
                    while (selectedCategoryIndex < selectedCategoryTotal) {
                        int nextSelectedCategoryIndex = selectedCategoryIndex + 1;
                        // Categories are paired between the saved list and the newly built
                        // selected list through CommonUtils.stringsEqual on their ids.
                        if (CommonUtils.stringsEqual(CommonUtils.instance, activity.savedTacList.get(savedIndex).categoryId, activity.selectedTacList.get(selectedCategoryIndex).categoryId, false, 4)) {
                            int savedConditionIndex = 0;
                            int savedConditionTotal = activity.savedTacList.get(savedIndex).conditions.size();
                            while (savedConditionIndex < savedConditionTotal) {
                                int nextSavedConditionIndex = savedConditionIndex + 1;
                                int selectedConditionIndex = 0;
                                int selectedConditionTotal = activity.selectedTacList.get(selectedCategoryIndex).conditions.size();
                                while (selectedConditionIndex < selectedConditionTotal) {
                                    int nextSelectedConditionIndex = selectedConditionIndex + 1;
                                    // Within paired categories, conditions are matched by id. A
                                    // saved description that differs from the selected one sets
                                    // isConditionExtra; an equal one clears it. A selected
                                    // condition with no saved counterpart keeps the extra flag it
                                    // was copied with.
                                    if (CommonUtils.INSTANCE.equalsText(activity.savedTacList.get(savedIndex).conditionList.get(savedConditionIndex).conditionId, activity.selectedTacList.get(selectedCategoryIndex).conditionList.get(selectedConditionIndex).conditionId, true)) {
                                        if (!CommonUtils.INSTANCE.equalsText(activity.savedTacList.get(savedIndex).conditionList.get(savedConditionIndex).conditionDesc, activity.selectedTacList.get(selectedCategoryIndex).conditionList.get(selectedConditionIndex).conditionDesc, true)) {
                                            activity.selectedTacList.get(selectedCategoryIndex).conditions.get(selectedConditionIndex).isConditionExtra = true;
                                        }
                                        if (CommonUtils.INSTANCE.equalsText(activity.savedTacList.get(savedIndex).conditionList.get(savedConditionIndex).conditionDesc, activity.selectedTacList.get(selectedCategoryIndex).conditionList.get(selectedConditionIndex).conditionDesc, true)) {
                                            activity.selectedTacList.get(selectedCategoryIndex).conditions.get(selectedConditionIndex).isConditionExtra = false;
                                        }
                                    }
                                    selectedConditionIndex = nextSelectedConditionIndex;
                                }
                                savedConditionIndex = nextSavedConditionIndex;
                            }
                        }
                        selectedCategoryIndex = nextSelectedCategoryIndex;
                    }
                    savedIndex = nextSavedIndex;
                }
                // Each selected category becomes one JSON object in the array, in the same order
                // as the selected list.
                JSONArray jsArrayList = new JSONArray();
                int jsonIndex = 0;
                int jsonTotal = activity.selectedTacList.size();
                while (jsonIndex < jsonTotal) {
                    int nextJsonIndex = jsonIndex + 1;
                    JSONObject jObUpdate3 = new JSONObject();
                    JSONArray jArCond = new JSONArray();
                    int conditionJsonIndex = 0;
                    int conditionJsonTotal = activity.selectedTacList.get(jsonIndex).conditions.size();
                    while (conditionJsonIndex < conditionJsonTotal) {
                        JSONObject jObTc = new JSONObject();
                        jObTc.put("conditionId", activity.selectedTacList.get(jsonIndex).conditions.get(conditionJsonIndex).conditionId);
                        jObTc.put("conditionDesc", activity.selectedTacList.get(jsonIndex).conditions.get(conditionJsonIndex).conditionDesc);
                        // The extra flag is written as the string 'true' or 'false', not as a JSON
                        // boolean.
                        jObTc.put("isConditionExtra", String.valueOf(activity.selectedTacList.get(jsonIndex).conditions.get(conditionJsonIndex).isConditionExtra));
                        jArCond.put(jObTc);
                        conditionJsonIndex++;
                    }
                    int putIndex = 0;
                    int putTotal = jArCond.length();
                    while (putIndex < putTotal) {
                        int nextPutIndex = putIndex + 1;
                        // The category keys are written inside the per-condition loop, so they
                        // appear only when the category's conditions array is not empty. Each pass
                        // writes the same values again.
                        jObUpdate3.put("categoryId", activity.selectedTacList.get(jsonIndex).categoryId);
                        jObUpdate3.put("categoryName", activity.selectedTacList.get(jsonIndex).categoryName);
                        jObUpdate3.put("categoryPrintName", activity.selectedTacList.get(jsonIndex).categoryPrintName);
                        jObUpdate3.put("conditions", jArCond);
                        putIndex = nextPutIndex;
                    }
                    jsArrayList.put(jObUpdate3);
                    jsonIndex = nextJsonIndex;
                }
                String tacJson = jsArrayList.toString();
                // The stored string replaces any earlier tacJson. It is only updated on an OK
                // result with at least one category left.
                activity.tacJson = tacJson;
                return;
            }
            return;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
