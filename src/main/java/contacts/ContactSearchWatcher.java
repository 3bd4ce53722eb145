/*
 * Filters the contact list as the user types. After each edit it empties the activity's
 * filteredContactList and re-adds each contact from contactList whose lower-cased name, email or
 * mobile is accepted by MatchFilter.matches against the search text. It then assigns that list to
 * the adapter and calls notifyDataSetChanged. The adapter therefore holds the very list object
 * this watcher clears and refills on the next edit.
 */
package contacts;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.masteroptions.contact.MasterContactListActivity;

import app.ui3.CommonUtils;
import app.debitnote.MatchFilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ContactSearchWatcher implements TextWatcher {
    public final MasterContactListActivity activity;

    public ContactSearchWatcher(MasterContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable search) {
        activity.filteredContactList.clear();

        // Source order is kept. A contact is added at most once because the three tests are joined
        // with ||, which also stops at the first match, checking the name first.
        for (Contact contact : activity.contactList) {
            boolean matches;
            CommonUtils utils = CommonUtils.instance;
            matches = MatchFilter.matches(search, utils, utils.toLowerCaseLocale(contact.contactName), false, 2)
                    || MatchFilter.matches(search, utils, utils.toLowerCaseLocale(contact.contactEmail), false, 2)
                    || MatchFilter.matches(search, utils, utils.toLowerCaseLocale(contact.contactMobile), false, 2);

            if (matches)
                activity.filteredContactList.add(contact);
        }

        ContactAdapter adapter = activity.contactListAdapter;
        // A null adapter throws here, so contactListAdapter must be set before the first text
        // change.
        if (adapter == null)
            Intrinsics.throwUninitializedPropertyAccessException("contactListAdapter");

        ArrayList<Contact> listToSet = activity.filteredContactList;
        Intrinsics.checkNotNullParameter(listToSet, "contactList");
        adapter.contacts = listToSet;
        // The list contents changed in bulk, so without this call the RecyclerView would keep
        // showing stale rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
