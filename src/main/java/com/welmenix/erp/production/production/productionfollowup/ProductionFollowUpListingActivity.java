/*
 * Lists the follow-ups of one work order and opens the dialog used to add, continue or close one.
 * loadFollowups clears the list and the search box, requests getFollowup with the work order's id
 * and action type, and turns each returned follow-up and its earlier ones into WoItems through
 * toFollowup before redrawing the adapter. openFollowupDialog resets the date and time to now and
 * passes the action and the follow-up to StatusUpdateClickListener. The chosen date and time are
 * kept in followupDate and followupTime on this activity, which both PickDateClickListener and
 * StatusUpdateClickListener receive.
 */
package com.welmenix.erp.production.production.productionfollowup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.associate.inquiry.StatusUpdateClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.AddFollowupDialogBinding;
import app.ui.binding.FollowupListBinding;
import app.ui.binding.LayoutSearchBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.workorder.WoItems;
import base.BaseActivity;
import followup.AddFollowupClickListener;
import followup.FollowupAdapter;
import followup.PickDateClickListener;
import followup.ScrollVisibilityListener;
import followup.SearchTextWatcher;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * The follow-ups of a work order ("selectedObject", Production getFollowup), searchable. A new
 * follow-up (fab), the next one of a pending follow-up and its closing are entered in one dialog
 * and saved by StatusUpdateClickListener (Production addFollowup).
 */
