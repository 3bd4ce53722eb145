/*
 * Routes clicks from three controls of the report screen by action code. Code 0 calls
 * submitReport(false) and code 1 calls submitReport(true). Any other code closes the activity with
 * RESULT_OK.
 */
package app.tornezo.listeners;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TorneZoClickListener implements View.OnClickListener {
    public final int action;
    public final AddTorneZoActivity activity;

    public TorneZoClickListener(AddTorneZoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddTorneZoActivity addTorneZoActivity = this.activity;
        // Codes other than 0 and 1 all reach the default branch.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(addTorneZoActivity, "this$0");
                addTorneZoActivity.submitReport(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(addTorneZoActivity, "this$0");
                addTorneZoActivity.submitReport(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(addTorneZoActivity, "this$0");
                // The result is set before finish so that it is delivered to the caller when the
                // activity closes.
                addTorneZoActivity.setResult(Activity.RESULT_OK);
                addTorneZoActivity.finish();
                return;
        }
    }
}
