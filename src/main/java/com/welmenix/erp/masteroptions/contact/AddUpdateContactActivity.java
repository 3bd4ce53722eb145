/*
 * Edits one contact record in a two-section form and sends it to the server. onCreate reads the
 * action extra and wires buttons, the name watcher and the two date pickers. It then either
 * requests the contact by id through ContactLoadCallback or calls populateForm on a fresh Contact.
 * populateForm copies contact into the fields and seeds birthDate and anniversaryDate for the
 * pickers. saveContact copies the trimmed text fields back, checks the name and posts to
 * addUpdateContact through ContactSaveCallback.
 */
package com.welmenix.erp.masteroptions.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.welmenix.erp.R;

import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.date.TripleDate;
import app.fileupload.ApiClient;
import app.ui.binding.ContactFormBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import contacts.Contact;
import contacts.ContactLoadCallback;
import contacts.ContactNameWatcher;
import contacts.ContactPickerClickListener;
import contacts.ContactSaveCallback;
import contacts.ContactToolbarClickListener;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Adds a contact ("action" extra "add") or edits the one with the "contactId" extra: contact
 * details and personal details (birth and anniversary dates, PAN, Aadhar) in two collapsible
 * sections.
 */
public final class AddUpdateContactActivity extends BaseActivity {
    public ContactFormBinding binding;
    public Dialog pDialog;
    public Contact contact = new Contact();
    /**
     * Sent with each save; populateForm resets it from contact.contactId, so it can differ from
     * the extra.
     */
    public String action = "add";
    public String contactName = "";
    /**
     * Starting dates for the two pickers, rebuilt by populateForm from the stored dates.
     */
    public TripleDate birthDate = new TripleDate();
    public TripleDate anniversaryDate = new TripleDate();
    // Whether the contact details and the personal details sections are shown.
    public boolean primaryToggle = true;
    public boolean secondaryToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        RoleRightsCache.INSTANCE.loadRoleRights("MO_MO_CONTC");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        if (getIntent().getStringExtra("action") != null) {
            action = getIntent().getStringExtra("action");
        }
        // Integer codes tell the five button and header actions apart within one listener class.
        binding.btnCancel.setOnClickListener(new ContactToolbarClickListener(this, 0));
        binding.btnSave.setOnClickListener(new ContactToolbarClickListener(this, 1));
        binding.btnSaveAndNew.setOnClickListener(new ContactToolbarClickListener(this, 2));
        binding.tvContactDetails.setOnClickListener(new ContactToolbarClickListener(this, 3));
        binding.tvPersonalDetails.setOnClickListener(new ContactToolbarClickListener(this, 4));
        binding.etContactName.addTextChangedListener(new ContactNameWatcher(binding, this));
        // Picker code 0 goes with the birth date view and 1 with the anniversary view.
        binding.tvDateOfBirth.setOnClickListener(new ContactPickerClickListener(this, binding, 0));
        binding.tvDateOfAnniversary.setOnClickListener(new ContactPickerClickListener(this, binding, 1));
        // Shows the contact details section and hides the personal one before any data arrives.
        applyToggleState();
        if ("update".equals(action)) {
            pDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("systemProject", "MasterOptions");
            params.put("systemModuleFunction", "getContactDetails");
            // Only update mode reads the contactId extra; the add path never sends it.
            params.put("contactId", getIntent().getStringExtra("contactId"));
            ApiClient.request(ApiClient.INSTANCE, context, params, new ContactLoadCallback(this), null, null, 24);
        } else {
            populateForm();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar,
                getString("update".equals(action) ? R.string.mo_update_contact : R.string.mo_add_contact), false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // The contact list reloads on RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /** Shows contact in the form; a blank contact (id "0") is saved as a new one. */
    public final void populateForm() {
        // A contactId of "0" gives add; any other value, null included, gives update.
        action = "0".equals(contact.contactId) ? "add" : "update";
        binding.etContactName.setText(contact.contactName);
        binding.etContactMobile.setText(contact.contactMobile);
        binding.etContactOtherMobile.setText(contact.contactOtherMobile);
        binding.etContactLandLineNo.setText(contact.contactLandLineNo);
        binding.etContactEmail.setText(contact.contactEmail);
        binding.etContactDesignation.setText(contact.contactDesignation);
        binding.etContactPANNo.setText(contact.contactPANNo);
        binding.etContactAadharNo.setText(contact.contactAadharNo);
        // The date views show the display strings, while the pickers are seeded from the stored
        // contactDOB and contactDOA.
        binding.tvDateOfBirth.setText(contact.contactDisplayDOB);
        binding.tvDateOfAnniversary.setText(contact.contactDisplayDOA);
        birthDate = dateOf(contact.contactDOB);
        anniversaryDate = dateOf(contact.contactDOA);
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etContactName);
    }

