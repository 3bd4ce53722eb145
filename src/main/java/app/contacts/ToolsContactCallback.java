/*
 * Handles the reply to a contact list request for ContactWiseFragment. Both outcomes dismiss the
 * fragment's progress dialog, and an error becomes a short toast. A successful reply appends one
 * Contact per JSON entry to the fragment's contacts list, then points the list adapter back at
 * that full list.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import contacts.Contact;
import kotlin.text.StringsKt;
import android.widget.Toast;

public final class ToolsContactCallback implements ResponseListener {
   public final ContactWiseFragment fragment;

   public ToolsContactCallback(ContactWiseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onError(String error) {
      // String.valueOf turns a null error into the text null.
      CommonUtils.INSTANCE.showToast(fragment.requireContext(), String.valueOf(error), Toast.LENGTH_SHORT);
      Dialog dialog = fragment.progressDialog;
      dialog.dismiss();
   }

   @Override
   public void onSuccess(String response) {
      Dialog dialog = this.fragment.progressDialog;
      dialog.dismiss();

      try {
         String body = String.valueOf(response);
         JSONObject object = new JSONObject(body);
         // Only responseCode 1 adds contacts, compared ignoring case. Any other code still reaches
         // the adapter update below with the list unchanged.
         if (StringsKt.equals(object.getString("responseCode"), "1", true)) {
            JSONArray contactArray = object.getJSONObject("result").getJSONArray("contact");
            int length = contactArray.length();

            for (int i = 0; i < length; i++) {
               JSONObject jsonContactObj = contactArray.getJSONObject(i);
               // New contacts are appended without clearing the list first, so each successful
               // reply adds to what the fragment already holds.
               ArrayList<Contact> contacts = this.fragment.contacts;
               String contactId = jsonContactObj.getString("contactId");
               String contactName = jsonContactObj.getString("contactName");
               String contactMobile = jsonContactObj.getString("contactMobile");
               String contactOtherMobile = jsonContactObj.getString("contactOtherMobile");
               String contactEmail = jsonContactObj.getString("contactEmail");
               String contactDesignation = jsonContactObj.getString("contactDesignation");
               String contactDob = jsonContactObj.getString("contactDOB");
               String contactDisplayDob = jsonContactObj.getString("contactDisplayDOB");
               String contactDoa = jsonContactObj.getString("contactDOA");
               String contactDisplayDoa = jsonContactObj.getString("contactDisplayDOA");
               String contactPanNo = jsonContactObj.getString("contactPANNo");
               String contactAadharNo = jsonContactObj.getString("contactAadharNo");
               // All of an entry's keys are read before its Contact is built, so a missing key
               // skips that entry entirely.
               contacts.add(new Contact(null, null, null, contactId, contactName, contactMobile, contactOtherMobile, null,
                       contactEmail, contactDesignation, contactDob, contactDisplayDob, contactDoa, contactDisplayDoa,
                       contactPanNo, contactAadharNo, null, null, 196743));
            }
         }

         ContactWiseFragment fragment = this.fragment;
         ContactListAdapter adapter = fragment.adapter;
         ArrayList<Contact> contacts = fragment.contacts;
         // Resets the adapter to the full list, which undoes any search filter set by
         // ToolsContactSearchWatcher. This step sits inside the try, so after a JSONException the
         // adapter is neither re-pointed nor notified, even if some contacts were already
         // appended.
         adapter.contacts = contacts;
         adapter.notifyDataSetChanged();
      } catch (JSONException e) {
         CommonUtils utils = CommonUtils.instance;
         Context context = this.fragment.requireContext();
         String message = this.fragment.getString(R.string.data_parse_error);
         CommonUtils.showToast(utils, context, message, 0, 4);
      }
   }
}
