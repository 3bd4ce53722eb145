/*
 * Runs a live search over the clients the fragment has loaded. After each edit it rebuilds
 * filteredClientList from clientList and points the shared adapter at the filtered list. A client
 * is kept when MatchFilter.matches accepts the typed text against the client's name, email or
 * mobile, each lowercased through CommonUtils.toLowerCaseLocale.
 */
package app.contacts;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.debitnote.MatchFilter;
import app.ui.Client;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClientSearchWatcher implements TextWatcher {
    public final ClientWiseFragment fragment;

    public ClientSearchWatcher(ClientWiseFragment clientWiseFragment) {
        this.fragment = clientWiseFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The filtered list is emptied and refilled in place, so the adapter, which holds this
        // same list object after the first search, sees the new contents.
        if (this.fragment.filteredClientList.size() > 0) {
            this.fragment.filteredClientList.clear();
        }
        for (Client client : this.fragment.clientList) {
            CommonUtils commonUtils = CommonUtils.instance;
            // The checks short-circuit, so once the name matches, email and mobile are not tested,
            // and a client is added at most once per search.
            if (MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(client.clientName), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(client.clientEmail), false, 2) || MatchFilter.matches(editable, commonUtils, commonUtils.toLowerCaseLocale(client.clientMobile), false, 2)) {
                this.fragment.filteredClientList.add(client);
            }
        }
        ClientWiseFragment clientWiseFragment = this.fragment;
        ClientListAdapter clientListAdapter = clientWiseFragment.toolsClientListAdapter;
        if (clientListAdapter != null) {
            ArrayList<Client> arrayList = clientWiseFragment.filteredClientList;
            Intrinsics.checkNotNullParameter(arrayList, "clientList");
            clientListAdapter.clients = arrayList;
            clientListAdapter.notifyDataSetChanged();
            return;
        }
        // Reached only when the adapter was never created; onViewCreated creates it before it
        // registers this watcher.
        Intrinsics.throwUninitializedPropertyAccessException("toolsClientListAdapter");
        throw null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
