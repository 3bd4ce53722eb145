/*
 * Shows a list of tenders, each carrying its work orders and each work order its assigned users,
 * all built from one server call. onCreate inflates the layout, registers a result launcher,
 * creates the progress dialog and a TenderListAdapter over tenderList, then calls loadTenders.
 * loadTenders sends a getTenderDetails request and, on success, parses the reply into Tender
 * objects and hands the finished list to the adapter. The same loadTenders runs again whenever a
 * screen started through startForResult returns RESULT_OK. onResume rebuilds the toolbar each time
 * the screen comes to the front.
 */
package com.welmenix.erp.cms.cmsproject;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import app.cms.DialogHelper;
import app.cms.Tender;
import app.cms.WorkOrder;

import app.analytics.RoleRightsCache;

import app.clicks.MapFactory;

import app.dpr.TenderListAdapter;

import app.dpr2.AssignedUsers;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;

import app.ui.binding.ActivityListBinding;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class CmsProjectUserListActivity extends BaseActivity {
    /**
     * Assigned in onCreate and read again in onResume for the toolbar; Android always calls
     * onCreate before onResume, so it is set by then.
     */
    public ActivityListBinding binding;
    /**
     * Used as the Context inside the anonymous ResponseListener, where a plain this would refer to
     * the listener instead of the activity.
     */
    public CmsProjectUserListActivity activity = this;
    public TenderListAdapter adapter;
    public Dialog progressDialog;
    public ActivityResultLauncher<Intent> startForResult;
    /**
     * Handed to the adapter; the request in loadTenders puts the same value as a literal rather
     * than reading this field.
     */
    public String actionType = "projectUser";
    /**
     * Starts as an empty list that the adapter is first built on; each loadTenders replaces it, so
     * the adapter's reference must be refreshed afterwards.
     */
    public ArrayList<Tender> tenderList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflateCmsProjectUser(getLayoutInflater());
        setContentView(binding.getRoot());

        // AndroidX requires this registration before the activity is started, which is why it
        // happens in onCreate. Only RESULT_OK reloads; a cancelled screen leaves the current list
        // on display.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                loadTenders();
            }
        });
        ActivityListBinding b = binding;

        //for rvList
        RoleRightsCache.instance.loadRoleRights("CMS_PROJ_USR");
        RoleRightsCache.instance.setViewsVisibleIfViewAllowed(new View[]{binding.rvTenderList});

        // ProgressdDialog
        CommonUtils common = CommonUtils.instance;
        // Created once here and reused by every loadTenders call, each of which dismisses it on
        // both the error and success paths.
        progressDialog = CommonUtils.showProgressDialog(common, activity, 0, null, null, 14);
        // The launcher is passed to the adapter, and any screen started through it that ends with
        // RESULT_OK triggers the reload registered above.
        adapter = new TenderListAdapter(activity, tenderList, true, actionType, startForResult);
        b.rvTenderList.setLayoutManager(new LinearLayoutManager(activity));
        b.rvTenderList.setHasFixedSize(true);
        b.rvTenderList.setAdapter(adapter);
        // First load runs after the adapter is attached, so the notifyDataSetChanged at the end of
        // parsing has a list to refresh.
        loadTenders();
    }

    public final void loadTenders() {
        // The list returned here replaces the field; the adapter still holds the previous list
        // until adapter.tenders is reassigned after parsing.
        tenderList = DialogHelper.showDialog(progressDialog);

        Map<String, String> params = MapFactory.createMap(
                "systemProject", "CMS",
                "systemModuleFunction", "getTenderDetails"
        );
        params.put("actionType", "projectUser");

        // Both callbacks dismiss the progress dialog before anything else, so it closes whether
        // the call fails, succeeds or returns bad JSON.
        ApiClient.request(ApiClient.instance, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                progressDialog.dismiss();
                // String.valueOf turns a null error into the text "null" rather than passing null
                // to the toast.
                CommonUtils.showToast(CommonUtils.instance, activity, String.valueOf(error), 0, 4);
            }

            @Override
            public void onSuccess(String s) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(s));
                    // The code is compared ignoring case against "1"; any other value counts as a
                    // failure and shows the server's message instead of parsing.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        JSONArray jsonArray = result.getJSONArray("tender");
                        int count = jsonArray.length();
                        // Parsing nests tender, then workOrderDetails, then assignedUsers,
                        // building the innermost objects first because WorkOrder takes its user
                        // list and Tender takes its work-order list. For example, 2 tenders with 3
                        // work orders each and 1 user per work order yield 6 AssignedUsers, 6
                        // WorkOrders and 2 Tenders.
                        for (int i = 0; i < count; ++i) {
                            JSONObject obj = jsonArray.getJSONObject(i);

                            //"workOrderDetails":
                            JSONArray workdatas = obj.getJSONArray("workOrderDetails");
                            ArrayList<WorkOrder> workOrders = new ArrayList<>();
                            int len = workdatas.length();
                            for (int j = 0; j < len; ++j) {
                                JSONObject workdata = workdatas.getJSONObject(j);

                                // assignedUsers
                                JSONArray jsonUserUsers = workdata.getJSONArray("assignedUsers");
                                ArrayList<AssignedUsers> assignUserList = new ArrayList<>();
                                int users = jsonUserUsers.length();
                                for (int k = 0; k < users; ++k) {
                                    JSONObject userdata = jsonUserUsers.getJSONObject(k);
                                    // Each getString throws JSONException on a missing key, so one
                                    // incomplete user, work order or tender stops the parse for
                                    // the entire reply.
                                    String assignedId = userdata.getString("assignedId");
                                    String userId = userdata.getString("userId");
                                    String userName = userdata.getString("userName");
                                    String userRoleId = userdata.getString("userRoleId");
                                    String userRoleType = userdata.getString("userRoleType");
                                    String userProfileImageUrl = userdata.getString("userProfileImageUrl");

                                    assignUserList.add(new AssignedUsers(assignedId,userId,userName,userRoleId,userRoleType,userProfileImageUrl));
                                }

                                String woId = workdata.getString("woId");
                                String woName = workdata.getString("woName");
                                String woNo = workdata.getString("woNo");
                                String woDate = workdata.getString("woDate");
                                String woDisplayDate = workdata.getString("woDisplayDate");
                                String woAmount = workdata.getString("woAmount");
                                String woCommencementDate = workdata.getString("woCommencementDate");
                                String woCommencementDisplayDate = workdata.getString("woCommencementDisplayDate");
                                String woCompletionDate = workdata.getString("woCompletionDate");
                                String woCompletionDisplayDate = workdata.getString("woCompletionDisplayDate");
                                String woVendorCode = workdata.getString("woVendorCode");
                                String woCompletion = workdata.getString("woCompletion");
                                String typeOfOrderId = workdata.getString("typeOfOrderId");
                                String typeOfOrderName = workdata.getString("typeOfOrderName");
                                String woAttachmentUrl = workdata.getString("woAttachmentUrl");

                                // The arguments are positional and all Strings except the last, so
                                // their order must match WorkOrder's parameters; the compiler
                                // would not catch two swapped fields.
                                WorkOrder modelWorkOrder = new WorkOrder(woId,woName,woNo,woDate,woDisplayDate,woAmount,woCommencementDate,woCommencementDisplayDate,woCompletionDate,woCompletionDisplayDate,woVendorCode,woCompletion,typeOfOrderId,typeOfOrderName,woAttachmentUrl,assignUserList);
                                workOrders.add(modelWorkOrder);
                            }

                            String tenderId = obj.getString("tenderId");
                            String clientId = obj.getString("clientId");
                            String clientName = obj.getString("clientName");
                            String locationName = obj.getString("locationName");
                            String tenderName = obj.getString("tenderName");
                            String tenderShortName = obj.getString("tenderShortName");
                            String tenderNo = obj.getString("tenderNo");
                            String tenderDownloadStartDate = obj.getString("tenderDownloadStartDate");
                            String tenderDownloadStartDisplayDate = obj.getString("tenderDownloadStartDisplayDate");
                            String tenderDownloadTime = obj.getString("tenderDownloadTime");
                            String tenderDownloadDisplayTime = obj.getString("tenderDownloadDisplayTime");
                            String tenderOpeningDate = obj.getString("tenderOpeningDate");
                            String tenderOpeningDisplayDate = obj.getString("tenderOpeningDisplayDate");
                            String tenderOpeningTime = obj.getString("tenderOpeningTime");
                            String tenderOpeningDisplayTime = obj.getString("tenderOpeningDisplayTime");
                            String tenderClosingDate = obj.getString("tenderClosingDate");
                            String tenderClosingDisplayDate = obj.getString("tenderClosingDisplayDate");
                            String tenderClosingTime = obj.getString("tenderClosingTime");
                            String tenderClosingDisplayTime = obj.getString("tenderClosingDisplayTime");
                            String tenderCompletionPeriod = obj.getString("tenderCompletionPeriod");
                            String tenderCompletionPeriodBy = obj.getString("tenderCompletionPeriodBy");
                            String tenderAmount = obj.getString("tenderAmount");
                            String mEMDAmount = obj.getString("mEMDAmount");
                            String mSDISDId = obj.getString("mSDISDId");
                            String mSDISDAmount = obj.getString("mSDISDAmount");
                            String status = obj.getString("status");
                            String otherStatus = obj.getString("otherStatus");
                            String tenderPercentange = obj.getString("tenderPercentange");
                            String tenderNITAttachmentUrl = obj.getString("tenderNITAttachmentUrl");
                            String tenderBOQAttachmentUrl = obj.getString("tenderBOQAttachmentUrl");
                            String totalQueryQuestions = obj.getString("totalQueryQuestions");
                            String totalQueryAnswers = obj.getString("totalQueryAnswers");
                            String totalInvoice = obj.getString("totalInvoice");
                            String totalInvoiceAmount = obj.getString("totalInvoiceAmount");

                            // As with WorkOrder, the string arguments are positional; the last
                            // three values are the same for every tender built here.
                            Tender modelTender = new Tender(
                                    tenderId,
                                    clientId,
                                    clientName,
                                    locationName,
                                    tenderName,
                                    tenderShortName,
                                    tenderNo,
                                    tenderDownloadStartDate,
                                    tenderDownloadStartDisplayDate,
                                    tenderDownloadTime,
                                    tenderDownloadDisplayTime,
                                    tenderOpeningDate,
                                    tenderOpeningDisplayDate,
                                    tenderOpeningTime,
                                    tenderOpeningDisplayTime,
                                    tenderClosingDate,
                                    tenderClosingDisplayDate,
                                    tenderClosingTime,
                                    tenderClosingDisplayTime,
                                    tenderCompletionPeriod,
                                    tenderCompletionPeriodBy,
                                    tenderAmount,
                                    mEMDAmount,
                                    mSDISDId,
                                    mSDISDAmount,
                                    status,
                                    otherStatus,
                                    tenderPercentange,
                                    tenderNITAttachmentUrl,
                                    tenderBOQAttachmentUrl,
                                    totalQueryQuestions,
                                    totalQueryAnswers,
                                    totalInvoice,
                                    totalInvoiceAmount,
                                    workOrders,
                                    false,
                                    0,
                                    8);
                            // Tenders are appended in the order the server sends them, which is
                            // the order the list shows.
                            tenderList.add(modelTender);
                        }
                    } else {
                        // A missing message key also raises JSONException, which ends in the
                        // generic parse-error toast instead.
                        String msg = jsonObject.getString("message");
                        CommonUtils.showToast(CommonUtils.instance, activity, String.valueOf(msg), 0, 4);
                    }
                    // Runs for both response codes, so a non-"1" reply still shows whatever list
                    // loadTenders started from. Reassigning is required because tenderList was
                    // replaced earlier.
                    adapter.tenders = tenderList;
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // On a parse failure the adapter is not updated, so the previous rows stay on
                    // screen, while tenders parsed before the failure remain only in the
                    // tenderList field.
                    CommonUtils.showToast(CommonUtils.instance, activity, getString(R.string.data_parse_error), 0, 4);
                }
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is configured on every resume, not once, with the user title string.
        ConstraintLayout contentView = (ConstraintLayout) binding.toolbar.contentView;
        CurrencyHelper instance = CurrencyHelper.instance;
        String string = getString(R.string.user);
        CurrencyHelper.setupToolbar(
                instance,
                activity,
                contentView,
                string,
                false,
                false,
                false,
                false,
                null,
                248
        );
    }
}
