/*
 * Works out which categories picked in TACCommonActivity's multi-select are not yet in
 * categoryList, and asks the server only for those. Every row is collapsed and the add-condition
 * button hidden. The picks are stored as string ids and as integers, and the integers are cut down
 * to the ids missing from categoryList. A non-empty remainder becomes the arrayCategoryId JSON for
 * getTermsAndConditionsDetails; otherwise refreshTerms runs at once with the full selection.
 */
package app.solnomex;

import android.app.Dialog;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import app.fileupload.ApiClient;
import binding.TacActivityBinding;
import app.clicks.DialogMapUtils;
import kotlin.jvm.internal.Intrinsics;
import app.spinner.SelectionListener;
import app.ui3.CommonUtils;
import kotlin.collections.CollectionsKt;

/**
 * Follows the same flow as the TACActivity handler, but works on categoryList
 * and hands the reply to TacCommonTermsResponseHandler.
 */
public final class TacCommonSelectionHandler implements SelectionListener {
    /**
     * Shared state lives on the activity: selectedCategoryIds, selectedIntIds and selectedIdsJson
     * are overwritten on every selection.
     */
    public final TACCommonActivity activity;

    public TacCommonSelectionHandler(TACCommonActivity tACCommonActivity) {
        this.activity = tACCommonActivity;
    }

    @Override
    public void onItemsSelected(ArrayList<Integer> positions) {
        // pDialog, binding and tacCommonParentAdapter are late-initialised; each access throws an
        // uninitialised-property exception if the activity has not set them yet.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.show();
        int categoryCount = this.activity.categoryList.size();
        int jsonIndex = 0;
        // Resetting both flags on every category means the list redraws fully collapsed, with no
        // add-condition field left open.
        for (int i = 0; i < categoryCount; i++) {
            this.activity.categoryList.get(i).fConditionShow = false;
            this.activity.categoryList.get(i).fShowEditTextForAddCondition = false;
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
        TermsCategoryAdapter tsCategoryAdapter = this.activity.tacCommonParentAdapter;
        if (tsCategoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tacCommonParentAdapter");
            throw null;
        }
        // This first setItems shows the collapsed rows before the selection is processed; on the
        // direct path below the list is refreshed again.
        tsCategoryAdapter.setItems(this.activity.categoryList);
        // selectedCategoryIds holds the category id of every chosen position.
        // refreshTerms receives this full set.
        this.activity.selectedCategoryIds.clear();
        int positionCount = positions.size();
        for (int i = 0; i < positionCount; i++) {
            this.activity.selectedCategoryIds.add(this.activity.categoryItems.get(positions.get(i).intValue()).id);
        }
        this.activity.selectedIntIds.clear();
        this.activity.selectedIdsJson = "";
        int idCount = positions.size();
        // A non-numeric category id makes Integer.parseInt throw NumberFormatException here,
        // before the request is built.
        for (int i = 0; i < idCount; i++) {
            this.activity.selectedIntIds.add(Integer.valueOf(Integer.parseInt(this.activity.categoryItems.get(positions.get(i).intValue()).id)));
        }
        ArrayList matchedIds = new ArrayList();
        int listedCount = this.activity.categoryList.size();
        // matchedIds can hold the same id more than once when several entries share a categoryId,
        // so it is passed through a set before the set arithmetic.
        for (int i = 0; i < listedCount; i++) {
            int selectedCount = this.activity.selectedIntIds.size();
            for (int j = 0; j < selectedCount; j++) {
                if (Intrinsics.areEqual(this.activity.categoryList.get(i).categoryId, String.valueOf(this.activity.selectedIntIds.get(j).intValue()))) {
                    matchedIds.add(this.activity.selectedIntIds.get(j));
                }
            }
        }
        List existingIds = CollectionsKt.toList(CollectionsKt.toMutableSet(matchedIds));
        ArrayList<Integer> selectedIds = this.activity.selectedIntIds;
        // existingIds is drawn from selectedIntIds, so the intersection is existingIds itself and
        // the difference is the selected ids not yet listed. Example: with 2 and 4 in categoryList
        // and picks [2, 6], the union is [2, 2, 6], the intersection [2] and the difference [6].
        // Picking only listed ids leaves the difference empty.
        ArrayList union = new ArrayList(existingIds);
        union.addAll(selectedIds);
        ArrayList intersection = new ArrayList(existingIds);
        intersection.retainAll(selectedIds);
        // Keep only the selected ids that the category list does not show yet
        ArrayList symmetricDifference = new ArrayList(union);
        symmetricDifference.removeAll(intersection);
        // selectedIntIds is refilled in place with the difference, so later readers see only the
        // missing ids.
        this.activity.selectedIntIds.clear();
        int differenceCount = symmetricDifference.size();
        for (int i = 0; i < differenceCount; i++) {
            ((ArrayList) this.activity.selectedIntIds).add(symmetricDifference.get(i));
        }
        JSONArray jsonArray = new JSONArray();
        int remainingCount = this.activity.selectedIntIds.size();
        // Each id is put as a string, so [6] is sent as ["6"].
        while (jsonIndex < remainingCount) {
            jsonArray.put(String.valueOf(this.activity.selectedIntIds.get(jsonIndex).intValue()));
            jsonIndex++;
        }
        String idsJson = jsonArray.toString();
        Intrinsics.checkNotNullExpressionValue(idsJson, "jsonArray.toString()");
        this.activity.selectedIdsJson = idsJson;
        // When nothing is missing, including an empty selection, no request is made and the list
        // refreshes right away using selectedCategoryIds.
        if (this.activity.selectedIntIds.size() > 0) {
            Dialog requestDialog = this.activity.pDialog;
            if (requestDialog != null) {
                HashMap requestParams = DialogMapUtils.buildDialogMap(requestDialog, "systemProject", "MasterOptions", "systemModuleFunction", "getTermsAndConditionsDetails");
                requestParams.put("arrayCategoryId", this.activity.selectedIdsJson);
                ApiClient.request$default(ApiClient.INSTANCE, this.activity.context, requestParams, new TacCommonTermsResponseHandler(this.activity), null, null, 24);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        this.activity.refreshTerms(this.activity.selectedCategoryIds, this.activity.categoryList);
        TermsCategoryAdapter categoryAdapter = this.activity.tacCommonParentAdapter;
        if (categoryAdapter != null) {
            categoryAdapter.setItems(this.activity.categoryList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tacCommonParentAdapter");
            throw null;
        }
    }
}
