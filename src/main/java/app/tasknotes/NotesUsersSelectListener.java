/*
 * Stores the positions chosen in the recipient picker on the note screen.
 */
package app.tasknotes;

import com.welmenix.erp.tools.task.taskcreatenotes.TaskCreateNotesActivity;

import app.spinner.SelectionListener;

import java.util.ArrayList;

public final class NotesUsersSelectListener implements SelectionListener {

	public final TaskCreateNotesActivity activity;

	public NotesUsersSelectListener(TaskCreateNotesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemsSelected(ArrayList<Integer> list) {
		// Replaces the previous selection with the given list as it is; these indices into
		// userList are resolved to user ids by NotesClickListener when a Private note is saved.
		activity.selectedToUserPositionList = list;
	}
}
