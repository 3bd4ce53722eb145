/*
 * Picks items out of a master list that is shared by reference with the quotation screen. onCreate
 * puts the primary currency first, stamps each item detail with its group's index and clears its
 * added flag. It then shows the groups and filters them on every change of the search text.
 * handleChildClick marks a detail as added and fills in quantity, currency and discount defaults,
 * writing them on the shared Item objects themselves. Done and both back paths are left to
 * QuotationItemsClickListener, chosen by 1 and 0.
 */
package com.welmenix.erp.crm.quotation.addquotationitem;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import app.item.Item;
import app.listeners.ItemGroupAdapter;
import app.listeners.QuotationItemsClickListener;
import app.spinner2.SpinnerItem;
import app.ui.binding.AddInvoiceItemsBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ListOptionsProvider;
import base.BaseActivity;

/**
 * Picks items for a quotation from the item master that AddUpdateQuotationActivity loaded
 * (allItemsList): add an item, change its quantity, then done copies the added ones into the
 * quotation's selectedItemList with their amounts. currencyList holds the currencies, the primary
 * one first.
 */
public final class AddQuotationItemsActivity extends BaseActivity {
    public static int REQUEST_CODE = 1;
    public AddQuotationItemsActivity activity = this;
    public AddInvoiceItemsBinding binding;
    /**
     * A reference, not a copy, read when the activity is constructed. Because clearQuotationState
     * empties that list in place, the Item objects changed here are the ones the quotation screen
     * holds.
     */
    public ArrayList<Item> itemList = AddUpdateQuotationActivity.allItemsList;
    /**
     * The full list under another name. handleChildClick indexes it with the position stamped in
     * onCreate, which stays the index in the full list even while the search shows fewer groups.
     */
    public ArrayList<Item> parentItems = itemList;
    public ArrayList<SpinnerItem> currencyList = new ArrayList<>();
    public ArrayList<Integer> addedGroupIndexes = new ArrayList<>();
    public ItemGroupAdapter itemsParentAdapter;
    public BottomSheetDialog bottomSheetItemDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddInvoiceItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each primary currency is put at index 0 and the others are appended: [USD, INR primary,
        // EUR] becomes [INR, USD, EUR]. With two primaries, the later one ends up first.
        for (SpinnerItem currency : ListOptionsProvider.INSTANCE.getCurrencies()) {
            if (currency.isPrimary) {
                currencyList.add(0, currency);
            } else {
                currencyList.add(currency);
            }
        }
        // With no currencies at all, a single entry with id "0" and an empty name is added, so
        // currencyList.get(0) in handleChildClick has an entry.
        if (currencyList.isEmpty()) {
            currencyList.add(new SpinnerItem("0", "", null, null, false, 0, true, false, null, null, null, null, null, 8188));
        }
        // Runs on every open, so items marked added on an earlier visit start unadded again, and
        // each detail records its group's index in itemList.
        for (int i = 0; i < itemList.size(); i++) {
            for (Item detail : itemList.get(i).itemDetailsList) {
                detail.parentPosition = i;
                detail.isAdded = false;
            }
        }
        itemsParentAdapter = new ItemGroupAdapter(activity, itemList);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvItems.setAdapter(itemsParentAdapter);
        binding.layoutSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        // Done is listener 1; back is listener 0.
        binding.btnDone.setOnClickListener(new QuotationItemsClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up again on each resume, with this screen's title.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.add_quotation_items), false, false, false, false, null, 248);
        ((android.view.View) binding.toolbar.ibtnBack).setOnClickListener(new QuotationItemsClickListener(this, 0));
    }

    @Override
    public void onBackPressed() {
        // The listener is called with a null view and super.onBackPressed is not called, so
        // leaving the screen is entirely up to that listener.
        new QuotationItemsClickListener(this, 0).onClick(null);
    }

    /** Shows the groups holding an item whose name or code contains the text. */
    private void filter(String text) {
        // The query is trimmed and lowercased. An empty query matches every group because
        // contains("") is true, so clearing the search shows all groups again.
        String query = CommonUtils.INSTANCE.toLowerCaseLocale(text.trim());
        ArrayList<Item> shown = new ArrayList<>();
        for (Item group : itemList) {
            for (Item detail : group.itemDetailsList) {
                // Name and code are joined with a space, so "bolt m8" matches an item named Bolt
                // with code M8.
                if (CommonUtils.INSTANCE.toLowerCaseLocale(detail.itemName + " " + detail.itemCode).contains(query)) {
                    shown.add(group);
                    // Stops at the first matching detail, so a group is added once however many of
                    // its items match.
                    break;
                }
            }
        }
        // Only the adapter's groups change; itemList keeps every group.
        itemsParentAdapter.groups = shown;
        itemsParentAdapter.notifyDataSetChanged();
    }

    /** Add or edit of one item: it is added with at least one of it. */
    public static void handleChildClick(AddQuotationItemsActivity activity, int parentPosition, int childPosition) {
        Item detail = activity.parentItems.get(parentPosition).itemDetailsList.get(childPosition);
        detail.isAdded = true;
        // A quantity of 0 or below becomes 1; a quantity of 2.5 stays 2.5.
        if (detail.qty <= 0.0d) {
            detail.qty = 1.0d;
        }
        // An item without a currency gets the first, primary one, at a value of 1.
        if (CommonUtils.INSTANCE.isNullOrEmpty(detail.currencyId)) {
            detail.setCurrencyId(activity.currencyList.get(0).id);
            detail.setCurrencySymbol(activity.currencyList.get(0).name);
            detail.currencyValue = 1.0d;
        }
        // Only null is replaced; an empty discount type is left as it is.
        if (detail.discountTypeId == null) {
            detail.setDiscountTypeId("NotApply");
        }
        // Only the group row at parentPosition is redrawn, not the whole list.
        activity.itemsParentAdapter.notifyItemChanged(parentPosition);
    }
}
