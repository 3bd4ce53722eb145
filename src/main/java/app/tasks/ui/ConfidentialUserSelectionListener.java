package app.tasks.ui;

import com.welmenix.erp.tools.task.ReassignTaskActivity;

import java.util.ArrayList;

import app.spinner.SelectionListener;

/**
 * Keeps the confidential multi-select result on the activity.
 */
public final class ConfidentialUserSelectionListener implements SelectionListener {
    public final ReassignTaskActivity activity;

    public ConfidentialUserSelectionListener(ReassignTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsSelected(ArrayList<Integer> selectedItems) {
        // This replaces the list rather than merging. The values are positions into
        // confidentialUserList, read at submit.
        activity.selectedConfidentialUserPositionList = selectedItems;
    }
}
