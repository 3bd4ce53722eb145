/*
 * Edits one client record in a sectioned form and sends it to the server. onCreate reads the
 * action extra, wires buttons, text watchers and the site address list. It then either requests
 * the client's details through ClientDetailCallback for update or calls bindClient on a fresh
 * Client for add. bindClient copies client into the fields and recomputes action from the client
 * id. saveClient does the reverse: it copies trimmed field text back into client, checks the name
 * and posts everything to addUpdateClient with SaveClientCallback. The four section flags are
 * applied together by updateSectionVisibility.
 */
package com.welmenix.erp.masteroptions.client;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.invoice.callbacks.SwitchCheckListener;
import app.ui.AddressMatchWatcher;
import app.ui.Client;
import app.ui.ClientActionClickListener;
import app.ui.ClientDetailCallback;
import app.ui.ClientNameWatcher;
import app.ui.DuplicateAddressMatchWatcher;
import app.ui.SaveClientCallback;
import app.ui.SiteAddressAdapter;
import app.ui.binding.FormScreenBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;
import android.widget.Toast;

/**
 * Adds a client ("action" extra "add") or edits the one with the "clientId" extra, in four
 * collapsible sections: basic details, addresses (billing, registered, site addresses), contact
 * details and other details (tax numbers, codes, credit).
 */
