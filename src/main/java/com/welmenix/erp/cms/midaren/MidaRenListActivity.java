/*
 * Lists the queries raised on one tender, each with its answers, and opens
 * AddMidaRenAnswerActivity to ask or answer. reloadList fetches getMidaRenDetails for tenderId,
 * parses each query and its queryAnswer array into MidaRen items, and hands the result to the
 * adapter. openQueryDialog launches the form through startForResult, whose callback reloads the
 * list only when the form returns RESULT_OK. Search and scroll handling go to SearchTextWatcher
 * and ScrollVisibilityListener.
 */
package com.welmenix.erp.cms.midaren;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import app.clicks.ActionClickListener;
import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.midaren.MidaRen;
import app.midaren.MidaRenListAdapter;
import app.midaren.ScrollVisibilityListener;
import app.midaren.SearchTextWatcher;
import app.ui.binding.ActivityMidaRenListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * The queries on one tender (extra tenderId) with their answers, searchable by text. A question is
 * asked with the add button and answered from its row.
 */
public final class MidaRenListActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Kept as a field so the anonymous listeners below can pass the activity as a context; inside
     * them, this would be the listener.
     */
    public MidaRenListActivity activity = this;
    public ActivityMidaRenListBinding binding;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public String tenderId = "0";
    public ArrayList<MidaRen> tenderQueries = new ArrayList<>();
    public ArrayList<MidaRen> filteredQueries = new ArrayList<>();
    public MidaRenListAdapter midaRenListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMidaRenListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate, before the activity starts, as the activity result API requires.
        // A cancelled or failed form leaves the list as it is.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadList();
            }
        });
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        if (getIntent() != null && getIntent().hasExtra("tenderId")) {
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
        }
        // The adapter is given the initial tenderQueries list; reloadList later points it at the
        // list it fills.
        midaRenListAdapter = new MidaRenListAdapter(activity, tenderQueries);
        binding.rvMidaRen.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvMidaRen.setAdapter(midaRenListAdapter);
        binding.rvMidaRen.addOnScrollListener(new ScrollVisibilityListener(binding));
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        binding.emptyView.setOnClickListener(new ActionClickListener(this));
        // The first load happens here. Later loads in this class only follow an OK result from the
        // form.
        reloadList();
    }

    /** Opens the question form (queryType "Question", queryId "0") or the answer form of a query. */
    public final void openQueryDialog(String queryType, String queryId, String queryQuestionDate, String queryQuestionDueDate) {
        // The dates go as the strings the server sent, and the form reads them as yyyy-MM-dd.
        // tenderId always comes from this screen.
        startForResult.launch(new Intent(activity, AddMidaRenAnswerActivity.class).putExtra("queryType", queryType)
                .putExtra("tenderId", tenderId).putExtra("queryId", queryId).putExtra("queryQuestionDate", queryQuestionDate)
                .putExtra("queryQuestionDueDate", queryQuestionDueDate));
    }

    public final void reloadList() {
        // Shows the progress dialog and replaces tenderQueries with the list DialogHelper returns.
        // The rows parsed below are appended to that list.
        tenderQueries = DialogHelper.showDialog(pDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getMidaRenDetails");
        params.put("tenderId", tenderId);
        // Both callbacks dismiss the dialog first. An error only shows a toast and leaves the
        // adapter untouched.
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // responseCode is compared with "1" ignoring case. Any other code shows the
                    // server's message, and the adapter still gets the current list.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray queries = jsonObject.getJSONObject("result").getJSONArray("midaRen");
                        for (int i = 0; i < queries.length(); i++) {
                            JSONObject obj = queries.getJSONObject(i);
                            ArrayList<MidaRen> answers = new ArrayList<>();
                            // Every query must carry a queryAnswer array. Each answer is parsed
                            // with the same fields and an empty answer list of its own, then
                            // attached to its query.
                            JSONArray answerArray = obj.getJSONArray("queryAnswer");
                            for (int j = 0; j < answerArray.length(); j++) {
                                answers.add(parse(answerArray.getJSONObject(j), new ArrayList<>()));
                            }
                            tenderQueries.add(parse(obj, answers));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // The adapter's own reference is updated because tenderQueries may now be a
                    // different list from the one passed at construction.
                    midaRenListAdapter.tenderQueries = tenderQueries;
                    midaRenListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    /**
     * Reads fourteen string fields in the MidaRen constructor's order. The answers list is used as
     * given, so a query gets its parsed answers and an answer gets an empty list.
     */
    private static MidaRen parse(JSONObject obj, ArrayList<MidaRen> answers) throws JSONException {
        return new MidaRen(obj.getString("queryId"), obj.getString("queryType"), obj.getString("subject"), obj.getString("desc"),
                obj.getString("userId"), obj.getString("userName"), obj.getString("queryQuestionDate"), obj.getString("queryQuestionDisplayDate"),
                obj.getString("queryQuestionDueDate"), obj.getString("queryQuestionDisplayDueDate"), obj.getString("queryAnswerDate"),
                obj.getString("queryAnswerDisplayDate"), obj.getString("queryAttachmentUrl"), obj.getString("queryAnswerCount"),
                answers, false, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.cms_query), false, false, false, false, null, 248);
    }
}
