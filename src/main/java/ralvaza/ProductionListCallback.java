/*
 * Parses the server's work-order list response for RalvaZaListActivity and writes the result into
 * that activity's shared state. Both outcomes first dismiss the activity's progress dialog, and an
 * error string is shown as a toast. On success it builds four lists for each work order: assigned
 * users, documents, items and finished-goods items, where each item carries its own detail rows.
 * It then appends a WoItems to the activity's workOrderList and publishes that list through
 * workOrderListData. A malformed or incomplete response ends in a parse-error toast instead of a
 * published list.
 */
package ralvaza;

import android.app.Dialog;

import app.fileupload.ResponseListener;

import com.welmenix.erp.R;
import com.welmenix.erp.production.production.admin.RalvaZaListActivity;

import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dpr2.AssignedUsers;
import app.workorder.DocumentsItem;
import app.workorder.FinishedGoodsItems;
import app.workorder.FinishedGoodsItemsDetails;
import app.workorder.WoItems;

/**
 * Reads and changes the activity's dialog, context, workOrderList and workOrderListData directly
 * through the stored reference.
 */
public final class ProductionListCallback implements ResponseListener {
    public final RalvaZaListActivity activity;

    public ProductionListCallback(RalvaZaListActivity ralvaZaListActivity) {
        this.activity = ralvaZaListActivity;
    }

