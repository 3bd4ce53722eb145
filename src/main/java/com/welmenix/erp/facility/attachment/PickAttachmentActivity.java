/*
 * Shows a confirm dialog when the screen is created. The picker's result comes back through
 * onActivityResult to AttachmentHelper, and its success callback hands the chosen file's name and
 * path to upload. upload sends that one file with the Facility addAttachment request, and
 * PickAttachmentCallback receives the reply. The progress dialog is built before anything else so
 * upload can show it.
 */
package com.welmenix.erp.facility.attachment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.HashMap;
import java.util.Objects;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.attachment2.AttachmentClickListener;
import app.attachment2.PickAttachmentCallback;
import app.dialog.ConfirmDialogBinding;
import app.fileupload.ApiClient;
import app.fileupload.FileData;
import app.ui3.CommonUtils;
import base.BaseActivity;

/**
 * Asks whether to upload an attachment, lets the user pick it (camera, gallery or document) and
 * uploads it; the screen closes after the upload or on Cancel. The extras actionType and
 * actionTypeId, when given, say what the attachment belongs to.
 */
public final class PickAttachmentActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public Dialog dialog;
    public Dialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // Called before the dialog appears, so the shared AttachmentManager state starts from its
        // reset values on this screen.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, true, 1);
        ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(getLayoutInflater());
        dialog = CommonUtils.INSTANCE.createDialog(this, binding.getRoot());
        binding.tvTitle.setText(R.string.fp_attachment);
        binding.tvMessage.setText(R.string.fp_pick_attachment);
        binding.btnConfirm.setText(R.string.fp_pick);
        // The second argument tells the shared listener which button it serves: 0 here for Cancel,
        // 1 below for Pick.
        binding.btnCancel.setOnClickListener(new AttachmentClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new AttachmentClickListener(this, 1));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result uploads; a cancelled or failed pick leaves the screen as it is.
        AttachmentHelper.INSTANCE.handleActivityResult(this, requestCode, resultCode, data, (isSuccess, name, path) -> {
            if (isSuccess) {
                upload(name, path);
            }
        }, R.string.attachment_filename);
    }

    public final void upload(String name, String path) {
        // The shared selectedFiles list is emptied first, so each upload carries exactly one file,
        // the one just picked.
        AttachmentManager.selectedFiles.clear();
        AttachmentManager.selectedFiles.add(new FileData(name, path));
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Facility");
        params.put("systemModuleFunction", "addAttachment");
        // A missing extra becomes an empty string, because Objects.toString returns the default
        // for null, so both keys are always present in the request.
        params.put("actionType", Objects.toString(getIntent().getStringExtra("actionType"), ""));
        params.put("actionTypeId", Objects.toString(getIntent().getStringExtra("actionTypeId"), ""));
        // Shown before the request starts; the reply goes to PickAttachmentCallback.
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, this, params, new PickAttachmentCallback(this), AttachmentManager.selectedFiles, null, 16);
    }
}
