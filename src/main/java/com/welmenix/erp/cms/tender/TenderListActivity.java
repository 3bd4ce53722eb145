/*
 * Lists all tenders for the CMS_TENDR role. It reloads them whenever a screen started through
 * resultLauncher, which the adapter receives, returns RESULT_OK. onCreate registers that launcher,
 * builds the adapter around it and calls loadTenders. loadTenders shows the progress dialog, posts
 * getTenderDetails with actionType tender, and its listener parses the reply into Tender objects.
 * The dialog and list are shared fields: each load swaps the list, and the listener hands the
 * filled list to the adapter.
 */
package com.welmenix.erp.cms.tender;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import app.analytics.RoleRightsCache;
import base.BaseActivity;
import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.cms.Tender;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.tender.TenderAdapter;
import app.ui.binding.ActivityListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class TenderListActivity extends BaseActivity {
    public ArrayList<Tender> tenderList = new ArrayList<>();
    public TenderListActivity activity = this;
    public TenderAdapter adapter;
    public Dialog pDialog;
    public ActivityListBinding binding;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityListBinding.inflateTenderList(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered in onCreate because AndroidX allows result callbacks only to be registered
        // before the activity starts; it must also exist before the adapter, which takes it. Any
        // other result code, such as RESULT_CANCELED from a back press, leaves the list as it is.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                loadTenders();
            }
        });

        RoleRightsCache.INSTANCE.loadRoleRights("CMS_TENDR");
        RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed(binding.rvTenderList);

        pDialog = CommonUtils.showProgressDialog(CommonUtils.INSTANCE, activity, 0, null, null, 14);
        // Built only after resultLauncher is assigned, since the adapter is given the launcher and
        // would otherwise receive null.
        adapter = new TenderAdapter(activity, tenderList, "tender", resultLauncher);

        binding.rvTenderList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTenderList.setHasFixedSize(true);
        binding.rvTenderList.setAdapter(adapter);

        loadTenders();
    }

    /**
     * Runs once from onCreate and again after each RESULT_OK. Each call swaps tenderList for the
     * helper's returned list before the request goes out, and the listener later appends to that
     * list.
     */
    public final void loadTenders() {
        tenderList = DialogHelper.showDialog(pDialog);

        Map<String, String> parameter = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getTenderDetails");
        parameter.put("actionType", "tender");
        ApiClient.post(ApiClient.INSTANCE, activity, parameter, new ResponseListener() {

            @Override
            public void onError(@Nullable String error) {
                // The dialog is closed before the toast; String.valueOf turns a null error into
                // the text "null".
                pDialog.dismiss();
                CommonUtils.showToast(CommonUtils.INSTANCE, activity, String.valueOf(error), 0, 4);
            }

            @Override
            public void onSuccess(@Nullable String success) {
                // Dismissed before parsing so the dialog closes on the success path and the
                // JSONException path alike.
                pDialog.dismiss();

                try {
                    // A null reply becomes the text "null", which JSONObject rejects, sending
                    // control to the parse-error toast.
                    JSONObject jsonObject = new JSONObject(String.valueOf(success));

                    // Compares with "1" ignoring case. Any other code, such as "0", shows the
                    // server's message and adds no rows.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {

                        JSONObject result = jsonObject.getJSONObject("result");
                        JSONArray tenderArray = result.getJSONArray("tender");

                        int tenderArrayLength = tenderArray.length();
                        // For example, an array of three objects appends three Tenders in array
                        // order. If any key is missing, getString throws and control jumps to the
                        // catch. Rows already appended stay in tenderList, but the adapter is not
                        // updated.
                        for (int i = 0; i < tenderArrayLength; i++) {
                            JSONObject obj = tenderArray.getJSONObject(i);

                            tenderList.add(new Tender(
                                    obj.getString("tenderId"),
                                    obj.getString("clientId"),
                                    obj.getString("clientName"),
                                    obj.getString("locationName"),
                                    obj.getString("tenderName"),
                                    obj.getString("tenderShortName"),
                                    obj.getString("tenderNo"),
                                    obj.getString("tenderDownloadStartDate"),
                                    obj.getString("tenderDownloadStartDisplayDate"),
                                    obj.getString("tenderDownloadTime"),
                                    obj.getString("tenderDownloadDisplayTime"),
                                    obj.getString("tenderOpeningDate"),
                                    obj.getString("tenderOpeningDisplayDate"),
                                    obj.getString("tenderOpeningTime"),
                                    obj.getString("tenderOpeningDisplayTime"),
                                    obj.getString("tenderClosingDate"),
                                    obj.getString("tenderClosingDisplayDate"),
                                    obj.getString("tenderClosingTime"),
                                    obj.getString("tenderClosingDisplayTime"),
                                    obj.getString("tenderCompletionPeriod"),
                                    obj.getString("tenderCompletionPeriodBy"),
                                    obj.getString("tenderAmount"),
                                    obj.getString("mEMDAmount"),
                                    obj.getString("mSDISDId"),
                                    obj.getString("mSDISDAmount"),
                                    obj.getString("status"),
                                    obj.getString("otherStatus"),
                                    obj.getString("tenderPercentange"),
                                    obj.getString("tenderNITAttachmentUrl"),
                                    obj.getString("tenderBOQAttachmentUrl"),
                                    obj.getString("totalQueryQuestions"),
                                    obj.getString("totalQueryAnswers"),
                                    obj.getString("totalInvoice"),
                                    obj.getString("totalInvoiceAmount"),
                                    null, false, 0, 12
                            ));
                        }
                    } else {
                        // The list keeps whatever the helper returned, and the adapter below is
                        // still refreshed with it.
                        CommonUtils.showToast(CommonUtils.INSTANCE, activity, jsonObject.getString("message"), 0, 4);
                    }

                    // Needed because loadTenders replaced the field, so the adapter would
                    // otherwise keep the earlier list. This runs for both the success and message
                    // branches, and notifyDataSetChanged then redraws every row.
                    adapter.tenderList = tenderList;
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Reached on malformed JSON or a missing key; the adapter keeps its previous
                    // contents.
                    CommonUtils.showToast(CommonUtils.INSTANCE, activity, getString(R.string.data_parse_error), 0, 4);
                }
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is reapplied after returning from a screen opened
        // through resultLauncher.
        CurrencyHelper.setupToolbar(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.tender), false, false, false, false, null, 248);
    }
}
