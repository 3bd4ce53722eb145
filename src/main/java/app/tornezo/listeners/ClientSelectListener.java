/*
 * Copies the id of the client at the selected spinner position into the activity's clientId.
 */
package app.tornezo.listeners;

import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;

import app.spinner2.OnItemSelectedListener;

public final class ClientSelectListener implements OnItemSelectedListener {
    public final AddTorneZoActivity activity;

    public ClientSelectListener(AddTorneZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        AddTorneZoActivity addTorneZoActivity = this.activity;
        // The position must be a valid index into clientList.
        addTorneZoActivity.clientId = addTorneZoActivity.clientList.get(i).id;
    }
}
