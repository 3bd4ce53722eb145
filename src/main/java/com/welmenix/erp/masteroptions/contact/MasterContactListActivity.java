/*
 * Shows a searchable list of contacts fetched from the server and opens the contact form for
 * adding or editing. refreshList loads every contact into contactList. It then runs
 * ContactSearchWatcher on the current search text, which fills filteredContactList, the list the
 * adapter draws. openContactForm starts AddUpdateContactActivity through startForResult, whose
 * ResultListener is registered in onCreate; the form sets RESULT_OK whenever it is backed out of.
 */
package com.welmenix.erp.masteroptions.contact;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.RoleRightsCache;
import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.ResultListener;
import app.ui.ScrollVisibilityListener;
import app.ui.binding.ScrollToTopBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import contacts.Contact;
import contacts.ContactAdapter;
import contacts.ContactSearchWatcher;
import kotlin.text.StringsKt;

/**
 * The company's contacts, searchable by name, e-mail or mobile; the add button and a row's edit icon
 * open the contact form, and the list reloads when the form saves.
 */
public final class MasterContactListActivity extends BaseActivity {
    public ScrollToTopBinding binding;
    public Dialog pDialog;
    // Every contact loaded; filteredContactList is what the search leaves of it.
    public ArrayList<Contact> contactList = new ArrayList<>();
    /**
     * The adapter is built on this object, so filtering has to refill it in place rather than
     * replace it.
     */
    public ArrayList<Contact> filteredContactList = new ArrayList<>();
    public ContactAdapter contactListAdapter;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScrollToTopBinding.inflate(getLayoutInflater(), R.layout.activity_master_contact_list);
        setContentView(binding.getRoot());
        RoleRightsCache.INSTANCE.loadRoleRights("MO_MO_CONTC");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // registerForActivityResult must run before the activity is started, so it sits in
        // onCreate rather than in openContactForm.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        contactListAdapter = new ContactAdapter(context, filteredContactList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(contactListAdapter);
        binding.rvList.addOnScrollListener(new ScrollVisibilityListener(binding));
        binding.etSearch.addTextChangedListener(new ContactSearchWatcher(this));
        binding.fabAdd.setOnClickListener(new ActionClickListener(this));
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_contacts), false, false, false, false, null, 248);
    }

    public final void openContactForm(String action, String contactId) {
        // Both extras are always put; the form reads contactId only when action is update.
        startForResult.launch(new Intent(context, AddUpdateContactActivity.class).putExtra("action", action).putExtra("contactId", contactId));
    }

    public final void refreshList() {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getContactDetails");
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // A case-insensitive check for "1"; any other code shows the server message
                    // and leaves both lists unchanged.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("contact");
                    // Rebuilt from scratch on each load, so a contact gone from the server also
                    // disappears here after a reload.
                    contactList.clear();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject obj = rows.getJSONObject(i);
                        Contact contact = new Contact();
                        // Id and name use getString, so a row missing either throws into the
                        // catch. E-mail and mobile use optString and become empty strings when
                        // absent.
                        contact.contactId = obj.getString("contactId");
                        contact.contactName = obj.getString("contactName");
                        contact.contactEmail = obj.optString("contactEmail");
                        contact.contactMobile = obj.optString("contactMobile");
                        contactList.add(contact);
                    }
                    // The search watcher fills filteredContactList from contactList under the current search text.
                    new ContactSearchWatcher(MasterContactListActivity.this).afterTextChanged(binding.etSearch.getText());
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
