/*
 * Loads one contact person by id and shows a text summary plus two lists: the clients and the
 * vendors that person is assigned to. onCreate reads contactId, wires the call sheet, and sends
 * the contact details request with ContactDetailCallback. displayContactDetails then reads the
 * contact field and fills the views. Both lists map their entries to AssignedContact, and each
 * list gets its own adapter and type string.
 */
package com.welmenix.erp.tools.contacts;

import android.app.Dialog;
import android.os.Bundle;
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
import app.contacts.AssignedVendorAdapter;
import app.contacts.ContactDetailCallback;
import app.contacts.ContactSheetClickListener;
import app.contacts.Vendor;
import app.fileupload.ApiClient;
import app.ui.Client;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import contacts.Contact;

/**
 * One contact person: details, and the clients and vendors the person is assigned to.
 */
public final class ContactDetailActivity extends BaseActivity {
    public ContactDetailActivity activity = this;
    public ContactDetailActivity context = this;
    /**
     * The contact starts empty, and displayContactDetails reads from it.
     */
    public Contact contact = new Contact();
    public Dialog progressDialog;
    public String contactId = "0";
    public ToolbarBinding toolbar;
    public TextView tvDetail;
    public RecyclerView rvAssigned;
    public RecyclerView rvAssignedVendor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_contact_detail, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tvDetail = ViewBindings.findChildViewById(root, R.id.tvDetail);
        rvAssigned = ViewBindings.findChildViewById(root, R.id.rvAssigned);
        rvAssignedVendor = ViewBindings.findChildViewById(root, R.id.rvAssignedVendor);
        rvAssigned.setLayoutManager(new LinearLayoutManager(activity));
        rvAssignedVendor.setLayoutManager(new LinearLayoutManager(activity));
        MaterialButton btnCall = ViewBindings.findChildViewById(root, R.id.btnCall);
        // The hasExtra check keeps "0" when the extra is absent. An extra that is present but null
        // still sets null.
        if (getIntent().hasExtra("contactId")) {
            contactId = getIntent().getStringExtra("contactId");
        }
        progressDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // ContactSheetClickListener gets index 0 for the mobile row and 1 for the phone row.
        btnCall.setOnClickListener(v -> {
            View sheet = getLayoutInflater().inflate(R.layout.bottom_sheet_call, null, false);
            BottomSheetDialog sheetDialog = CommonUtils.INSTANCE.createBottomSheet(activity, sheet);
            ViewBindings.findChildViewById(sheet, R.id.tvCallMobile).setOnClickListener(new ContactSheetClickListener(sheetDialog, this, 0));
            ViewBindings.findChildViewById(sheet, R.id.tvCallPhone).setOnClickListener(new ContactSheetClickListener(sheetDialog, this, 1));
            sheetDialog.show();
        });
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getContactDetails");
        params.put("contactId", contactId);
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ContactDetailCallback(this), null, null, 24);
    }

    /** The contact's details, one line each, and its clients and vendors. */
    public static void displayContactDetails(ContactDetailActivity activity) {
        Contact contact = activity.contact;
        StringBuilder text = new StringBuilder();
        // Each pair is a label followed by its value, and the text follows this order.
        String[][] lines = {{"Name", contact.contactName}, {"Mobile", contact.contactMobile}, {"Other Mobile", contact.contactOtherMobile},
                {"Landline", contact.contactLandLineNo}, {"Email", contact.contactEmail}, {"Designation", contact.contactDesignation},
                {"DOB", contact.contactDisplayDOB}, {"DOA", contact.contactDisplayDOA}, {"PAN No", contact.contactPANNo}, {"Aadhar No", contact.contactAadharNo}};
        for (String[] line : lines) {
            // Pairs whose value CommonUtils.isZeroOrBlank flags are skipped. With only a name and
            // a mobile number set, the text has two lines.
            if (!CommonUtils.INSTANCE.isZeroOrBlank(line[1])) {
                text.append(line[0]).append(": ").append(line[1]).append('\n');
            }
        }
        // trim drops the final newline: "Name: A\nMobile: 9\n" becomes "Name: A\nMobile: 9".
        activity.tvDetail.setText(text.toString().trim());
        ArrayList<AssignedContact> clients = new ArrayList<>();
        for (Client client : contact.assignedClientList) {
            clients.add(new AssignedContact(client.clientId, client.clientName, client.departmentName));
        }
        // A new adapter is built on each call, so a repeat call replaces the list instead of
        // adding to it.
        activity.rvAssigned.setAdapter(new AssignedContactAdapter(activity, clients, "client"));
        ArrayList<AssignedContact> vendors = new ArrayList<>();
        for (Vendor vendor : contact.assignedVendorList) {
            vendors.add(new AssignedContact(vendor.vendorId, vendor.vendorName, vendor.departmentName));
        }
        // Vendors use their own adapter class with type "vendor", although the rows have the same
        // AssignedContact shape.
        activity.rvAssignedVendor.setAdapter(new AssignedVendorAdapter(activity, vendors, "vendor"));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.contact_details), false, false, false, false, null, 248);
    }
}
