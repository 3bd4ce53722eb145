/*
 * Filters the credit note list as the user types: after each edit it rebuilds the activity's
 * filtered list from the full list and points the adapter at the result.
 */
package app.attachment3;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.account.sales.creditnote.CreditNoteListActivity;

import java.util.ArrayList;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

public final class CreditNoteSearchWatcher implements TextWatcher {
    public final CreditNoteListActivity activity;

    public CreditNoteSearchWatcher(CreditNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable sb) {
        // The list is cleared and refilled in place; the adapter may already hold this same list
        // object, so the refresh at the end is what brings the view back in line.
        this.activity.filteredCreditNoteList.clear();
        for (CreditNote creditNote : this.activity.creditNoteList) {
            // A note is kept if MatchFilter matches its lower-cased display date, client name or
            // number, or ContainsFilter matches its lower-cased amount; the first test that passes
            // ends the chain.
            if (MatchFilter.matches(sb, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(creditNote.creditNoteDisplayDate), false, 2) || MatchFilter.matches(sb, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(creditNote.clientName), false, 2) || MatchFilter.matches(sb, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(creditNote.creditNoteNo), false, 2) || ContainsFilter.matches(sb, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(creditNote.amount), false, 2)) {
                this.activity.filteredCreditNoteList.add(creditNote);
            }
        }
        CreditNoteListActivity creditNoteListActivity = this.activity;
        CreditNoteAdapter creditNoteAdapter = creditNoteListActivity.creditNoteListAdapter;
        if (creditNoteAdapter != null) {
            ArrayList<CreditNote> arrayList = creditNoteListActivity.filteredCreditNoteList;
            checks.RuntimeChecks.checkParameterNotNull(arrayList, "creditNoteList");
            creditNoteAdapter.creditNoteList = arrayList;
            creditNoteAdapter.notifyDataSetChanged();
            return;
        }
        // Reached only when the activity has not yet created its adapter.
        checks.RuntimeChecks.throwUninitialized("creditNoteListAdapter");
        throw null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i5, int i6) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i5, int i6) {
    }
}
