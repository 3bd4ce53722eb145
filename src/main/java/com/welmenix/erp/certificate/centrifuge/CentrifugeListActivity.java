/*
 * Lists the centrifuge reports of one client. setUp from CertificateListActivity registers the
 * rights key, adapter and action listener and returns the starting client id; the client list then
 * loads through CentrifugeListCallback. Reports come from getCentrifugeList for selectedClientId,
 * and each row is built by CentrifugeDetails' constructor.
 */
package com.welmenix.erp.certificate.centrifuge;

import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.centrifuge.ui.CentrifugeDetails;
import app.centrifuge.ui.CentrifugeListAdapter;
import app.centrifuge.ui.CentrifugeListCallback;
import app.clicks.ActionClickListener;
import app.spinner2.SelectionDialog;
import certificate.CertificateListActivity;

/** Centrifuge reports of the chosen client. */
public final class CentrifugeListActivity extends CertificateListActivity {
    public CentrifugeListActivity activity = this, context = this;
    public SelectionDialog selectionDialog = new SelectionDialog();
    public String selectedClientId = "0";
    public ArrayList<CentrifugeDetails> centrifugeList = new ArrayList<>();
    public CentrifugeListAdapter centrifugeListAdapter;
    public boolean editable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centrifugeListAdapter = new CentrifugeListAdapter(this, centrifugeList, false);
        selectedClientId = setUp("CERTI_CETRFG", centrifugeListAdapter, new ActionClickListener(this));
        // editable follows the base class's inspection flag and is pushed to the adapter, which
        // was built with false.
        editable = isInspection;
        centrifugeListAdapter.editable = editable;
        loadClients(new CentrifugeListCallback(this));
    }

    public final void loadCentrifugeList() {
        loadReports("getCentrifugeList", selectedClientId, centrifugeList, CentrifugeDetails::new, centrifugeListAdapter);
    }

    @Override
    public void reloadList() {
        // The id "0" means no client is chosen yet, so there is nothing to reload.
        if (!"0".equals(selectedClientId)) {
            loadCentrifugeList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showTitle(R.string.certi_centrifuge_list);
    }
}
