/*
 * Keeps the positions picked in the multi-select user list on the note screen.
 */
package app.training.callbacks;

import com.welmenix.erp.training.training.addcreatenote.AddTrainingAdminCreateNotesActivity;

import java.util.ArrayList;

import app.spinner.SelectionListener;

public final class SelectedUsersListener implements SelectionListener {

    public final AddTrainingAdminCreateNotesActivity activity;

    @Override
    public void onItemsSelected(final ArrayList<Integer> selectedPositions) {
        // The new list replaces any earlier selection. onSaveClick later maps each position
        // through userList, so the positions must stay valid indices into it.
        activity.selectedUserPositions = selectedPositions;
    }

    public SelectedUsersListener(final AddTrainingAdminCreateNotesActivity activity) {
        this.activity = activity;
    }

}
