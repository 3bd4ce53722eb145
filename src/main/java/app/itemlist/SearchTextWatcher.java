/*
 * Filters the main items on every edit of the search text. The shown parent list is rebuilt from
 * the static itemAddActivityList, keeping entries whose lower-cased mainItemName or mainItemCode
 * passes MatchFilter.matches. The result is handed with the activity's launcher to
 * itemsParentAdapter.setItems. Only afterTextChanged does any work.
 */
package app.itemlist;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.facility.purchaserequisition.addpurchaserequisitionitem.AddPurchaseRequisitionItemActivity;

import java.util.ArrayList;

import app.debitnote.MatchFilter;
import app.item.Item;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final AddPurchaseRequisitionItemActivity activity;

    public SearchTextWatcher(AddPurchaseRequisitionItemActivity addPurchaseRequisitionItemActivity) {
        super();
        this.activity = addPurchaseRequisitionItemActivity;
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        // The shown list is emptied and refilled each time, so the matches are taken from the
        // whole source list, not from the previous result.
        if(this.activity.itemParentArraylist.size() > 0) {
            this.activity.itemParentArraylist.clear();
        }
        for(Object object: AddPurchaseRequisitionItemActivity.itemAddActivityList) {
            Item item = (Item)object;
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            // An item is kept if either its name or its code matches; the code check runs only
            // when the name does not match.
            if(MatchFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(item.mainItemName), false, 2) || MatchFilter.matches(s, commonUtils, commonUtils.toLowerCaseLocale(item.mainItemCode), false, 2)) {
                this.activity.itemParentArraylist.add(item);
            }
        }
        AddPurchaseRequisitionItemActivity addPurchaseRequisitionItemActivity = this.activity;
        ItemAdapter itemAdapter = addPurchaseRequisitionItemActivity.itemsParentAdapter;
        // The adapter and the launcher must both be set on the activity before the text changes,
        // or a Kotlin uninitialized-property exception is thrown.
        if(itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
            throw null;
        }
        ArrayList<Item> itemParentArraylist = addPurchaseRequisitionItemActivity.itemParentArraylist;
        ActivityResultLauncher<Intent> startForResult = addPurchaseRequisitionItemActivity.startForResult;
        if(startForResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
            throw null;
        }
        itemAdapter.setItems(itemParentArraylist, startForResult);
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
