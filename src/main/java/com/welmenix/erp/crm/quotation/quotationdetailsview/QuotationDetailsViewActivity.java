/*
 * Loads one quotation by its id and shows it read only. onCreate attaches the item and terms
 * adapters to itemList and termsCategoryList, wires the client, location, PDF and contact taps,
 * shows the progress dialog and sends the CRM getQuotationDetails request.
 * QuotationDetailsResponseHandler receives this activity, so it has access to these public fields.
 * updateQuotationList renders the header, other charges and totals from them, so otherChargesList
 * and totalAmount must be filled before it is called.
 */
package com.welmenix.erp.crm.quotation.quotationdetailsview;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.item.Item;
import app.quotation.details.ContactClickListener;
import app.quotation.details.OtherChargesAdapter;
import app.quotation.details.QuotationDetailsResponseHandler;
import app.quotation.details.QuotationItemAdapter;
import app.quotation.details.QuotationMenuClickListener;
import app.quotation.details.TermsConditionsDetailsAdapter;
import app.quotation2.Quotation;
import app.solnomex.TAC;
import app.ui.binding.ActivityQuotationDetailsViewBinding;
import app.ui.binding.DialogQuotationContactBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import quotation.QuotationOtherCharges;
import state.QuotationState;

/**
 * One quotation, read only (the "quotationId" extra, CRM getQuotationDetails): client (opens the
 * client), location, PDF, contact, items, other charges, totals and terms.
 */
public final class QuotationDetailsViewActivity extends BaseActivity {
    public QuotationDetailsViewActivity activity = this;
    public QuotationDetailsViewActivity context = this;
    public ActivityQuotationDetailsViewBinding binding;
    public Dialog pDialog;
    public String quotationId = "";
    public String quotationPdfUrl = "";
    public double totalAmount;
    /**
     * showContact reads the contact from the first element of this list, so the contact dialog
     * depends on it being filled.
     */
    public ArrayList<Quotation> quotationList = new ArrayList<>();
    public ArrayList<Item> itemList = new ArrayList<>();
    public ArrayList<QuotationOtherCharges> otherChargesList = new ArrayList<>();
    public ArrayList<TAC> termsCategoryList = new ArrayList<>();
    public QuotationItemAdapter quotationItemListAdapter;
    public TermsConditionsDetailsAdapter termsConditionsDetailsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuotationDetailsViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the extra is missing, String.valueOf turns the null into the text "null", and that
        // text is sent as the quotationId.
        quotationId = String.valueOf(getIntent().getStringExtra("quotationId"));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        quotationItemListAdapter = new QuotationItemAdapter(activity, itemList);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvItems.setAdapter(quotationItemListAdapter);
        termsConditionsDetailsAdapter = new TermsConditionsDetailsAdapter(activity, termsCategoryList);
        binding.rvTermsConditions.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTermsConditions.setAdapter(termsConditionsDetailsAdapter);
        // No adapter is set here; updateQuotationList attaches one once the data has arrived.
        binding.rvOtherCharges.setLayoutManager(new LinearLayoutManager(activity));
        binding.tvClientName.setOnClickListener(new QuotationMenuClickListener(this, 0));
        binding.ibtnLocation.setOnClickListener(new QuotationMenuClickListener(this, 1));
        binding.ibtnPdf.setOnClickListener(new QuotationMenuClickListener(this, 2));
        binding.tvContactName.setOnClickListener(view -> showContact());
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "CRM");
        params.put("systemModuleFunction", "getQuotationDetails");
        params.put("quotationId", quotationId);
        // The activity is passed into the response handler, which is how the loaded data reaches
        // the fields and updateQuotationList.
        ApiClient.request(ApiClient.INSTANCE, activity, params, new QuotationDetailsResponseHandler(this, new QuotationState()), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.quotation_details), false, false, false, false, null, 248);
    }

    /** Shows the first quotation's header, other charges and totals. */
    public static void updateQuotationList(QuotationDetailsViewActivity activity, ArrayList<Quotation> quotationList) {
        Quotation quotation = quotationList.get(0);
        ActivityQuotationDetailsViewBinding binding = activity.binding;
        binding.tvQuotationNo.setText("#" + quotation.quotationNoWithRevised);
        binding.tvQuotationDate.setText(quotation.quotationDisplayDate);
        binding.tvClientName.setText(quotation.clientName);
        binding.tvContactName.setText(quotation.contactName);
        binding.tvSubject.setText(quotation.subject);
        // A new adapter is created on every call, so it always reflects the current
        // otherChargesList and totalAmount.
        binding.rvOtherCharges.setAdapter(new OtherChargesAdapter(activity, activity.otherChargesList, activity.totalAmount));
        binding.tvTotalAmount.setText(activity.getString(R.string.total_amount_is, CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity, quotation.totalAmount, null, 4)));
        binding.tvTaxAmount.setText(activity.getString(R.string.tax_amount_is, CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity, quotation.taxAmount, null, 4)));
        binding.tvNetAmount.setText(activity.getString(R.string.net_amount_is, CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity, quotation.netAmount, null, 4)));
    }

    private void showContact() {
        // Before the details arrive there is no contact to show, so the tap does nothing.
        if (quotationList.isEmpty()) {
            return;
        }
        DialogQuotationContactBinding dialogBinding = DialogQuotationContactBinding.inflate(getLayoutInflater());
        dialogBinding.nameText.setText(quotationList.get(0).contactName);
        dialogBinding.phoneText.setText(quotationList.get(0).contactMobile);
        dialogBinding.emailText.setText(quotationList.get(0).contactEmail);
        // The int argument selects the phone action (0) or the email action (1) of the shared
        // listener.
        dialogBinding.phoneText.setOnClickListener(new ContactClickListener(dialogBinding, this, 0));
        dialogBinding.emailText.setOnClickListener(new ContactClickListener(dialogBinding, this, 1));
        CommonUtils.INSTANCE.createDialog(activity, dialogBinding.getRoot()).show();
    }
}
