/*
 * Acts on the confirm button of the dialogs built by ActionButtonClickListener: type 0 dismisses
 * the dialog and leaves the screen, any other type performs the save. Saving copies the form and
 * selection state into the activity's request fields, encodes the deleted item ids and the
 * selected item details as JSON array strings, shows the progress dialog and sends one
 * addUpdatePurchaseRequisition request whose reply SaveResponseListener handles. The static lists
 * arrayOfDeletedItemIds and selectedItemList on the activity must already hold the user's edits
 * when confirm is pressed.
 */
package app.purchaserequisition2;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.item.Item;
import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the dialog to close first, the activity whose fields are read and written, and the type
 * code that picks cancel or save.
 */
public final class SubmitConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AddUpdatePurchaseRequisitionActivity activity;
    public final int type;

    public SubmitConfirmClickListener(Dialog dialog, AddUpdatePurchaseRequisitionActivity activity, int type) {
        this.dialog = dialog;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                dialog.dismiss();
                // Cancel confirmed: the dialog is closed before the screen is left.
                activity.onBackPressed();
                break;
            }
            default: {
                try {
                    dialog.dismiss();
                    AddUpdatePurchaseRequisitionBinding binding = activity.binding;
                    CommonUtils commonUtils = CommonUtils.INSTANCE;
                    TextView tvProject = binding.tvProject;
                    commonUtils.setNoErrorBackground(tvProject);
                    // action comes from getAddOrUpdateLabel; a new requisition is sent with id "0"
                    // while an update reuses the loaded requisition's id.
                    activity.action = commonUtils.getAddOrUpdateLabel(activity.isUpdate);
                    activity.purchaseRequisitionId = activity.isUpdate ? activity.purchaseRequisition.purchaseRequisitionId : "0";
                    activity.selectedProjectConfigKey = activity.checkNull(activity.selectedProjectId);
                    activity.selectedMainModuleConfigKey = activity.checkNull(activity.selectedModuleId);
                    activity.selectedSubModuleConfigKey = activity.checkNull(activity.subModuleId);
                    activity.selectedStoreId = activity.checkNull(activity.selectedStoreId);
                    activity.selectedInnerModuleConfigKey = activity.checkNull(activity.innerModuleId);
                    activity.selectedStoreId = activity.checkNull(activity.selectedStoreId);
                    activity.moduleTypeId = activity.checkNull(activity.moduleTypeId);
                    activity.selectedModuleTypeId = activity.checkNull(activity.selectedModuleTypeId);
                    activity.selectedProjectTypeId = activity.checkNull(activity.selectedProjectTypeId);
                    binding = activity.binding;
                    // Only the requisition number is trimmed; subject and remark below are sent
                    // exactly as typed.
                    activity.purchaseRequisitionNo = StringsKt.trim((CharSequence) binding.etPurchaseRequisitionNo.getText().toString()).toString();
                    // Dates are formatted with the flag false, unlike the true used for the
                    // on-screen labels by the date listeners.
                    activity.purchaseRequisitionDate = commonUtils.formatDate(activity.requisitionDate, false);
                    activity.purchaseRequisitionDueDate = commonUtils.formatDate(activity.dueDate, false);
                    activity.projectConfigKey = activity.selectedProjectConfigKey;
                    activity.mainModuleConfigKey = activity.selectedMainModuleConfigKey;
                    activity.subModuleConfigKey = activity.selectedSubModuleConfigKey;
                    // The store applies only when the sub-module key matches STORE_STORE_STORELST:
                    // then storeId keeps the selected store and moduleTypeId comes from
                    // storeModuleTypeId; otherwise storeId is empty and the selected module type
                    // is used.
                    boolean purReqSubModule = CommonUtils.stringsEqual(commonUtils, "STORE_STORE_STORELST", activity.subModuleConfigKey, false, 4);
                    activity.storeId = purReqSubModule ? activity.selectedStoreId : "";
                    activity.innerModuleConfigKey = activity.selectedInnerModuleConfigKey;
                    activity.moduleTypeId = purReqSubModule ? activity.storeModuleTypeId : activity.selectedModuleTypeId;
                    activity.projectTypeId = activity.selectedProjectTypeId;
                    // totalQty is the double total turned into text, so a total of 5 is sent as
                    // "5.0".
                    activity.totalQty = String.valueOf(activity.totalQuantity);
                    binding = activity.binding;
                    // Subject and remark are read even when their sections are hidden;
                    // ToggleVisibilityClickListener clears the text on hide, so a hidden field
                    // sends an empty string.
                    activity.subject = binding.etSubject.getText().toString();
                    binding = activity.binding;
                    activity.remark = binding.etRemark.getText().toString();

                    // Deleted item ids as a JSON array
                    ArrayList<String> arrayOfDeletedItemIds = AddUpdatePurchaseRequisitionActivity.arrayOfDeletedItemIds;
                    JSONArray deletedItemIds = new JSONArray();
                    int deletedCount = arrayOfDeletedItemIds.size();
                    for (int i = 0; i < deletedCount; i++) {
                        deletedItemIds.put(arrayOfDeletedItemIds.get(i));
                    }
                    // An empty deleted list is sent as the string "[]".
                    activity.arrayDeletedItemIds = deletedItemIds.toString();

                    // Details of every selected item as a JSON array
                    commonUtils = CommonUtils.INSTANCE;
                    ArrayList<Item> selectedItemList = AddUpdatePurchaseRequisitionActivity.selectedItemList;
                    JSONArray itemDetails = new JSONArray();
                    if (CommonUtils.stringsEqual(commonUtils, "PurchaseRequisition", "PurchaseRequisition", false, 4)) {
                        int itemCount = selectedItemList.size();
                        for (int i = 0; i < itemCount; i++) {
                            Item item = selectedItemList.get(i);
                            // One JSON object is written per detail row, not per item: two items
                            // with three and one rows give four objects, and an item with no rows
                            // adds none.
                            int detailCount = item.itemDetailsList.size();
                            for (int j = 0; j < detailCount; j++) {
                                JSONObject object = new JSONObject();
                                object.put("itemId", item.itemDetailsList.get(j).itemId.toString());
                                object.put("qty",
                                        NumberFormatter.formatQuantity(NumberFormatter.instance, String.valueOf(item.itemDetailsList.get(j).qty), 0, 2));
                                object.put("unitId", item.itemDetailsList.get(j).unitId.toString());
                                object.put("desc", item.itemDetailsList.get(j).desc.toString());
                                object.put("purchaseRequisitionItemId", item.itemDetailsList.get(j).purchaseRequisitionItemId.toString());
                                object.put("isSubItem", String.valueOf(item.itemDetailsList.get(j).isSubItem));
                                // mainItemId comes from the parent item, so every row of one item
                                // carries the same value; stock and remark are put as they are,
                                // without toString.
                                object.put("mainItemId", item.mainItemId.toString());
                                object.put("stock", item.itemDetailsList.get(j).stockQty);
                                object.put("remark", item.itemDetailsList.get(j).remark);
                                itemDetails.put(object);
                            }
                        }
                    }
                    activity.arrayItemDetails = itemDetails.toString();

                    Dialog pDialog = activity.pDialog;
                    // The progress dialog is shown just before the request and is dismissed by
                    // SaveResponseListener on both success and error.
                    pDialog.show();
                    HashMap params = new HashMap();
                    params.put("systemProject", "Facility");
                    params.put("systemModuleFunction", "addUpdatePurchaseRequisition");
                    params.put("action", activity.action);
                    params.put("purchaseRequisitionId", activity.purchaseRequisitionId);
                    params.put("purchaseRequisitionNo", activity.purchaseRequisitionNo);
                    params.put("purchaseRequisitionDate", activity.purchaseRequisitionDate);
                    params.put("purchaseRequisitionDueDate", activity.purchaseRequisitionDueDate);
                    params.put("projectConfigKey", activity.projectConfigKey);
                    params.put("mainModuleConfigKey", activity.mainModuleConfigKey);
                    params.put("subModuleConfigKey", activity.subModuleConfigKey);
                    params.put("storeId", activity.storeId);
                    params.put("innerModuleConfigKey", activity.innerModuleConfigKey);
                    params.put("moduleTypeId", activity.moduleTypeId);
                    params.put("projectTypeId", activity.projectTypeId);
                    params.put("projectTypeSiteAddress", activity.projectTypeSiteAddress);
                    params.put("totalQty", activity.totalQty);
                    params.put("subject", activity.subject);
                    params.put("remark", activity.remark);
                    params.put("arrayDeletedItemIds", activity.arrayDeletedItemIds);
                    params.put("arrayItemDetails", activity.arrayItemDetails);
                    // All fields set above go into the request map, together with
                    // projectTypeSiteAddress, which this method reads but does not set.
                    ApiClient.sendRequest(ApiClient.INSTANCE, activity.context, params, new SaveResponseListener(activity), null, null, 24);
                    break;
                } catch (JSONException e) {
                    // A JSONException while building an item object is rethrown unchecked, so the
                    // click ends with that exception after the dialog is dismissed and the
                    // activity fields are already updated, before any progress dialog or request.
                    throw sneakyThrow(e);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
