/*
 * Filters the quotation list live as the user types in QuotationListActivity's search field. Each
 * edit empties the activity's filteredList, then walks the full quotationList and keeps each
 * quotation whose display date, quotation number, client name or net amount matches the
 * lower-cased text. It then hands filteredList to the activity's QuotationListAdapter and
 * refreshes it. The adapter must already be set on the activity, or the method throws.
 */
package app.quotation2;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.crm.quotation.quotationlist.QuotationListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui3.CommonUtils;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;

public final class QuotationSearchWatcher implements TextWatcher {
    public final QuotationListActivity activity;

    public QuotationSearchWatcher(QuotationListActivity quotationListActivity) {
        this.activity = quotationListActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Clearing in place keeps the same list object, which the adapter may already be showing
        // after an earlier search.
        if (this.activity.filteredList.size() > 0) {
            this.activity.filteredList.clear();
        }
        // Filtering always starts from the full list, so a shorter query can bring back quotations
        // that a longer one removed.
        Iterator<Quotation> it = this.activity.quotationList.iterator();
        while (it.hasNext()) {
            Quotation quotation = it.next();
            CommonUtils commonUtils = CommonUtils.instance;
            // The search uses quotationNo, not the revised number the row shows, so text that
            // appears only in the revision part is not matched. The || chain stops at the first
            // match, so each quotation is added at most once.
            if (MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(quotation.quotationDisplayDate), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(quotation.quotationNo), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(quotation.clientName), false, 2) || ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(quotation.netAmount), false, 2)) {
                this.activity.filteredList.add(quotation);
            }
        }
        QuotationListAdapter quotationListAdapter = this.activity.quotationListAdapter;
        if (quotationListAdapter != null) {
            ArrayList<Quotation> quotationList = this.activity.filteredList;
            Intrinsics.checkNotNullParameter(quotationList, "quotationList");
            // The adapter and the activity now share filteredList, so the next edit's clear also
            // empties what the adapter holds until the list is filled again.
            quotationListAdapter.quotationList = quotationList;
            quotationListAdapter.notifyDataSetChanged();
        } else {
            // Throws when the activity's adapter was never set, so this branch never returns
            // normally.
            Intrinsics.throwUninitializedPropertyAccessException("quotationListAdapter");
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
