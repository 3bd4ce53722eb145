/*
 * Downloads an update package with the system DownloadManager to a fixed ERP.apk in the app's
 * external files directory, and shows a progress bar and percent text that start at 0. A receiver
 * registered for ACTION_DOWNLOAD_COMPLETE gets the download manager, this activity, the file path
 * and its Uri, and handles the download once it ends.
 */
package com.welmenix.erp;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import app.clicks.DownloadCompleteReceiver;
import base.BaseActivity;
import kotlin.jvm.internal.Ref;

/**
 * Downloads the new version from the "webappERPInAppUpdateDownloadUrl" extra with the system
 * DownloadManager; DownloadCompleteReceiver opens the installer when it is done.
 */
public final class ERPInAppUpdateActivity extends BaseActivity {
    /** FileProvider authority suffix after the package name (see the manifest's provider). */
    public String authoritySuffix = ".provider";
    /**
     * The Android package MIME type, set on the download request.
     */
    public String mimeType = "application/vnd.android.package-archive";
    public ProgressBar progressBar;
    public TextView tvProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_in_app_update);
        progressBar = findViewById(R.id.progressBar);
        tvProgress = findViewById(R.id.tvProgress);
        updateProgress(0);
        // Removes a previous download first, so the new file lands at the same path the receiver
        // is given.
        File file = new File(getExternalFilesDir(null), "ERP.apk");
        if (file.exists()) {
            file.delete();
        }
        // The path goes into a Kotlin Ref holder because that is the type the receiver takes.
        Ref.ObjectRef<String> filePath = new Ref.ObjectRef<>();
        filePath.element = file.getAbsolutePath();
        Uri uri = Uri.fromFile(file);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getIntent().getStringExtra("webappERPInAppUpdateDownloadUrl")));
        request.setTitle(getString(R.string.app_name));
        request.setMimeType(mimeType);
        request.setDestinationUri(uri);
        // The receiver is registered before enqueue, so a download that finishes quickly cannot
        // complete before anything is listening.
        DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(downloadManager, this, filePath, uri);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From Android 13 a receiver says whether other apps may reach it; the download manager is one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        downloadManager.enqueue(request);
    }

    /**
     * Sets the bar and the text together, formatting the text with the R.string.percent resource.
     */
    public final void updateProgress(int percent) {
        progressBar.setProgress(percent);
        tvProgress.setText(getString(R.string.percent, percent));
    }
}
