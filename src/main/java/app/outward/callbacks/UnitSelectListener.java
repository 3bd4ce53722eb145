/*
 * Records the unit picked in the total-weight unit dialog by copying the id at the chosen position
 * of the static unitList into activity.totalWeightUnitId; the position must index the same list
 * UnitListCallback gave the dialog.
 */
package app.outward.callbacks;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.spinner2.OnItemSelectedListener;

public final class UnitSelectListener implements OnItemSelectedListener {
    public final AddUpdateOutwardActivity activity;

    public UnitSelectListener(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }

    @Override
    public void onItemSelected(int i) {
        AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
        AddUpdateOutwardActivity.Companion addUpdateOutwardActivity2 = AddUpdateOutwardActivity.Companion;
        addUpdateOutwardActivity.totalWeightUnitId = AddUpdateOutwardActivity.unitList.get(i).id;
    }
}
