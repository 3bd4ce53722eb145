/*
 * Works on the form's static lists, not on copies. itemAddActivityList and
 * selectedItemFromMainList are the same objects as AddUpdatePurchaseRequisitionActivity.itemList
 * and selectedItemList, so a change made here or in a screen started from here shows in the form.
 * Each line's parentPosition is set before the adapter is built. The search watcher and both
 * ConfirmItemsClickListener buttons act on this activity, which can also be reached through the
 * static instance.
 */
package com.welmenix.erp.facility.purchaserequisition.addpurchaserequisitionitem;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import java.util.ArrayList;

import app.item.Item;
import app.itemlist.ConfirmItemsClickListener;
import app.itemlist.ItemAdapter;
import app.itemlist.SearchTextWatcher;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityMasterAddItemsBinding;
import app.ui3.CurrencyHelper;
import app.ui3.ListOptionsProvider;
import base.BaseActivity;

/**
 * Picks the lines of a purchase requisition from the item catalogue, searchable; a line is added
 * or its quantity changed in UpdateItemActivity, and Add copies the added lines into the
 * requisition's lines.
 */
public final class AddPurchaseRequisitionItemActivity extends BaseActivity {
    /**
     * Set in onCreate, so it points to the most recently created picker.
     */
    public static AddPurchaseRequisitionItemActivity instance;
    // The catalogue of main items with their lines, as the requisition form loaded it.
    public static ArrayList<Item> itemAddActivityList = new ArrayList<>();
    public ActivityMasterAddItemsBinding binding;
    public ArrayList<Item> itemParentArraylist = new ArrayList<>();
    // The requisition's own lines, which Add extends.
    public ArrayList<Item> selectedItemFromMainList = new ArrayList<>();
    public ArrayList<Integer> itemParPositionList = new ArrayList<>();
    public ArrayList<SpinnerItem> currencyList = new ArrayList<>();
    public ItemAdapter itemsParentAdapter;
    public ActivityResultLauncher<Intent> startForResult;
    public boolean withPriceCalculation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ActivityMasterAddItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the exact text "true" turns price calculation on; a missing extra or any other text
        // leaves it off.
        withPriceCalculation = "true".equals(getIntent().getStringExtra("withPriceCalculation"));
        // On RESULT_OK only the adapter is redrawn, because the edited lines live in the shared
        // lists it already holds.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                itemsParentAdapter.notifyDataSetChanged();
            }
        });
        currencyList = ListOptionsProvider.INSTANCE.getCurrencies();
        // Replaces the field's initial empty list with the form's list, so the catalogue is only
        // there if the form was created first.
        itemAddActivityList = AddUpdatePurchaseRequisitionActivity.itemList;
        selectedItemFromMainList = AddUpdatePurchaseRequisitionActivity.selectedItemList;
        // A line's parentPosition is its main item's index here, where UpdateItemActivity looks it up.
        for (int i = 0; i < itemAddActivityList.size(); i++) {
            // For example, with a catalogue of two main items, every line of the second one gets
            // parentPosition 1.
            for (Item detail : itemAddActivityList.get(i).itemDetailsList) {
                detail.parentPosition = i;
            }
        }
        // The launcher is passed so that screens opened from a row come back through the redraw
        // above.
        itemsParentAdapter = new ItemAdapter(context, itemAddActivityList, startForResult, withPriceCalculation);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(context));
        binding.rvItems.setAdapter(itemsParentAdapter);
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // 0 for Cancel and 1 for Add, read by the shared listener.
        binding.btnCancel.setOnClickListener(new ConfirmItemsClickListener(this, 0));
        binding.btnAdd.setOnClickListener(new ConfirmItemsClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.fp_add_purchase_requisition_item), false, false, false, false, null, 248);
    }
}
