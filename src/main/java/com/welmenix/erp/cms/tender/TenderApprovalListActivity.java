/*
 * Shows the tender approval queue. onCreate builds the list UI and applies rights for
 * CMS_APRVL_TENDR. It then opens a progress dialog and posts getTenderDetails with actionType
 * tenderApproval, with the response going to a TenderApprovalListCallback given this activity.
 * onResume reapplies the toolbar and its title whenever the activity resumes.
 */
package com.welmenix.erp.cms.tender;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import app.analytics.RoleRightsCache;
import base.BaseActivity;
import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.cms.Tender;
import app.fileupload.ApiClient;
import app.tender.TenderApprovalAdapter;
import app.tender.TenderApprovalListCallback;
import app.ui.binding.ActivityListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class TenderApprovalListActivity extends BaseActivity {
    public ArrayList<Tender> tenderList = new ArrayList<>();
    /**
     * Placed before adapter so that, as fields initialize in textual order, the adapter is
     * constructed with a non-null activity and list.
     */
    public TenderApprovalListActivity activity = this;
    public Dialog pDialog;
    public ActivityListBinding binding;
    public final TenderApprovalAdapter adapter = new TenderApprovalAdapter(activity, tenderList, "tenderApproval");

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityListBinding.inflateTenderList(getLayoutInflater());
        setContentView(binding.getRoot());

        // The rights key is loaded before the list view goes through the visibility check.
        RoleRightsCache.INSTANCE.loadRoleRights("CMS_APRVL_TENDR");
        RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed(binding.rvTenderList);

        pDialog = CommonUtils.showProgressDialog(CommonUtils.INSTANCE, activity, 0, null, null, 14);

        binding.rvTenderList.setLayoutManager(new LinearLayoutManager(activity));
        // Declares that adapter changes never alter the RecyclerView's own size, letting it skip
        // re-measuring itself.
        binding.rvTenderList.setHasFixedSize(true);
        binding.rvTenderList.setAdapter(adapter);

        // The field now points at the list returned by the dialog helper, not the one the adapter
        // was built with.
        tenderList = DialogHelper.showDialog(pDialog);

        HashMap<String, String> parameter = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getTenderDetails");
        parameter.put("actionType", "tenderApproval");
        // The callback receives this activity and can reach its public dialog, list and adapter
        // fields once the server answers.
        ApiClient.post(ApiClient.INSTANCE, activity, parameter, new TenderApprovalListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.tender_approval), false, false, false, false, null, 248);
    }
}