public final class AddUpdateClientActivity extends BaseActivity {
    public static final int CLASS_INIT_MARKER = 0;
    public static final int companionCode = 0;
    public FormScreenBinding binding;
    public Dialog pDialog;
    public Client client = new Client();
    /**
     * Sent with every save; bindClient recomputes it from client.clientId, so it can differ from
     * the extra the screen was opened with.
     */
    public String action = "add";
    public String clientName = "";
    /**
     * Only the basic details section starts open; the other three flags default to false.
     */
    public boolean firstSectionVisible = true;
    public boolean secondSectionVisible;
    public boolean thirdSectionVisible;
    public boolean fourthSectionVisible;
    /**
     * Shared with siteAddressListAdapter; bindClient refills it in place and saveClient copies it
     * out.
     */
    public ArrayList<String> siteAddressList = new ArrayList<>();
    public SiteAddressAdapter siteAddressListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        RoleRightsCache.INSTANCE.loadRoleRights("MO_MO_CLT");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // Without the extra, action keeps its add default and the form starts blank.
        if (getIntent().getStringExtra("action") != null) {
            action = getIntent().getStringExtra("action");
        }
        siteAddressListAdapter = new SiteAddressAdapter(context, siteAddressList);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(context));
        binding.itemsList.setAdapter(siteAddressListAdapter);
        // One listener class serves all eight clickable views; the integer passed is what tells
        // the actions apart.
        binding.cancelButton.setOnClickListener(new ClientActionClickListener(this, 0));
        binding.saveButton.setOnClickListener(new ClientActionClickListener(this, 1));
        binding.btnSaveAndNew.setOnClickListener(new ClientActionClickListener(this, 2));
        binding.titleText.setOnClickListener(new ClientActionClickListener(this, 3));
        binding.subtitleText.setOnClickListener(new ClientActionClickListener(this, 4));
        binding.labelText.setOnClickListener(new ClientActionClickListener(this, 5));
        binding.footerText.setOnClickListener(new ClientActionClickListener(this, 6));
        binding.btnAddSiteAddress.setOnClickListener(new ClientActionClickListener(this, 7));
        binding.etClientName.addTextChangedListener(new ClientNameWatcher(binding, this));
        binding.etBillingAddress.addTextChangedListener(new AddressMatchWatcher(binding, this));
        binding.etRegisteredAddress.addTextChangedListener(new DuplicateAddressMatchWatcher(binding, this));
        binding.checkBox.setOnCheckedChangeListener(new SwitchCheckListener(binding, this));
        // Applies the initial section flags before any data arrives, so only the first section
        // shows at start.
        updateSectionVisibility();
        if ("update".equals(action)) {
            pDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("systemProject", "MasterOptions");
            params.put("systemModuleFunction", "getClientDetails");
            // Only update mode reads the clientId extra; the add path never sends it.
            params.put("clientId", getIntent().getStringExtra("clientId"));
            ApiClient.request(ApiClient.INSTANCE, context, params, new ClientDetailCallback(this), null, null, 24);
        } else {
            bindClient();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title follows action at each resume, choosing between the update and add strings.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, (ViewGroup) binding.header.root,
                getString("update".equals(action) ? R.string.mo_update_client : R.string.mo_add_client), false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // The client list reloads on RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /** Shows client in the form; a blank client (id "0") is saved as a new one. */
    public final void bindClient() {
        // A clientId equal to "0" means add; any other id, null included, means update, because
        // "0".equals(null) is false.
        action = "0".equals(client.clientId) ? "add" : "update";
        binding.etClientName.setText(client.clientName);
        binding.etClientPrintName.setText(client.clientPrintName);
        binding.etClientShortName.setText(client.clientShortName);
        binding.contactInput.setText(client.clientContactPersonName);
        binding.phoneInput.setText(client.clientMobile);
        binding.etClientPhone.setText(client.clientPhone);
        binding.emailInput.setText(client.clientEmail);
        binding.etClientWebsite.setText(client.clientWebsite);
        binding.etBillingAddress.setText(client.clientBillingAddress);
        binding.etRegisteredAddress.setText(client.clientRegisteredAddress);
        binding.taxInput.setText(client.clientGSTNo);
        binding.etClientPANNo.setText(client.clientPANNo);
        binding.etClientVendorCode.setText(client.clientVendorCode);
        binding.etClientRegisterNo.setText(client.clientRegisterNo);
        binding.etClientLicenceNo.setText(client.clientLicenceNo);
        binding.etClientNICCode.setText(client.clientNICCode);
        binding.etClientOccupierName.setText(client.clientOccupierName);
        binding.etCreditAmount.setText(client.creditAmount);
        binding.etDueDays.setText(client.dueDays);
        // Copies into the existing list instead of sharing client's list. Because saveClient hands
        // client a separate copy, this clear never empties the client's own addresses.
        siteAddressList.clear();
        siteAddressList.addAll(client.clientSiteAddressList);
        siteAddressListAdapter.addresses = siteAddressList;
        siteAddressListAdapter.notifyDataSetChanged();
        // Clears any error highlight left on the name field by an earlier failed save.
        CommonUtils.INSTANCE.setNoErrorBackground(binding.etClientName);
    }

    /** Whether the billing and registered addresses are the same (and given). */
    public final boolean isSameAddress(String billingAddress, String registeredAddress) {
        // Trims both sides and ignores case, so "12 Main St " and "12 main st" match. A billing
        // address flagged by isZeroOrBlank gives false whatever the registered address says.
        return !CommonUtils.INSTANCE.isZeroOrBlank(billingAddress) && StringsKt.equals(billingAddress.trim(), registeredAddress.trim(), true);
    }

    /**
     * Returns exactly what isSameAddress returns for the same two addresses.
     */
    public final boolean matchesNameAndCity(String billingAddress, String registeredAddress) {
        return isSameAddress(billingAddress, registeredAddress);
    }

    /** Brings the site address row just added into view. */
    public final void refreshSiteAddresses() {
        // Scrolls to index size minus one; for example, with three site addresses listed it
        // scrolls to position 2.
        binding.itemsList.scrollToPosition(siteAddressList.size() - 1);
    }

    public final void updateSectionVisibility() {
        CommonUtils.INSTANCE.setVisible(firstSectionVisible, binding.sectionOne);
        CommonUtils.INSTANCE.setVisible(secondSectionVisible, binding.sectionTwo);
        CommonUtils.INSTANCE.setVisible(thirdSectionVisible, binding.sectionThree);
        CommonUtils.INSTANCE.setVisible(fourthSectionVisible, binding.sectionFour);
    }

    /**
     * Sends the form; the client name is required. resetAfterSave keeps the screen open with an
     * empty form for the next client, otherwise the screen closes once saved.
     */
    public final void saveClient(boolean resetAfterSave) {
        // Every field is copied into client before the name check, so a rejected save still leaves
        // the typed values in client.
        client.clientName = text(binding.etClientName);
        client.clientPrintName = text(binding.etClientPrintName);
        client.clientShortName = text(binding.etClientShortName);
        client.clientContactPersonName = text(binding.contactInput);
        client.clientMobile = text(binding.phoneInput);
        client.clientPhone = text(binding.etClientPhone);
        client.clientEmail = text(binding.emailInput);
        client.clientWebsite = text(binding.etClientWebsite);
        client.clientBillingAddress = text(binding.etBillingAddress);
        client.clientRegisteredAddress = text(binding.etRegisteredAddress);
        client.clientGSTNo = text(binding.taxInput);
        client.clientPANNo = text(binding.etClientPANNo);
        client.clientVendorCode = text(binding.etClientVendorCode);
        client.clientRegisterNo = text(binding.etClientRegisterNo);
        client.clientLicenceNo = text(binding.etClientLicenceNo);
        client.clientNICCode = text(binding.etClientNICCode);
        client.clientOccupierName = text(binding.etClientOccupierName);
        client.creditAmount = text(binding.etCreditAmount);
        client.dueDays = text(binding.etDueDays);
        // A fresh copy, so later edits to siteAddressList, including bindClient's clear, do not
        // alter what client holds.
        client.clientSiteAddressList = new ArrayList<>(siteAddressList);
        // The name is the only field checked; without it the request is never sent.
        if (CommonUtils.INSTANCE.isZeroOrBlank(client.clientName)) {
            CommonUtils.INSTANCE.setErrorBackground(binding.etClientName);
            CommonUtils.INSTANCE.showToast(context, getString(R.string.mo_enter_client_name), Toast.LENGTH_SHORT);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "addUpdateClient");
        params.put("action", action);
        // In add mode this is whatever id the default Client carries; bindClient maps "0" to add.
        params.put("clientId", client.clientId);
        params.put("clientName", client.clientName);
        params.put("clientPrintName", client.clientPrintName);
        params.put("clientShortName", client.clientShortName);
        params.put("clientContactPersonName", client.clientContactPersonName);
        params.put("clientMobile", client.clientMobile);
        params.put("clientPhone", client.clientPhone);
        params.put("clientEmail", client.clientEmail);
        params.put("clientWebsite", client.clientWebsite);
        params.put("clientBillingAddress", client.clientBillingAddress);
        params.put("clientRegisteredAddress", client.clientRegisteredAddress);
        // Site addresses go as one JSON array string; two entries A and B become ["A","B"].
        params.put("clientSiteAddress", new JSONArray(client.clientSiteAddressList).toString());
        params.put("clientGSTNo", client.clientGSTNo);
        params.put("clientPANNo", client.clientPANNo);
        params.put("clientVendorCode", client.clientVendorCode);
        params.put("clientRegisterNo", client.clientRegisterNo);
        params.put("clientLicenceNo", client.clientLicenceNo);
        params.put("clientNICCode", client.clientNICCode);
        params.put("clientOccupierName", client.clientOccupierName);
        // The server keys for credit amount and due days carry a client prefix that the field
        // names lack.
        params.put("clientCreditAmount", client.creditAmount);
        params.put("clientDueDays", client.dueDays);
        // The dialog appears only after the name check passes, so a missing name never leaves it
        // open.
        pDialog.show();
        // resetAfterSave travels with this activity to SaveClientCallback, which handles the
        // reply.
        ApiClient.request(ApiClient.INSTANCE, context, params, new SaveClientCallback(this, resetAfterSave), null, null, 24);
    }

    private static String text(EditText field) {
        // Kotlin's trim drops leading and trailing whitespace, so a name of only spaces becomes
        // empty and fails the name check.
        return StringsKt.trim(field.getText().toString()).toString();
    }
}
