/*
 * Shows a searchable list of clients fetched from the server and opens the client form for adding
 * or editing. refreshList loads every client into fullClientList. It then runs ClientSearchWatcher
 * on the current search text, which fills clientList, the list the adapter draws. openClientForm
 * starts AddUpdateClientActivity through startForResult, whose ResultListener is registered in
 * onCreate; the form sets RESULT_OK whenever it is backed out of.
 */
package com.welmenix.erp.masteroptions.client;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.RoleRightsCache;
import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.Client;
import app.ui.ClientListAdapter;
import app.ui.ClientSearchWatcher;
import app.ui.ResultListener;
import app.ui.ScrollVisibilityListener;
import app.ui.binding.ScrollToTopBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * The company's clients, searchable by name, e-mail or mobile; the add button and a row's edit icon
 * open the client form, and the list reloads when the form saves.
 */
public final class ClientListActivity extends BaseActivity {
    public ScrollToTopBinding binding;
    public Dialog pDialog;
    // Every client loaded; clientList is what the search leaves of it.
    public ArrayList<Client> fullClientList = new ArrayList<>();
    /**
     * The adapter is built on this object, so filtering must change its contents rather than
     * replace it.
     */
    public ArrayList<Client> clientList = new ArrayList<>();
    public ClientListAdapter clientListAdapter;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScrollToTopBinding.inflate(getLayoutInflater(), R.layout.activity_client_list);
        setContentView(binding.getRoot());
        RoleRightsCache.INSTANCE.loadRoleRights("MO_MO_CLT");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // registerForActivityResult has to run before the activity is started, which is why it
        // sits in onCreate and not in openClientForm.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        clientListAdapter = new ClientListAdapter(context, clientList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(clientListAdapter);
        binding.rvList.addOnScrollListener(new ScrollVisibilityListener(binding));
        binding.etSearch.addTextChangedListener(new ClientSearchWatcher(this));
        binding.fabAdd.setOnClickListener(new ActionClickListener(this));
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_clients), false, false, false, false, null, 248);
    }

    public final void openClientForm(String action, String clientId) {
        // Both extras are always put; the form reads clientId only when action is update.
        startForResult.launch(new Intent(context, AddUpdateClientActivity.class).putExtra("action", action).putExtra("clientId", clientId));
    }

    public final void openAddUpdateClient(String action, String clientId) {
        // Same as openClientForm with the same two arguments.
        openClientForm(action, clientId);
    }

    public final void refreshList() {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClientDetails");
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // A case-insensitive check for "1"; any other code shows the server message
                    // and leaves both lists as they were.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("client");
                    // Rebuilt from scratch on each load, so a client gone from the server also
                    // disappears here after a reload.
                    fullClientList.clear();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject obj = rows.getJSONObject(i);
                        Client client = new Client();
                        // Id and name are required per row, because getString throws into the
                        // catch. E-mail and mobile use optString, which gives an empty string when
                        // the key is absent.
                        client.clientId = obj.getString("clientId");
                        client.clientName = obj.getString("clientName");
                        client.clientEmail = obj.optString("clientEmail");
                        client.clientMobile = obj.optString("clientMobile");
                        fullClientList.add(client);
                    }
                    // The search watcher fills clientList from fullClientList under the current search text.
                    new ClientSearchWatcher(ClientListActivity.this).afterTextChanged(binding.etSearch.getText());
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
