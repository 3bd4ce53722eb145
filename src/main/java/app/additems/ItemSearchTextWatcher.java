/*
 * Refilters the item-picking list on every edit. After the text changes, it rebuilds the
 * activity's searchItemList from the static itemAddActivityList and hands the result to the parent
 * adapter along with the activity's result launcher.
 */
package app.additems;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.masteroptions.additems.MasterAddItemsActivity;

import app.debitnote.MatchFilter;
import app.item.Item;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ItemSearchTextWatcher implements TextWatcher {
    public final MasterAddItemsActivity activity;
    public ItemSearchTextWatcher(MasterAddItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed before text changes
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No action needed on text changed
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Cleared first so each edit starts from an empty result instead of adding onto the
        // previous matches.
        if (activity.searchItemList.size() > 0) {
            activity.searchItemList.clear();
        }
        for (Item item : MasterAddItemsActivity.itemAddActivityList) {
            CommonUtils commonUtils = CommonUtils.instance;
            // An item is kept when the typed text matches its lower-cased mainItemName or its
            // lower-cased mainItemCode; the source list's order is preserved.
            if (MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(item.mainItemName), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.mainItemCode), false, 2)) {
                activity.searchItemList.add(item);
            }
        }
        // Update the adapter with the filtered items
        // Retrieve the filtered list from the activity
        MainItemAdapter itemsParentAdapter = activity.itemsParentAdapter;
        // The adapter is checked before the launcher, so a missing adapter is reported even when
        // the launcher is also unset.
        if (itemsParentAdapter != null) {
            ArrayList<Item> searchItemList = activity.searchItemList;
            ActivityResultLauncher<Intent> startForResult = activity.startForResult;
            if (startForResult != null) {
                itemsParentAdapter.updateItems(searchItemList, startForResult);
                return;
            }
            // Intrinsics raises UninitializedPropertyAccessException naming the field; the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
        throw null;
    }
}
