/*
 * Stores the name of the picked note type on the screen and shows the recipient picker only for
 * Private notes, hiding it otherwise.
 */
package app.tasknotes;

import android.view.View;

import com.welmenix.erp.tools.task.taskcreatenotes.TaskCreateNotesActivity;

import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class NotesTypeSelectListener implements OnItemSelectedListener {

	public final TaskCreateNotesActivity activity;

	public NotesTypeSelectListener(TaskCreateNotesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int position) {
		// Position indexes notesTypeList, so it must lie within that list's size.
		activity.notesType = activity.notesTypeList.get(position).name;

		if (CommonUtils.stringsEqual(CommonUtils.instance, activity.notesType,
				"Private", false, 4)) {
			activity.binding.toUsersLabel.setVisibility(View.VISIBLE);
			activity.binding.toUsersView.setVisibility(View.VISIBLE);
		} else {
			// GONE removes the picker from the layout; an earlier user selection is kept but only
			// sent when the type is Private.
			activity.binding.toUsersLabel.setVisibility(View.GONE);
			activity.binding.toUsersView.setVisibility(View.GONE);
		}
	}
}
