/*
 * Applies a pick from the client picker to TorneZoListActivity. An id of "0" empties the
 * activity's torneZoList and pushes that same list, with the activity's editable flag, into
 * torneZoListAdapter before a redraw. Any other id calls loadTorneZoList on the activity.
 */
package app.tornezo.listeners;

import app.spinner2.OnItemSelectedListener;

import com.welmenix.erp.certificate.tornezo.TorneZoListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Reacts to a pick in the client dialog. The picked id is stored as selectedClientId before
 * loadTorneZoList runs. position must be a valid index into clientList, otherwise ArrayList.get
 * throws IndexOutOfBoundsException.
 */
public final class ClientSelectCallback implements OnItemSelectedListener {
    public final TorneZoListActivity owner;

    @Override
    public void onItemSelected(int position) {
        TorneZoListActivity activity = this.owner;
        activity.selectedClientId = activity.clientList.get(position).id;
        // Intrinsics.areEqual is exact, so only the string "0" matches; a null id does not.
        if (Intrinsics.areEqual(this.owner.clientList.get(position).id, "0")) {
            // If the list is already empty, nothing is cleared and the adapter is not told to
            // redraw.
            if (!this.owner.torneZoList.isEmpty()) {
                this.owner.torneZoList.clear();
                TorneZoListActivity listActivity = this.owner;
                TorneZoListAdapter adapter = listActivity.torneZoListAdapter;
                if (adapter != null) {
                    ArrayList<TorneZoReport> arrayList = listActivity.torneZoList;
                    boolean editable = listActivity.editable;
                    Intrinsics.checkNotNullParameter(arrayList, "torneZoList");
                    // The adapter receives the activity's own list object, so later changes the
                    // activity makes to torneZoList are what getItemCount sees.
                    adapter.torneZoList = arrayList;
                    adapter.editable = editable;
                    adapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("torneZoListAdapter");
                throw null;
            }
            return;
        }
        // Every id other than "0", including an empty one, takes this path.
        this.owner.loadTorneZoList();
    }

    public ClientSelectCallback(TorneZoListActivity activity) {
        this.owner = activity;
    }
}
