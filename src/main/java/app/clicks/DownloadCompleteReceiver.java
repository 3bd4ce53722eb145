/*
 * Reacts to a download-finished broadcast by querying that download's row and, when its status is
 * successful, setting the update activity's progress to 100 and launching a view intent for the
 * downloaded file. On Android N and later, the path held in the shared reference becomes a
 * FileProvider content URI with read permission granted. Before N, the stored URI and the
 * activity's MIME type are used instead. The receiver unregisters itself only after a successful
 * download.
 */
package app.clicks;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;


import com.welmenix.erp.ERPInAppUpdateActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import kotlin.jvm.internal.Ref;

/**
 * Broadcast receiver, which will listen to download completion event.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
        public final DownloadManager downloadManager;
        public final ERPInAppUpdateActivity activity;
        /**
         * The holder is read only when the broadcast arrives, so a path stored in it after
         * construction is the one opened.
         */
        public final Ref.ObjectRef<String> filePath;
        public final Uri uri;

        public DownloadCompleteReceiver(DownloadManager downloadManager, ERPInAppUpdateActivity activity, Ref.ObjectRef<String> filePath, Uri uri) {
            this.downloadManager = downloadManager;
            this.activity = activity;
            this.filePath = filePath;
            this.uri = uri;
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // A missing extra gives id -1, which matches no download, so moveToFirst fails and
            // only the cursor close runs.
            Cursor cursor = this.downloadManager.query(new android.app.DownloadManager.Query().setFilterById(intent.getLongExtra("extra_download_id", -1L)));
            Intrinsics.checkNotNullExpressionValue(cursor, "downloadManager.query(\n \u2026D, -1))\n                )");
            if (cursor.moveToFirst()) {
                // Any other status, such as failed, leaves the receiver registered and starts
                // nothing.
                if (cursor.getInt(cursor.getColumnIndex("status")) == DownloadManager.STATUS_SUCCESSFUL) {
                    this.activity.updateProgress(100);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        // The authority is the package name plus the activity's suffix, and it
                        // must match a declared FileProvider or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + this.activity.authoritySuffix, new File(this.filePath.element));
                        // The viewer app needs this grant to read the content URI, since it does
                        // not own the file.
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent2.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                        intent2.setData(uri);
                        context.startActivity(intent2);
                    } else {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent3.setDataAndType(this.uri, this.activity.mimeType);
                        context.startActivity(intent3);
                    }
                    // Unregistering here means later completion broadcasts are not handled by this
                    // instance.
                    context.unregisterReceiver(this);
                }
            }
            // Closing here covers every path, including an empty cursor or an unsuccessful
            // download.
            cursor.close();
        }
    }
