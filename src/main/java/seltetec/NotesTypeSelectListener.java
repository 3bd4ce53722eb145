/*
 * Handles a choice in the notes type spinner. It stores the chosen type's name on the activity,
 * where NotesClickListener reads it at save time. It shows the user selection rows only when that
 * name is "Private" and hides them for every other type.
 */
package seltetec;

import android.view.View;

import app.spinner2.OnItemSelectedListener;
import app.ui.binding.ActivityAddProjectCreateNotesBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.project.createnotes.AddProjectCreateNotesActivity;

public final class NotesTypeSelectListener implements OnItemSelectedListener {
    public final AddProjectCreateNotesActivity activity;

    public NotesTypeSelectListener(AddProjectCreateNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        // i is an index into notesTypeList, so the spinner's items must be in the same order as
        // that list.
        activity.notesType = activity.notesTypeList.get(i).name;
        ActivityAddProjectCreateNotesBinding binding = activity.binding;

        if (CommonUtils.stringsEqual(CommonUtils.INSTANCE, activity.notesType, "Private",
            false, 4)) {

          binding.userSelectionLayout.setVisibility(View.VISIBLE);
          binding.userSelectionView.setVisibility(View.VISIBLE);
        } else {
          binding.userSelectionLayout.setVisibility(View.GONE);
          binding.userSelectionView.setVisibility(View.GONE);
        }
    }
}
