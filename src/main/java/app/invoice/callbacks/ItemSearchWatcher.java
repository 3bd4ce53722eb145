/*
 * Filters the item list of AddInvoiceItemsActivity as the user types into a search field. After
 * each change it rebuilds activity.filteredItemList from allItemList and hands that list to the
 * parent item adapter. The activity owns both lists and the adapter, and the watcher only reads
 * allItemList.
 */
package app.invoice.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddInvoiceItemsActivity;

import java.util.ArrayList;

import app.item.Item;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

public final class ItemSearchWatcher implements TextWatcher {

    public final AddInvoiceItemsActivity activity;
    public ItemSearchWatcher(AddInvoiceItemsActivity activity){
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Emptying the list first stops items matched by an earlier search from staying in the
        // result, so the loop below refills it from scratch.
        if (activity.filteredItemList.size() > 0) {
            activity.filteredItemList.clear();
        }
        for (Item item : activity.allItemList) {
            // An item matches when the typed text is found in its name or, failing that, its code
            if (MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(item.itemName), false, 2) ||
                    MatchFilter.matches(editable, CommonUtils.INSTANCE, CommonUtils.INSTANCE.toLowerCaseLocale(item.itemCode), false, 2)) {
                activity.filteredItemList.add(item);
            }
        }
        ParentItemAdapter itemsParentAdapter = activity.itemsParentAdapter;
        ArrayList<Item> itemList = activity.filteredItemList;
        // The adapter gets the same list object, not a copy, so later clears of filteredItemList
        // also change what it holds; notifyDataSetChanged then redraws every row.
        itemsParentAdapter.itemList = itemList;
        itemsParentAdapter.notifyDataSetChanged();
    }
}
