/*
 * A test screen for picking and clearing attachments. The two statics, attachmentType and
 * selectedPosition, must be set before a pick or a removal, because they decide the target. For
 * "purchase" the target is purchaseFilePath; otherwise it is the row of attachmentList at
 * selectedPosition. Both adapters are built over that same list, so a path written into a row
 * appears in both once they are notified. onActivityResult hands the picker result to
 * AttachmentHelper and writes the returned path.
 */
package com.welmenix.erp.selftesting;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.attachment.AttachmentHelper;
import app.ui3.MediaPickerCallback;
import base.BaseActivity;
import testing.Attachment;
import testing.AttachmentAdapter;
import testing.TestingClickListener;
import testing.TestingDetailAdapter;

/**
 * A self-test of the multi-attachment form: a purchase file and named other files are picked,
 * and submit logs the upload JSON they would make (TestingClickListener).
 */
public final class TestingActivity extends BaseActivity {
    /** "purchase" or "other": which file the next pick or removal is for. */
    public static String attachmentType = "purchase";
    /** The other-file row a pick or removal is for. */
    public static int selectedPosition;
    /**
     * Shared by both adapters; rows are changed in place, never replaced.
     */
    public ArrayList<Attachment> attachmentList = new ArrayList<>();
    public AttachmentAdapter multiAttachmentAdapter;
    public TestingDetailAdapter detailAdapter;
    public String purchaseFilePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
        // Each view gets its own code, from 0 to 4, which TestingClickListener uses to choose the
        // action.
        findViewById(R.id.btnAddAttachment).setOnClickListener(new TestingClickListener(this, 0));
        findViewById(R.id.ibtnBack).setOnClickListener(new TestingClickListener(this, 1));
        findViewById(R.id.btnSubmit).setOnClickListener(new TestingClickListener(this, 2));
        findViewById(R.id.ivPurchaseAttachment).setOnClickListener(new TestingClickListener(this, 3));
        findViewById(R.id.ivRemovePurchaseAttachment).setOnClickListener(new TestingClickListener(this, 4));
        RecyclerView rvAttachments = findViewById(R.id.rvAttachments);
        rvAttachments.setLayoutManager(new LinearLayoutManager(context));
        multiAttachmentAdapter = new AttachmentAdapter(context, attachmentList);
        rvAttachments.setAdapter(multiAttachmentAdapter);
        RecyclerView rvDetails = findViewById(R.id.rvDetails);
        rvDetails.setLayoutManager(new LinearLayoutManager(context));
        detailAdapter = new TestingDetailAdapter(context, attachmentList, 0);
        rvDetails.setAdapter(detailAdapter);
    }

    /** Opens the picker for the purchase file or the selected row's file. */
    public final void selectAttachment() {
        // A new sheet is built and shown on each call. attachmentType is not read here, only when
        // a result or a removal is handled.
        AttachmentHelper.INSTANCE.createAttachmentSheet(context, new MediaPickerCallback() {
        }, true, true, true, false, false, false, false).show();
    }

    /** Clears the purchase file, or the selected row's file. */
    public final void removeAttachment() {
        if ("purchase".equals(attachmentType)) {
            purchaseFilePath = "";
        } else {
            // selectedPosition must be a valid index into attachmentList, or get throws. The row
            // keeps its place and only its path is cleared.
            attachmentList.get(selectedPosition).filePath = "";
            multiAttachmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AttachmentHelper.INSTANCE.handleActivityResult(context, requestCode, resultCode, data, (isSuccess, fileName, path) -> {
            // When isSuccess is false, neither target changes.
            if (!isSuccess) {
                return;
            }
            if ("purchase".equals(attachmentType)) {
                purchaseFilePath = path;
            } else {
                // Both adapters show attachmentList, so both are notified.
                attachmentList.get(selectedPosition).filePath = path;
                multiAttachmentAdapter.notifyDataSetChanged();
                detailAdapter.notifyDataSetChanged();
            }
        }, R.string.attachment_filename);
    }
}
