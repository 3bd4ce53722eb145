/*
 * Filters the purchase invoice list as the user types. After each edit it rebuilds the activity's
 * filtered list from the full list and hands that filtered list to the adapter. The activity owns
 * both lists and the adapter, so the adapter must be set before the first edit.
 */
package app.purchaseinvoice;

import android.text.Editable;
import android.text.TextWatcher;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

import com.welmenix.erp.account.purchase.purchaseinvoice.PurchaseInvoiceListActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInvoiceSearchWatcher implements TextWatcher {

    public final PurchaseInvoiceListActivity activity;

    public PurchaseInvoiceSearchWatcher(PurchaseInvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Clearing first drops the previous text's results; after the first search, the adapter
        // already displays this same list object.
        activity.filteredPurchaseInvoices.clear();

        for (PurchaseInvoice item : activity.allPurchaseInvoices) {

            // An invoice is kept if its display date, vendor name or reference number passes
            // MatchFilter, or its net amount passes ContainsFilter, each compared in lower case.
            // The checks stop at the first match, so an invoice is added at most once.
            if (MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.purchaseInvoiceDisplayDate), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.vendorName), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.referenceNo), false, 2) || ContainsFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.netAmount), false, 2)) {
                activity.filteredPurchaseInvoices.add(item);
            }

        }

        PurchaseInvoiceAdapter adapter = activity.purchaseInvoiceListAdapter;
        // The adapter must have been initialized before searching
        if (adapter == null) {
            // This call throws, so the lines below never run while the adapter is unset.
            Intrinsics.throwUninitializedPropertyAccessException("purchaseInvoiceListAdapter");
            throw null;
        }
        ArrayList<PurchaseInvoice> list = activity.filteredPurchaseInvoices;
        Intrinsics.checkNotNullParameter(list, "purchaseInvoiceList");
        adapter.purchaseInvoices = list;
        // A full refresh is used because filtering can add or remove rows anywhere in the list.
        adapter.notifyDataSetChanged();

    }

    /**
     * Left empty because all filtering happens once the edit is complete, in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
