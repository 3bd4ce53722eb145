package com.welmenix.erp.masteroptions.additems;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import app.additems.ItemActionClickListener;
import app.additems.ItemSearchTextWatcher;
import app.additems.MainItemAdapter;
import app.item.Item;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityMasterAddItemsBinding;
import app.ui3.CurrencyHelper;
import app.ui3.ListOptionsProvider;
import base.BaseActivity;

/**
 * Picks items for a sales document: the document's item catalogue, searchable, where each line is
 * added or changed through MasterUpdateItemActivity; Add copies the added lines into the
 * document's items.
 */
public final class MasterAddItemsActivity extends BaseActivity {
    public static MasterAddItemsActivity instance;
    // The catalogue of main items with their lines, as the sales document loaded it.
    public static ArrayList<Item> itemAddActivityList = new ArrayList<>();
    public ActivityMasterAddItemsBinding binding;
    public ArrayList<Item> searchItemList = new ArrayList<>();
    // The document's own items, which Add extends.
    public ArrayList<Item> selectedItemFromMainList = new ArrayList<>();
    public ArrayList<Integer> addedItemPositions = new ArrayList<>();
    public ArrayList<SpinnerItem> currencyList = new ArrayList<>();
    public MainItemAdapter itemsParentAdapter;
    public ActivityResultLauncher<Intent> startForResult;
    public String actionType = "";
    public boolean withPriceCalculation;
    public boolean isTaxItemWise;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ActivityMasterAddItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        withPriceCalculation = "true".equals(getIntent().getStringExtra("withPriceCalculation"));
        isTaxItemWise = "true".equals(getIntent().getStringExtra("isTaxItemWise"));
        // A changed line redraws the search results, or the whole catalogue when nothing is searched.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                itemsParentAdapter.updateItems(searchItemList.size() > 0 ? searchItemList : itemAddActivityList, startForResult);
            }
        });
        currencyList = ListOptionsProvider.INSTANCE.getCurrencies();
        itemAddActivityList = AddUpdateInvoiceActivity.mainItemList;
        selectedItemFromMainList = AddUpdateInvoiceActivity.invoiceItemList;
        // A line's parentPosition is its main item's index here, where MasterUpdateItemActivity
        // looks it up.
        for (int i = 0; i < itemAddActivityList.size(); i++) {
            for (Item detail : itemAddActivityList.get(i).itemDetailsList) {
                detail.parentPosition = i;
            }
        }
        itemsParentAdapter = new MainItemAdapter(context, itemAddActivityList, startForResult, withPriceCalculation, actionType, isTaxItemWise);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(context));
        binding.rvItems.setAdapter(itemsParentAdapter);
        binding.etSearch.addTextChangedListener(new ItemSearchTextWatcher(this));
        binding.btnCancel.setOnClickListener(new ItemActionClickListener(this, 0));
        binding.btnAdd.setOnClickListener(new ItemActionClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_add_item), false, false, false, false, null, 248);
    }
}
