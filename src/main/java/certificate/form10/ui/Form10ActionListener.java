package certificate.form10.ui;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.certificate.form10.AddUpdateForm10Activity;

public final class Form10ActionListener implements View.OnClickListener {
    public final int action;
    public final AddUpdateForm10Activity activity;

    public Form10ActionListener(AddUpdateForm10Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 0 returns RESULT_OK and closes the screen; 1 saves with addNew false; every other
        // value saves with addNew true. addNew is set before saveForm reads it.
        switch (action) {
            case 0:
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
            case 1:
                this.activity.addNew = false;
                this.activity.prepareSave();
                this.activity.saveForm(this.activity.addNew);
                return;
            default:
                this.activity.addNew = true;
                this.activity.prepareSave();
                this.activity.saveForm(this.activity.addNew);
                return;
        }
    }
}
