/*
 * Date picker callback for the COP entry screen. Each pick replaces the activity's copDate with a
 * new year, month and day triple, then formats that stored triple into the tvDate label.
 */
package app.mitara;

import com.welmenix.erp.project.mitara.AddMitaRaActivity;

import app.ui.binding.ActivityAddMitaRaBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Keeps the picked COP date on the activity and shows it.
 */
public final class CopDateSetListener implements DateSetCallback {
    public final AddMitaRaActivity activity;
    public final ActivityAddMitaRaBinding binding;

    public CopDateSetListener(AddMitaRaActivity activity, ActivityAddMitaRaBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // The triple is stored first and the next line reads it back from the activity, so the
        // label shows exactly what is saved.
        activity.copDate = new Triple<>(year, month, day);
        binding.tvDate.setText(CommonUtils.INSTANCE.formatDate(activity.copDate, true));
    }
}
