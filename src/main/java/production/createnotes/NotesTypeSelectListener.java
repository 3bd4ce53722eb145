package production.createnotes;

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
        // i is a position in notesTypeList. The stored value is what the save request sends as
        // notesType.
        this.activity.notesType = this.activity.notesTypeList.get(i).name;
        // The recipient selection is only shown for private notes
        if (CommonUtils.stringsEqual(CommonUtils.INSTANCE, this.activity.notesType, "Private", false, 4)) {
            // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the space the selector would
            // take.
            this.activity.binding.toUserLabel.setVisibility(0);
            this.activity.binding.toUserSelector.setVisibility(0);
        } else {
            this.activity.binding.toUserLabel.setVisibility(8);
            this.activity.binding.toUserSelector.setVisibility(8);
        }
    }
}
