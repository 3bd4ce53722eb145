/*
 * Filters the activity's phone contacts as the user types. After each edit it rebuilds contactList
 * from the full contacts list and hands that list to the adapter for a redraw. The other two
 * TextWatcher callbacks do nothing.
 */
package app.contacts;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.tools.contacts.ContactNumberDetailsListActivity;

import java.util.ArrayList;

import adapters.ContactNumberListAdapter;
import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

public final class ContactNumberSearchWatcher implements TextWatcher {
   public final ContactNumberDetailsListActivity activity;

   public ContactNumberSearchWatcher(ContactNumberDetailsListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      if (this.activity.contactList.size() > 0) {
         this.activity.contactList.clear();
      }

      for (ContactNumberModel model : this.activity.contacts) {
         CommonUtils utils = CommonUtils.instance;
         // A model is kept when either MatchFilter on the name or ContainsFilter on the number
         // reports a match for the current text.
         if (!MatchFilter.matches(editable, utils, utils.toLowerCaseLocale(model.name), false, 2)
                 && !ContainsFilter.matches(editable, utils, utils.toLowerCaseLocale(model.number), false, 2)) {
            continue;
         }

         this.activity.contactList.add(model);
      }

      ContactNumberDetailsListActivity activity = this.activity;
      ContactNumberListAdapter adapter = activity.adapter;
      ArrayList<ContactNumberModel> list = activity.contactList;
      // The adapter receives the same list object, so the clear at the top of the next edit also
      // empties what the adapter holds until the list is refilled.
      adapter.contactNumberDetailsList = list;
      adapter.notifyDataSetChanged();
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
