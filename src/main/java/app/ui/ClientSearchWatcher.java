/*
 * Reacts to each edit of a search field by rebuilding the activity's visible client list from its
 * full list and then handing that list to the activity's adapter. Only afterTextChanged does any
 * work. It reads and writes the activity's clientList, fullClientList and clientListAdapter fields
 * directly.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import com.welmenix.erp.masteroptions.client.ClientListActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Filters the client list by name, e-mail or mobile number as the search text changes.
 */
public final class ClientSearchWatcher implements TextWatcher {

    public final ClientListActivity activity;

    public ClientSearchWatcher(ClientListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i11, int i12, int i13) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.clientList.clear();
        // Clients are checked in fullClientList order, so the matches keep that order. || stops at
        // the first field that matches, so a client is added once even when its name and e-mail
        // both match.
        Iterator<Client> it = activity.fullClientList.iterator();
        while (it.hasNext()) {
            Client next = it.next();
            CommonUtils commonUtils = CommonUtils.instance;
            // Each field is lowercased through CommonUtils before MatchFilter compares it with the
            // typed text.
            if (MatchFilter.matches$default(editable, commonUtils, commonUtils.toLowerCaseLocale(next.clientName), false, 2)
                    || MatchFilter.matches$default(editable, commonUtils, commonUtils.toLowerCaseLocale(next.clientEmail), false, 2)
                    || MatchFilter.matches$default(editable, commonUtils, commonUtils.toLowerCaseLocale(next.clientMobile), false, 2)) {
                activity.clientList.add(next);
            }
        }
        ClientListAdapter clientListAdapter = activity.clientListAdapter;
        // The adapter field may still be unset if text changes before the screen creates it; in
        // that case this throws instead of filtering.
        if (clientListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientListAdapter");
            throw null;
        }
        ArrayList<Client> arrayList = activity.clientList;
        Intrinsics.checkNotNullParameter(arrayList, "clientList");
        // The adapter gets the same list object the activity holds, and notifyDataSetChanged then
        // rebinds every row.
        clientListAdapter.clients = arrayList;
        clientListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i11, int i12, int i13) {
    }
}