    @Override
    public final void onError(String response) {
        Dialog dialog = this.activity.pDialog;
        // pDialog must already be assigned when the request fails, because the toast is only
        // reached after the dialog is dismissed.
        if (dialog != null) {
            dialog.dismiss();
            // The raw response text is shown as it is, and String.valueOf turns a null response
            // into the text "null" rather than failing.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(response), 0, 4);
            return;
        }
        // Reached only when pDialog is null: the Kotlin lateinit check throws here, so the
        // trailing throw null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public final void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        // Same lateinit guard as onError; the dialog is dismissed before parsing so it closes
        // whatever the outcome, including a parse failure.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            // Any JSONException from here on, including a missing key in any nested object, jumps
            // to the catch block, which skips publishing the list.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // Only a responseCode of "1", compared ignoring case, counts as success; any other
            // code shows the server's message field instead of parsing.
            if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(CommonUtils.instance, this.activity.context, message, 0, 4);
            } else {
                // Expects result.wo to be an array; an empty array adds nothing, but the current
                // list is still published below.
                JSONArray workOrders = jsonObject.getJSONObject("result").getJSONArray("wo");
                int workOrderCount = workOrders.length();
                for (int i = 0; i < workOrderCount; i++) {
                    JSONObject workOrder = workOrders.getJSONObject(i);
                    // All four nested arrays are fetched up front, so a work order lacking any one
                    // of them aborts parsing before any of its lists are built.
                    JSONArray assignedUsersArray = workOrder.getJSONArray("assignedUsers");
                    JSONArray documentsArray = workOrder.getJSONArray("documents");
                    JSONArray itemsArray = workOrder.getJSONArray("items");
                    JSONArray finishedGoodsArray = workOrder.getJSONArray("finishedGoodsItems");

                    ArrayList<AssignedUsers> assignedUsers = new ArrayList<>();
                    int assignedUsersCount = assignedUsersArray.length();
                    // Each assigned user needs all six string fields; getString fails on a missing
                    // key, so one incomplete user aborts the whole response.
                    for (int j = 0; j < assignedUsersCount; j++) {
                        JSONObject userData = assignedUsersArray.getJSONObject(j);
                        String assignedId = userData.getString("assignedId");
                        Intrinsics.checkNotNullExpressionValue(assignedId, "userdata.getString(\"assignedId\")");
                        String userId = userData.getString("userId");
                        Intrinsics.checkNotNullExpressionValue(userId, "userdata.getString(\"userId\")");
                        String userName = userData.getString("userName");
                        Intrinsics.checkNotNullExpressionValue(userName, "userdata.getString(\"userName\")");
                        String userRoleId = userData.getString("userRoleId");
                        Intrinsics.checkNotNullExpressionValue(userRoleId, "userdata.getString(\"userRoleId\")");
                        String userRoleType = userData.getString("userRoleType");
                        Intrinsics.checkNotNullExpressionValue(userRoleType, "userdata.getString(\"userRoleType\")");
                        String userProfileImageUrl = userData.getString("userProfileImageUrl");
                        Intrinsics.checkNotNullExpressionValue(userProfileImageUrl, "userdata.getString(\"userProfileImageUrl\")");
                        assignedUsers.add(new AssignedUsers(assignedId, userId, userName, userRoleId, userRoleType, userProfileImageUrl));
                    }

                    ArrayList<DocumentsItem> documents = new ArrayList<>();
                    int documentsCount = documentsArray.length();
                    // Documents map three string fields into DocumentsItem, in array order.
                    for (int j = 0; j < documentsCount; j++) {
                        JSONObject data = documentsArray.getJSONObject(j);
                        String woAttachmentId = data.getString("woAttachmentId");
                        Intrinsics.checkNotNullExpressionValue(woAttachmentId, "data.getString(\"woAttachmentId\")");
                        String attachmentName = data.getString("attachmentName");
                        Intrinsics.checkNotNullExpressionValue(attachmentName, "data.getString(\"attachmentName\")");
                        String attachmentUrl = data.getString("attachmentUrl");
                        Intrinsics.checkNotNullExpressionValue(attachmentUrl, "data.getString(\"attachmentUrl\")");
                        documents.add(new DocumentsItem(woAttachmentId, attachmentName, attachmentUrl));
                    }

                    // Ordinary work-order items are stored in the same FinishedGoodsItems type as
                    // finished goods; they differ only in which key fills the first detail field
                    // (woItemId here).
                    ArrayList<FinishedGoodsItems> items = new ArrayList<>();
                    int itemsCount = itemsArray.length();
                    for (int j = 0; j < itemsCount; j++) {
                        JSONObject data = itemsArray.getJSONObject(j);
                        JSONArray itemDetailsArray = data.getJSONArray("itemDetails");
                        ArrayList<FinishedGoodsItemsDetails> itemDetails = new ArrayList<>();
                        int itemDetailsCount = itemDetailsArray.length();
                        // Each item's itemDetails array becomes its own detail list, built before
                        // the parent's own fields are read.
                        for (int k = 0; k < itemDetailsCount; k++) {
                            JSONObject d = itemDetailsArray.getJSONObject(k);
                            String woItemId = d.getString("woItemId");
                            Intrinsics.checkNotNullExpressionValue(woItemId, "d.getString(\"woItemId\")");
                            String isSubItem = d.getString("isSubItem");
                            Intrinsics.checkNotNullExpressionValue(isSubItem, "d.getString(\"isSubItem\")");
                            String itemId = d.getString("itemId");
                            Intrinsics.checkNotNullExpressionValue(itemId, "d.getString(\"itemId\")");
                            String itemName = d.getString("itemName");
                            Intrinsics.checkNotNullExpressionValue(itemName, "d.getString(\"itemName\")");
                            String itemCode = d.getString("itemCode");
                            Intrinsics.checkNotNullExpressionValue(itemCode, "d.getString(\"itemCode\")");
                            String itemType = d.getString("itemType");
                            Intrinsics.checkNotNullExpressionValue(itemType, "d.getString(\"itemType\")");
                            // qty is the only detail field reformatted through NumberFormatter
                            // instead of copied; the 0 and 2 arguments are passed as given.
                            String qty = NumberFormatter.formatDecimalString(NumberFormatter.instance, d.getString("qty"), 0, 2);
                            String desc = d.getString("desc");
                            Intrinsics.checkNotNullExpressionValue(desc, "d.getString(\"desc\")");
                            String unitId = d.getString("unitId");
                            Intrinsics.checkNotNullExpressionValue(unitId, "d.getString(\"unitId\")");
                            String unitName = d.getString("unitName");
                            Intrinsics.checkNotNullExpressionValue(unitName, "d.getString(\"unitName\")");
                            itemDetails.add(new FinishedGoodsItemsDetails(woItemId, isSubItem, itemId, itemName, itemCode, itemType, qty, desc, unitId, unitName));
                        }
                        String mainItemId = data.getString("mainItemId");
                        Intrinsics.checkNotNullExpressionValue(mainItemId, "data.getString(\"mainItemId\")");
                        String mainItemName = data.getString("mainItemName");
                        Intrinsics.checkNotNullExpressionValue(mainItemName, "data.getString(\"mainItemName\")");
                        String mainItemCode = data.getString("mainItemCode");
                        Intrinsics.checkNotNullExpressionValue(mainItemCode, "data.getString(\"mainItemCode\")");
                        String isSubItemsStatus = data.getString("isSubItemsStatus");
                        Intrinsics.checkNotNullExpressionValue(isSubItemsStatus, "data.getString(\"isSubItemsStatus\")");
                        items.add(new FinishedGoodsItems(mainItemId, mainItemName, mainItemCode, isSubItemsStatus, itemDetails));
                    }

                    // Finished-goods parsing mirrors the items loop above, except that each
                    // detail's first field comes from woFinishedGoodsItemId, so a change to one
                    // loop usually needs the same change in the other.
                    ArrayList<FinishedGoodsItems> finishedGoodsItems = new ArrayList<>();
                    int finishedGoodsCount = finishedGoodsArray.length();
                    for (int j = 0; j < finishedGoodsCount; j++) {
                        JSONObject data = finishedGoodsArray.getJSONObject(j);
                        JSONArray itemDetailsArray = data.getJSONArray("itemDetails");
                        ArrayList<FinishedGoodsItemsDetails> itemDetails = new ArrayList<>();
                        int itemDetailsCount = itemDetailsArray.length();
                        for (int k = 0; k < itemDetailsCount; k++) {
                            JSONObject d = itemDetailsArray.getJSONObject(k);
                            String woFinishedGoodsItemId = d.getString("woFinishedGoodsItemId");
                            Intrinsics.checkNotNullExpressionValue(woFinishedGoodsItemId, "d.getString(\"woFinishedGoodsItemId\")");
                            String isSubItem = d.getString("isSubItem");
                            Intrinsics.checkNotNullExpressionValue(isSubItem, "d.getString(\"isSubItem\")");
                            String itemId = d.getString("itemId");
                            Intrinsics.checkNotNullExpressionValue(itemId, "d.getString(\"itemId\")");
                            String itemName = d.getString("itemName");
                            Intrinsics.checkNotNullExpressionValue(itemName, "d.getString(\"itemName\")");
                            String itemCode = d.getString("itemCode");
                            Intrinsics.checkNotNullExpressionValue(itemCode, "d.getString(\"itemCode\")");
                            String itemType = d.getString("itemType");
                            Intrinsics.checkNotNullExpressionValue(itemType, "d.getString(\"itemType\")");
                            String qty = NumberFormatter.formatDecimalString(NumberFormatter.instance, d.getString("qty"), 0, 2);
                            String desc = d.getString("desc");
                            Intrinsics.checkNotNullExpressionValue(desc, "d.getString(\"desc\")");
                            String unitId = d.getString("unitId");
                            Intrinsics.checkNotNullExpressionValue(unitId, "d.getString(\"unitId\")");
                            String unitName = d.getString("unitName");
                            Intrinsics.checkNotNullExpressionValue(unitName, "d.getString(\"unitName\")");
                            itemDetails.add(new FinishedGoodsItemsDetails(woFinishedGoodsItemId, isSubItem, itemId, itemName, itemCode, itemType, qty, desc, unitId, unitName));
                        }
                        String mainItemId = data.getString("mainItemId");
                        Intrinsics.checkNotNullExpressionValue(mainItemId, "data.getString(\"mainItemId\")");
                        String mainItemName = data.getString("mainItemName");
                        Intrinsics.checkNotNullExpressionValue(mainItemName, "data.getString(\"mainItemName\")");
                        String mainItemCode = data.getString("mainItemCode");
                        Intrinsics.checkNotNullExpressionValue(mainItemCode, "data.getString(\"mainItemCode\")");
                        String isSubItemsStatus = data.getString("isSubItemsStatus");
                        Intrinsics.checkNotNullExpressionValue(isSubItemsStatus, "data.getString(\"isSubItemsStatus\")");
                        finishedGoodsItems.add(new FinishedGoodsItems(mainItemId, mainItemName, mainItemCode, isSubItemsStatus, itemDetails));
                    }

                    // This is the activity's own list object, so entries appended here are the
                    // ones ProductionSearchWatcher later filters.
                    ArrayList<WoItems> workOrderList = this.activity.workOrderList;
                    String woId = workOrder.getString("woId");
                    Intrinsics.checkNotNullExpressionValue(woId, "obj.getString(\"woId\")");
                    String prefix = workOrder.getString("prefix");
                    Intrinsics.checkNotNullExpressionValue(prefix, "obj.getString(\"prefix\")");
                    String woNo = workOrder.getString("woNo");
                    Intrinsics.checkNotNullExpressionValue(woNo, "obj.getString(\"woNo\")");
                    String woDate = workOrder.getString("woDate");
                    Intrinsics.checkNotNullExpressionValue(woDate, "obj.getString(\"woDate\")");
                    String woDisplayDate = workOrder.getString("woDisplayDate");
                    Intrinsics.checkNotNullExpressionValue(woDisplayDate, "obj.getString(\"woDisplayDate\")");
                    String woDueDate = workOrder.getString("woDueDate");
                    Intrinsics.checkNotNullExpressionValue(woDueDate, "obj.getString(\"woDueDate\")");
                    String woDisplayDueDate = workOrder.getString("woDisplayDueDate");
                    Intrinsics.checkNotNullExpressionValue(woDisplayDueDate, "obj.getString(\"woDisplayDueDate\")");
                    String woShortName = workOrder.getString("woShortName");
                    Intrinsics.checkNotNullExpressionValue(woShortName, "obj.getString(\"woShortName\")");
                    String clientId = workOrder.getString("clientId");
                    Intrinsics.checkNotNullExpressionValue(clientId, "obj.getString(\"clientId\")");
                    String clientName = workOrder.getString("clientName");
                    Intrinsics.checkNotNullExpressionValue(clientName, "obj.getString(\"clientName\")");
                    String desc = workOrder.getString("desc");
                    Intrinsics.checkNotNullExpressionValue(desc, "obj.getString(\"desc\")");
                    String poNo = workOrder.getString("poNo");
                    Intrinsics.checkNotNullExpressionValue(poNo, "obj.getString(\"poNo\")");
                    String remark = workOrder.getString("remark");
                    Intrinsics.checkNotNullExpressionValue(remark, "obj.getString(\"remark\")");
                    String status = workOrder.getString("status");
                    Intrinsics.checkNotNullExpressionValue(status, "obj.getString(\"status\")");
                    String woPOAttachmentUrl = workOrder.getString("woPOAttachmentUrl");
                    Intrinsics.checkNotNullExpressionValue(woPOAttachmentUrl, "obj.getString(\"woPOAttachmentUrl\")");
                    String woAttachmentPDFUrl = workOrder.getString("woAttachmentPDFUrl");
                    Intrinsics.checkNotNullExpressionValue(woAttachmentPDFUrl, "obj.getString(\"woAttachmentPDFUrl\")");
                    // Work-order fields fill WoItems in the order shown, with the three slots
                    // after prefix and the slots after finishedGoodsItems left null. Entries are
                    // appended, so anything already in workOrderList stays ahead of them.
                    workOrderList.add(new WoItems(woId, prefix, null, null, null, woNo, woDate, woDisplayDate,
                            woDueDate, woDisplayDueDate, woShortName, clientId, clientName, desc, poNo, remark,
                            status, woPOAttachmentUrl, woAttachmentPDFUrl, assignedUsers, documents, items,
                            finishedGoodsItems, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, -8388580, 15));
                }
            }
            // The list is published after an error message as well as after a successful parse
            RalvaZaListActivity ralvaZaListActivity = this.activity;
            // Hands the full, unfiltered list to workOrderListData; ProductionSearchWatcher later
            // sets the same holder to its filtered list.
            ralvaZaListActivity.workOrderListData.setValue(ralvaZaListActivity.workOrderList);
        }
        catch (JSONException jSONException) {
            // On a parse error the progress dialog is already gone and the user sees a localized
            // parse-error toast. Work orders appended before the failure stay in workOrderList
            // without being published.
            CommonUtils commonUtils = CommonUtils.instance;
            RalvaZaListActivity ralvaZaListActivity = this.activity;
            String message = ralvaZaListActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, ralvaZaListActivity.context, message, 0, 4);
            jSONException.printStackTrace();
        }
    }
}
