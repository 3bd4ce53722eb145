package app.tornezo.listeners;

import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;

import app.spinner2.OnItemSelectedListener;

/**
 * Stores the id of the chosen competentList entry; i must be a valid index. DatePickedListener
 * resets this id to "0" whenever the date changes.
 */
public final class CompetentPersonSelectListener implements app.spinner2.OnItemSelectedListener {

    public final AddTorneZoActivity activity;  // reference to the activity where the listener will be used

    public CompetentPersonSelectListener(AddTorneZoActivity activity){
        this.activity = activity;  // assigning the provided activity reference to the 'activity' field
    }

    @Override
    public void onItemSelected(int i) {
        AddTorneZoActivity addTorneZoActivity = activity;

        // set the selected competent person's ID to the corresponding field in the activity/context
        addTorneZoActivity.competentPersonId = addTorneZoActivity.competentList.get(i).id;
    }
}
