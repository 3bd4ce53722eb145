/*
 * Stores the picked positions on the activity by reference. NotesClickListener later maps them to
 * user ids for Private notes.
 */
package seltetec;

import app.spinner.SelectionListener;

import com.welmenix.erp.project.createnotes.AddProjectCreateNotesActivity;

import java.util.ArrayList;

public final class NotesUserSelectionListener implements SelectionListener {
    public final AddProjectCreateNotesActivity activity;

    public NotesUserSelectionListener(AddProjectCreateNotesActivity activity) {
        this.activity = activity;
    }

    @Override
      public void onItemsSelected(ArrayList<Integer> list) {
        activity.selectedUserPositionList = list;
      }
}
