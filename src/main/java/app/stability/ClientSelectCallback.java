/*
 * Reacts to a client chosen in the selection dialog by storing its id as the activity's clientId.
 * It then either loads that client's stabilities or, for the id "0", empties the shown list.
 */
package app.stability;

import com.welmenix.erp.certificate.stability.StabilityListActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.spinner2.OnItemSelectedListener;

public final class ClientSelectCallback implements OnItemSelectedListener {

    public ClientSelectCallback(StabilityListActivity activity) {
        this.activity = activity;
    }

    public final StabilityListActivity activity;

    @Override
    public void onItemSelected(int selectedIndex) {
        // selectedIndex must be a valid index into clientList.
        this.activity.clientId = this.activity.clientList.get(selectedIndex).id;
        // The id "0" clears the list instead of loading, and the adapter is refreshed only when
        // there was something to remove.
        if (Intrinsics.areEqual(this.activity.clientList.get(selectedIndex).id, "0")) {
            if (!this.activity.stabilityList.isEmpty()) {
                this.activity.stabilityList.clear();
                StabilityListAdapter stabilityListAdapter = this.activity.stabilityListAdapter;
                ArrayList<StabilityDetails> list = this.activity.stabilityList;
                boolean updateMode = this.activity.updateMode;
                stabilityListAdapter.stabilityList = list;
                stabilityListAdapter.updateMode = updateMode;
                stabilityListAdapter.notifyDataSetChanged();
            }
        } else {
            this.activity.loadStabilities();
        }
    }
}
