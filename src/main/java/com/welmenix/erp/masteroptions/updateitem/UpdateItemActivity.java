/*
 * Edits one item line inside a shared, static list of purchase-requisition lines, chosen by two
 * index extras. updateItemList points at that static list itself, originalItemList keeps a copy,
 * and itemAmounts is loaded from the chosen item. The text watchers and selection listeners
 * receive this activity and the binding. calculateAmounts has itemAmounts compute its figures and
 * then write them to the form. Price, currency, discount, tax and total views show only when
 * "withPriceCalculation" is "true".
 */
package com.welmenix.erp.masteroptions.updateitem;

import android.os.Bundle;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addpurchaserequisitionitem.AddPurchaseRequisitionItemActivity;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;
import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import java.util.ArrayList;

import app.clicks2.ClickHandler;
import app.item.Item;
import app.spinner2.SelectionDialog;
import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.updateitem.listeners.CurrencyTextWatcher;
import app.updateitem.listeners.DiscountTextWatcher;
import app.updateitem.listeners.DiscountTypeListener;
import app.updateitem.listeners.CurrencySelectListener;
import app.updateitem.listeners.PriceTextWatcher;
import app.updateitem.listeners.QuantityTextWatcher;
import app.updateitem.listeners.TaxTextWatcher;
import app.updateitem.listeners.UnitSelectListener;
import app.updateitem.listeners.UpdateItemClickListener;
import base.BaseActivity;

/**
 * One item line of a purchase requisition, at "parentPosition" and "childPosition": a line of the
 * requisition's item picker (actionType "AddPurchaseRequisitionItem") or of the requisition itself
 * ("AddUpdatePurchaseRequisitionItem"). Like MasterUpdateItemActivity, with stock quantity and
 * remark.
 */
public final class UpdateItemActivity extends BaseActivity {
    public static int FLAG;
    public MasterUpdateItemBinding binding;
    public final ItemAmounts itemAmounts = new ItemAmounts();
    // The name the line listeners use for itemAmounts.
    public final ItemAmounts itemState = itemAmounts;
    public ArrayList<Item> updateItemList = new ArrayList<>();
    public ArrayList<Item> originalItemList = new ArrayList<>();
    public int parentPosition;
    public int childPosition;
    public boolean isPurchaseRequisition;
    public boolean showAmountFields;
    public SelectionDialog unitDialog = new SelectionDialog();
    public SelectionDialog currencyDialog = new SelectionDialog();

    /**
     * Adds nothing to MasterUpdateItemActivity.ItemAmounts, so loading, calculation and display
     * all come from that class.
     */
    public static final class ItemAmounts extends MasterUpdateItemActivity.ItemAmounts {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MasterUpdateItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both positions arrive as strings and are parsed, so a missing or non-numeric extra makes
        // parseInt throw. With parentPosition "2" and childPosition "0", the screen edits the
        // first item detail of the third line.
        parentPosition = Integer.parseInt(getIntent().getStringExtra("parentPosition"));
        childPosition = Integer.parseInt(getIntent().getStringExtra("childPosition"));
        // Only the exact string "true" turns the amount fields on; a missing extra or "TRUE"
        // leaves them hidden.
        showAmountFields = "true".equals(getIntent().getStringExtra("withPriceCalculation"));
        // Any other actionType, including none, edits a line of the item picker's list.
        if ("AddUpdatePurchaseRequisitionItem".equals(getIntent().getStringExtra("actionType"))) {
            isPurchaseRequisition = true;
            // The static list is assigned, not copied, so this screen and the requisition screen
            // hold the same list object.
            updateItemList = AddUpdatePurchaseRequisitionActivity.selectedItemList;
        } else {
            updateItemList = AddPurchaseRequisitionItemActivity.itemAddActivityList;
        }
        originalItemList = MasterUpdateItemActivity.copyOf(updateItemList);
        Item item = updateItemList.get(parentPosition).itemDetailsList.get(childPosition);
        // The item and the "action" extra go to itemAmounts.load. The amount fields below are then
        // filled from itemAmounts, not from the item.
        itemAmounts.load(item, getIntent().getStringExtra("action"), false);

