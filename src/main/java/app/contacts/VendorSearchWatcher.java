/*
 * Filters the fragment's vendor list as the user types in a search field. After each text change
 * it rebuilds filteredContacts from contacts, keeping a vendor when the typed text matches its
 * name, email or mobile. It then points the adapter at the filtered list; only afterTextChanged
 * does any work.
 */
package app.contacts;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VendorSearchWatcher implements TextWatcher {
    public final VendorContactsFragment fragment;

    public VendorSearchWatcher(VendorContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        // The size check only avoids clearing an already empty list; either way filtering starts
        // from an empty result.
        if (this.fragment.filteredContacts.size() > 0) {
            this.fragment.filteredContacts.clear();
        }
        for (Vendor client : this.fragment.contacts) {
            CommonUtils instance = CommonUtils.instance;
            // Each field passes through CommonUtils.toSearchText before MatchFilter.matches; one
            // matching field is enough, and continue skips the add, so each vendor is added at
            // most once and in contacts order.
            if (!MatchFilter.matches$default(s, instance, instance.toSearchText(client.vendorName), false, 2) && !MatchFilter.matches$default(s, instance, instance.toSearchText(client.vendorEmail), false, 2) && !MatchFilter.matches$default(s, instance, instance.toSearchText(client.vendorMobile), false, 2)) {
                continue;
            }
            this.fragment.filteredContacts.add(client);
        }
        // The adapter is switched to filteredContacts, so an empty query shows every vendor that
        // matches an empty pattern; it throws naming toolsVendorListAdapter if the adapter was
        // never set.
        VendorListAdapter vendorListAdapter = this.fragment.adapter;
        if (vendorListAdapter != null) {
            ArrayList<Vendor> VendorList = this.fragment.filteredContacts;
            Intrinsics.checkNotNullParameter(VendorList, "VendorList");
            vendorListAdapter.vendors = VendorList;
            vendorListAdapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolsVendorListAdapter");
        throw null;
    }
}
