/*
 * Edits one CRM inquiry. onCreate binds the form views, takes the action and inquiry from the
 * intent and prefills the fields and date for an update. It then wires the controls and asks
 * MasterOptions for four picker lists, each reset by request to one placeholder entry with id "0".
 * Contact state is split across the assignContact flag, the inquiry's contactId and the
 * selected-contact strings. refreshContactViews, updateContactSpinner and refreshContactDetails
 * keep these and the views in step, while showContactDetails shows the client's own contact block.
 * The toolbar title set in onResume follows the action.
 */
package com.welmenix.erp.crm.inquiry;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.DialogMapUtils;
import app.fileupload.ApiClient;
import app.files.ClickDispatcher;
import app.inquiry.AddUpdateInquiryClickListener;
import app.inquiry.BrariVelResponse;
import app.inquiry.ClientListCallback;
import app.inquiry.ContactSelectionListener;
import app.inquiry.Inquiry;
import app.inquiry.ProductListCallback;
import app.inquiry.SolneToResponse;
import app.inquiry.SwitchCheckedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.TenderRowBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import contacts.Contact;
import kotlin.Triple;

/**
 * Adds or updates a CRM inquiry. Extras: action ("add" or "update") and inquiry. The pickers fill
 * their lists from MasterOptions (clients with their contacts, products, sources and reasons of
 * inquiry); the save is CRM addUpdateInquiry.
 */
