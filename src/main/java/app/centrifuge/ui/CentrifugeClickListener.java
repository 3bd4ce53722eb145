/*
 * Routes a click on the centrifuge form to one of three outcomes picked by the mode fixed at
 * construction: mode 0 calls submitForm(false), mode 1 calls submitForm(true), and any other value
 * closes the screen with RESULT_OK.
 */
package app.centrifuge.ui;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;

public final class CentrifugeClickListener implements View.OnClickListener {

    public final int mode;
    public final AddCentrifugeActivity activity;

    public CentrifugeClickListener(final AddCentrifugeActivity activity,
                                   final int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.submitForm(false);
                break;
            case 1:
                activity.submitForm(true);
                break;
            default:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
        }
    }
}