        binding.tvItemName.setText(CurrencyHelper.instance.withBracketTag(item.itemName, item.itemCode));
        binding.etQty.setText(String.valueOf(itemAmounts.qty));
        // Price, discount and tax show an empty field when not above zero. Quantity and currency
        // value are always written out, zero included.
        binding.etPrice.setText(itemAmounts.price > 0.0d ? String.valueOf(itemAmounts.price) : "");
        binding.etCurrencyValue.setText(String.valueOf(itemAmounts.currencyValue));
        binding.etDiscountValue.setText(itemAmounts.discountValue > 0.0d ? String.valueOf(itemAmounts.discountValue) : "");
        binding.etTaxValue.setText(itemAmounts.taxValue > 0.0d ? String.valueOf(itemAmounts.taxValue) : "");
        binding.etStockQty.setText(String.valueOf(item.stockQty));
        binding.etRemark.setText(item.remark);
        binding.etDesc.setText(item.desc);
        // The watchers are added only after the fields were filled above, so filling them does not
        // fire a watcher for each field.
        binding.etQty.addTextChangedListener(new QuantityTextWatcher(this, binding));
        binding.etPrice.addTextChangedListener(new PriceTextWatcher(this, binding));
        binding.etCurrencyValue.addTextChangedListener(new CurrencyTextWatcher(this, binding));
        binding.etDiscountValue.addTextChangedListener(new DiscountTextWatcher(this, binding));
        binding.etTaxValue.addTextChangedListener(new TaxTextWatcher(this, binding));

        // Unit choices come from the item's own unit list and start on itemAmounts.unitId.
        // Currencies and discount types come from lists held in itemAmounts.
        unitDialog.show(context, binding.tvUnit, getString(R.string.select_unit), item.itemUnitList, new UnitSelectListener(binding, this, item), itemAmounts.unitId);
        binding.tvUnit.setText(itemAmounts.unitName);
        currencyDialog.show(context, binding.tvCurrency, getString(R.string.select_currency), itemAmounts.currencyList, new CurrencySelectListener(this, binding), itemAmounts.currencyId);
        binding.tvCurrency.setText(itemAmounts.currencySymbol);
        itemAmounts.selectionDialog.show(context, binding.spDiscountItemWiseTypeIs, getString(R.string.select_discount_type), itemAmounts.discountTypeList, new DiscountTypeListener(this, binding), itemAmounts.discountTypeId);

        CommonUtils utils = CommonUtils.INSTANCE;
        // One flag drives all eight amount views together.
        utils.setVisible(showAmountFields, binding.clCurrency);
        utils.setVisible(showAmountFields, binding.llPrice);
        utils.setVisible(showAmountFields, binding.clDiscount);
        utils.setVisible(showAmountFields, binding.etTaxValue);
        utils.setVisible(showAmountFields, binding.tvTotalAmount);
        utils.setVisible(showAmountFields, binding.tvDiscountAmount);
        utils.setVisible(showAmountFields, binding.tvTaxAmount);
        utils.setVisible(showAmountFields, binding.tvNetAmount);
        // Save goes to a ClickHandler given the binding. Delete and back share
        // UpdateItemClickListener, with codes 1 and 0.
        binding.btnSave.setOnClickListener(new ClickHandler(this, binding));
        binding.btnDelete.setOnClickListener(new UpdateItemClickListener(this, 1));
        binding.btnBack.setOnClickListener(new UpdateItemClickListener(this, 0));
        // Runs once at the end so the figures show before any field is edited.
        calculateAmounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_update_item), false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK to the opener before closing.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /** The name the line listeners use for calculateAmounts. */
    public final void recalculate() { calculateAmounts(); }

    public final void calculateAmounts() {
        itemAmounts.calculate();
        itemAmounts.show(binding);
    }
}
