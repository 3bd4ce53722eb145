/*
 * Stores the selected recipient positions from the multi-select user picker on the activity, where
 * the save handler uses them to look up user ids in toUserList.
 */
package production.createnotes;

import com.welmenix.erp.production.production.productioncreatnotes.ProductionCreateNotesActivity;

import app.spinner.SelectionListener;

import java.util.ArrayList;

public final class UserSelectionListener implements SelectionListener {
    public final ProductionCreateNotesActivity activity;

    public UserSelectionListener(ProductionCreateNotesActivity productionCreateNotesActivity) {
        this.activity = productionCreateNotesActivity;
    }

    @Override
    public void onItemsSelected(ArrayList<Integer> arrayList) {
        // The list is kept as given and replaces the earlier selection.
        this.activity.selectedToUserPositionList = arrayList;
    }
}
