package ui.projectlog;

import android.widget.TextView;

import com.welmenix.erp.project.log.ProjectLogListActivity;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import dprbinding.ActivityDprDetailsBinding;
import kotlin.Triple;

public final class ToDateListener implements DateSetCallback {
    public final ProjectLogListActivity activity;
    public final ActivityDprDetailsBinding binding;

    public ToDateListener(ProjectLogListActivity activity, ActivityDprDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        ProjectLogListActivity projectLogListActivity = this.activity;
        projectLogListActivity.toDate = new Triple<>(year, month, day);
        ((TextView) binding.h).setText(CommonUtils.INSTANCE.formatDate(projectLogListActivity.toDate, true));
    }
}
