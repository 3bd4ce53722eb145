/*
 * Lists the Form 10 reports of one client. setUp from CertificateListActivity registers the rights
 * key, adapter and action listener and returns the starting client id; clients then load through
 * Form10ClientListCallback. Reports come from getForm10List for selectedClientId, and each row is
 * built by Form10Details' constructor.
 */
package com.welmenix.erp.certificate.form10;

import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import certificate.form10.ui.Form10ClientListCallback;
import certificate.form10.ui.Form10Details;
import certificate.form10.ui.Form10ListAdapter;
import app.clicks.ActionClickListener;
import app.spinner2.SelectionDialog;
import certificate.CertificateListActivity;

/** Form 10 reports (lifting machines and tackle) of the chosen client. */
public final class Form10ListActivity extends CertificateListActivity {
    public Form10ListActivity activity = this, context = this;
    public SelectionDialog selectionDialog = new SelectionDialog();
    public String selectedClientId = "0";
    public ArrayList<Form10Details> form10List = new ArrayList<>();
    public Form10ListAdapter form10ListAdapter;
    public boolean canEdit;
    public Form10Details form10Update;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        form10ListAdapter = new Form10ListAdapter(this, form10List, false);
        selectedClientId = setUp("CERTI_FORM10", form10ListAdapter, new ActionClickListener(this));
        // canEdit follows the base class's inspection flag and is passed to the adapter, which was
        // built with false.
        canEdit = isInspection;
        form10ListAdapter.canEdit = canEdit;
        loadClients(new Form10ClientListCallback(this));
    }

    public final void loadForm10List() {
        loadReports("getForm10List", selectedClientId, form10List, Form10Details::new, form10ListAdapter);
    }

    @Override
    public void reloadList() {
        // The id "0" means no client is chosen yet, so nothing is reloaded.
        if (!"0".equals(selectedClientId)) {
            loadForm10List();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showTitle(R.string.certi_form10_list);
    }
}
