/*
 * Shows a list of CMS tenders for the project-admin action. onCreate sets up the view binding, a
 * result launcher, the progress dialog and a TenderListAdapter, then calls fetchTenderList. That
 * method sends a getTenderDetails request. On success it parses each tender, with its work orders
 * and their assigned users, into Tender, WorkOrder and AssignedUsers objects, appends them to
 * tenderList and points the adapter at that list. The dialog, tenderList and adapter fields are
 * shared by onCreate, the fetch and its callbacks, so the dialog and adapter must exist before the
 * first fetch; a RESULT_OK from a launched screen runs the same fetch again.
 */
package com.welmenix.erp.cms.cmsproject;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import app.cms.DialogHelper;
import app.cms.Tender;
import app.cms.WorkOrder;

import base.BaseActivity;

import app.dpr.TenderListAdapter;

import java.util.ArrayList;
import java.util.Map;

import app.dpr2.AssignedUsers;

import app.ui.binding.ActivityListBinding;

import app.clicks.MapFactory;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;

public final class CmsProjectAdminListActivity extends BaseActivity {
    public ActivityListBinding binding;
    /**
     * Kept as a field so the anonymous ResponseListener below can pass the activity as a Context
     * without qualifying this.
     */
    public CmsProjectAdminListActivity activity=this;
    /**
     * Created once in onCreate and reused for every fetch. Both response callbacks dismiss it, so
     * it must be non-null before fetchTenderList runs.
     */
    public Dialog pDialog;
    /**
     * Passed to the adapter. The request in fetchTenderList writes the same value as a literal, so
     * changing this field alone does not change the actionType that is sent.
     */
    public String adminAction="projectAdmin";
    public TenderListAdapter adapter;
    /**
     * Initial list given to the adapter in onCreate. fetchTenderList replaces this field, and
     * onSuccess then points the adapter at the replacement.
     */
    public ArrayList<Tender> tenderList = new ArrayList<Tender>();
    public static final int DEFAULT_INDEX = 0;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored in the field in the same expression, so later code can reach
        // rvTenderList here and the toolbar in onResume.
        setContentView((binding = ActivityListBinding.inflateCmsProjectUser(getLayoutInflater())).getRoot());
        // Activity result launchers must be registered before the activity is started, so this
        // stays in onCreate. The launcher goes to the adapter so rows can start screens whose
        // results reload the list.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK reloads. A cancelled or any other result code leaves the current list
            // as it is.
            if (result.getResultCode() == RESULT_OK) {
                fetchTenderList();
            }
        });
        // Rights for the CMS_PROJ_ADM key are loaded on the shared cache instance before the
        // RecyclerView is passed to the visibility call that follows on that same instance.
        RoleRightsCache.INSTANCE.loadRoleRights(
                "CMS_PROJ_ADM"
        );
        RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed(
                binding.rvTenderList
        );
        // Created here, before the first fetch, because both response callbacks dereference and
        // dismiss this field.
        pDialog = CommonUtils.showProgressDialog(CommonUtils.INSTANCE, activity, 0, null, null, 14);
            // The adapter starts on the initial tenderList, which is empty at this point. It must
            // exist before fetchTenderList, because onSuccess sets its tenders field and notifies
            // it.
            adapter = new TenderListAdapter(activity,
                    tenderList, false,
                    adminAction,
                    startForResult);
            binding.rvTenderList.setLayoutManager(new LinearLayoutManager(activity));
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip measuring itself again when the list is replaced.
            binding.rvTenderList.setHasFixedSize(true);
            binding.rvTenderList.setAdapter(adapter);
            // First load, run only after the dialog, adapter and layout are in place; the list
            // fills in when the response arrives.
            fetchTenderList();
    }

    /**
     * Sends the tender request and rebuilds the list from the response. It is called from onCreate
     * and from the launcher callback. The list changes only inside the callbacks, so nothing is
     * shown until the response arrives.
     */
    public final void fetchTenderList() {
        Dialog dialog = this.pDialog;
        // The progress dialog is passed to DialogHelper.showDialog, and whatever list it returns
        // replaces the tenderList field. Parsing below appends to that list.
        tenderList = DialogHelper.showDialog(dialog);
        // The request names the CMS system project and the getTenderDetails function. actionType
        // is added afterwards as a literal.
        Map params = MapFactory.createMap(
                "systemProject","CMS",
                "systemModuleFunction","getTenderDetails");
        params.put("actionType", "projectAdmin");
        // Both callbacks dismiss the progress dialog first, so it closes whether the call fails or
        // succeeds.
        ApiClient.sendRequest(
                ApiClient.instance,
                activity,
                params,
                new ResponseListener() {
                    @Override
                    public void onError( String message) {
                        Dialog dialog = CmsProjectAdminListActivity.this.pDialog;
                        dialog.dismiss();
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        CommonUtils.showToast(CommonUtils.INSTANCE, activity, String.valueOf(message), 0, 4);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Dialog dialog = CmsProjectAdminListActivity.this.pDialog;
                        dialog.dismiss();
                        try {
                            // A null response becomes the text "null". That is not a JSON object,
                            // so the constructor throws JSONException and the parse-error toast is
                            // shown.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // Compared ignoring case against "1". For example, "1" parses the
                            // tenders and "0" shows the server message. A missing responseCode
                            // throws and ends in the parse-error toast.
                            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                                // Expected shape is result.tender[ ].workOrderDetails[
                                // ].assignedUsers[ ]. For example, one tender with one work order
                                // that has two users yields one Tender holding one WorkOrder
                                // holding two AssignedUsers.
                                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("tender");
                                int numTasks = jsonArray.length();

                                for(int i = 0; i < numTasks; ++i) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    JSONArray jsonTask = obj.getJSONArray("workOrderDetails");
                                    // A fresh list for each tender keeps work orders from one
                                    // tender out of the next.
                                    ArrayList taskList = new ArrayList();

                                    int numOrder = jsonTask.length();

                                   for(int j = 0; j < numOrder; ++j) {
                                        JSONObject workdata = jsonTask.getJSONObject(j);
                                        JSONArray userAssign = workdata.getJSONArray("assignedUsers");
                                        // A fresh list for each work order, so users attach only
                                        // to the order they are listed under.
                                        ArrayList<AssignedUsers> userassignList = new ArrayList<AssignedUsers>();
                                        int numTask = userAssign.length();
                                       for(int k = 0; k < numTask; ++k) {
                                            JSONObject userdata = userAssign.getJSONObject(k);
                                            // getString throws JSONException when a key is
                                            // missing. One missing field anywhere stops the whole
                                            // parse and jumps to the catch below.
                                            String assignedId = userdata.getString("assignedId");
                                            String userId = userdata.getString("userId");
                                            String userName = userdata.getString("userName");
                                            String userRoleId = userdata.getString("userRoleId");
                                            String userRoleType = userdata.getString("userRoleType");
                                            String userProfileImageUrl = userdata.getString("userProfileImageUrl");
                                            AssignedUsers assignusers = new AssignedUsers(
                                                    assignedId,
                                                    userId,
                                                    userName,
                                                    userRoleId, userRoleType,
                                                    userProfileImageUrl);
                                            userassignList.add(
                                                    assignusers);
                                        }
                                       // The WorkOrder is built after the users loop because its
                                       // constructor takes the finished user list.
                                       String woId = workdata.getString("woId");
                                       String woName = workdata.getString("woName");
                                       String woNo = workdata.getString("woNo");
                                       String woDate = workdata.getString("woDate");
                                       String woDisplayDate = workdata.getString("woDisplayDate");
                                       String workAmount = workdata.getString("woAmount");
                                       String commencementDate = workdata.getString("woCommencementDate");
                                       String commencementDisplayDate = workdata.getString("woCommencementDisplayDate");
                                       String completionDate = workdata.getString("woCompletionDate");
                                       String completionDisplayDate = workdata.getString("woCompletionDisplayDate");
                                       String woVendorCode = workdata.getString("woVendorCode");
                                       String completion = workdata.getString("woCompletion");
                                       String typeOfOrderId = workdata.getString("typeOfOrderId");
                                       String typeOfOrderName = workdata.getString("typeOfOrderName");
                                       String woAttachmentUrl = workdata.getString("woAttachmentUrl");
                                       app.cms.WorkOrder workOrder = new app.cms.WorkOrder(
                                               woId,
                                               woName,
                                               woNo,
                                               woDate,
                                               woDisplayDate,
                                               workAmount,
                                               commencementDate,
                                               commencementDisplayDate,
                                               completionDate,
                                               completionDisplayDate,
                                               woVendorCode,
                                               completion,
                                               typeOfOrderId,
                                               typeOfOrderName,
                                               woAttachmentUrl,
                                               userassignList
                                       );

                                       taskList.add(
                                               workOrder
                                       );
                                    }
                                        // Reads the field on every iteration. This is the same
                                        // list that fetchTenderList assigned, so tenders
                                        // accumulate in it.
                                        ArrayList<Tender> currentTenders = CmsProjectAdminListActivity.this.tenderList;
                                        String  tenderId=obj.getString("tenderId");
                                        String  clientId=obj.getString("clientId");
                                        String clientName=	obj.getString("clientName");
                                        String locationName	=obj.getString("locationName");
                                        String tenderName=obj.getString("tenderName");
                                        String tenderShortName	=obj.getString("tenderShortName");
                                        String  tenderNo=obj.getString("tenderNo");	
                                        String tenderDownloadStartDate=	obj.getString("tenderDownloadStartDate");
                                        String	tenderDownloadStartDisplayDate=obj.getString("tenderDownloadStartDisplayDate");
                                        String tenderDownloadTime=obj.getString("tenderDownloadTime");
                                        String	tenderDownloadDisplayTime=obj.getString("tenderDownloadDisplayTime");
                                        String	tenderOpeningDate=obj.getString("tenderOpeningDate");
                                        String	tenderOpeningDisplayDate=obj.getString("tenderOpeningDisplayDate");
                                        String	tenderOpeningTime=obj.getString("tenderOpeningTime");
                                        String	tenderOpeningDisplayTime=obj.getString("tenderOpeningDisplayTime");
                                        String	tenderClosingDate=obj.getString("tenderClosingDate");
                                        String	tenderClosingDisplayDate=obj.getString("tenderClosingDisplayDate");
                                        String	 tenderClosingTime=obj.getString("tenderClosingTime");
                                        String	 tenderClosingDisplayTime=obj.getString("tenderClosingDisplayTime");
                                        String	tenderCompletionPeriod  =obj.getString("tenderCompletionPeriod");
                                        String	tenderCompletionPeriodBy=obj.getString("tenderCompletionPeriodBy");
                                        String	tenderAmount =obj.getString("tenderAmount");
                                        String	mEMDAmount =obj.getString("mEMDAmount");
                                        String	mSDISDId=obj.getString("mSDISDId");
                                        String	mSDISDAmount=obj.getString("mSDISDAmount");
                                        String	status=obj.getString("status");
                                        String	otherStatus=obj.getString("otherStatus");
                                        String	tenderPercentange	=obj.getString("tenderPercentange");
                                        String	tenderNITAttachmentUrl=obj.getString("tenderNITAttachmentUrl");
                                        String	 tenderBOQAttachmentUrl=obj.getString("tenderBOQAttachmentUrl");
                                        String	 totalQueryQuestions=obj.getString("totalQueryQuestions");
                                        String	totalQueryAnswers=obj.getString("totalQueryAnswers");
                                        String	totalInvoice=obj.getString("totalInvoice");
                                        String	totalInvoiceAmount=obj.getString("totalInvoiceAmount");

                                        // Built only after all of this tender's work orders are
                                        // parsed, so taskList is complete when it is passed in.
                                        app.cms.Tender tender = new app.cms.Tender(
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
                                                taskList,
                                                false,
                                                0,
                                                8
                                        );
                                        // Tenders are appended in the order the response lists
                                        // them.
                                        currentTenders.add(tender);
                                    }
                            } else {
                                // If "message" is missing, this getString throws, and the
                                // parse-error toast replaces the server message.
                                CommonUtils.showToast(CommonUtils.INSTANCE, activity, jsonObject.getString(
                                        "message"
                                ), 0, 4);
                            }

                            // Runs after both the success branch and the non-"1" branch, so the
                            // adapter is pointed at tenderList either way. After a non-"1" code it
                            // shows the list that fetchTenderList set up, with no tenders from
                            // this response added.
                            TenderListAdapter tenderAdapter = CmsProjectAdminListActivity.this.adapter;
                            ArrayList<Tender> newList = CmsProjectAdminListActivity.this.tenderList;
                            tenderAdapter.tenders = newList;
                            // A full rebind, because the adapter's whole list reference has just
                            // been replaced rather than single items changed.
                            tenderAdapter.notifyDataSetChanged();
                        } catch (final JSONException e) {
                            CommonUtils.showToast(CommonUtils.INSTANCE, activity, getString(
                                    R.string.data_parse_error
                            ), 0, 4);
                        }
                    }
                }, null, null, 24
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a launched screen, so the toolbar is set
        // up again each time with the admin string as its title.
        CurrencyHelper.setupToolbar(CurrencyHelper.instance, activity, (ConstraintLayout) binding.toolbar.root, getString(
                R.string.admin
        ),
                false, false, false, false, null, 248);
    }

}
