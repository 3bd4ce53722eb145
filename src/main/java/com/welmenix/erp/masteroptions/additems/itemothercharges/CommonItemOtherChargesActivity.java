/*
 * Edits one other charge of a sales document. onCreate takes the document's charge list and charge
 * types, and in update mode copies the chosen charge into objOtherCharges. It then wires three
 * selection dialogs and two text watchers to that object. Changes to the value type, tax choice,
 * value or tax text call calculateAmounts, which derives the charge amount, tax and total and
 * shows them. objOtherCharges is replaced before any dialog or button handler is built, so the
 * save handler gets the object being edited.
 */
package com.welmenix.erp.masteroptions.additems.itemothercharges;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import app.clicks.ClickActionHandler;
import app.inward.callbacks.OtherCharges;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.OtherChargesBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import renvatix.ChargeActionClickListener;

/**
 * Adds an other charge to a sales document ("activityName"), or changes or removes the one at
 * "selectedOtherChargesListPosition". A percentage charge is taken from
 * "mainTotalAmountWithDiscount"; tax, when applied, is a percentage of the charge.
 */
public final class CommonItemOtherChargesActivity extends BaseActivity {
    public OtherChargesBinding binding;
    public ArrayList<OtherCharges> otherChargesList = new ArrayList<>();
    public ArrayList<SpinnerItem> otherChargesTypeList = new ArrayList<>();
    public OtherCharges objOtherCharges = new OtherCharges();
    /**
     * Anything other than "update" in any letter case counts as adding, including a missing extra,
     * which String.valueOf turns into "null".
     */
    public String actionMode = "add";
    /**
     * Parsed only in update mode, as the index into otherChargesList.
     */
    public String editIndex = "0";
    public double mainTotalAmountWithDiscount;
    public SelectionDialog typeDialog = new SelectionDialog();
    public SelectionDialog valueTypeDialog = new SelectionDialog();
    public SelectionDialog taxApplyDialog = new SelectionDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OtherChargesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionMode = String.valueOf(getIntent().getStringExtra("action"));
        editIndex = String.valueOf(getIntent().getStringExtra("selectedOtherChargesListPosition"));
        mainTotalAmountWithDiscount = NumberFormatter.parseAmount(NumberFormatter.instance, String.valueOf(getIntent().getStringExtra("mainTotalAmountWithDiscount")), 0, 2);
        // Only the invoice screen's lists are taken; any other activity name leaves both lists as
        // the empty ones created with the fields.
        if ("addUpdateInvoice".equals(getIntent().getStringExtra("activityName"))) {
            otherChargesList = AddUpdateInvoiceActivity.otherChargesList;
            otherChargesTypeList = AddUpdateInvoiceActivity.otherChargeList;
        }
        if ("update".equalsIgnoreCase(actionMode)) {
            OtherCharges charge = otherChargesList.get(Integer.parseInt(editIndex));
            // A new object built from the entry's fields, so edits change this object and not the
            // list entry itself.
            objOtherCharges = new OtherCharges(charge.typeId, charge.typeName, charge.valueTypeId, charge.valueTypeName, charge.value, charge.valueAmount, charge.taxApplyId, charge.taxValue, charge.taxAmount, charge.totalAmount);
            binding.etValue.setText(String.valueOf(charge.value));
            // The tax value is held as text, while the charge value is a number and needs
            // String.valueOf.
            binding.etTaxValue.setText(charge.taxValue);
        }
        // The delete button is visible only when changing an existing charge.
        CommonUtils.INSTANCE.setVisible("update".equalsIgnoreCase(actionMode), binding.btnDelete);

