/*
 * Edits a single quotation other charge that lives in AddUpdateQuotationActivity's static fields.
 * The caller must set otherChargesAction, and for an update also otherChargesList and
 * otherChargesPosition, before this activity starts. On update the entry's fields are copied into
 * objOtherCharges. The three selection dialogs and the two text watchers write into
 * objOtherCharges, and each change reruns calculateAmounts to refresh the three amount labels. The
 * save, delete and back listeners then act on that object and on this activity.
 */
package com.welmenix.erp.crm.quotation.addupdatequotation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.clicks.ClickActionHandler;
import app.quotation.OtherChargeActionListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.OtherChargesBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import quotation.QuotationOtherCharges;

/**
 * One other charge of the quotation being edited: its type (from AddUpdateQuotationActivity's
 * otherChargesTypeList), value (an amount, or a percentage of the quotation's amount after
 * discount) and tax. otherChargesAction "add" appends it; "update" edits or deletes the one at
 * otherChargesPosition.
 */
public final class AddUpdateQuotationOtherChargesActivity extends BaseActivity {
    public static int classInitMarker;
    public OtherChargesBinding binding;
    public QuotationOtherCharges objOtherCharges = new QuotationOtherCharges();
    public SelectionDialog typeDialog = new SelectionDialog();
    public SelectionDialog valueTypeDialog = new SelectionDialog();
    public SelectionDialog taxApplyDialog = new SelectionDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OtherChargesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The literal is the receiver, so a null action does not throw and is treated as add.
        boolean update = "update".equalsIgnoreCase(AddUpdateQuotationActivity.otherChargesAction);
        if (update) {
            // The position must be a valid index into otherChargesList, or get throws
            // IndexOutOfBoundsException.
            QuotationOtherCharges charge = AddUpdateQuotationActivity.otherChargesList.get(AddUpdateQuotationActivity.otherChargesPosition);
            // A new object is built from the entry's fields, so edits on this screen write to the
            // copy and not to the list element.
            objOtherCharges = new QuotationOtherCharges(charge.typeId, charge.typeName, charge.valueTypeId, charge.valueTypeName, charge.value, charge.valueAmount, charge.taxApplyId, charge.taxValue, charge.taxAmount, charge.totalAmount);
            // The text watchers are attached only further down, so these setText calls do not
            // trigger AmountWatcher; value and taxValue already came from the copy.
            binding.etValue.setText(String.valueOf(charge.value));
            binding.etTaxValue.setText(charge.taxValue);
            binding.tvOtherChargesType.setText(charge.typeName);
        }
        // Delete is offered only when an existing charge is being edited.
        CommonUtils.INSTANCE.setVisible(update, binding.btnDelete);
        ArrayList<SpinnerItem> types = AddUpdateQuotationActivity.otherChargesTypeList;
        ArrayList<SpinnerItem> valueTypes = new ArrayList<>();
        // The "NotApply" option is dropped, so a charge's value must be chosen from the remaining
        // amount types.
        for (SpinnerItem option : ListOptionsProvider.INSTANCE.getAmountTypeOptions("")) {
            if (!"NotApply".equals(option.id)) {
                valueTypes.add(option);
            }
        }
        ArrayList<SpinnerItem> taxApplyTypes = ListOptionsProvider.INSTANCE.getGstTypeOptions();
        // objOtherCharges.typeId, which is the copied id on update, is passed as the current
        // selection. The lambda receives the chosen index into types.
        typeDialog.show(context, binding.tvOtherChargesType, getString(R.string.select_other_charges), types, position -> {
            objOtherCharges.typeId = types.get(position).id;
            objOtherCharges.typeName = types.get(position).name;
            // Clears any error background once a type is picked.
            binding.tvOtherChargesType.setBackgroundResource(R.drawable.back_no_error_nopadding);
        }, objOtherCharges.typeId);
        valueTypeDialog.show(context, binding.tvValueType, getString(R.string.select_value_type), valueTypes, position -> {
            objOtherCharges.valueTypeId = valueTypes.get(position).id;
            objOtherCharges.valueTypeName = valueTypes.get(position).name;
            calculateAmounts();
        }, objOtherCharges.valueTypeId);
        taxApplyDialog.show(context, binding.tvTaxApply, getString(R.string.select_gst_type), taxApplyTypes, position -> {
            objOtherCharges.taxApplyId = taxApplyTypes.get(position).id;
            // The tax-percentage field is shown only when a tax option other than "NotApply" is
            // chosen. calculateAmounts also treats "NotApply" as a zero rate.
            CommonUtils.INSTANCE.setVisible(!"NotApply".equals(objOtherCharges.taxApplyId), binding.etTaxValue);
            calculateAmounts();
        }, objOtherCharges.taxApplyId);
        // Sets the starting visibility from the copied (or default) taxApplyId, because the dialog
        // callback runs only when the user picks an option.
        CommonUtils.INSTANCE.setVisible(!"NotApply".equals(objOtherCharges.taxApplyId), binding.etTaxValue);
        binding.etValue.addTextChangedListener(new AmountWatcher(true));
        binding.etTaxValue.addTextChangedListener(new AmountWatcher(false));
        // The save handler keeps this objOtherCharges reference, so objOtherCharges must not be
        // reassigned after this point.
        binding.btnSave.setOnClickListener(new ClickActionHandler(objOtherCharges, binding, this));
        // The int argument separates the delete action (1) from the back action (0) in the shared
        // listener.
        binding.btnDelete.setOnClickListener(new OtherChargeActionListener(this, 1));
        binding.btnBack.setOnClickListener(new OtherChargeActionListener(this, 0));
        // Fills the amount labels before any user input, using the copied values on update.
        calculateAmounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.other_charges), false, false, false, false, null, 248);
    }

    /** The charge's amount by its value type, the tax on it and their total. */
    public final void calculateAmounts() {
        QuotationOtherCharges charge = objOtherCharges;
        // The value type, the quotation's baseAmount and the entered value together give the
        // charge's amount. String.valueOf turns a null id into "null" instead of throwing.
        charge.valueAmount = CurrencyHelper.INSTANCE.calculateValueByType(String.valueOf(charge.valueTypeId), AddUpdateQuotationActivity.baseAmount, charge.value);
        // A "NotApply" tax means a zero rate. Otherwise the stored tax text is parsed here,
        // because the tax watcher keeps it only as a string.
        double taxRate = "NotApply".equals(charge.taxApplyId) ? 0.0d : NumberFormatter.parseAmount(NumberFormatter.instance, charge.taxValue, 0, 2);
        charge.taxAmount = CurrencyHelper.INSTANCE.percentOf(charge.valueAmount, taxRate);
        // For example, a valueAmount of 1000 and a taxAmount of 180 give a totalAmount of 1180.
        charge.totalAmount = charge.valueAmount + charge.taxAmount;
        binding.tvValueAmount.setText(NumberFormatter.formatAmount(NumberFormatter.instance, charge.valueAmount, 0, 2));
        binding.tvTaxAmount.setText(NumberFormatter.formatAmount(NumberFormatter.instance, charge.taxAmount, 0, 2));
        binding.tvTotalAmount.setText(NumberFormatter.formatAmount(NumberFormatter.instance, charge.totalAmount, 0, 2));
    }

    /**
     * One watcher class serves both inputs. The flag is true for the value field, which is parsed
     * to a number at once, and false for the tax field, which is stored as text. Every keystroke
     * recomputes the amounts.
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
                objOtherCharges.value = NumberFormatter.parseAmount(NumberFormatter.instance, String.valueOf(s), 0, 2);
                ((View) binding.clValue).setBackgroundResource(R.drawable.back_no_error_nopadding);
            } else {
                // Kept as raw text; calculateAmounts parses it when the tax applies.
                objOtherCharges.setTaxValue(String.valueOf(s));
                ((View) binding.clTax).setBackgroundResource(R.drawable.back_no_error_nopadding);
            }
            calculateAmounts();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
