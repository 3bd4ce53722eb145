/*
 * Records the chosen notes type. The selected position indexes notesTypeList, and that entry's
 * name becomes the activity's notesType, which the save click checks and sends.
 */
package cms.createnotes.listeners;

import com.welmenix.erp.cms.createnotes.AddCMSCreateNotesActivity;

import app.spinner2.OnItemSelectedListener;

public final class SpinnerSelectionListener implements OnItemSelectedListener {
    public final AddCMSCreateNotesActivity activity;

    @Override
    public void onItemSelected(int position) {
        AddCMSCreateNotesActivity activity = this.activity;
        activity.notesType = activity.notesTypeList.get(position).name;
    }

    public SpinnerSelectionListener(AddCMSCreateNotesActivity activity) {
        this.activity = activity;
    }
}
