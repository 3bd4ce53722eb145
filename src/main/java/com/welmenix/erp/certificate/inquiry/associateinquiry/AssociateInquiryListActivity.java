/*
 * Shows certificate inquiries fetched from the server in a recycler list and handles the file
 * picked for the update-status dialog. reloadList asks for the inquiries of actionType, rebuilds
 * inquiryList from the reply and refreshes the adapter. onActivityResult puts a picked file into
 * the dialog, but only once bindingUpdateStatusDialog has been set.
 */
package com.welmenix.erp.certificate.inquiry.associateinquiry;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.associate.inquiry.CertificateInquiry;
import app.associate.inquiry.CertificateInquiryAdapter;
import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.ui.binding.ActivityListBinding;
import app.ui.binding.DialogCertificateInquiryUpdateStatusBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import certificate.CertificateForms;

/**
 * The certificate inquiries given to the signed-in associate that are still open. The row menu's
 * Update Status closes or returns one with a remark and an optional attachment.
 */
public class AssociateInquiryListActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public AssociateInquiryListActivity activity = this, context = this;
    public ActivityListBinding binding;
    public Dialog pDialog;
    public DialogCertificateInquiryUpdateStatusBinding bindingUpdateStatusDialog;
    public ArrayList<CertificateInquiry> inquiryList = new ArrayList<>();
    public CertificateInquiryAdapter adapter;
    /** Which inquiries the server lists: the associate's open ones here, all of them for the admin. */
    protected String actionType = "associate";
    /**
     * A subclass's instance initializer runs after these field initializers and before onCreate.
     * This is how the admin screen's actionType and title take effect.
     */
    protected int title = R.string.certi_associate_inquiry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflateTenderList(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        adapter = new CertificateInquiryAdapter(this, inquiryList);
        binding.rvTenderList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTenderList.setAdapter(adapter);
        // AttachmentManager is a single shared instance, so its attachment is reset when this
        // screen opens.
        AttachmentManager.INSTANCE.resetAttachment(null, true);
        reloadList();
    }

    public final void reloadList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Certificate");
        params.put("systemModuleFunction", "getCertificateInquiry");
        params.put("actionType", actionType);
        // The server's "inquiry" array replaces the whole list each time.
        CertificateForms.request(this, pDialog, params, result -> {
            JSONArray rows = result.getJSONArray("inquiry");
            inquiryList.clear();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // Each of the thirteen keys is read with getString, which throws JSONException if
                // a row lacks one.
                inquiryList.add(new CertificateInquiry(row.getString("inquiryId"), row.getString("inquiryDate"),
                        row.getString("inquiryDisplayDate"), row.getString("inquiryDueDate"), row.getString("inquiryDisplayDueDate"),
                        row.getString("userId"), row.getString("userName"), row.getString("clientId"), row.getString("clientName"),
                        row.getString("remark"), row.getString("approvalRemark"), row.getString("status"),
                        row.getString("inquiryAttachmentUrl")));
            }
            // The adapter holds inquiryList itself, so notifying it is enough to show the new
            // rows.
            adapter.notifyDataSetChanged();
        });
    }

    /** A file picked from the status dialog's attachment sheet is shown in the dialog. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the status dialog has been built there is no image to update, so the result is
        // ignored.
        if (bindingUpdateStatusDialog == null) {
            return;
        }
        ImageView attachment = bindingUpdateStatusDialog.ivAttachment;
        // A successful pick shows the file's name and path in the dialog image. Any other result
        // clears it.
        AttachmentHelper.INSTANCE.handleActivityResult(this, requestCode, resultCode, data, (success, name, path) -> {
            if (success) {
                AttachmentManager.INSTANCE.showAttachment(name, path, attachment);
            } else {
                AttachmentManager.INSTANCE.resetAttachment(attachment);
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the title field, so the admin subclass gets its own.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(title), false, false,
                false, false, null, 248);
    }
}
