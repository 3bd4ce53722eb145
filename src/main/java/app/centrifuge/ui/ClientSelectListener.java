package app.centrifuge.ui;

import com.welmenix.erp.certificate.centrifuge.CentrifugeListActivity;

import java.util.ArrayList;

import app.spinner2.OnItemSelectedListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * EN: When the user picks a client, stores the selected client id, loads the centrifuge list for it (unless its id is "0"),
 * and, if the current list is not empty, clears it and refreshes the adapter.
 * HI: जब user client चुनता है, तो selected client id सेव करता है, उसी client की centrifuge list लोड करता है (अगर उसकी id "0" नहीं है),
 * और अगर मौजूदा list खाली नहीं है तो उसे साफ़ करके adapter refresh करता है।
 */
public final class ClientSelectListener implements OnItemSelectedListener {

    /**
     * The owning activity used to access UI state and context.
     */
    public final CentrifugeListActivity activity;

    /**
     * Constructs the callback with references to its owning activity/screen.
     */
    public ClientSelectListener(CentrifugeListActivity centrifugeListActivity) {
        this.activity = centrifugeListActivity;
    }

    /**
     * Invoked when the user chooses an item in a spinner; caches the chosen id and triggers the dependent request.
     */
    @Override
    public void onItemSelected(int position) {
        CentrifugeListActivity centrifugeListActivity = this.activity;
        // position indexes clientList as shown in the picker; the id is stored even when it is
        // "0".
        centrifugeListActivity.selectedClientId = centrifugeListActivity.clientList.get(position).id;
        // A client id of "0" starts no load, but the old rows below are still cleared.
        if (!Intrinsics.areEqual(this.activity.clientList.get(position).id, "0")) {
            this.activity.loadCentrifugeList();
        }
        // Clearing happens after loadCentrifugeList is called; the adapter gets the same list
        // object and the current edit flag, then redraws.
        if (!this.activity.centrifugeList.isEmpty()) {
            this.activity.centrifugeList.clear();
            CentrifugeListActivity centrifugeListActivity2 = this.activity;
            CentrifugeListAdapter adapter = centrifugeListActivity2.centrifugeListAdapter;
            // A null adapter ends the call in an exception after the list has already been
            // emptied.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("centrifugeListAdapter");
                throw null;
            }
            ArrayList<CentrifugeDetails> list = centrifugeListActivity2.centrifugeList;
            boolean editable = centrifugeListActivity2.editable;
            Intrinsics.checkNotNullParameter(list, "centrifugeList");
            adapter.centrifugeList = list;
            adapter.editable = editable;
            adapter.notifyDataSetChanged();
        }
    }
}