    /** The picker's starting date: the stored yyyy-MM-dd date, or today. */
    private static TripleDate dateOf(String value) {
        TripleDate date = new TripleDate();
        // Null gives no parts and so the default date. For example, "1990-05-17" splits into 1990,
        // 5 and 17, passed in that order.
        String[] parts = value == null ? new String[0] : value.split("-");
        // Any value that does not split into exactly three parts, such as "17/05/1990", keeps the
        // default date.
        if (parts.length == 3) {
            CommonUtils.INSTANCE.updateTripleDate(new Triple<>(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]), Integer.valueOf(parts[2])), date);
        }
        return date;
    }

    public final void applyToggleState() {
        CommonUtils.INSTANCE.setVisible(primaryToggle, binding.llContactDetails);
        CommonUtils.INSTANCE.setVisible(secondaryToggle, binding.llPersonalDetails);
    }

    /**
     * Sends the form; the contact name is required. resetForm keeps the screen open with an empty
     * form for the next contact, otherwise the screen closes once saved.
     */
    public final void saveContact(boolean resetForm) {
        // Only the text fields are read here; the dates are sent as the contact object already
        // holds them.
        contact.setContactName(text(binding.etContactName));
        contact.setContactMobile(text(binding.etContactMobile));
        contact.setContactOtherMobile(text(binding.etContactOtherMobile));
        contact.setContactLandLineNo(text(binding.etContactLandLineNo));
        contact.setContactEmail(text(binding.etContactEmail));
        contact.setContactDesignation(text(binding.etContactDesignation));
        contact.setContactPANNo(text(binding.etContactPANNo));
        contact.setContactAadharNo(text(binding.etContactAadharNo));
        // Runs after the copying, so typed values stay on contact even when the name is missing
        // and nothing is sent.
        if (CommonUtils.INSTANCE.isZeroOrBlank(contact.contactName)) {
            CommonUtils.INSTANCE.setErrorBackground(binding.etContactName);
            CommonUtils.INSTANCE.showToast(context, getString(R.string.mo_enter_contact_name), Toast.LENGTH_SHORT);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "addUpdateContact");
        params.put("action", action);
        params.put("contactId", contact.contactId);
        params.put("contactName", contact.contactName);
        params.put("contactMobile", contact.contactMobile);
        params.put("contactOtherMobile", contact.contactOtherMobile);
        params.put("contactLandLineNo", contact.contactLandLineNo);
        params.put("contactEmail", contact.contactEmail);
        params.put("contactDesignation", contact.contactDesignation);
        // Both the stored and the display form of each date are sent.
        params.put("contactDOB", contact.contactDOB);
        params.put("contactDisplayDOB", contact.contactDisplayDOB);
        params.put("contactDOA", contact.contactDOA);
        params.put("contactDisplayDOA", contact.contactDisplayDOA);
        params.put("contactPANNo", contact.contactPANNo);
        params.put("contactAadharNo", contact.contactAadharNo);
        // Shown only once the name check passes, so a rejected save never leaves the dialog open.
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, context, params, new ContactSaveCallback(this, resetForm), null, null, 24);
    }

    private static String text(EditText field) {
        // Kotlin's trim removes surrounding whitespace, so a name of only spaces becomes empty and
        // is rejected.
        return StringsKt.trim(field.getText().toString()).toString();
    }
}
