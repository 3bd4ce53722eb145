/*
 * onCreate clears the static item lists and wires the date, subject, remark and action buttons. It
 * then requests the project types and the item catalogue, plus either the existing requisition's
 * details (update) or a new number (add). The replies go to handler classes that call the static
 * helpers here. updateUI puts a loaded requisition into the form, the module helpers load each
 * picker level in turn, and showItemList redraws the lines and total after any change. The public
 * fields hold the pickers' choices and the values the save sends, and these handler and listener
 * classes share them.
 */
package com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.item.Item;
import app.purchaserequisition.PurchaseRequisition;
import app.purchaserequisition2.ActionButtonClickListener;
import app.purchaserequisition2.ActionTypeFetchCallback;
import app.purchaserequisition2.DatePickerClickListener;
import app.purchaserequisition2.InnerModuleLoadCallback;
import app.purchaserequisition2.InnerSubModuleLoadCallback;
import app.purchaserequisition2.ItemAdapter;
import app.purchaserequisition2.ItemsResponseHandler;
import app.purchaserequisition2.ProjectTypesResponseHandler;
import app.purchaserequisition2.PurchaseRequisitionCallback;
import app.purchaserequisition2.SubModuleLoadCallback;
import app.purchaserequisition2.ToggleVisibilityClickListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Adds a purchase requisition, or updates the one whose id comes with action "update": its number,
 * dates, project type, project and module, subject, remark and item lines. The lines are picked
 * from the item catalogue in AddPurchaseRequisitionItemActivity; a line is changed or removed in
 * UpdateItemActivity (long press).
 */
public final class AddUpdatePurchaseRequisitionActivity extends BaseActivity {
    // The item catalogue the picker offers (ItemsResponseHandler fills it).
    public static ArrayList<Item> itemList = new ArrayList<>();
    // The requisition's own lines: the picker adds to them, the save sends them.
    public static ArrayList<Item> selectedItemList = new ArrayList<>();
    // Ids of saved lines removed here (UpdateItemClickListener), sent as arrayDeletedItemIds.
    public static ArrayList<String> deletedItemIds = new ArrayList<>();
    /**
     * The same list object as deletedItemIds under a second name, so clearing one clears the
     * other.
     */
    public static ArrayList<String> arrayOfDeletedItemIds = deletedItemIds;
    public AddUpdatePurchaseRequisitionBinding binding;
    public Dialog pDialog;
    /**
     * Set to the same dialog as pDialog in onCreate, so showing or dismissing either one acts on a
     * single dialog.
     */
    public Dialog progressDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public ItemAdapter itemAdapter;
    public PurchaseRequisition purchaseRequisition = new PurchaseRequisition();
    /**
     * True only when the action extra is exactly "update". It decides between the details request
     * and the new-number request, and picks the toolbar title.
     */
    public Boolean isUpdate = false;
    public boolean isEditing;
    /**
     * Both dates start at today and are replaced by the loaded dates in updateUI.
     */
    public Triple<Integer, Integer, Integer> requisitionDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> dueDate = CommonUtils.INSTANCE.getTodayDate();
    public double totalQuantity;

    public SelectionDialog selectionDialog = new SelectionDialog();
    public SelectionDialog projectSelectionDialog = new SelectionDialog();
    public SelectionDialog moduleDialog = new SelectionDialog();
    public SelectionDialog subModuleDialog = new SelectionDialog();
    public SelectionDialog innerModuleDialog = new SelectionDialog();
    public SelectionDialog innerSubModuleDialog = new SelectionDialog();
    public SelectionDialog optionDialog = new SelectionDialog();
    public ArrayList<SpinnerItem> projectTypeList = new ArrayList<>();
    public ArrayList<SpinnerItem> projectList = new ArrayList<>();
    public ArrayList<SpinnerItem> moduleList = new ArrayList<>();
    public ArrayList<SpinnerItem> subModuleList = new ArrayList<>();
    public ArrayList<SpinnerItem> innerModuleList = new ArrayList<>();
    public ArrayList<SpinnerItem> innerSubModuleList = new ArrayList<>();
    public ArrayList<SpinnerItem> optionList = new ArrayList<>();
    public ArrayList<SpinnerItem> pendingItems = new ArrayList<>();
    public ArrayList<SpinnerItem> selectedItems = new ArrayList<>();
    public ArrayList<SpinnerItem> attachmentItems = new ArrayList<>();
    public ArrayList<SpinnerItem> extraItems = new ArrayList<>();
    public String projectTypeArrayKey = "projectType";
    public String projectResultKey = "project";
    public String resultKey = "module";
    public String subModuleArrayKey = "subModule";
    /**
     * The default "0" is the id of the placeholder row that onCreate puts first in
     * projectTypeList.
     */
    public String selectedProjectTypeId = "0";
    public String selectedProjectId = "0";
    public String selectedModuleId = "";
    public String subModuleId = "0";
    public String innerModuleId = "0";
    public String innerSubModuleId = "0";
    public String optionId = "0";
    public String subTypeId = "";
    public String itemId = "0";
    public String qtyId = "0";
    public String amountId = "0";
    public String selectedStoreId = "";
    public String storeModuleTypeId = "";
    public String selectedModuleTypeId = "";
    public int projectSelectCount;
    public int moduleSelectCount;
    public int subModuleSelectCount;
    public int innerModuleSelectCount;

