/*
 * Sends clicks from the file viewer screen to the activity according to the type given at
 * construction. Type 0 calls handleAction, 1 calls handleToggle with false, and any other value
 * calls handleToggle with true. One class serves several views, so each view must be registered
 * with its own type.
 */
package fileviewer.ui;

import android.view.View;

import com.welmenix.erp.fileviewer.AllFileViewerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FileViewerClickListener implements View.OnClickListener {
    public final AllFileViewerActivity activity;
    public final int type;

    public FileViewerClickListener(AllFileViewerActivity allFileViewerActivity, int type) {
        this.type = type;
        this.activity = allFileViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AllFileViewerActivity allFileViewerActivity = this.activity;
                int marker = AllFileViewerActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(allFileViewerActivity, "this$0");
                allFileViewerActivity.handleAction();
                return;
            case 1:
                AllFileViewerActivity allFileViewerActivity2 = this.activity;
                int marker2 = AllFileViewerActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(allFileViewerActivity2, "this$0");
                allFileViewerActivity2.handleToggle(false);
                return;
            // Every type other than 0 or 1 lands here, so an unexpected value behaves as
            // handleToggle(true).
            default:
                AllFileViewerActivity allFileViewerActivity3 = this.activity;
                int marker3 = AllFileViewerActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(allFileViewerActivity3, "this$0");
                allFileViewerActivity3.handleToggle(true);
                return;
        }
    }
}
