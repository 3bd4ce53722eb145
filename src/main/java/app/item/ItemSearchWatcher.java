/*
 * Filters the item list live as the user types in ItemListActivity's search field. On each edit it
 * empties the activity's filteredList, then walks the full itemList and keeps each item whose
 * code, name, type or GST value matches the lower-cased text. It then points the activity's
 * ItemListAdapter at filteredList and refreshes it. The activity's itemListAdapter must be set
 * before the first edit, or an exception is thrown.
 */
package app.item;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.masteroptions.item.ItemListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui3.CommonUtils;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;

public final class ItemSearchWatcher implements TextWatcher {
    public final ItemListActivity activity;

    public ItemSearchWatcher(ItemListActivity itemListActivity) {
        this.activity = itemListActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The list is cleared in place rather than replaced, because the adapter may still hold
        // this same object from an earlier search.
        if (this.activity.filteredList.size() > 0) {
            this.activity.filteredList.clear();
        }
        // Each search starts from the full itemList, so deleting characters can bring back items
        // that an earlier, longer query removed.
        Iterator<Item> it = this.activity.itemList.iterator();
        while (it.hasNext()) {
            Item item = it.next();
            CommonUtils util = CommonUtils.instance;
            // The || chain stops at the first field that matches, so an item is added once even
            // when several fields match. Codes and types go through MatchFilter, names and GST go
            // through ContainsFilter.
            if (MatchFilter.matches(editable, util, util.toLowerCaseLocale(item.mainItemCode), false, 2) || ContainsFilter.matches(editable, util, util.toLowerCaseLocale(item.mainItemName), false, 2) || MatchFilter.matches(editable, util, util.toLowerCaseLocale(item.itemType), false, 2) || ContainsFilter.matches(editable, util, util.toLowerCaseLocale(String.valueOf(item.taxValueGST)), false, 2)) {
                this.activity.filteredList.add(item);
            }
        }
        ItemListAdapter itemListAdapter = this.activity.itemListAdapter;
        if (itemListAdapter != null) {
            ArrayList<Item> itemList = this.activity.filteredList;
            Intrinsics.checkNotNullParameter(itemList, "itemList");
            // The adapter now shares filteredList with the activity, so later clears in this
            // method affect what it shows.
            itemListAdapter.itemList = itemList;
            itemListAdapter.notifyDataSetChanged();
        } else {
            // Reached when the activity's adapter was never set. This throws, so the method never
            // returns normally in that case.
            Intrinsics.throwUninitializedPropertyAccessException("itemListAdapter");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
