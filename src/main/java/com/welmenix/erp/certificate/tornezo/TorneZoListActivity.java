/*
 * Shows the power press reports of one client. onCreate builds the adapter over torneZoList and
 * passes it to setUp with the "CERTI_PWPRS" code, and setUp's result becomes selectedClientId. It
 * then copies the inspection flag into the adapter as editable and requests the clients through
 * ClientListCallback. loadTorneZoList fills the list by calling getTorneZoList through
 * loadReports.
 */
package com.welmenix.erp.certificate.tornezo;

import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.tornezo.listeners.ClientListCallback;
import app.tornezo.listeners.TorneZoListAdapter;
import app.tornezo.listeners.TorneZoReport;
import app.clicks.ActionClickListener;
import app.spinner2.SelectionDialog;
import certificate.CertificateListActivity;

/** Power press reports of the chosen client. */
public final class TorneZoListActivity extends CertificateListActivity {
    public TorneZoListActivity activity = this, context = this;
    public SelectionDialog clientSelectionDialog = new SelectionDialog();
    public String selectedClientId = "0";
    public ArrayList<TorneZoReport> torneZoList = new ArrayList<>();
    public TorneZoListAdapter torneZoListAdapter;
    public boolean editable;
    public TorneZoReport torneZoUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        torneZoListAdapter = new TorneZoListAdapter(this, torneZoList, false);
        selectedClientId = setUp("CERTI_PWPRS", torneZoListAdapter, new ActionClickListener(this));
        // isInspection is read after setUp has run. The adapter gets the same value, so its rows
        // follow this screen's mode.
        editable = isInspection;
        torneZoListAdapter.editable = editable;
        loadClients(new ClientListCallback(this));
    }

    public final void loadTorneZoList() {
        // TorneZoReport::new builds each row, and the adapter setUp received is passed back so it
        // shows them.
        loadReports("getTorneZoList", selectedClientId, torneZoList, TorneZoReport::new, torneZoListAdapter);
    }

    @Override
    public void reloadList() {
        // "0" is the starting value of selectedClientId, so no request goes out until a real
        // client id is set.
        if (!"0".equals(selectedClientId)) {
            loadTorneZoList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showTitle(R.string.certi_tornezo_list);
    }
}
