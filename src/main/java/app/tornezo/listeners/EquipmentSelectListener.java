package app.tornezo.listeners;

import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;

import app.spinner2.OnItemSelectedListener;

/**
 * Copies the id of the chosen equipmentList entry into equipmentId. i is used directly as an
 * index, so it must lie within the list.
 */
public final class EquipmentSelectListener implements OnItemSelectedListener {

    public final AddTorneZoActivity activity;  // reference to the activity where the listener will be used

    public EquipmentSelectListener(AddTorneZoActivity activity){
        this.activity = activity;  // assigning the provided activity reference to the 'activity' field
    }
    @Override
    public void onItemSelected(int i) {
        AddTorneZoActivity addTorneZoActivity = activity;

        // set the selected equipment's ID to the corresponding field in the activity/context
        addTorneZoActivity.equipmentId = addTorneZoActivity.equipmentList.get(i).id;
    }
}
