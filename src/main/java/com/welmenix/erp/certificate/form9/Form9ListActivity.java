/*
 * Lists the Form 9 reports of one client, using CertificateListActivity for setup, client loading
 * and report loading. onCreate creates the adapter before setUp, which returns the starting client
 * id. The list loads only once a client other than "0" is set.
 */
package com.welmenix.erp.certificate.form9;

import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import form9.Form9Adapter;
import form9.Form9Details;
import form9.Form9ListClientCallback;
import app.clicks.ActionClickListener;
import app.spinner2.SelectionDialog;
import certificate.CertificateListActivity;

/** Form 9 reports (hoists and lifts) of the chosen client. */
public final class Form9ListActivity extends CertificateListActivity {
    public Form9ListActivity activity = this, context = this;
    public SelectionDialog clientSelectionDialog = new SelectionDialog();
    public String clientId = "0";
    public ArrayList<Form9Details> form9List = new ArrayList<>();
    public Form9Adapter form9ListAdapter;
    public boolean isAdmin;
    public Form9Details form9Update;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        form9ListAdapter = new Form9Adapter(this, form9List, false);
        clientId = setUp("CERTI_FORM9", form9ListAdapter, new ActionClickListener(this));
        // The admin flag comes from the base class's isInspection and is copied into the adapter.
        isAdmin = isInspection;
        form9ListAdapter.isAdmin = isAdmin;
        loadClients(new Form9ListClientCallback(this));
    }

    public final void loadForm9List() {
        loadReports("getForm9List", clientId, form9List, Form9Details::new, form9ListAdapter);
    }

    @Override
    public void reloadList() {
        // A "0" client means none chosen yet, so nothing is requested.
        if (!"0".equals(clientId)) {
            loadForm9List();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showTitle(R.string.certi_form9_list);
    }
}