    // What the save sends (SubmitConfirmClickListener fills them).
    public String action = "add";
    public String purchaseRequisitionId = "0";
    public String purchaseRequisitionNo = "";
    public String purchaseRequisitionDate = "";
    public String purchaseRequisitionDueDate = "";
    public String selectedProjectConfigKey = "";
    public String selectedMainModuleConfigKey = "";
    public String selectedSubModuleConfigKey = "";
    public String selectedInnerModuleConfigKey = "";
    public String projectConfigKey = "";
    public String mainModuleConfigKey = "";
    public String subModuleConfigKey = "";
    public String innerModuleConfigKey = "";
    public String storeId = "";
    public String moduleTypeId = "";
    public String projectTypeId = "";
    public String projectTypeSiteAddress = "";
    public String totalQty = "0";
    public String subject = "";
    public String remark = "";
    /**
     * Empty JSON array texts by default, meaning no deleted ids and no lines.
     */
    public String arrayDeletedItemIds = "[]";
    public String arrayItemDetails = "[]";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddUpdatePurchaseRequisitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        progressDialog = pDialog;
        isUpdate = "update".equals(getIntent().getStringExtra("action"));
        isEditing = isUpdate;
        // These lists are static and outlive a previous form, so they are emptied first to keep
        // its catalogue, lines and deleted ids out of this one.
        itemList.clear();
        selectedItemList.clear();
        deletedItemIds.clear();
        binding.tvPurchaseRequisitionDate.setText(CommonUtils.INSTANCE.formatDate(requisitionDate, true));
        binding.tvDueDate.setText(CommonUtils.INSTANCE.formatDate(dueDate, true));
        // On RESULT_OK from the picker or a line editor, the lines and total are worked out again
        // from selectedItemList, which those screens change in place.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showItemList(this);
            }
        });
        // The adapter holds the static selectedItemList itself, so the picker's additions reach it
        // without any copying.
        itemAdapter = new ItemAdapter(this, selectedItemList, startForResult, false);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(this));
        binding.rvItems.setAdapter(itemAdapter);
        // The last argument tells the shared listener which field it serves: 0 for the requisition
        // date and 1 for the due date. The subject, remark and action buttons below are numbered
        // the same way.
        binding.tvPurchaseRequisitionDate.setOnClickListener(new DatePickerClickListener(this, binding, 0));
        binding.tvDueDate.setOnClickListener(new DatePickerClickListener(this, binding, 1));
        binding.btnAddSubject.setOnClickListener(new ToggleVisibilityClickListener(binding, 0));
        binding.btnRemoveSubject.setOnClickListener(new ToggleVisibilityClickListener(binding, 1));
        binding.btnAddRemark.setOnClickListener(new ToggleVisibilityClickListener(binding, 2));
        binding.btnRemoveRemark.setOnClickListener(new ToggleVisibilityClickListener(binding, 3));
        binding.btnCancel.setOnClickListener(new ActionButtonClickListener(this, 0));
        binding.btnSubmit.setOnClickListener(new ActionButtonClickListener(this, 1));
        binding.btnAddItem.setOnClickListener(new ActionButtonClickListener(this, 2));
        // Runs once on the list just cleared, so the total first shows 0.
        showItemList(this);

        // Shown once for the two or three requests sent next.
        pDialog.show();
        projectTypeList.clear();
        // The placeholder row, with id "0", sits at index 0 ahead of the project types the handler
        // appends.
        projectTypeList.add(new SpinnerItem("0", " -  Select Project Type  - ", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        request("MasterOptions", "getProjectType", new ProjectTypesResponseHandler(this), "configKey", "FACILITY");
        request("MasterOptions", "getItemDetails", new ItemsResponseHandler(this), "actionType", "purchaseRequisition");
        if (isUpdate) {
            // String.valueOf turns a missing extra into the text "null", and that text is then
            // sent as the id.
            purchaseRequisition.purchaseRequisitionId = String.valueOf(getIntent().getStringExtra("purchaseRequisitionId"));
            request("Facility", "getPurchaseRequisitionDetails", new PurchaseRequisitionCallback(this), "purchaseRequisitionId", purchaseRequisition.purchaseRequisitionId);
        } else {
            request("MasterOptions", "getActionTypeNo", new ActionTypeFetchCallback(this), "actionType", "purchaseRequisition");
        }
    }

    /**
     * pairs are read two at a time as key then value; for example, ("actionType",
     * "purchaseRequisition") adds one parameter. An odd count makes pairs[i + 1] throw
     * ArrayIndexOutOfBoundsException, and a later pair with the same key replaces the earlier
     * value.
     */
    private void request(String project, String function, ResponseListener listener, String... pairs) {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", project);
        params.put("systemModuleFunction", function);
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        ApiClient.request(ApiClient.INSTANCE, this, params, listener, null, null, 24);
    }

    /**
     * Maps null to an empty string and returns every other value unchanged.
     */
    public final String checkNull(String value) {
        return value == null ? "" : value;
    }

    /** Shows the requisition's lines and their total quantity, each line placed under its main item. */
    public static void showItemList(AddUpdatePurchaseRequisitionActivity activity) {
        // Walks every line of every main item. For example, main item 0 with lines of qty 2 and 3,
        // plus main item 1 with one line of 1.5, gives a total of 6.5 and parentPosition values 0,
        // 0 and 1.
        double total = 0.0;
        for (int i = 0; i < selectedItemList.size(); i++) {
            for (Item line : selectedItemList.get(i).itemDetailsList) {
                // Here parentPosition is the index in selectedItemList, whereas the picker sets
                // its own lines' parentPosition to the catalogue index.
                line.parentPosition = i;
                total += line.qty;
            }
        }
        activity.totalQuantity = total;
        activity.binding.tvTotalQty.setText(activity.getString(R.string.fp_total_qty, NumberFormatter.formatQuantity(NumberFormatter.instance, String.valueOf(total), 0, 2)));
        // Points the adapter at the static list again before the redraw.
        activity.itemAdapter.itemList = selectedItemList;
        activity.itemAdapter.notifyDataSetChanged();
    }

    /** A requisition loaded for update: its values into the form and the pickers' choices. */
    public static void updateUI(AddUpdatePurchaseRequisitionActivity activity, PurchaseRequisition pr) {
        AddUpdatePurchaseRequisitionBinding binding = activity.binding;
        binding.etPurchaseRequisitionNo.setText(pr.purchaseRequisitionNo);
        // Each date keeps the value it already had when the text does not split into three parts.
        activity.requisitionDate = dateOf(pr.purchaseRequisitionDate, activity.requisitionDate);
        activity.dueDate = dateOf(pr.purchaseRequisitionDueDate, activity.dueDate);
        binding.tvPurchaseRequisitionDate.setText(CommonUtils.INSTANCE.formatDate(activity.requisitionDate, true));
        binding.tvDueDate.setText(CommonUtils.INSTANCE.formatDate(activity.dueDate, true));
        binding.etSubject.setText(pr.subject);
        binding.etRemark.setText(pr.remark);
        // An empty subject or remark hides its section.
        CommonUtils.INSTANCE.setVisible(!pr.subject.isEmpty(), binding.layoutSubject);
        CommonUtils.INSTANCE.setVisible(!pr.remark.isEmpty(), binding.layoutRemark);
        activity.projectTypeSiteAddress = pr.projectTypeSiteAddress;
        activity.selectedProjectTypeId = pr.projectTypeId;
        // The module levels are only stored in fields here; of the pickers, only project type and
        // project get a preselection below.
        activity.selectedProjectId = pr.projectConfigKey;
        activity.selectedModuleId = pr.mainModuleConfigKey;
        activity.subModuleId = pr.subModuleConfigKey;
        activity.innerModuleId = pr.innerModuleConfigKey;
        activity.selectedStoreId = pr.storeId;
        activity.selectedModuleTypeId = pr.moduleTypeId;
        activity.selectionDialog.setSelectedId(pr.projectTypeId);
        activity.projectSelectionDialog.setSelectedId(pr.projectConfigKey);
        // The loaded lines replace any already in the static list, and showItemList works out the
        // total from them.
        selectedItemList.clear();
        selectedItemList.addAll(pr.itemsList);
        showItemList(activity);
    }

    private static Triple<Integer, Integer, Integer> dateOf(String date, Triple<Integer, Integer, Integer> fallback) {
        // Three dash-separated numbers become a Triple in the order written. An empty string
        // splits into one part and keeps the fallback, and a part that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        String[] parts = date.split("-");
        return parts.length != 3 ? fallback : new Triple<>(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]), Integer.valueOf(parts[2]));
    }

    /** A main module of its own (project, accounts, store...): its sub modules are picked next. */
    public static void showModuleFields(AddUpdatePurchaseRequisitionActivity activity, String moduleId) {
        // Hides both inner rows and empties their lists, so choices left from a previously picked
        // module are neither shown nor kept.
        activity.binding.llInnerModule.setVisibility(View.GONE);
        activity.binding.llInnerSubModule.setVisibility(View.GONE);
        activity.innerModuleList.clear();
        activity.innerSubModuleList.clear();
    }

    /** Loads the module's sub modules; SubModuleLoadCallback offers them. */
    public static void loadModuleFields(AddUpdatePurchaseRequisitionActivity activity, String moduleId) {
        // Rebuilt from scratch: the placeholder with id "0" goes first, and SubModuleLoadCallback
        // appends the loaded sub modules after it.
        activity.subModuleList.clear();
        activity.subModuleList.add(new SpinnerItem("0", " -  Select Sub Module  - ", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        activity.pDialog.show();
        activity.request("Facility", "getPurchaseRequisitionSubModules", new SubModuleLoadCallback(activity), "mainModuleConfigKey", moduleId);
    }

    /** Loads the sub module's inner modules (the store's inward and outward). */
    public static void loadInnerModules(AddUpdatePurchaseRequisitionActivity activity, String subModuleId) {
        // Only appends the placeholder; innerModuleList is emptied in showModuleFields.
        activity.innerModuleList.add(new SpinnerItem("0", " -  Select Inner Module  - ", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        activity.pDialog.show();
        // The keys tell the callback which array and which id and name fields to read from the
        // reply, and the store id is passed along with them.
        activity.request("Facility", "getPurchaseRequisitionInnerModules", new InnerModuleLoadCallback(activity, "innerModule", "innerModuleConfigKey",
                "innerModuleName", "Select Inner Module", "Inner Module", activity.selectedStoreId), "subModuleConfigKey", subModuleId);
    }

    /**
     * Unlike the helpers above, the caller supplies the whole request map, systemProject and
     * systemModuleFunction included, and also the JSON keys the callback reads.
     */
    public static void loadInnerSubModules(AddUpdatePurchaseRequisitionActivity activity, HashMap<String, String> map, String title, String displayText,
                                           String listKey, String idKey, String nameKey, String label) {
        activity.innerSubModuleList.add(new SpinnerItem("0", displayText, null, null, false, 0, false, false, null, null, null, null, null, 8188));
        activity.pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, map, new InnerSubModuleLoadCallback(activity, listKey, idKey, nameKey, title, label), null, null, 24);
    }

    /** The records of the chosen module (tenders, quotations, purchase orders...) to pick the requisition's one from. */
    public final void fetchSelectionOptions(HashMap<String, String> map, String title, String displayText, String listKey, String idKey, String nameKey, String label) {
        // Cleared and restarted with the placeholder, so each fetch offers only the latest
        // module's records.
        optionList.clear();
        optionList.add(new SpinnerItem("0", displayText, null, null, false, 0, false, false, null, null, null, null, null, 8188));
        binding.tvSelectionTitle.setText(label);
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, this, map, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        // listKey, idKey and nameKey come from the caller, so the same reply
                        // handling serves every kind of module.
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray(listKey);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            optionList.add(new SpinnerItem(o.getString(idKey), o.getString(nameKey), null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        }
                        // Opened only after a good reply, with the current selectedModuleTypeId
                        // preselected. Picking a row stores its id there, and picking the
                        // placeholder stores "0".
                        optionDialog.show(context, binding.tvSelection, title, optionList, position -> selectedModuleTypeId = optionList.get(position).id, selectedModuleTypeId);
                    } else {
                        // A code other than "1", or a parse error, shows a toast and leaves the
                        // dialog closed. Rows parsed before a JSONException stay in optionList
                        // until the next fetch clears it.
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, so a caller that reloads on RESULT_OK refreshes
        // after the form is left this way.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar,
                getString(isUpdate ? R.string.fp_update_purchase_requisition : R.string.fp_add_purchase_requisition), false, false, false, false, null, 248);
    }
}
