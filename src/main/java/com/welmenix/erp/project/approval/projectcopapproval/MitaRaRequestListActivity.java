/*
 * Lists the users whose COP entries wait for approval, one row per user with their total. onCreate
 * registers the result launcher, loads the "PROJ_APRVL_COPREQ" rights and passes the list to
 * RoleRightsCache, then calls refreshList. refreshList clears the list and the search text,
 * requests getMitaRaRequest, and fills MitaRa objects that carry only the total and the user's
 * details. The adapter holds the launcher, so a row that opens a user's entries reports back
 * through ResultListener.
 */
package com.welmenix.erp.project.approval.projectcopapproval;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.mitara.MitaRa;
import app.ui.ResultListener;
import app.ui.binding.ProjectListLayoutBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;
import mitara.list.MitaRaRequestAdapter;
import mitara.list.RequestSearchWatcher;

/**
 * The users with COP entries waiting for approval and the total of their entries; a row opens the
 * user's entries in MitaRaApprovalListActivity.
 */
public final class MitaRaRequestListActivity extends BaseActivity {
    public ProjectListLayoutBinding binding;
    public Dialog pDialog;
    public ArrayList<MitaRa> mitaRaList = new ArrayList<>();
    public ArrayList<MitaRa> filteredMitaRaList = new ArrayList<>();
    public MitaRaRequestAdapter mitaRaRequestAdapter;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProjectListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // registerForActivityResult has to run before the activity reaches the started state,
        // which is why it is called here in onCreate.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        RoleRightsCache.INSTANCE.loadRoleRights("PROJ_APRVL_COPREQ");
        // This runs after loadRoleRights, with the list as the view it acts on.
        RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed(binding.rvList);
        binding.emptyView.setVisibility(View.GONE);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter receives the launcher, so a user's entries are opened through it and their
        // result comes back to ResultListener.
        mitaRaRequestAdapter = new MitaRaRequestAdapter(this, mitaRaList, resultLauncher);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mitaRaRequestAdapter);
        binding.etSearch.addTextChangedListener(new RequestSearchWatcher(this));
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(R.string.proj_cop_request), false, false, false, false, null, 248);
    }

    public final void refreshList() {
        // Cleared first so a repeated call replaces the rows, and the search text is emptied with
        // it.
        mitaRaList.clear();
        binding.etSearch.setText("");
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getMitaRaRequest");
        ApiClient.request(ApiClient.INSTANCE, this, params, new ResponseListener() {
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
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray requests = jsonObject.getJSONObject("result").getJSONArray("mitaRaRequest");
                        for (int i = 0; i < requests.length(); i++) {
                            JSONObject obj = requests.getJSONObject(i);
                            // Only totalAmount and the four user fields are read. The other twelve
                            // constructor slots are null, so code that reads entry fields from
                            // these objects gets null.
                            mitaRaList.add(new MitaRa(null, null, null, null, null, null, null, null, null, null,
                                    obj.getString("totalAmount"), null, null, obj.getString("userId"), obj.getString("userName"),
                                    obj.getString("userMobile"), obj.getString("userEmail")));
                        }
                    } else {
                        // A code other than "1" shows the message and leaves the list empty, but
                        // the adapter is still redrawn below.
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // The adapter's list is pointed at mitaRaList, which every refresh clears and
                    // refills, and then redrawn. Because this sits inside the try, a parse error
                    // skips it.
                    mitaRaRequestAdapter.mitaRaList = mitaRaList;
                    mitaRaRequestAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
