/*
 * Loads one client by id and shows its details as text, with bottom sheets to call the client or
 * share the details. onCreate takes clientId from the intent, wires the call and share buttons,
 * and sends the client details request with ClientDetailCallback. showDetails then renders
 * detailLines and the contacts held in client. detailLines and clientNameTitle are static, so
 * every instance shares them and they outlive the screen. Share reads whatever detailLines holds
 * when the sheet opens.
 */
package com.welmenix.erp.tools.contacts;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.contacts.AssignedContact;
import app.contacts.AssignedContactAdapter;
import app.contacts.ClientDetailCallback;
import app.contacts.SheetOptionClickListener;
import app.fileupload.ApiClient;
import app.ui.Client;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import contacts.Contact;
import outward.RowMenuClickListener;

/**
 * One client: its details as lines of text, its contact persons, and actions to call or share.
 */
public final class ClientDetailActivity extends BaseActivity {
    public static final String TAG = "ClientDetailActivity";
    // The lines shown and shared, rebuilt by ClientDetailCallback.
    public static ArrayList<String> detailLines = new ArrayList<>();
    /**
     * This is static like detailLines, so it is shared by all instances.
     */
    public static String clientNameTitle = "";
    public ClientDetailActivity activity = this;
    public ClientDetailActivity context = this;
    /**
     * The client starts empty, and showDetails reads its assignedContactList.
     */
    public Client client = new Client();
    public Dialog progressDialog;
    public String clientId = "0";
    public ToolbarBinding toolbar;
    public TextView tvDetail;
    public RecyclerView rvAssigned;
    public ArrayList<AssignedContact> assignedList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_client_detail, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tvDetail = ViewBindings.findChildViewById(root, R.id.tvDetail);
        rvAssigned = ViewBindings.findChildViewById(root, R.id.rvAssigned);
        rvAssigned.setLayoutManager(new LinearLayoutManager(activity));
        MaterialButton btnCall = ViewBindings.findChildViewById(root, R.id.btnCall);
        MaterialButton btnShare = ViewBindings.findChildViewById(root, R.id.btnShare);
        // The hasExtra check keeps "0" when the extra is absent. An extra that is present but null
        // still sets null.
        if (getIntent().hasExtra("clientId")) {
            clientId = getIntent().getStringExtra("clientId");
        }
        progressDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // Each click inflates a fresh sheet. SheetOptionClickListener gets index 0 for the mobile
        // row and 1 for the phone row, plus this activity.
        btnCall.setOnClickListener(v -> {
            View sheet = getLayoutInflater().inflate(R.layout.bottom_sheet_call, null, false);
            BottomSheetDialog sheetDialog = CommonUtils.INSTANCE.createBottomSheet(activity, sheet);
            ViewBindings.findChildViewById(sheet, R.id.tvCallMobile).setOnClickListener(new SheetOptionClickListener(sheetDialog, this, 0));
            ViewBindings.findChildViewById(sheet, R.id.tvCallPhone).setOnClickListener(new SheetOptionClickListener(sheetDialog, this, 1));
            sheetDialog.show();
        });
        btnShare.setOnClickListener(v -> {
            View sheet = getLayoutInflater().inflate(R.layout.dialog_send_details, null, false);
            BottomSheetDialog sheetDialog = CommonUtils.INSTANCE.createBottomSheet(activity, sheet);
            ((TextView) ViewBindings.findChildViewById(sheet, R.id.tvMessage)).setText(TextUtils.join("\n", detailLines));
            MaterialButton btnSend = ViewBindings.findChildViewById(sheet, R.id.btnSend);
            btnSend.setText(getString(R.string.share));
            // The listener gets a copy of detailLines, so the lines it sends are those present
            // when the sheet opened, even if a later reply rebuilds the static list.
            btnSend.setOnClickListener(new RowMenuClickListener(sheetDialog, new ArrayList<>(detailLines), activity));
            sheetDialog.show();
        });
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClientDetails");
        params.put("clientId", clientId);
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ClientDetailCallback(this), null, null, 24);
    }

    /** detailLines as built from the reply, and the client's contact persons. */
    public static void showDetails(ClientDetailActivity activity) {
        // This uses the same newline join as the share preview, so the screen and the shared text
        // match.
        activity.tvDetail.setText(TextUtils.join("\n", detailLines));
        // The list is cleared first, so calling this again does not repeat contacts.
        activity.assignedList.clear();
        for (Contact contact : activity.client.assignedContactList) {
            activity.assignedList.add(new AssignedContact(contact.contactId, contact.contactName, contact.departmentName));
        }
        // A new adapter is set on each call, with type "contact".
        activity.rvAssigned.setAdapter(new AssignedContactAdapter(activity, activity.assignedList, "contact"));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.client_details), false, false, false, false, null, 248);
    }
}
