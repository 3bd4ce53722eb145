/*
 * Builds the debit note list. The rights for ACCT_PURCS_DEBTNOTE are loaded first. The shared
 * ListScreen helper then sets up the screen with the adapter and a search watcher and returns the
 * progress dialog. Finally the notes are fetched with Account/getDebitNoteDetails, and
 * DebitNoteListCallback handles the reply.
 */
package com.welmenix.erp.account.purchase.debitnote;

import android.app.Dialog;
import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.debitnote.DebitNote;
import app.debitnote.DebitNoteAdapter;
import app.debitnote.DebitNoteFilterWatcher;
import app.debitnote.DebitNoteListCallback;
import app.purchase.ListScreen;
import base.BaseActivity;

/** The debit notes raised to vendors, searchable by date, vendor, number or amount. */
public final class DebitNoteListActivity extends BaseActivity {
    public Dialog pDialog;
    public ArrayList<DebitNote> debitNoteList = new ArrayList<>();
    public ArrayList<DebitNote> filteredList = new ArrayList<>();
    public DebitNoteAdapter debitNoteAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoleRightsCache.INSTANCE.loadRoleRights("ACCT_PURCS_DEBTNOTE");
        // The adapter is given debitNoteList itself, so rows added to that list appear once the
        // adapter is notified.
        debitNoteAdapter = new DebitNoteAdapter(this, debitNoteList);
        pDialog = ListScreen.open(this, debitNoteAdapter, new DebitNoteFilterWatcher(this));
        ListScreen.load(this, pDialog, "Account", "getDebitNoteDetails", new DebitNoteListCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, so the title is applied again each time the screen comes back to the
        // front.
        ListScreen.setTitle(this, R.string.fp_debit_note);
    }
}
