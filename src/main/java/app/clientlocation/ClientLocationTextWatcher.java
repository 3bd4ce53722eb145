/*
 * Filters the client-location list as the search text changes. After each edit it rebuilds the
 * activity's clientLocationList from allClientLocations. It keeps every entry for which
 * MatchFilter.matches accepts the text against any of six lowercased fields, then gives that list
 * to the adapter and redraws. allClientLocations is only read, so each search starts again from
 * the full set.
 */
package app.clientlocation;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.tools.clientlocation.ClientLocationActivity;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ClientLocationTextWatcher implements TextWatcher {

    public final ClientLocationActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clearing first drops the previous results; without it, matches would pile up across
        // keystrokes.
        if (this.activity.clientLocationList.size() > 0) {
            this.activity.clientLocationList.clear();
        }
        Iterator<ClientLocationModel> it = this.activity.allClientLocations.iterator();
        while (it.hasNext()) {
            ClientLocationModel next = it.next();
            // The six tests are joined by ||, so once one field matches, the rest are skipped and
            // the entry is added once, keeping the order of allClientLocations. clientId, the
            // coordinates and the flags are not searched.
            if (MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(next.clientName), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(next.clientMobile), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(next.clientEmail), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(next.clientAddress), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(next.clientRegisteredAddress), false, 2) || MatchFilter.matches(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(next.clientAreaName), false, 2)) {
                this.activity.clientLocationList.add(next);
            }
        }
        ClientLocationActivity clientLocationActivity = this.activity;
        ClientLocationAdapter clientLocationAdapter = clientLocationActivity.clientLocationAdapter;
        if (clientLocationAdapter != null) {
            ArrayList<ClientLocationModel> arrayList = clientLocationActivity.clientLocationList;
            Intrinsics.checkNotNullParameter(arrayList, "clientLocationList");
            // The adapter receives the activity's own list object. The next edit's clear and
            // refill therefore change what the adapter holds, and notifyDataSetChanged then
            // redraws it.
            clientLocationAdapter.clientLocationList = arrayList;
            clientLocationAdapter.notifyDataSetChanged();
            return;
        }
        // Reached when the activity's lateinit adapter was never assigned; this throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("clientLocationAdapter");
        throw null;
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ClientLocationTextWatcher(ClientLocationActivity clientLocationActivity) {
        this.activity = clientLocationActivity;
    }
}
