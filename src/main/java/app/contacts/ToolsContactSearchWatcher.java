/*
 * Filters the fragment's contacts as the user types. After each edit it rebuilds filteredContacts
 * from the full contacts list and points the list adapter at it. The other two TextWatcher
 * callbacks do nothing.
 */
package app.contacts;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import contacts.Contact;

public final class ToolsContactSearchWatcher implements TextWatcher {
   public final ContactWiseFragment fragment;

   public ToolsContactSearchWatcher(ContactWiseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      if (this.fragment.filteredContacts.size() > 0) {
         this.fragment.filteredContacts.clear();
      }

      for (Contact contact : this.fragment.contacts) {
         CommonUtils utils = CommonUtils.instance;
         // A contact is kept if MatchFilter reports a match on its name, email or mobile. The
         // checks stop at the first match.
         if (!MatchFilter.matches(editable, utils, utils.toLowerCaseLocale(contact.contactName), false, 2)
                 && !MatchFilter.matches(editable, utils, utils.toLowerCaseLocale(contact.contactEmail), false, 2)
                 && !MatchFilter.matches(editable, utils, utils.toLowerCaseLocale(contact.contactMobile), false, 2)) {
            continue;
         }

         this.fragment.filteredContacts.add(contact);
      }

      ContactWiseFragment fragment = this.fragment;
      ContactListAdapter adapter = fragment.adapter;
      ArrayList<Contact> filteredContacts = fragment.filteredContacts;
      // The adapter now shows filteredContacts until ToolsContactCallback points it back at the
      // full list.
      adapter.contacts = filteredContacts;
      adapter.notifyDataSetChanged();
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
