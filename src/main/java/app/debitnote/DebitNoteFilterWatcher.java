/*
 * Filters the debit note list as the user types. On each edit, afterTextChanged rebuilds the
 * activity's filteredList from its full debitNoteList. A note is kept when the typed text occurs
 * inside its display date, vendor name or number (MatchFilter), or begins its amount
 * (ContainsFilter). The watcher then points the adapter at filteredList and refreshes it. Only
 * afterTextChanged does work.
 */
package app.debitnote;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.account.purchase.debitnote.DebitNoteListActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DebitNoteFilterWatcher implements TextWatcher {

    public final DebitNoteListActivity activity;

    public void afterTextChanged(Editable editable) {
        DebitNoteListActivity debitNoteListActivity = activity;
        // Clearing first makes every keystroke filter from the full list; after the first run the
        // adapter shares this list, so it briefly empties too until the notify below.
        debitNoteListActivity.filteredList.clear();
        Iterator iterator2 = debitNoteListActivity.debitNoteList.iterator();
        while (iterator2.hasNext()) {
            DebitNote next = (DebitNote) iterator2.next();
            CommonUtils commonUtils = CommonUtils.instance;
            // keep notes whose date, vendor, number or amount match the typed text
            if (!MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.debitNoteDisplayDate), false, 2) &&
                    !MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.vendorName), false, 2) &&
                    !MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.debitNoteNo), false, 2)) {
                // Reached only when all three substring tests fail; amount uses a prefix test, so
                // typing "12" keeps "125.00" but drops "312.00".
                if (!ContainsFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(next.amount), false, 2)) {
                    continue;
                }
            }
            debitNoteListActivity.filteredList.add(next);
        }
        DebitNoteAdapter debitNoteAdapter = debitNoteListActivity.debitNoteAdapter;
        ArrayList debitNoteList = debitNoteListActivity.filteredList;
        Intrinsics.checkNotNullParameter(debitNoteList, "debitNoteList");
        // An empty query matches every note, because any string contains "", so clearing the box
        // restores the whole list.
        debitNoteAdapter.debitNoteList = debitNoteList;
        debitNoteAdapter.notifyDataSetChanged();
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public DebitNoteFilterWatcher(DebitNoteListActivity debitNoteListActivity) {
        this.activity = debitNoteListActivity;
    }
}
