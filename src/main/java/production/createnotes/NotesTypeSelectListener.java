/*
 * Reacts to a choice in the notes-type spinner. It stores the chosen type's name on the activity
 * and shows the recipient label and selector only when that name is Private.
 */
package production.createnotes;


import android.view.View;
import com.welmenix.erp.production.production.productioncreatnotes.ProductionCreateNotesActivity;

import app.ui3.CommonUtils;
import app.spinner2.OnItemSelectedListener;

public final class NotesTypeSelectListener implements OnItemSelectedListener {
    public final ProductionCreateNotesActivity activity;

    public NotesTypeSelectListener(ProductionCreateNotesActivity productionCreateNotesActivity) {
        this.activity = productionCreateNotesActivity;
    }

    @Override
    public void onItemSelected(int i) {
        // Position i indexes notesTypeList directly, so it must lie within that list's range.
        this.activity.notesType = this.activity.notesTypeList.get(i).name;
        // The recipient selection is only shown for private notes
        if (CommonUtils.stringsEqual(CommonUtils.INSTANCE, this.activity.notesType, "Private", false, 4)) {
            // GONE also removes the space the selector would take.
            this.activity.binding.toUserLabel.setVisibility(View.VISIBLE);
            this.activity.binding.toUserSelector.setVisibility(View.VISIBLE);
        } else {
            // Any other type hides both views. selectedToUserPositionList is left as it was, and
            // the save handler ignores it for types other than Private.
            this.activity.binding.toUserLabel.setVisibility(View.GONE);
            this.activity.binding.toUserSelector.setVisibility(View.GONE);
        }
    }
}
