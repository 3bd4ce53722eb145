package form9;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;

/**
 * Click handler for the Form9 edit screen's buttons; the mode is fixed when the listener is built.
 */
public final class Form9ClickListener implements View.OnClickListener {

    public final AddUpdateForm9Activity activity;
    public final int mode;

    public Form9ClickListener(AddUpdateForm9Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // mode 0 closes the screen, 1 saves, any other value saves and keeps the form open for a new entry
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The calling screen sees this close as a success.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 1:
                // The flag is set before saveForm9 runs, so it is already in place during the
                // save.
                activity.saveAndNew = false;
                activity.saveForm9();
                break;
            default:
                activity.saveAndNew = true;
                activity.saveForm9();
                break;
        }
    }
}
