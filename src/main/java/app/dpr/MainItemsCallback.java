/*
 * Loads a tender's main work items and binds them to the main item picker on the DPR work form.
 * onSuccess parses the item array into two lists kept side by side on the fragment: item names in
 * mainItems and each item's unit in units, at the same index. It then binds mainItemSpinner and
 * reselects the stored mainItemId. When an entry is picked, MainItemSelectListener copies that
 * entry's id and unit onto the fragment. It then either requests the item's sub items, with
 * SubItemsCallback handling the reply, or hides the sub item field when the placeholder is picked.
 */
package app.dpr;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.centrifuge.ui.ListMapUtils;
import app.cms.DialogHelper;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainItemsCallback implements ResponseListener {
    public final WorkDprFragment owner;

    public MainItemsCallback(WorkDprFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String message) {
        // The dialog shown when the request went out is dismissed before the toast; a null message
        // reaches the toast as the text "null" through String.valueOf.
        owner.progressDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, owner.requireContext(), String.valueOf(message), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        // Dismissal comes first, so the dialog is hidden on every path, including a parse failure
        // caught below.
        owner.progressDialog.dismiss();
        try {
            String resp = String.valueOf(response);
            JSONObject jsonObject = new JSONObject(resp);
            String responseCode = jsonObject.getString("responseCode");
            // The code is compared case-insensitively; any other code skips parsing, but the
            // picker below is still bound with whatever mainItems already holds.
            if (StringsKt.equals(responseCode, "1", true)) {
                JSONObject resultObj = jsonObject.getJSONObject("result");
                JSONArray jsonArray = resultObj.getJSONArray("items");

                // Each element feeds both lists, so the item at position p and its unit at
                // position p stay paired. With the placeholders at index 0, the server's first
                // item lands at position 1 in both lists.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    owner.mainItems.add(
                            new SpinnerItem(
                                    jsonObj.getString("itemId"),
                                    jsonObj.getString("itemName"),
                                    null, null, false, 0, false, false, null, null,
                                    null, null, null, 8188)
                    );
                    owner.units.add(
                            new SpinnerItem(
                                    jsonObj.getString("unitId"),
                                    jsonObj.getString("unitName"),
                                    null, null, false, 0, false, false, null, null,
                                    null, null, null, 8188)
                    );
                }
            }
            // Binding runs outside the responseCode check, so the picker is set up even when no
            // items were added.
            SelectionDialog selectionDialog = owner.mainItemSpinner;
            Context context = owner.requireContext();
            TextView mainItemView;
            if (owner.binding != null) {
                mainItemView = owner.binding.spinnerWorkMainItem;
            } else {
                mainItemView = null;
            }
            // Throws if the view binding is gone; only JSONException is caught here, so that
            // exception is not handled in this method.
            Intrinsics.checkNotNull(mainItemView);
            SelectionDialog.setup(selectionDialog,
                    context,
                    mainItemView,
                    "Select Main Item",
                    owner.mainItems,
                    new MainItemSelectListener(owner),
                    null, 32);
            // Reapplies mainItemId, which onLoaded may have set before this list arrived.
            owner.mainItemSpinner.setSelectedId(owner.mainItemId);
        } catch (JSONException e) {
            CommonUtils.showToast(
                    CommonUtils.instance,
                    owner.requireContext(),
                    owner.getString(R.string.data_parse_error),
                    0, 4);
        }
    }

    /**
     * Handles a pick from the main item dialog, using one position to read both lists.
     */
    public static final class MainItemSelectListener implements OnItemSelectedListener {
        public final WorkDprFragment owner;

        @Override
        public void onItemSelected(int position) {
            // Example: position 2 takes mainItems[2].id as the item and units[2] for the unit
            // label and unitId. Both lists must have the same length, or the units lookup throws.
            owner.mainItemId = owner.mainItems.get(position).id;
            TextView unitView;
            if (owner.binding != null) {
                unitView = owner.binding.tvUnit;
            } else {
                unitView = null;
            }
            if (unitView != null) {
                unitView.setText(owner.units.get(position).name);
            }

            owner.unitId = owner.units.get(position).id;
            // Position 0 is the placeholder: the unit label shows "Unit", unitId becomes "0", and
            // the sub item field is hidden.
            if (position != 0) {
                // Shows the progress dialog and starts a fresh sub item list.
                owner.subItems = DialogHelper.showDialog(owner.progressDialog);
                // The placeholder at index 0 keeps positions in subItems aligned with
                // subItemUnits, whose "Unit" entry is passed into the same call that builds the
                // request map.
                owner.subItems.add(
                        0, (new SpinnerItem(
                                "0", "--Select Sub Item--",
                                null,
                                null,
                                false, 0,
                                false, false,
                                null, null,
                                null, null,
                                null, 8188)
                        )
                );
                HashMap hashMap = ListMapUtils.addToListAndMap(
                        owner.subItemUnits = new ArrayList<>(),
                        new SpinnerItem("0", "Unit",
                                null, null, false, 0, false,
                                false, null, null, null, null,
                                null,
                                8188),
                        "systemProject", "CMS"
                );
                // The same service as the main item request, with isSubItem "true" plus the chosen
                // itemId, so the reply lists that item's sub items.
                hashMap.put("systemModuleFunction", "getTenderItemDetails");
                hashMap.put("tenderId", owner.tenderId);
                hashMap.put("isSubItem", "true");
                hashMap.put("itemId", owner.mainItemId);
                // SubItemsCallback appends to the two fresh lists above and rebinds the sub item
                // dialog. This request is sent again on every non-placeholder pick.
                ApiClient.sendRequest(
                        ApiClient.instance,
                        owner.requireContext(),
                        hashMap,
                        new SubItemsCallback(owner), null, null, 24);

            } else {
                TextView subItemView;
                if (owner.binding != null) {
                    subItemView = owner.binding.spinnerWorkSubItem;
                } else {
                    subItemView = null;
                }
                Intrinsics.checkNotNull(subItemView);
                // Hiding the field leaves subItemId and the sub item lists as they were.
                subItemView.setVisibility(View.GONE);
            }
        }

        public MainItemSelectListener(WorkDprFragment owner) {
            this.owner = owner;
        }
    }
}
