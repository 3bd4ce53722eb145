/*
 * A client ledger screen that sends one of three request types for the chosen client and dates.
 * onCreate builds the progress dialog and the adapter over ledgerDetailsList, shows today in both
 * date labels, and hands every click to a shared listener told apart by a number. fetchClients
 * asks the server for clients only while clientList is empty, and otherwise opens the picker at
 * once. fetchLedgerDetails needs selectedClientId to be set, empties the shown rows and sends the
 * request with the type it was given. Replies go to response listeners that receive this activity.
 */
package com.welmenix.erp.crm.ledger;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ledger.LedgerClientResponseListener;
import app.ledger.LedgerDetailsAdapter;
import app.ledger.LedgerDetailsResponseListener;
import app.ledger.LedgerItem;
import app.ledger.LedgerSearchClickListener;
import app.ledger.LedgerToolbarClickListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import bindings.LedgerDetailsBinding;
import kotlin.Triple;

/**
 * Client ledger: pick a client and a date range, then search (rows shown here) or ask for the
 * ledger as PDF or Excel (CRM getLedgerDetails with ledgerType search, pdf or excel).
 */
public final class LedgerDetailsActivity extends BaseActivity {
    public LedgerDetailsActivity activity = this;
    public LedgerDetailsBinding binding;
    public Dialog pDialog;
    public SelectionDialog selectionDialog = new SelectionDialog();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    /**
     * "0" means no client is chosen; fetchLedgerDetails stops with an error mark and a toast while
     * the id is "0" or blank.
     */
    public String selectedClientId = "0";
    /**
     * Both ends of the range start at today's date. formatDate turns each Triple into the label
     * text and, once reversed, into the request value.
     */
    public Triple<Integer, Integer, Integer> fromDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> toDate = CommonUtils.INSTANCE.getTodayDate();
    public ArrayList<LedgerItem> ledgerDetailsList = new ArrayList<>();
    public LedgerDetailsAdapter ledgerDetailsAdapter;
    public String attachmentUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LedgerDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter holds the same list object as ledgerDetailsList, so clearing or filling that
        // list only shows after the adapter is notified.
        ledgerDetailsAdapter = new LedgerDetailsAdapter(activity, ledgerDetailsList);
        binding.rvLedger.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvLedger.setAdapter(ledgerDetailsAdapter);
        binding.tvFromDate.setText(CommonUtils.INSTANCE.formatDate(fromDate, true));
        binding.tvToDate.setText(CommonUtils.INSTANCE.formatDate(toDate, true));
        // The last argument tells the shared listener which label it serves: 0 for the from date,
        // 1 for the to date.
        binding.tvFromDate.setOnClickListener(new LedgerSearchClickListener(this, binding, 0));
        binding.tvToDate.setOnClickListener(new LedgerSearchClickListener(this, binding, 1));
        // One listener class serves all four controls, chosen by the number: 0 client, 1 search, 2
        // PDF, 3 Excel.
        binding.tvClient.setOnClickListener(new LedgerToolbarClickListener(this, 0));
        binding.btnSearch.setOnClickListener(new LedgerToolbarClickListener(this, 1));
        binding.btnPdf.setOnClickListener(new LedgerToolbarClickListener(this, 2));
        binding.btnExcel.setOnClickListener(new LedgerToolbarClickListener(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.ledger), false, false, false, false, null, 248);
    }

    /** Loads the clients once, then offers them in the selection dialog. */
    public final void fetchClients() {
        // Clients are fetched once: when the list already has entries, no request is sent and the
        // picker opens at once.
        if (clientList.size() > 0) {
            SelectionDialog.show(selectionDialog, context, binding.tvClient, getString(R.string.select_client), clientList, new LedgerClientResponseListener.ClientSelectedListener(this), null, 32);
            return;
        }
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClientDetails");
        params.put("clientId", "");
        // Until the reply fills clientList, each call sends the request again.
        ApiClient.request(ApiClient.INSTANCE, activity, params, new LedgerClientResponseListener(this), null, null, 24);
    }

    public final void fetchLedgerDetails(String ledgerType) {
        if (CommonUtils.INSTANCE.isZeroOrBlank(selectedClientId)) {
            CommonUtils.INSTANCE.setErrorBackground(binding.tvClient);
            CommonUtils.INSTANCE.showToast(activity, getString(R.string.plz_select_client), Toast.LENGTH_SHORT);
            return;
        }
        // The old rows are cleared and the adapter is told before the request, so an earlier
        // search's results do not stay on screen while the new one loads.
        ledgerDetailsList.clear();
        ledgerDetailsAdapter.notifyDataSetChanged();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "CRM");
        params.put("systemModuleFunction", "getLedgerDetails");
        params.put("ledgerType", ledgerType);
        params.put("clientId", selectedClientId);
        // The date is first formatted as shown on screen, then reversed by trimAndReverseDate for
        // the request; the to date goes through the same two steps.
        params.put("fromDate", CommonUtils.INSTANCE.trimAndReverseDate(CommonUtils.INSTANCE.formatDate(fromDate, true)));
        params.put("toDate", CommonUtils.INSTANCE.trimAndReverseDate(CommonUtils.INSTANCE.formatDate(toDate, true)));
        // The ledgerType travels with the listener, so the reply is handled for the same type the
        // request asked for.
        ApiClient.request(ApiClient.INSTANCE, activity, params, new LedgerDetailsResponseListener(this, ledgerType), null, null, 24);
    }
}
