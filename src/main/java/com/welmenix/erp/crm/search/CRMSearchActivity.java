/*
 * Shows one client's CRM history, either notes or the log, in a list; a radio pair chooses between
 * the two, and a button opens the last searched client. onCreate binds the views, labels and
 * checks the notes radio button, and builds the adapter over crmSearchList. It then takes a
 * starting client from the intent extras and requests the full client list, which
 * ClientListCallback answers. updateView is the loader: it copies selectedClientId into clientId,
 * clears the rows, fetches getCrmSearchDetails with selectedValue as searchType and refills
 * crmSearchList from the reply, so selectedClientId, selectedValue and firstSelected must be set
 * before it is called.
 */
package com.welmenix.erp.crm.search;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ActionClickListener;
import app.clicks.DialogMapUtils;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.EmdReceivedRowBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import crm.search.ClientListCallback;
import crm.search.CrmSearchAdapter;
import crm.search.CrmSearchItem;
import crm.search.RadioSelectionListener;
import kotlin.text.StringsKt;

/**
 * A client's CRM history (CRM getCrmSearchDetails): its notes, or the log of its inquiries,
 * follow-ups and documents, picked with the radio pair. Extras (optional): actionType
 * "searchFrom" with clientId and clientName start on that client.
 */
public final class CRMSearchActivity extends BaseActivity {
    public static int MODE = 0;
    public CRMSearchActivity activity = this;
    public CRMSearchActivity context = this;
    public EmdReceivedRowBinding binding;
    public Dialog progressDialog;
    public SelectionDialog selectionDialog = new SelectionDialog();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    /**
     * Starts as "0", the id of the picker's placeholder entry that onCreate adds.
     */
    public String selectedClientId = "0";
    /** The client whose details the info button opens: the one last searched. */
    public String clientId = "0";
    public ArrayList<CrmSearchItem> crmSearchList = new ArrayList<>();
    public CrmSearchAdapter crmSearchAdapter;
    public String firstLabel;
    /**
     * firstValue and secondValue hold the two searchType strings; only selectedValue is sent with
     * a request.
     */
    public String firstValue = "notes";
    public String secondLabel;
    public String secondValue = "log";
    public String selectedLabel;
    /**
     * Field initializers run in order, so this starts as "notes", which matches the notes radio
     * button that onCreate checks.
     */
    public String selectedValue = firstValue;
    /**
     * True while notes are chosen; each load copies it into the adapter's showPublic.
     */
    public boolean firstSelected = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_crm_search, null, false);
        binding = new EmdReceivedRowBinding((ConstraintLayout) root,
                (ImageView) ViewBindings.findChildViewById(root, R.id.ivClientInfo),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.llClient),
                (RadioGroup) ViewBindings.findChildViewById(root, R.id.rgSearchType),
                (RadioButton) ViewBindings.findChildViewById(root, R.id.rbLog),
                (RadioButton) ViewBindings.findChildViewById(root, R.id.rbNotes),
                (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvCrmSearch),
                ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvClient));
        setContentView(root);
        progressDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // selectedLabel and firstLabel both get the notes text, so the starting label agrees with
        // selectedValue.
        selectedLabel = firstLabel = getString(R.string.crm_notes);
        secondLabel = getString(R.string.crm_log);
        ((RadioButton) binding.fourthView).setText(firstLabel);
        ((RadioButton) binding.thirdView).setText(secondLabel);
        ((RadioButton) binding.fourthView).setChecked(true);
        // The adapter's mode starts from firstSelected and is refreshed from it on every
        // updateView.
        crmSearchAdapter = new CrmSearchAdapter(activity, crmSearchList, firstSelected);
        ((RecyclerView) binding.fifthView).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.fifthView).setAdapter(crmSearchAdapter);
        ((RadioGroup) binding.secondView).setOnCheckedChangeListener(new RadioSelectionListener(this, binding));
        ((RadioGroup) binding.secondView).setVisibility(View.GONE);
        ((ImageView) binding.imageView).setOnClickListener(new ActionClickListener(this));
        // Calling equals on the literal keeps a missing actionType extra from throwing; any other
        // value leaves selectedClientId at "0" and the client field untouched.
        if (getIntent() != null && "searchFrom".equals(getIntent().getStringExtra("actionType"))) {
            // String.valueOf turns an absent clientId extra into the text "null", not "0".
            selectedClientId = String.valueOf(getIntent().getStringExtra("clientId"));
            ((TextView) binding.titleText).setText(getIntent().getStringExtra("clientName"));
        }
        // The client picker: its "0" entry first; ClientListCallback binds it to the client field
        // and picks selectedClientId, whose notes then load.
        clientList.add(new SpinnerItem("0", "- " + getString(R.string.select_client) + " -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // The helper is given the progress dialog along with the key-value pairs, and clientId is
        // then added as an empty string.
        HashMap<String, String> params = DialogMapUtils.buildDialogMap(progressDialog, "systemProject", "MasterOptions", "systemModuleFunction", "getClientDetails");
        params.put("clientId", "");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ClientListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar sits in the binding's rowItem field and is set up again on every resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, ((ToolbarBinding) binding.rowItem).getRoot(), getString(R.string.crm_search), false, false, false, false, null, 248);
    }

    /** Loads the selected client's notes or log, as the radio pair says. */
    public final void updateView() {
        // Copied first, so the info button refers to this load's client even while the request is
        // still running.
        clientId = selectedClientId;
        // The rows are cleared and the adapter is told at once, so the previous client's rows are
        // gone before the reply arrives.
        crmSearchList.clear();
        crmSearchAdapter.showPublic = firstSelected;
        crmSearchAdapter.notifyDataSetChanged();
        HashMap<String, String> params = DialogMapUtils.buildDialogMap(progressDialog, "systemProject", "CRM", "systemModuleFunction", "getCrmSearchDetails");
        params.put("clientId", selectedClientId);
        // searchType carries selectedValue, which is "notes" at the start.
        params.put("searchType", selectedValue);
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // The dialog is closed on both paths; String.valueOf shows a null error as "null".
                progressDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String success) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(success));
                    // Only a responseCode of "1", in any letter case, counts as success; any other
                    // code shows the server's message field.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("crmSearch");
                        // Every element needs all fourteen keys, because getString throws on a
                        // missing one; that lands in the catch, and the rows built so far stay in
                        // the list.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            crmSearchList.add(new CrmSearchItem(obj.getString("logId"), obj.getString("logDate"), obj.getString("logDisplayDate"),
                                    obj.getString("userName"), obj.getString("logAction"), obj.getString("notesType"), obj.getString("sysNotes"),
                                    obj.getString("remark"), obj.getString("inquiryId"), obj.getString("quotationId"), obj.getString("invoiceId"),
                                    obj.getString("receiptId"), obj.getString("actionAttachmentUrl"), obj.getString("attachmentPDFUrl"), false, false, 0));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs after a success, a non-1 code or a parse error alike, so the adapter always
                // ends on crmSearchList and redraws.
                crmSearchAdapter.items = crmSearchList;
                crmSearchAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }
}