public final class ProductionFollowUpListingActivity extends BaseActivity {
    public FollowupListBinding binding;
    public LayoutSearchBinding searchView;
    public Dialog pDialog;
    /**
     * Holds the dialog built by the latest openFollowupDialog call; each call replaces it.
     */
    public Dialog addFollowupDialog;
    public String actionType = "";
    /** The work order: its id and client go with a new follow-up. */
    public WoItems workOrder = new WoItems();
    /**
     * Reset to today's date each time the dialog opens, before any pick.
     */
    public Triple<Integer, Integer, Integer> followupDate;
    /**
     * Reset to the current time each time the dialog opens, before any pick.
     */
    public Triple<Integer, Integer, Integer> followupTime;
    public ArrayList<WoItems> followUpList = new ArrayList<>();
    public ArrayList<WoItems> filteredFollowUpList = new ArrayList<>();
    public FollowupAdapter productionFollowUpListingAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_production_followup_list, null, false);
        binding = FollowupListBinding.bind(root);
        searchView = LayoutSearchBinding.bind(ViewBindings.findChildViewById(root, R.id.searchView));
        setContentView(root);
        // Without the extra, the blank WoItems stays in place, so actionType and woId come from
        // its defaults.
        if (getIntent().getParcelableExtra("selectedObject") != null) {
            workOrder = getIntent().getParcelableExtra("selectedObject");
        }
        actionType = workOrder.actionType;
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter gets the action type read just above and the same list that loadFollowups
        // clears and refills.
        productionFollowUpListingAdapter = new FollowupAdapter(context, followUpList, actionType);
        binding.rvFollowupList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFollowupList.setAdapter(productionFollowUpListingAdapter);
        binding.rvFollowupList.addOnScrollListener(new ScrollVisibilityListener(binding));
        binding.fabAddFollowup.setOnClickListener(new AddFollowupClickListener(this, 0));
        searchView.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // loadFollowups clears before it loads, so calling it again reloads the list instead of
        // appending to it.
        loadFollowups();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.prod_followup), false, false, false, false, null, 248);
    }

    /**
     * Opens the follow-up dialog for action "newFollowup", "nextFollowup" or "closeFollowup" of
     * followup (the work order itself for a new one); a closing takes only a remark.
     */
    public final void openFollowupDialog(String action, String followupId, WoItems followup) {
        AddFollowupDialogBinding dialogBinding = AddFollowupDialogBinding.inflate(getLayoutInflater());
        addFollowupDialog = CommonUtils.INSTANCE.createDialog(context, dialogBinding.getRoot());
        followupDate = CommonUtils.INSTANCE.getTodayDate();
        followupTime = CommonUtils.INSTANCE.getCurrentTime();
        dialogBinding.tvFollowupDate.setText(CommonUtils.INSTANCE.formatDate(followupDate, true));
        dialogBinding.tvFollowupTime.setText(CommonUtils.INSTANCE.formatTime(followupTime, true));
        // Letter case is ignored when the action name is matched.
        boolean closing = StringsKt.equals(action, "closeFollowup", true);
        // Any action other than a closing or "nextFollowup" gets the add title, so "newFollowup"
        // and any unknown action look the same.
        dialogBinding.tvLblFollowup.setText(closing ? R.string.prod_close_followup
                : StringsKt.equals(action, "nextFollowup", true) ? R.string.prod_next_followup : R.string.prod_add_followup);
        // A closing hides both the date and the time rows. Both fields are still set above, so
        // followupDate and followupTime hold the current date and time whatever the action.
        for (View view : new View[]{dialogBinding.tvLblFollowupDate, dialogBinding.tvFollowupDate, dialogBinding.tvLblFollowupTime, dialogBinding.tvFollowupTime}) {
            view.setVisibility(closing ? View.GONE : View.VISIBLE);
        }
        // The same listener class serves both fields: index 0 on the date view and index 1 on the
        // time view.
        dialogBinding.tvFollowupDate.setOnClickListener(new PickDateClickListener(this, dialogBinding, 0));
        dialogBinding.tvFollowupTime.setOnClickListener(new PickDateClickListener(this, dialogBinding, 1));
        dialogBinding.btnCancel.setOnClickListener(new AddFollowupClickListener(this, 1));
        // The submit listener gets the dialog's views, this activity, the action, the follow-up id
        // and the follow-up itself, so it reads everything it sends from these.
        dialogBinding.btnSubmit.setOnClickListener(new StatusUpdateClickListener(dialogBinding, this, action, followupId, followup));
        addFollowupDialog.show();
    }

    public final void loadFollowups() {
        // Cleared before the request, so a reload never keeps old rows, and the search text is
        // emptied along with it.
        followUpList.clear();
        searchView.etSearch.setText("");
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Production");
        params.put("systemModuleFunction", "getFollowup");
        params.put("actionType", actionType);
        // This is the blank WoItems' woId when no work order was passed in.
        params.put("workOrderId", workOrder.woId);
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                // The progress dialog is dismissed on both error and success, before any parsing.
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Only responseCode "1", in any letter case, counts as success. Any other code
                    // shows the server's message and leaves the list as cleared.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray followups = jsonObject.getJSONObject("result").getJSONArray("followup");
                        for (int i = 0; i < followups.length(); i++) {
                            JSONObject obj = followups.getJSONObject(i);
                            // Each follow-up carries its earlier ones from "prevFollowup". Those
                            // are built with an empty list of their own, so nesting stops at one
                            // level. A follow-up without a "prevFollowup" array throws and ends
                            // parsing there.
                            ArrayList<WoItems> previous = new ArrayList<>();
                            JSONArray prev = obj.getJSONArray("prevFollowup");
                            for (int j = 0; j < prev.length(); j++) {
                                previous.add(toFollowup(prev.getJSONObject(j), new ArrayList<>()));
                            }
                            // A follow-up is added only after its earlier ones are built, and the
                            // list keeps the server's order.
                            followUpList.add(toFollowup(obj, previous));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    // A parse error midway keeps the follow-ups already added; the adapter below
                    // is still refreshed because it sits outside the try.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // This runs on every success path, a failed code and a parse error included, so
                // the adapter is always handed followUpList after a success.
                productionFollowUpListingAdapter.followUpList = followUpList;
                productionFollowUpListingAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }

    /** A follow-up of this work order: its woId and clientId go with its next or closing one. */
    private WoItems toFollowup(JSONObject obj, ArrayList<WoItems> previous) throws JSONException {
        // The work order id, client id, client name and short name come from this screen's
        // workOrder, not from the JSON. Only the remark, status, ids, user and display dates and
        // times are read from obj, and followupDisplayDate and logDisplayDate each fill two slots.
        // Any missing key throws JSONException to the caller.
        return new WoItems(workOrder.woId, "", "ralvaZa", "productionUser", actionType, "", "", "", "", "", "", workOrder.clientId,
                workOrder.clientName, "", "", obj.getString("remark"), obj.getString("status"), "", "", new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), obj.getString("followupId"),
                workOrder.woShortName, obj.getString("userId"), obj.getString("userName"), obj.getString("followupDisplayDate"),
                obj.getString("followupDisplayDate"), obj.getString("followupDisplayTime"), obj.getString("sysNotes"), "",
                obj.getString("logDisplayDate"), obj.getString("logDisplayDate"), obj.getString("prevFollowupId"), previous);
    }
}