public final class AddUpdateInquiryActivity extends BaseActivity {
    public static int REQUEST_CODE = 1;
    public AddUpdateInquiryActivity activity = this;
    public TenderRowBinding binding;
    public Dialog pDialog;
    /** The same dialog, under the name the source and reason callbacks use. */
    public Dialog progressDialog;
    public String action = "add";
    /**
     * Starts blank for an add and is replaced by the intent's parcel when one is passed.
     */
    public Inquiry inquiry = new Inquiry();
    /**
     * Both fields start as the same today triple; for an update, both move to the inquiry's own
     * date together.
     */
    public Triple<Integer, Integer, Integer> inquiryDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> currentDate = inquiryDate;
    /**
     * Drives the assign-contact switch and the visibility of the assigned-contact block;
     * refreshContactViews pushes it onto the switch.
     */
    public boolean assignContact;
    public boolean clientSelected;
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public ArrayList<SpinnerItem> productList = new ArrayList<>();
    public ArrayList<SpinnerItem> solneToList = new ArrayList<>();
    public ArrayList<SpinnerItem> brariVelList = new ArrayList<>();
    /**
     * Entries shown by contactSelectionDialog; updateContactSpinner checks the assigned contactId
     * against them.
     */
    public ArrayList<SpinnerItem> contactItems = new ArrayList<>();
    public ArrayList<Contact> contactList = new ArrayList<>();
    public SelectionDialog clientSelectionDialog = new SelectionDialog();
    public SelectionDialog productSelectionDialog = new SelectionDialog();
    public SelectionDialog sourceSelectionDialog = new SelectionDialog();
    public SelectionDialog reasonSelectionDialog = new SelectionDialog();
    public SelectionDialog contactSelectionDialog = new SelectionDialog();
    /** The client's own contact person, mobile and email. */
    public String contactPersonName = "";
    public String clientMobile = "";
    public String clientEmail = "";
    /** The assigned contact picked from the client's contacts. */
    public String selectedContactName = "";
    public String selectedContactMobile = "";
    public String selectedContactEmail = "";
    public CheckBox cbAssignContact;
    public LinearLayout llAssignedContact;
    public ConstraintLayout clClientContact;
    public TextView tvContactPerson, tvClientMobile, tvClientEmail, tvContactName, tvContactMobile, tvContactEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_add_update_inquiry, null, false);
        cbAssignContact = ViewBindings.findChildViewById(root, R.id.cbAssignContact);
        llAssignedContact = ViewBindings.findChildViewById(root, R.id.llAssignedContact);
        clClientContact = ViewBindings.findChildViewById(root, R.id.clClientContact);
        tvContactPerson = ViewBindings.findChildViewById(root, R.id.tvContactPerson);
        tvClientMobile = ViewBindings.findChildViewById(root, R.id.tvClientMobile);
        tvClientEmail = ViewBindings.findChildViewById(root, R.id.tvClientEmail);
        tvContactName = ViewBindings.findChildViewById(root, R.id.tvContactName);
        tvContactMobile = ViewBindings.findChildViewById(root, R.id.tvContactMobile);
        tvContactEmail = ViewBindings.findChildViewById(root, R.id.tvContactEmail);
        // Views that the fields above also hold are looked up once and passed in, so those fields
        // and the binding point at the same objects; nulls fill the slots this screen leaves
        // empty.
        binding = new TenderRowBinding((ConstraintLayout) root,
                (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnCancel),
                (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSubmit),
                cbAssignContact, llAssignedContact, clClientContact, null,
                (EditText) ViewBindings.findChildViewById(root, R.id.etRemark),
                (ScrollView) ViewBindings.findChildViewById(root, R.id.svRoot),
                ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvAssignedContact),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvClient),
                tvClientEmail, tvClientMobile, tvContactEmail,
                (TextView) ViewBindings.findChildViewById(root, R.id.tvDate),
                tvContactMobile, tvContactName, tvContactPerson, null, null, null, null, null,
                (TextView) ViewBindings.findChildViewById(root, R.id.tvProduct),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvBrariVel),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvSolneTo));
        setContentView(root);
        // One dialog under both names, so the callbacks that use progressDialog and the requests
        // built with pDialog share it.
        pDialog = progressDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");

        // Without an inquiry extra, the action extra is ignored and the screen stays in add mode
        // on a blank Inquiry.
        if (getIntent() != null && getIntent().hasExtra("inquiry")) {
            action = String.valueOf(getIntent().getStringExtra("action"));
            inquiry = getIntent().getParcelableExtra("inquiry");
        }
        // The test ignores case, so "Update" also prefills; any other action leaves the form
        // empty.
        if ("update".equalsIgnoreCase(action)) {
            // A blank stored date keeps today's date.
            if (!CommonUtils.INSTANCE.isNullOrEmpty(inquiry.inquiryDate)) {
                inquiryDate = currentDate = dayOf(inquiry.inquiryDate);
            }
            binding.tvClient.setText(inquiry.clientName);
            ((TextView) binding.tvProduct).setText(inquiry.productName);
            ((TextView) binding.tvSolneTo).setText(inquiry.solneToName);
            ((TextView) binding.tvBrariVel).setText(inquiry.brariVelName);
            ((EditText) binding.etRemark).setText(inquiry.remark);
            binding.tvAssignedContact.setText(inquiry.contactName);
            // Set here so refreshContactDetails below shows the saved contact before any list
            // arrives.
            selectedContactName = inquiry.contactName;
            selectedContactMobile = inquiry.contactMobile;
            selectedContactEmail = inquiry.contactEmail;
            // The switch starts on only when CommonUtils.isZeroOrBlank rejects the stored
            // contactId.
            assignContact = !CommonUtils.INSTANCE.isZeroOrBlank(inquiry.contactId);
        }
        binding.downloadStartDateView.setText(CommonUtils.INSTANCE.formatDate(inquiryDate, true));
        // The state is pushed onto the switch before its listener is attached below, so this first
        // setChecked does not reach SwitchCheckedListener.
        cbAssignContact.setChecked(assignContact);
        // For an add, or an update with no contact, this resets contactId to "0" and hides the
        // assigned block; with a contact it only shows the block.
        refreshContactViews();
        refreshContactDetails();
        // The client fields still hold their empty initial values here, so the client contact
        // block starts hidden.
        showContactDetails(this);

        binding.downloadStartDateView.setOnClickListener(new ClickDispatcher(this, binding));
        cbAssignContact.setOnCheckedChangeListener(new SwitchCheckedListener(this));
        // Both buttons use one listener class, told apart by the index passed in.
        binding.approveButton.setOnClickListener(new AddUpdateInquiryClickListener(this, 0));
        binding.rejectButton.setOnClickListener(new AddUpdateInquiryClickListener(this, 1));
        // Each list starts with its "0" entry; its callback binds the picker to the field and picks
        // the inquiry's own entry, which for the client loads its contacts.
        request("getClientDetails", new ClientListCallback(this), clientList, R.string.select_client);
        // The four requests are sent one after another without waiting, each with its own callback
        // and list.
        request("getProductDetails", new ProductListCallback(this), productList, R.string.select_product);
        request("getSolneToDetails", new SolneToResponse(this), solneToList, R.string.select_source_of_inquiry);
        request("getBrariVelDetails", new BrariVelResponse(this), brariVelList, R.string.select_reason_of_inquiry);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title uses the same case-insensitive test as onCreate, so it matches the prefill
        // decision.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, (ConstraintLayout) ((ToolbarBinding) binding.downloadTimeLayout).root,
                getString("update".equalsIgnoreCase(action) ? R.string.crm_update_inquiry : R.string.crm_add_inquiry), false, false, false, false, null, 248);
    }

    /** A MasterOptions list for a picker, after its "0" entry. */
    private void request(String function, app.fileupload.ResponseListener callback, ArrayList<SpinnerItem> list, int title) {
        // Clearing first stops a repeated request from keeping entries from an earlier load.
        list.clear();
        // The placeholder label wraps the title text in dashes, so a title X becomes "- X -". Its
        // id "0" is the same value that refreshContactViews and updateContactSpinner write into
        // contactId when they drop a contact.
        list.add(new SpinnerItem("0", "- " + getString(title) + " -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        HashMap<String, String> params = DialogMapUtils.buildDialogMap(pDialog, "systemProject", "MasterOptions", "systemModuleFunction", function);
        // clientId is sent empty for every list loaded through this method.
        params.put("clientId", "");
        ApiClient.request(ApiClient.INSTANCE, context, params, callback, null, null, 24);
    }

    /** Follows the assign-contact switch; switching it off drops the assigned contact. */
    public final void refreshContactViews() {
        // The switch is touched only when it disagrees with the flag, so a matching state is not
        // set again.
        if (cbAssignContact.isChecked() != assignContact) {
            cbAssignContact.setChecked(assignContact);
        }
        // Visibility follows the flag; after the line above, the switch agrees with it.
        llAssignedContact.setVisibility(assignContact ? View.VISIBLE : View.GONE);
        // Switching off resets contactId to "0", clears all three assigned-contact strings and
        // repaints them; switching on keeps whatever contact is already selected.
        if (!assignContact) {
            inquiry.contactId = "0";
            binding.tvAssignedContact.setText("");
            selectedContactName = selectedContactMobile = selectedContactEmail = "";
            refreshContactDetails();
        }
    }

    /** Binds the contact picker to the loaded contacts; an assigned contact not among them is dropped. */
    public final void updateContactSpinner() {
        // found ends true if any entry's id equals contactId, and |= scans the whole list without
        // stopping. Example: ids "12" and "15" with contactId "15" keep the contact, while
        // contactId "20", or an empty list, drops it.
        boolean found = false;
        for (SpinnerItem item : contactItems) {
            found |= item.id.equals(inquiry.contactId);
        }
        if (!found) {
            inquiry.contactId = "0";
            selectedContactName = selectedContactMobile = selectedContactEmail = "";
            refreshContactDetails();
        }
        // The picker is bound to tvAssignedContact and preselects inquiry.contactId, which by now
        // is either a listed id or "0".
        contactSelectionDialog.show(context, binding.tvAssignedContact, getString(R.string.crm_select_contact), contactItems,
                new ContactSelectionListener(this), inquiry.contactId);
    }

    /** The assigned contact's name, mobile and email. */
    public final void refreshContactDetails() {
        tvContactName.setText(selectedContactName);
        tvContactMobile.setText(selectedContactMobile);
        tvContactEmail.setText(selectedContactEmail);
    }

    /** The client's contact person, mobile and email; the block is hidden when all are empty. */
    public static void showContactDetails(AddUpdateInquiryActivity activity) {
        activity.tvContactPerson.setText(activity.contactPersonName);
        activity.tvClientMobile.setText(activity.clientMobile);
        activity.tvClientEmail.setText(activity.clientEmail);
        CommonUtils utils = CommonUtils.INSTANCE;
        // The block is hidden only when all three values are empty; a single non-empty value, such
        // as a mobile alone, shows it.
        boolean empty = utils.isNullOrEmpty(activity.contactPersonName) && utils.isNullOrEmpty(activity.clientMobile) && utils.isNullOrEmpty(activity.clientEmail);
        activity.clClientContact.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
