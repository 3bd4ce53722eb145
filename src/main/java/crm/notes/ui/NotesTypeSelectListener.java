/*
 * Records the chosen notes type's name on the activity, where submit validation requires it to be
 * non-empty and sends it as notesType.
 */
package crm.notes.ui;

import com.welmenix.erp.crm.createnotes.AddCRMCreateNotesActivity;

import app.spinner2.OnItemSelectedListener;

public final class NotesTypeSelectListener implements OnItemSelectedListener {
    public final AddCRMCreateNotesActivity activity;

    public NotesTypeSelectListener(AddCRMCreateNotesActivity addCRMCreateNotesActivity) {
        this.activity = addCRMCreateNotesActivity;
    }

    @Override
    public void onItemSelected(int position) {
        AddCRMCreateNotesActivity addCRMCreateNotesActivity = this.activity;
        // position indexes notesTypeList, so it must lie within that list's bounds.
        addCRMCreateNotesActivity.notesType = addCRMCreateNotesActivity.notesTypeList.get(position).name;
    }
}
