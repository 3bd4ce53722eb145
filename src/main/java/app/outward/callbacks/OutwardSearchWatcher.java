/*
 * Re-filters the add-items list each time the search text changes. It empties the activity's
 * filteredItemList, then copies in each group from itemList whose lowercased mainItemName or
 * mainItemCode MatchFilter.matches accepts for the typed text. It then points itemsParentAdapter
 * at that list and redraws it. Whole groups are kept or dropped, so a kept group shows all its
 * items.
 */
package app.outward.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.store.outward.addupdateoutward.AddOutwardItemsActivity;

import java.util.ArrayList;

import app.item.Item;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

public final class OutwardSearchWatcher implements TextWatcher {

    public final AddOutwardItemsActivity activity;

    public OutwardSearchWatcher(final AddOutwardItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}

    @Override
    public void afterTextChanged(final Editable editable) {
        // Clearing first keeps groups from piling up across keystrokes.
        if (this.activity.filteredItemList.size() > 0) {
            this.activity.filteredItemList.clear();
        }
        // Keep the items whose main name or main code match the typed text
        for (Item item : this.activity.itemList) {
            final CommonUtils commonUtils = CommonUtils.INSTANCE;
            if (MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(item.mainItemName), false, 2) ||
                    MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(item.mainItemCode), false, 2)) {
                this.activity.filteredItemList.add(item);
            }
        }
        AddItemsParentAdapter addItemsParentAdapter = this.activity.itemsParentAdapter;
        ArrayList<Item> list = this.activity.filteredItemList;
        // The adapter gets the same filteredItemList instance, not a copy. The next keystroke
        // therefore clears and refills the very list it is showing, before notifyDataSetChanged
        // redraws every row.
        addItemsParentAdapter.items = list;
        addItemsParentAdapter.notifyDataSetChanged();
    }
}
