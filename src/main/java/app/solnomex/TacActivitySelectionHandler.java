/*
 * Reacts to a category multi-select in TACActivity by working out which chosen categories still
 * lack terms, then either fetching them or refreshing the list at once. It first collapses every
 * term row and hides the add-condition button. It then records the chosen ids as strings in
 * selectedCategoryIds and as integers in selectedIntIds, and narrows selectedIntIds to the ids
 * absent from termsList. A non-empty remainder is sent as a JSON array to
 * getTermsAndConditionsDetails, with TacTermsCallback handling the reply; an empty one goes
 * straight to refreshTerms and an adapter update.
 */
package app.solnomex;

import android.app.Dialog;
import android.util.Log;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.masteroptions.tac.TACActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.fileupload.ApiClient;
import binding.TacActivityBinding;
import app.clicks.DialogMapUtils;
import kotlin.jvm.internal.Intrinsics;
import app.spinner.SelectionListener;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import kotlin.collections.CollectionsKt;

public final class TacActivitySelectionHandler implements SelectionListener {
    public final TACActivity activity;

    public TacActivitySelectionHandler(TACActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsSelected(ArrayList<Integer> positions) {
        // pDialog is a late-initialised property; reading it before the activity sets it throws an
        // exception instead of returning null.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.show();
        int termsCount = this.activity.termsList.size();
        int jsonIndex = 0;
        // Collapsing every row before the adapter refresh means no category stays expanded or
        // keeps an open add-condition field after the selection changes.
        for (int i = 0; i < termsCount; i++) {
            this.activity.termsList.get(i).fConditionShow = false;
            this.activity.termsList.get(i).fShowEditTextForAddCondition = false;
        }
        this.activity.setLoading(true);
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        TacActivityBinding activityBinding = this.activity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton btnAddCondition = activityBinding.btnAddCondition;
        Intrinsics.checkNotNullExpressionValue(btnAddCondition, "binding.btnAddCondition");
        commonUtils.setVisibleIf(false, btnAddCondition);
        Dialog loadingDialog = this.activity.pDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        loadingDialog.dismiss();
        TermsCategoryListAdapter tacParentAdapter = this.activity.tacParentAdapter;
        if (tacParentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tacParentAdapter");
            throw null;
        }
        tacParentAdapter.setItems(this.activity.termsList);
        // positions index into categoryItems, not termsList; each id is stored as given, so a
        // repeated position yields a repeated id.
        this.activity.selectedCategoryIds.clear();
        int positionCount = positions.size();
        for (int i = 0; i < positionCount; i++) {
            this.activity.selectedCategoryIds.add(this.activity.categoryItems.get(positions.get(i).intValue()).id);
        }
        this.activity.selectedIntIds.clear();
        this.activity.selectedIdsJson = "";
        int idCount = positions.size();
        // Integer.parseInt throws NumberFormatException if a category id is not a plain integer,
        // which stops the handler before any request is made.
        for (int i = 0; i < idCount; i++) {
            this.activity.selectedIntIds.add(Integer.valueOf(Integer.parseInt(this.activity.categoryItems.get(positions.get(i).intValue()).id)));
        }
        ArrayList matchedIds = new ArrayList();
        int categoryCount = this.activity.termsList.size();
        // matchedIds collects each selected id whose string form equals some term's categoryId; an
        // id can be added once per matching term, which is why it is deduplicated next.
        for (int i = 0; i < categoryCount; i++) {
            int selectedCount = this.activity.selectedIntIds.size();
            for (int j = 0; j < selectedCount; j++) {
                if (Intrinsics.areEqual(this.activity.termsList.get(i).categoryId, String.valueOf(this.activity.selectedIntIds.get(j).intValue()))) {
                    matchedIds.add(this.activity.selectedIntIds.get(j));
                }
            }
        }
        List existingIds = CollectionsKt.toList(CollectionsKt.toMutableSet(matchedIds));
        ArrayList<Integer> selectedIds = this.activity.selectedIntIds;
        // Because existingIds holds only ids taken from selectedIds, the intersection equals
        // existingIds and removeAll strips every copy of them from the union. Example: terms for
        // categories 3 and 5 with a selection of [3, 7] give existingIds [3], union [3, 3, 7],
        // intersection [3] and difference [7].
        ArrayList union = new ArrayList(existingIds);
        union.addAll(selectedIds);
        ArrayList intersection = new ArrayList(existingIds);
        intersection.retainAll(selectedIds);
        // Keep only the selected ids that the terms list does not show yet
        ArrayList symmetricDifference = new ArrayList(union);
        symmetricDifference.removeAll(intersection);
        Log.d("ListaList:", String.valueOf(existingIds));
        Log.d("ListbList:", String.valueOf(selectedIds));
        Log.d("Listunion: ", String.valueOf(union));
        Log.d("Listintersection: ", String.valueOf(intersection));
        Log.d("ListsymmetricDifferenc:", symmetricDifference + "**");
        this.activity.selectedIntIds.clear();
        int differenceCount = symmetricDifference.size();
        for (int i = 0; i < differenceCount; i++) {
            ((ArrayList) this.activity.selectedIntIds).add(symmetricDifference.get(i));
        }
        // Ids are written as JSON strings, so the difference [7] becomes the text ["7"] in
        // selectedIdsJson.
        JSONArray jsonArray = new JSONArray();
        int remainingCount = this.activity.selectedIntIds.size();
        while (jsonIndex < remainingCount) {
            jsonArray.put(String.valueOf(this.activity.selectedIntIds.get(jsonIndex).intValue()));
            jsonIndex++;
        }
        String idsJson = jsonArray.toString();
        Intrinsics.checkNotNullExpressionValue(idsJson, "jsonArray.toString()");
        this.activity.selectedIdsJson = idsJson;
        // The request branch returns early, so refreshTerms below runs only when no chosen
        // category is missing from termsList, including an empty selection.
        if (this.activity.selectedIntIds.size() > 0) {
            Dialog requestDialog = this.activity.pDialog;
            if (requestDialog != null) {
                HashMap requestParams = DialogMapUtils.buildDialogMap(requestDialog, "systemProject", "MasterOptions", "systemModuleFunction", "getTermsAndConditionsDetails");
                requestParams.put("arrayCategoryId", this.activity.selectedIdsJson);
                ApiClient.request$default(ApiClient.INSTANCE, this.activity.context, requestParams, new TacTermsCallback(this.activity), null, null, 24);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        this.activity.refreshTerms(this.activity.selectedCategoryIds, this.activity.termsList);
        TermsCategoryListAdapter parentAdapter = this.activity.tacParentAdapter;
        if (parentAdapter != null) {
            parentAdapter.setItems(this.activity.termsList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tacParentAdapter");
            throw null;
        }
    }
}