        ArrayList<SpinnerItem> valueTypes = new ArrayList<>();
        for (SpinnerItem option : ListOptionsProvider.INSTANCE.getAmountTypeOptions("")) {
            // Every amount type except "NotApply" is offered, so a charge always has a value type
            // to compute by.
            if (!"NotApply".equals(option.id)) {
                valueTypes.add(option);
            }
        }
        ArrayList<SpinnerItem> taxApplyTypes = ListOptionsProvider.INSTANCE.getGstTypeOptions();
        typeDialog.show(context, binding.tvOtherChargesType, getString(R.string.mo_select_other_charges), otherChargesTypeList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                objOtherCharges.setTypeId(otherChargesTypeList.get(position).id);
                objOtherCharges.setTypeName(otherChargesTypeList.get(position).name);
                // Choosing a type clears the field's error background. The amounts do not depend
                // on the type, so nothing is recalculated.
                binding.tvOtherChargesType.setBackgroundResource(R.drawable.back_no_error_nopadding);
            }
        }, objOtherCharges.typeId);
        binding.tvOtherChargesType.setText(objOtherCharges.typeName);
        valueTypeDialog.show(context, binding.tvValueType, getString(R.string.mo_select_value_type), valueTypes, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                objOtherCharges.setValueTypeId(valueTypes.get(position).id);
                objOtherCharges.setValueTypeName(valueTypes.get(position).name);
                calculateAmounts();
            }
        }, objOtherCharges.valueTypeId);
        taxApplyDialog.show(context, binding.tvTaxApply, getString(R.string.mo_select_tax), taxApplyTypes, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                objOtherCharges.setTaxApplyId(taxApplyTypes.get(position).id);
                // The tax field is shown for every choice except "NotApply".
                CommonUtils.INSTANCE.setVisible(!"NotApply".equals(objOtherCharges.taxApplyId), binding.etTaxValue);
                calculateAmounts();
            }
        }, objOtherCharges.taxApplyId);
        // Sets the tax field's starting visibility from the loaded charge, before any choice is
        // made.
        CommonUtils.INSTANCE.setVisible(!"NotApply".equals(objOtherCharges.taxApplyId), binding.etTaxValue);
        // Attached after the update-mode setText calls, so filling the fields does not run the
        // watchers.
        binding.etValue.addTextChangedListener(new AmountWatcher(true));
        binding.etTaxValue.addTextChangedListener(new AmountWatcher(false));
        binding.btnSave.setOnClickListener(new ClickActionHandler(objOtherCharges, binding, this));
        binding.btnDelete.setOnClickListener(new ChargeActionClickListener(this, 1));
        binding.btnBack.setOnClickListener(new ChargeActionClickListener(this, 0));
        calculateAmounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_other_charges), false, false, false, false, null, 248);
    }

    /**
     * The charge's amount by its value type, the tax on it and their total.
     */
    public final void calculateAmounts() {
        CurrencyHelper helper = CurrencyHelper.INSTANCE;
        OtherCharges charge = objOtherCharges;
        charge.valueAmount = helper.calculateValueByType(charge.valueTypeId, mainTotalAmountWithDiscount, charge.value);
        // With "NotApply" the rate is 0 whatever text was typed, so a hidden tax field adds no
        // tax.
        double taxRate = "NotApply".equals(charge.taxApplyId) ? 0.0d : NumberFormatter.parseAmount(NumberFormatter.instance, charge.taxValue, 0, 2);
        charge.taxAmount = helper.percentOf(charge.valueAmount, taxRate);
        // Example: a valueAmount of 500 with tax text "18" gives a taxAmount of 90 through
        // percentOf, and a total of 590.
        charge.totalAmount = charge.valueAmount + charge.taxAmount;
        NumberFormatter formatter = NumberFormatter.instance;
        binding.tvValueAmount.setText(NumberFormatter.formatAmount(formatter, charge.valueAmount, 0, 2));
        binding.tvTaxAmount.setText(NumberFormatter.formatAmount(formatter, charge.taxAmount, 0, 2));
        binding.tvTotalAmount.setText(NumberFormatter.formatAmount(formatter, charge.totalAmount, 0, 2));
    }

    /**
     * One watcher class serves both fields: value true handles the charge value field, false the
     * tax field.
     */
    private final class AmountWatcher implements TextWatcher {
        private final boolean value;

        AmountWatcher(boolean value) {
            this.value = value;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (value) {
                // Stored as a parsed number, whereas the tax text is stored raw and only parsed in
                // calculateAmounts.
                objOtherCharges.value = NumberFormatter.parseAmount(NumberFormatter.instance, String.valueOf(s), 0, 2);
                binding.clValue.setBackgroundResource(R.drawable.back_no_error_nopadding);
            } else {
                objOtherCharges.setTaxValue(String.valueOf(s));
                binding.clTax.setBackgroundResource(R.drawable.back_no_error_nopadding);
            }
            // Recalculates on every change, so the shown totals follow the typing.
            calculateAmounts();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
