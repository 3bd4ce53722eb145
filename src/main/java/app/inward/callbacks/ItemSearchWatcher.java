/*
 * After each edit of the search text, clears and refills the activity's filteredItemList with
 * items whose lower-cased name or code MatchFilter accepts. It then points the items adapter at
 * that list. The list is refilled in itemList order. Saving from the details sheet in
 * ItemActionClickListener later points the adapter back at the full itemList.
 */
package app.inward.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.store.inward.addupdateinward.AddInwardItemsActivity;

import app.debitnote.MatchFilter;
import app.item.Item;
import app.ui3.CommonUtils;

/**
 * Searches items using name and item code.
 */
public final class ItemSearchWatcher implements TextWatcher {

    public final AddInwardItemsActivity activity;

    public ItemSearchWatcher(AddInwardItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The same list object is emptied and refilled rather than replaced, so the adapter holds
        // current contents once notifyDataSetChanged runs.
        if (activity.filteredItemList.size() > 0) activity.filteredItemList.clear();

        for (final Item item : activity.itemList) {
            // search by item name and item code
            if (MatchFilter.matches(s, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.mainItemName), false, 2) ||
                    MatchFilter.matches(s, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.mainItemCode), false, 2)) {
                activity.filteredItemList.add(item);
            }
        }
        activity.itemsParentAdapter.itemList = activity.filteredItemList;
        activity.itemsParentAdapter.notifyDataSetChanged();
    }
}
