/*
 * Click handler for the update dialog buttons. Its mode chooses between opening the store page and
 * dismissing the dialog to continue the splash flow.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welmenix.erp.SplashActivity;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * AppConfigCallback passes 1 for "Not now", which takes the default branch.
     */
    public final int mode;
    public final Dialog dialog;
    public final SplashActivity activity;

    public DialogButtonListener(Dialog dialog, SplashActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 opens the store listing; any other mode dismisses the dialog and continues
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                this.activity.startActivity(new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.royalsoftsolutions.multierp.multi_erp")
                ));
                return;
            default:
                // The dialog is dismissed first so it does not stay over the next screen.
                this.dialog.dismiss();
                SplashActivity.continueToApp(this.activity);
                return;
        }
    }
}
