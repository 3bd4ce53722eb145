/*
 * Stores the chosen notes type and shows the user selection rows only when that type is "Private",
 * hiding them for any other type.
 */
package app.training.callbacks;

import android.view.View;

import com.welmenix.erp.training.training.addcreatenote.AddTrainingAdminCreateNotesActivity;

import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class NotesTypeSelectListener implements OnItemSelectedListener {

    public final AddTrainingAdminCreateNotesActivity activity;

    @Override
    public void onItemSelected(final int position) {
        // The item's name, not its id, is stored. onSaveClick compares this same value with
        // "Private" to decide whether to send user ids.
        activity.notesTypeId = activity.notesTypeList.get(position).name;
        if (CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, activity.notesTypeId, "Private", false, 4)) {
            activity.binding.userSelectLayout.setVisibility(View.VISIBLE);
            activity.binding.userSelectView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.userSelectLayout.setVisibility(View.GONE);
            activity.binding.userSelectView.setVisibility(View.GONE);
        }
    }

    public NotesTypeSelectListener(final AddTrainingAdminCreateNotesActivity activity) {
        this.activity = activity;
    }

}
