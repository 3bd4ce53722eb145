/*
 * Shows a server file named by the "url" extra as an image, lets the user scale it up and down,
 * and passes the same URL to the system DownloadManager. onCreate fills url, fileName and ivFile
 * before any button can act. The click listeners get this activity, and handleAction and
 * handleToggle both read those fields.
 */
package com.welmenix.erp.fileviewer;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.erp.R;

import app.ui2.ImageRequests;
import app.ui3.CommonUtils;
import base.BaseActivity;
import coil.request.ImageRequest;
import fileviewer.ui.FileViewerClickListener;

/**
 * A file of the server by its "url" extra (CommonUtils.openFile): the image shown, zoom out (1)
 * and in (2), and a download to the device's Downloads (0).
 */
public final class AllFileViewerActivity extends BaseActivity {
    public static final int CLASS_MARKER = 0;
    public String url = "";
    public String fileName = "";
    public ImageView ivFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_file_viewer);
        // String.valueOf turns a missing extra into the text "null", so url is never null.
        url = String.valueOf(getIntent().getStringExtra("url"));
        // The last path segment is both the title shown and the saved file's name; a URL without a
        // path gives an empty name.
        fileName = Uri.parse(url).getLastPathSegment() == null ? "" : Uri.parse(url).getLastPathSegment();
        ((TextView) findViewById(R.id.tvFileName)).setText(fileName);
        ivFile = findViewById(R.id.ivFile);
        findViewById(R.id.ibtnBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.tvDownload).setOnClickListener(new FileViewerClickListener(this, 0));
        findViewById(R.id.tvZoomOut).setOnClickListener(new FileViewerClickListener(this, 1));
        findViewById(R.id.tvZoomIn).setOnClickListener(new FileViewerClickListener(this, 2));
        // Coil loads url into ivFile, showing the attachment icon while loading and keeping it if
        // loading fails.
        ImageRequest.Builder request = new ImageRequest.Builder(context).data(url).target(ivFile)
                .placeholder(R.drawable.ic_attachment_file).error(R.drawable.ic_attachment_file);
        ImageRequests.requestFor(ivFile, "context").enqueue(request.build());
    }

    /** Downloads the file to the device's Downloads folder. */
    public final void handleAction() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        CommonUtils.INSTANCE.showToast(context, getString(R.string.downloading), Toast.LENGTH_SHORT);
    }

    /** Zooms the image in (true) or out (false) a quarter at a time. */
    public final void handleToggle(boolean zoomIn) {
        // Each step multiplies the current scale by 1.25 or 0.8 and floors it at 1. Zoom in goes 1
        // to 1.25 to 1.5625. Zoom out from 1.25 goes back to 1, and from 1 it stays at 1, so the
        // image never shrinks below its laid-out size.
        float scale = Math.max(1f, ivFile.getScaleX() * (zoomIn ? 1.25f : 0.8f));
        ivFile.setScaleX(scale);
        ivFile.setScaleY(scale);
    }
}
