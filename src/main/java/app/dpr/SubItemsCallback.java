/*
 * Fills the sub item picker after a main item is chosen, and handles picks from it. onSuccess
 * appends the reply's items and their units side by side to subItems and subItemUnits, which
 * MainItemSelectListener has just reset. When the response code is "1", it shows the sub item
 * field, binds subItemSpinner to the list and applies any sub item parked by onLoaded.
 * SubItemSelectListener then copies the picked entry's id and unit onto the fragment, so the unit
 * label follows the sub item rather than the main item.
 */
package app.dpr;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubItemsCallback implements ResponseListener {
    public final WorkDprFragment owner;

    public SubItemsCallback(WorkDprFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String message) {
        // Dismisses the shared progress dialog and shows the message; a null message becomes the
        // text "null".
        owner.progressDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, owner.requireContext(), String.valueOf(message), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        // Dismissed before parsing, so a failed parse does not leave the dialog showing.
        owner.progressDialog.dismiss();
        try {
            String resp = String.valueOf(response);
            JSONObject jsonObject = new JSONObject(resp);
            String responseCode = jsonObject.getString("responseCode");
            if (StringsKt.equals(responseCode, "1", true)) {
                JSONObject resultObj = jsonObject.getJSONObject("result");
                JSONArray jsonArray = resultObj.getJSONArray("items");

                // Server item k lands at position k + 1 in both lists, behind the placeholders
                // added when the request was sent; the two lists stay paired by index.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    owner.subItems.add(
                            new SpinnerItem(
                                    jsonObj.getString("itemId"),
                                    jsonObj.getString("itemName"),
                                    null, null, false, 0, false, false, null,
                                    null, null, null, null, 8188)
                    );
                    owner.subItemUnits.add(
                            new SpinnerItem(
                                    jsonObj.getString("unitId"),
                                    jsonObj.getString("unitName"),
                                    null, null, false, 0, false, false, null,
                                    null, null, null, null, 8188)
                    );
                }

                TextView subItemView;
                if (owner.binding != null) {
                    subItemView = owner.binding.spinnerWorkSubItem;
                } else {
                    subItemView = null;
                }

                Intrinsics.checkNotNull(subItemView);
                // The field is shown whenever the response code is "1", even when the item array
                // is empty.
                subItemView.setVisibility(View.VISIBLE);

                // The dialog is rebound on each reply so that it points at the current subItems
                // list, which is replaced on every main item pick.
                SelectionDialog selectionDialog = owner.subItemSpinner;
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                TextView anchorView;
                if (owner.binding != null) {
                    anchorView = owner.binding.spinnerWorkSubItem;
                } else {
                    anchorView = null;
                }
                Intrinsics.checkNotNull(anchorView);
                Intrinsics.checkNotNullExpressionValue(anchorView, "binding?.spinnerWorkSubItem!!");
                SelectionDialog.setup(selectionDialog, context, anchorView, "Select Sub Item ", owner.subItems, new SubItemSelectListener(owner), null, 32);
                // Restores the current subItemId first; a parked id from onLoaded then takes its
                // place.
                owner.subItemSpinner.setSelectedId(owner.subItemId);
                // A sub item parked by onLoaded overrides the current one. pendingSubItemId is
                // cleared once applied, so later sub item loads don't reselect it.
                if (!owner.pendingSubItemId.contentEquals("0")) {
                    owner.subItemId = owner.pendingSubItemId;
                    owner.subItemSpinner.setSelectedId(owner.subItemId);
                    owner.pendingSubItemId = "0";
                }

            } else {
                TextView subItemView;
                if (owner.binding != null) {
                    subItemView = owner.binding.spinnerWorkSubItem;
                } else {
                    subItemView = null;
                }

                Intrinsics.checkNotNull(subItemView);
                // On a code other than "1", the field is hidden and no dialog is bound.
                subItemView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            CommonUtils.showToast(
                    CommonUtils.instance,
                    owner.requireContext(),
                    owner.getString(R.string.data_parse_error),
                    0, 4);
        } catch (Exception e) {
            // Other failures are only printed. These include the NullPointerException that
            // Intrinsics.checkNotNull throws when the binding is gone.
            e.printStackTrace();
        }
    }

    /**
     * Handles a pick from the sub item dialog, replacing the unit set by the main item pick.
     */
    public static final class SubItemSelectListener implements OnItemSelectedListener {
        public final WorkDprFragment owner;

        @Override
        public void onItemSelected(int position) {
            // Example: position 1 sets subItemId to subItems[1].id and takes the unit label and
            // unitId from subItemUnits[1]. Position 0 gives the placeholder values.
            owner.subItemId = owner.subItems.get(position).id;
            TextView unitView;
            if (owner.binding != null) {
                unitView = owner.binding.tvUnit;
            } else {
                unitView = null;
            }
            if (unitView != null) {
                unitView.setText(owner.subItemUnits.get(position).name);
            }

            owner.unitId = owner.subItemUnits.get(position).id;
        }

        public SubItemSelectListener(WorkDprFragment owner) {
            this.owner = owner;
        }
    }
}
