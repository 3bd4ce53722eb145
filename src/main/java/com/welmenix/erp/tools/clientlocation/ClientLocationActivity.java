/*
 * Lists clients with their contact details and saved location, taken from the client details
 * request. onCreate loads the role rights for the client location key, builds the adapter over
 * clientLocationList, attaches a search watcher and calls refreshList. Two lists are kept:
 * allClientLocations holds every client from the last reply, and clientLocationList is what the
 * adapter shows. At the end of each reply, refreshList resets the shown list to all clients.
 * Results from the map screen go to ResultListener.
 */
package com.welmenix.erp.tools.clientlocation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.clientlocation.ClientLocationAdapter;
import app.clientlocation.ClientLocationModel;
import app.clientlocation.ClientLocationTextWatcher;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.ResultListener;
import app.ui.binding.LayoutSearchBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Clients with their contact details and saved location, which can be added, changed or shown.
 */
public final class ClientLocationActivity extends BaseActivity {
    public ClientLocationActivity activity = this;
    public Dialog pDialog;
    public ToolbarBinding toolbar;
    public LayoutSearchBinding searchView;
    public RecyclerView rvClientLocation;
    public ClientLocationAdapter clientLocationAdapter;
    /**
     * This holds every client parsed from the last reply, and the shown list is reset from it.
     */
    public ArrayList<ClientLocationModel> allClientLocations = new ArrayList<>();
    public ArrayList<ClientLocationModel> clientLocationList = new ArrayList<>();
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_client_location, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        searchView = LayoutSearchBinding.bind(ViewBindings.findChildViewById(root, R.id.searchView));
        rvClientLocation = ViewBindings.findChildViewById(root, R.id.rvClientLocation);
        // The Activity Result API requires registration before the activity is started, which is
        // why this happens in onCreate.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        // Rights for "TOOLS_CLTLOC" are loaded first, because the next call sets the list's
        // visibility from them.
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_CLTLOC");
        RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed(rvClientLocation);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        rvClientLocation.setLayoutManager(new LinearLayoutManager(activity));
        clientLocationAdapter = new ClientLocationAdapter(activity, clientLocationList);
        rvClientLocation.setAdapter(clientLocationAdapter);
        searchView.etSearch.addTextChangedListener(new ClientLocationTextWatcher(this));
        refreshList();
    }

    /** Opens the map screen to add (isAddLocation) or change the client's location. */
    public final void openClientLocation(String clientId, String clientName, boolean isAddLocation) {
        // The clientId, clientName and isAddLocation extras here are the ones ClientLocMapActivity
        // reads in its onCreate.
        startForResult.launch(new Intent(activity, ClientLocMapActivity.class).putExtra("clientId", clientId)
                .putExtra("clientName", clientName).putExtra("isAddLocation", isAddLocation), null);
    }

    /** Loads the clients again and shows them all. */
    public final void refreshList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClientDetails");
        // The dialog is shown before the request, and both callbacks below dismiss it first.
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String message) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(message), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // The list is cleared before parsing. If a row fails to parse partway through, the
                // clients read before it stay, and those are what gets shown.
                allClientLocations.clear();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // A responseCode of "1", compared ignoring case, marks success. Any other code
                    // shows the reply's message and leaves the list empty.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray clients = jsonObject.getJSONObject("result").getJSONArray("client");
                        for (int i = 0; i < clients.length(); i++) {
                            JSONObject obj = clients.getJSONObject(i);
                            allClientLocations.add(new ClientLocationModel(obj.getString("clientId"), obj.getString("clientName"), obj.getString("clientMobile"),
                                    obj.getString("clientEmail"), obj.getString("clientBillingAddress"), obj.getString("clientAreaName"),
                                    obj.getString("clientAreaLatitude"), obj.getString("clientAreaLongitude"), false, false,
                                    obj.getString("clientRegisteredAddress"), 0));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    // The error toast replaces any message, and the code below still runs with
                    // whatever rows were read.
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // setText fires the search watcher. The full list is set after it, so the screen
                // ends with all clients and an empty query.
                searchView.etSearch.setText("");
                clientLocationList.clear();
                clientLocationList.addAll(allClientLocations);
                // The adapter's list field is pointed at clientLocationList before the redraw.
                clientLocationAdapter.clientLocationList = clientLocationList;
                clientLocationAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up again on every resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.client_location), false, false, false, false, null, 248);
    }
}
