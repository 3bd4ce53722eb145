/*
 * Shows the stability reports of one client. onCreate builds the adapter over stabilityList and
 * hands it to setUp with the "CERTI_STBLTY" code, and setUp's result becomes clientId. It then
 * copies the inspection flag into the adapter and asks loadClients for the clients through
 * ClientListCallback. loadStabilities fills stabilityList by calling getStabilityList through
 * loadReports.
 */
package com.welmenix.erp.certificate.stability;

import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.stability.ClientListCallback;
import app.stability.StabilityDetails;
import app.stability.StabilityListAdapter;
import app.clicks.ActionClickListener;
import app.spinner2.SelectionDialog;
import certificate.CertificateListActivity;

/** Stability reports of the chosen client. */
public final class StabilityListActivity extends CertificateListActivity {
    public StabilityListActivity activity = this, host = this;
    public SelectionDialog selectionDialog = new SelectionDialog();
    public String clientId = "0";
    public ArrayList<StabilityDetails> stabilityList = new ArrayList<>();
    public StabilityListAdapter stabilityListAdapter;
    public boolean updateMode;
    public StabilityDetails stabilityUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stabilityListAdapter = new StabilityListAdapter(this, stabilityList, false);
        clientId = setUp("CERTI_STBLTY", stabilityListAdapter, new ActionClickListener(this));
        // isInspection is read after setUp has run. The adapter gets the same value, so its rows
        // follow this screen's mode.
        updateMode = isInspection;
        stabilityListAdapter.updateMode = updateMode;
        loadClients(new ClientListCallback(this));
    }

    public final void loadStabilities() {
        // StabilityDetails::new builds each row from the response, and the same adapter that setUp
        // received is passed back so it shows the new rows.
        loadReports("getStabilityList", clientId, stabilityList, StabilityDetails::new, stabilityListAdapter);
    }

    @Override
    public void reloadList() {
        // "0" is the no-client value that clientId starts with, so nothing is requested until a
        // real client id is set.
        if (!"0".equals(clientId)) {
            loadStabilities();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showTitle(R.string.certi_stability_list);
    }
}
