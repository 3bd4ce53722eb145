/*
 * Shows the list of credit notes given to clients. Role rights for the sales credit note key are
 * loaded first. An adapter over creditNoteList is then handed, with a search watcher, to
 * ListScreen, and the Account/getCreditNoteDetails request fills it through
 * CreditNoteLoadCallback. The toolbar title is set again on every resume.
 */
package com.welmenix.erp.account.sales.creditnote;

import android.app.Dialog;
import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.attachment3.CreditNote;
import app.attachment3.CreditNoteAdapter;
import app.attachment3.CreditNoteLoadCallback;
import app.attachment3.CreditNoteSearchWatcher;
import app.purchase.ListScreen;
import base.BaseActivity;

/** The credit notes given to clients, searchable by date, client, number or amount. */
public final class CreditNoteListActivity extends BaseActivity {
    public Dialog pDialog;
    public ArrayList<CreditNote> creditNoteList = new ArrayList<>();
    public ArrayList<CreditNote> filteredCreditNoteList = new ArrayList<>();
    public CreditNoteAdapter creditNoteListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoleRightsCache.INSTANCE.loadRoleRights("ACCT_SALES_CRDTNOTE");
        creditNoteListAdapter = new CreditNoteAdapter(this, creditNoteList);
        pDialog = ListScreen.open(this, creditNoteListAdapter, new CreditNoteSearchWatcher(this));
        // Runs after open because it needs the dialog that open returns.
        ListScreen.load(this, pDialog, "Account", "getCreditNoteDetails", new CreditNoteLoadCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ListScreen.setTitle(this, R.string.fp_credit_note);
    }
}
