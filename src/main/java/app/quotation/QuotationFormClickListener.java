/*
 * Handles every click on the add/update quotation detail screen, with clickId, fixed at
 * construction, choosing the behaviour. Handlers read and write fields on
 * AddUpdateQuotationActivity, including its static itemList, otherChargesList and totals, and
 * change views on the DetailScreenBinding. The submit case first copies form state into activity
 * fields and serializes items, other charges and selected ids into JSON strings. It then validates
 * in a fixed order, stopping at the first failure with a focus-and-scroll or a toast, and ends by
 * showing a confirm dialog whose confirm button goes to DialogClickListener. The other cases
 * toggle optional sections, open date pickers or reset inputs.
 */
package app.quotation;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.dialog.ConfirmDialogBinding;
import app.fileupload.DialogDismissListener;
import app.ui.binding.DetailScreenBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

/**
 * Holds nothing beyond its three final fields and rereads the checkbox and activity state on each
 * click, so one instance serves repeated clicks on the same view.
 */
public final class QuotationFormClickListener implements View.OnClickListener {
    public final AddUpdateQuotationActivity activity;

    public final DetailScreenBinding binding;

    /**
     * Several instances can share the same activity and binding and differ only in this value.
     */
    public final int clickId;


    @Override
    public final void onClick(View view) {
        // The catch hands every throwable to rethrow unchanged, so a JSONException from the
        // JSONObject.put calls in the submit case, or any runtime failure, reaches the caller
        // rather than being swallowed.
        try {
            // clickId selects which view of the quotation screen this listener serves
            switch (this.clickId) {
                // Project checkbox. The project type goes back to "0" and the project list and
                // selection are emptied whether the box is being checked or unchecked, so toggling
                // always discards an earlier project choice before updateProjectViews redraws from
                // the new isProjectEnabled.
                case 0:
                    AddUpdateQuotationActivity addUpdateQuotationActivity0 = this.activity;
                    DetailScreenBinding detailScreenBinding0 = this.binding;
                    addUpdateQuotationActivity0.projectTypeSelector.setSelectedValue("0");
                    addUpdateQuotationActivity0.projectSelector.items.clear();
                    addUpdateQuotationActivity0.projectSelector.setSelectedValue("");
                    addUpdateQuotationActivity0.isProjectEnabled = detailScreenBinding0.checkBoxFourth.isChecked();
                    addUpdateQuotationActivity0.updateProjectViews();
                    return;
                case 1:
                    AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
                    DetailScreenBinding detailScreenBinding = this.binding;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                    // These checks throw at once if the activity or binding field is null, before
                    // any view is touched; the same pair guards every case below.
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity, "this$0");
                    Intrinsics.checkNotNullParameter(detailScreenBinding, "$this_apply");
                    // Gate pass date picker, opened on the current gatePassDate. The picked date
                    // is handled by DatePickerCallback, which receives the same activity and
                    // binding.
                    CommonUtils.showDatePickerWithDefaults(CommonUtils.instance, addUpdateQuotationActivity.activityContext, addUpdateQuotationActivity.gatePassDate, new DatePickerCallback(addUpdateQuotationActivity, detailScreenBinding), false, null, false, null, 120);
                    return;
                case 2:
                    AddUpdateQuotationActivity addUpdateQuotationActivity2 = this.activity;
                    DetailScreenBinding detailScreenBinding2 = this.binding;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion2 = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity2, "this$0");
                    Intrinsics.checkNotNullParameter(detailScreenBinding2, "$this_apply");
                    // Inquiry date picker, opened on inquiryDate, with QuotationDateListener
                    // handling the pick.
                    CommonUtils.showDatePickerWithDefaults(CommonUtils.instance, addUpdateQuotationActivity2.activityContext, addUpdateQuotationActivity2.inquiryDate, new QuotationDateListener(addUpdateQuotationActivity2, detailScreenBinding2), false, null, false, null, 120);
                    return;
                // Submit. Every field and JSON string is written before any validation runs, so a
                // submit that fails validation still leaves the activity fields holding the latest
                // form values.
                case 3:
                    AddUpdateQuotationActivity addUpdateQuotationActivity3 = this.activity;
                    DetailScreenBinding detailScreenBinding3 = this.binding;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion3 = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity3, "this$0");
                    Intrinsics.checkNotNullParameter(detailScreenBinding3, "$this_apply");
                    // With overall tax, the single taxRate is pushed into every sub-item before
                    // serializing: taxValue becomes taxRate and taxAmount comes from
                    // CurrencyHelper.percentOf of the sub-item's netAmount and taxRate. With
                    // item-wise tax, each sub-item keeps its own values.
                    if (!addUpdateQuotationActivity3.isItemWiseTax) {
                        int size = AddUpdateQuotationActivity.itemList.size();
                        int i = 0;
                        while (i < size) {
                            int i2 = i + 1;
                            int size2 = AddUpdateQuotationActivity.itemList.get(i).subItems.size();
                            int i3 = 0;
                            while (i3 < size2) {
                                AddUpdateQuotationActivity.itemList.get(i).subItems.get(i3).taxValue = addUpdateQuotationActivity3.taxRate;
                                AddUpdateQuotationActivity.itemList.get(i).subItems.get(i3).taxAmount = CurrencyHelper.instance.percentOf(AddUpdateQuotationActivity.itemList.get(i).subItems.get(i3).netAmount, addUpdateQuotationActivity3.taxRate);
                                i3++;
                            }
                            i = i2;
                        }
                    }
                    CommonUtils commonUtils = CommonUtils.instance;
                    // When getActionType reports "add", quotationId and quotationDetailId are
                    // forced to "0", so a new quotation sends no existing ids.
                    addUpdateQuotationActivity3.actionType = commonUtils.getAddOrUpdateLabel(addUpdateQuotationActivity3.isUpdate);
                    if (Intrinsics.areEqual(commonUtils.getActionType(addUpdateQuotationActivity3.isUpdate), "add")) {
                        addUpdateQuotationActivity3.quotationId = "0";
                    }
                    // The quotation date text is rebuilt from quotationDate only for new
                    // quotations; an update keeps whatever quotationDateText already holds.
                    if (!addUpdateQuotationActivity3.isUpdate) {
                        addUpdateQuotationActivity3.quotationDateText = commonUtils.trimAndReverseDate(commonUtils.formatDate(addUpdateQuotationActivity3.quotationDate, true));
                    }
                    if (Intrinsics.areEqual(commonUtils.getActionType(addUpdateQuotationActivity3.isUpdate), "add")) {
                        addUpdateQuotationActivity3.quotationDetailId = "0";
                    }
                    addUpdateQuotationActivity3.clientId = addUpdateQuotationActivity3.clientId;
                    addUpdateQuotationActivity3.clientDetailId = addUpdateQuotationActivity3.clientDetailId;
                    // isExistingContactText gets the string "true" or "false". Only for a new
                    // contact are the typed name, designation, mobile and email copied into the
                    // contact text fields; for an existing contact those fields keep their earlier
                    // values.
                    addUpdateQuotationActivity3.isExistingContactText = String.valueOf(addUpdateQuotationActivity3.isExistingContact);
                    if (!addUpdateQuotationActivity3.isExistingContact) {
                        addUpdateQuotationActivity3.contactNameText = addUpdateQuotationActivity3.newContactName;
                        addUpdateQuotationActivity3.contactDesignationText = addUpdateQuotationActivity3.newContactDesignation;
                        addUpdateQuotationActivity3.contactMobileText = addUpdateQuotationActivity3.newContactMobile;
                        addUpdateQuotationActivity3.contactEmailText = addUpdateQuotationActivity3.newContactEmail;
                    }
                    // When validity is off, both the validity value and validityTypeText are
                    // blanked, so nothing stale from an earlier entry is sent.
                    if (addUpdateQuotationActivity3.isValidityEnabled) {
                        addUpdateQuotationActivity3.quotationValidity = StringsKt.trim(detailScreenBinding3.remarkInput.getText().toString()).toString();
                    } else {
                        addUpdateQuotationActivity3.quotationValidity = "";
                        addUpdateQuotationActivity3.validityTypeText = "";
                    }
                    // The gate pass date text is reformatted from gatePassDate only if it no
                    // longer equals dateHintText. An unpicked date keeps the hint text, and the
                    // gate pass validation further down tests for exactly that text.
                    if (addUpdateQuotationActivity3.isGatePassEnabled) {
                        addUpdateQuotationActivity3.gatePassNo = StringsKt.trim(detailScreenBinding3.codeInput.getText().toString()).toString();
                        if (!CommonUtils.stringsEqualWithDefaults(commonUtils, addUpdateQuotationActivity3.gatePassDateText, addUpdateQuotationActivity3.dateHintText, false, 4)) {
                            addUpdateQuotationActivity3.gatePassDateText = commonUtils.trimAndReverseDate(commonUtils.formatDate(addUpdateQuotationActivity3.gatePassDate, true));
                        }
                    } else {
                        addUpdateQuotationActivity3.gatePassNo = "";
                        addUpdateQuotationActivity3.gatePassDateText = "";
                    }
                    // Same handling for the inquiry number, read from amountInput, and the inquiry
                    // date text.
                    if (addUpdateQuotationActivity3.isInquiryEnabled) {
                        addUpdateQuotationActivity3.inquiryNo = StringsKt.trim(detailScreenBinding3.amountInput.getText().toString()).toString();
                        if (!CommonUtils.stringsEqualWithDefaults(commonUtils, addUpdateQuotationActivity3.inquiryDateText, addUpdateQuotationActivity3.dateHintText, false, 4)) {
                            addUpdateQuotationActivity3.inquiryDateText = commonUtils.trimAndReverseDate(commonUtils.formatDate(addUpdateQuotationActivity3.inquiryDate, true));
                        }
                    } else {
                        addUpdateQuotationActivity3.inquiryNo = "";
                        addUpdateQuotationActivity3.inquiryDateText = "";
                    }
                    // Item-wise tax sends a quotation-level taxValue of 0 and taxType "NotApply",
                    // because the tax is carried on each item row. Overall tax copies
                    // selectedTaxType and selectedTaxValue instead.
                    AddUpdateQuotationActivity.selectedTaxText = commonUtils.selectText(addUpdateQuotationActivity3.isItemWiseTax, AddUpdateQuotationActivity.itemWiseTaxText, AddUpdateQuotationActivity.overallTaxText);
                    addUpdateQuotationActivity3.taxFlagText = String.valueOf(addUpdateQuotationActivity3.taxFlag);
                    if (addUpdateQuotationActivity3.isItemWiseTax) {
                        addUpdateQuotationActivity3.taxValue = Double.parseDouble("0");
                        addUpdateQuotationActivity3.taxType = "NotApply";
                    } else {
                        addUpdateQuotationActivity3.taxType = addUpdateQuotationActivity3.selectedTaxType;
                        addUpdateQuotationActivity3.taxValue = addUpdateQuotationActivity3.selectedTaxValue;
                    }
                    addUpdateQuotationActivity3.grandTotalText = String.valueOf(AddUpdateQuotationActivity.grandTotal);
                    AddUpdateQuotationActivity.finalAmount = AddUpdateQuotationActivity.calculatedAmount;
                    addUpdateQuotationActivity3.taxRateText = String.valueOf(addUpdateQuotationActivity3.taxRate);
                    String.valueOf(AddUpdateQuotationActivity.totalDiscount);
                    // Subject is read from quantityInput and remark from priceInput, each trimmed.
                    addUpdateQuotationActivity3.subjectText = StringsKt.trim(detailScreenBinding3.quantityInput.getText().toString()).toString();
                    addUpdateQuotationActivity3.remarkText = StringsKt.trim(detailScreenBinding3.priceInput.getText().toString()).toString();
                    // Builds one JSON object per sub-item, flattened across all items in list
                    // order. Numbers are sent as strings through NumberFormatter. Each object
                    // carries its parent's mainItemId and its own isSubItem flag, which is all
                    // that records the grouping once flattened. An item with no sub-items
                    // contributes nothing.
                    JSONArray itemsArray = new JSONArray();
                    int size3 = AddUpdateQuotationActivity.itemList.size();
                    int i4 = 0;
                    while (i4 < size3) {
                        int i5 = i4 + 1;
                        int size4 = AddUpdateQuotationActivity.itemList.get(i4).subItems.size();
                        int i6 = 0;
                        while (i6 < size4) {
                            int i7 = i6 + 1;
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("itemId", AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).itemId.toString());
                            NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                            itemObject.put("qty", NumberFormatter.roundStringPrecisionC(numberFormatter, String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).qty), 0, 2));
                            itemObject.put("price", NumberFormatter.roundString(numberFormatter, String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).price), 0, 2));
                            itemObject.put("totalAmount", NumberFormatter.roundString(numberFormatter, String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).totalAmount), 0, 2));
                            itemObject.put("discountTypeId", AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).discountTypeId.toString());
                            itemObject.put("discountValue", NumberFormatter.roundString(numberFormatter, String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).discountValue), 0, 2));
                            itemObject.put("totalAmountWithDiscount", NumberFormatter.roundString(numberFormatter, String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).totalAmountWithDiscount), 0, 2));
                            itemObject.put("taxValue", NumberFormatter.roundString(numberFormatter, String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).taxValue), 0, 2));
                            itemObject.put("taxAmount", NumberFormatter.roundString(numberFormatter, String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).taxAmount), 0, 2));
                            itemObject.put("totalAmountWithTax", NumberFormatter.roundString(numberFormatter, String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).totalAmountWithTax), 0, 2));
                            CurrencyHelper currencyHelper = CurrencyHelper.instance;
                            // Currency fields come from itemDetailsList at the sub-item's index,
                            // not from subItems. Each item's itemDetailsList must therefore be at
                            // least as long as its subItems, or get throws
                            // IndexOutOfBoundsException.
                            itemObject.put("currencyId", currencyHelper.displayCurrencyOrZero(AddUpdateQuotationActivity.itemList.get(i4).itemDetailsList.get(i6).currencyId));
                            itemObject.put("currencyValue", NumberFormatter.formatAmount(numberFormatter, String.valueOf(currencyHelper.valueOrZeroForDefault(AddUpdateQuotationActivity.itemList.get(i4).itemDetailsList.get(i6).currencyId, AddUpdateQuotationActivity.itemList.get(i4).itemDetailsList.get(i6).currencyValue)), 0, 2));
                            itemObject.put("netAmount", NumberFormatter.roundString(numberFormatter, String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).netAmount), 0, 2));
                            itemObject.put("unitId", AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).unitId.toString());
                            itemObject.put("desc", AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).desc.toString());
                            itemObject.put("quotationItemId", AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).quotationItemId.toString());
                            itemObject.put("isSubItem", String.valueOf(AddUpdateQuotationActivity.itemList.get(i4).subItems.get(i6).isSubItem));
                            itemObject.put("mainItemId", AddUpdateQuotationActivity.itemList.get(i4).mainItemId.toString());
                            itemsArray.put(itemObject);
                            i6 = i7;
                        }
                        i4 = i5;
                    }
                    String itemsJsonText = itemsArray.toString();
                    Intrinsics.checkNotNullExpressionValue(itemsJsonText, "jsArrayList.toString()");
                    addUpdateQuotationActivity3.itemsJson = itemsJsonText;
                    // One object per other charge. Ids, value type, tax type and tax value are
                    // passed as stored; the value, amount, tax amount and total are rounded first.
                    JSONArray otherChargesArray = new JSONArray();
                    int size5 = AddUpdateQuotationActivity.otherChargesList.size();
                    for (int i8 = 0; i8 < size5; i8++) {
                        JSONObject chargeObject = new JSONObject();
                        chargeObject.put("otherChargesId", AddUpdateQuotationActivity.otherChargesList.get(i8).typeId);
                        chargeObject.put("otherChargesType", AddUpdateQuotationActivity.otherChargesList.get(i8).valueTypeId);
                        NumberFormatter numberFormatter2 = NumberFormatter.INSTANCE;
                        chargeObject.put("otherChargesValue", NumberFormatter.roundDouble(numberFormatter2, AddUpdateQuotationActivity.otherChargesList.get(i8).value, 0, 2));
                        chargeObject.put("otherChargesAmount", NumberFormatter.roundAmount(numberFormatter2, AddUpdateQuotationActivity.otherChargesList.get(i8).valueAmount, 0, 2));
                        chargeObject.put("otherChargesTaxType", AddUpdateQuotationActivity.otherChargesList.get(i8).taxApplyId);
                        chargeObject.put("otherChargesTaxValue", AddUpdateQuotationActivity.otherChargesList.get(i8).taxValue);
                        chargeObject.put("otherChargesTaxAmount", NumberFormatter.roundDouble(numberFormatter2, AddUpdateQuotationActivity.otherChargesList.get(i8).taxAmount, 0, 2));
                        chargeObject.put("otherChargesTotalAmount", NumberFormatter.roundDouble(numberFormatter2, AddUpdateQuotationActivity.otherChargesList.get(i8).totalAmount, 0, 2));
                        otherChargesArray.put(chargeObject);
                    }
                    String otherChargesJsonText = otherChargesArray.toString();
                    Intrinsics.checkNotNullExpressionValue(otherChargesJsonText, "jsArrayList.toString()");
                    addUpdateQuotationActivity3.otherChargesJson = otherChargesJsonText;
                    // The selected ids go out as a JSON array in list order, and an empty list
                    // gives "[]".
                    JSONArray idsArray = new JSONArray();
                    int size6 = addUpdateQuotationActivity3.selectedIds.size();
                    for (int i9 = 0; i9 < size6; i9++) {
                        idsArray.put(addUpdateQuotationActivity3.selectedIds.get(i9));
                    }
                    String idsJsonText = idsArray.toString();
                    Intrinsics.checkNotNullExpressionValue(idsJsonText, "jsArrayList.toString()");
                    addUpdateQuotationActivity3.selectedIdsJson = idsJsonText;
                    // Validation starts here. A clientId of "0" means no client is chosen:
                    // infoText2 gets the error background and focus, and nothing further runs.
                    // Otherwise its error background is cleared.
                    boolean hasClient = !Intrinsics.areEqual(addUpdateQuotationActivity3.clientId, "0");
                    TextView textView2 = detailScreenBinding3.infoText2;
                    Intrinsics.checkNotNullExpressionValue(textView2, "tvClient");
                    textView2.setBackground(ContextCompat.getDrawable(addUpdateQuotationActivity3.activityContext, hasClient ? R.drawable.shape_rectangle_transparent_gray700_corner2 : R.drawable.back_error));
                    if (!hasClient) {
                        TextView textView3 = detailScreenBinding3.infoText2;
                        Intrinsics.checkNotNullExpressionValue(textView3, "tvClient");
                        TextView textView4 = detailScreenBinding3.infoText2;
                        NestedScrollView nestedScrollView1 = detailScreenBinding3.scrollRoot;
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView1, "nestedScrollView");
                        commonUtils.focusAndScrollNested(textView3, textView4, nestedScrollView1);
                        return;
                    }
                    TextView textView5 = detailScreenBinding3.infoText2;
                    Intrinsics.checkNotNullExpressionValue(textView5, "tvClient");
                    commonUtils.setNoErrorBackground(textView5);
                    // The contact check fails only for an existing contact whose contactPersonId
                    // is still "0". A new contact, typed into the form, passes here without a
                    // person id. On failure, the final else focuses infoText9.
                    if (Intrinsics.areEqual(addUpdateQuotationActivity3.clientId, "0") || !addUpdateQuotationActivity3.isExistingContact || !Intrinsics.areEqual(addUpdateQuotationActivity3.contactPersonId, "0")) {
                        TextView textView6 = detailScreenBinding3.infoText9;
                        Intrinsics.checkNotNullExpressionValue(textView6, "tvContactPerson");
                        commonUtils.setNoErrorBackground(textView6);
                        // Gate pass fails only when the section is on, the date is still the hint
                        // and the number is empty; either a picked date or a typed number is
                        // enough to pass.
                        if (addUpdateQuotationActivity3.isGatePassEnabled && CommonUtils.stringsEqualWithDefaults(commonUtils, addUpdateQuotationActivity3.gatePassDateText, addUpdateQuotationActivity3.dateHintText, false, 4) && commonUtils.isNullOrEmpty(addUpdateQuotationActivity3.gatePassNo)) {
                            ConstraintLayout constraintLayout2 = detailScreenBinding3.sectionFooterLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clGatePassNoAndDate");
                            TextView textView7 = detailScreenBinding3.infoText12;
                            NestedScrollView nestedScrollView2 = detailScreenBinding3.scrollRoot;
                            Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "nestedScrollView");
                            commonUtils.focusAndScrollNested(constraintLayout2, textView7, nestedScrollView2);
                            CommonUtils.showToastWithDefaults(commonUtils, addUpdateQuotationActivity3.activityContext, "Please Select GatePass No. OR Date", 0, 4);
                            return;
                        }
                        ConstraintLayout constraintLayout3 = detailScreenBinding3.sectionFooterLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clGatePassNoAndDate");
                        commonUtils.setNoErrorBackground(constraintLayout3);
                        // The same either-or rule applies to the inquiry number and date.
                        if (addUpdateQuotationActivity3.isInquiryEnabled && CommonUtils.stringsEqualWithDefaults(commonUtils, addUpdateQuotationActivity3.inquiryDateText, addUpdateQuotationActivity3.dateHintText, false, 4) && commonUtils.isNullOrEmpty(addUpdateQuotationActivity3.inquiryNo)) {
                            ConstraintLayout constraintLayout4 = detailScreenBinding3.sectionExtraLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "clInquiryNoAndDate");
                            TextView textView8 = detailScreenBinding3.infoText15;
                            NestedScrollView nestedScrollView3 = detailScreenBinding3.scrollRoot;
                            Intrinsics.checkNotNullExpressionValue(nestedScrollView3, "nestedScrollView");
                            commonUtils.focusAndScrollNested(constraintLayout4, textView8, nestedScrollView3);
                            CommonUtils.showToastWithDefaults(commonUtils, addUpdateQuotationActivity3.activityContext, "Please Select Inquiry No. OR Date", 0, 4);
                            return;
                        }
                        ConstraintLayout constraintLayout5 = detailScreenBinding3.sectionExtraLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "clInquiryNoAndDate");
                        commonUtils.setNoErrorBackground(constraintLayout5);
                        // The validity type must be chosen when validity is on; a validityTypeId
                        // of "0" sends focus to infoText22 through the matching else below.
                        if (!addUpdateQuotationActivity3.isValidityEnabled || !Intrinsics.areEqual(addUpdateQuotationActivity3.validityTypeId, "0")) {
                            TextView textView9 = detailScreenBinding3.infoText22;
                            Intrinsics.checkNotNullExpressionValue(textView9, "tvQuotationValidity");
                            commonUtils.setNoErrorBackground(textView9);
                            // The validity value, when validity is on, must be neither zero nor
                            // blank according to isZeroOrBlank; otherwise the else below scrolls
                            // to panelLayoutFour.
                            if (!addUpdateQuotationActivity3.isValidityEnabled || !commonUtils.isZeroOrBlank(addUpdateQuotationActivity3.quotationValidity)) {
                                EditText editText6 = detailScreenBinding3.remarkInput;
                                Intrinsics.checkNotNullExpressionValue(editText6, "etQuotationValidity");
                                commonUtils.setNoErrorBackground(editText6);
                                addUpdateQuotationActivity3.subjectText = StringsKt.trim(detailScreenBinding3.quantityInput.getText().toString()).toString();
                                addUpdateQuotationActivity3.remarkText = StringsKt.trim(detailScreenBinding3.priceInput.getText().toString()).toString();
                                // The item total must be positive. For example, 0.0 with rows
                                // present still fails with the item toast. isRoundOffInvalid is
                                // read as already set and is not computed here.
                                if (AddUpdateQuotationActivity.itemsTotalAmount <= 0.0d) {
                                    CommonUtils.showToastWithDefaults(commonUtils, addUpdateQuotationActivity3.activityContext, "Please Select Item at least One", 0, 4);
                                    return;
                                } else if (addUpdateQuotationActivity3.isRoundOffInvalid) {
                                    CommonUtils.showToastWithDefaults(commonUtils, addUpdateQuotationActivity3.activityContext, "RoundOff Amount Must Be Less Then Net Amount", 0, 4);
                                    return;
                                } else if (!addUpdateQuotationActivity3.isProjectEnabled || !commonUtils.equalsText(addUpdateQuotationActivity3.projectTypeSelector.id, "0", true) || addUpdateQuotationActivity3.projectTypeSelector.sList.size() <= 0) {
                                    Boolean bool = addUpdateQuotationActivity3.isUpdate;
                                    // All checks passed, so a confirm dialog is built from a
                                    // freshly inflated binding and shown before its texts are
                                    // filled in. The title is "Update Quotation" only when
                                    // isUpdate is Boolean.TRUE; a null isUpdate counts as adding.
                                    ConfirmDialogBinding confirmBinding = ConfirmDialogBinding.inflate(addUpdateQuotationActivity3.getLayoutInflater());
                                    AddUpdateQuotationActivity addUpdateQuotationActivity4 = addUpdateQuotationActivity3.activityContext;
                                    ConstraintLayout dialogRoot = confirmBinding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(dialogRoot, "bindingConfirmDialog.root");
                                    Dialog createDialog = commonUtils.createDialog(addUpdateQuotationActivity4, dialogRoot);
                                    createDialog.show();
                                    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                                        confirmBinding.titleText.setText("Update Quotation");
                                    } else {
                                        confirmBinding.titleText.setText("Add Quotation");
                                    }
                                    confirmBinding.messageText.setText("Are You Sure For Submit?");
                                    confirmBinding.tvTitle.setTextColor(ContextCompat.getColor(addUpdateQuotationActivity3.activityContext, R.color.color_blue_700));
                                    confirmBinding.tvTitle.setBackgroundColor(ContextCompat.getColor(addUpdateQuotationActivity3.activityContext, R.color.color_white));
                                    confirmBinding.tvMessage.setTextColor(ContextCompat.getColor(addUpdateQuotationActivity3.activityContext, R.color.color_black));
                                    // Cancel only dismisses the dialog. Confirm passes the dialog
                                    // and activity to DialogClickListener, and this listener does
                                    // no saving itself.
                                    confirmBinding.cancelButton.setOnClickListener(new DialogDismissListener(createDialog, 14));
                                    confirmBinding.confirmButton.setOnClickListener(new DialogClickListener(createDialog, addUpdateQuotationActivity3, 2));
                                    return;
                                } else {
                                    CommonUtils.showToastWithDefaults(commonUtils, addUpdateQuotationActivity3.activityContext, "Please Select Project Type", 0, 4);
                                    return;
                                }
                            } else {
                                View cardView = detailScreenBinding3.panelLayoutFour;
                                Intrinsics.checkNotNullExpressionValue(cardView, "cvQuotationValidity");
                                View cardView2 = detailScreenBinding3.panelLayoutFour;
                                NestedScrollView nestedScrollView4 = detailScreenBinding3.scrollRoot;
                                Intrinsics.checkNotNullExpressionValue(nestedScrollView4, "nestedScrollView");
                                commonUtils.focusAndScrollNested(cardView, cardView2, nestedScrollView4);
                                return;
                            }
                        } else {
                            TextView textView10 = detailScreenBinding3.infoText22;
                            Intrinsics.checkNotNullExpressionValue(textView10, "tvQuotationValidity");
                            TextView textView11 = detailScreenBinding3.infoText22;
                            NestedScrollView nestedScrollView5 = detailScreenBinding3.scrollRoot;
                            Intrinsics.checkNotNullExpressionValue(nestedScrollView5, "nestedScrollView");
                            commonUtils.focusAndScrollNested(textView10, textView11, nestedScrollView5);
                            return;
                        }
                    } else {
                        TextView textView12 = detailScreenBinding3.infoText9;
                        Intrinsics.checkNotNullExpressionValue(textView12, "tvContactPerson");
                        TextView textView13 = detailScreenBinding3.infoText9;
                        NestedScrollView nestedScrollView6 = detailScreenBinding3.scrollRoot;
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView6, "nestedScrollView");
                        commonUtils.focusAndScrollNested(textView12, textView13, nestedScrollView6);
                        return;
                    }
                // Gate pass toggle. Enabling resets the date text to the hint, so a date picked
                // earlier is forgotten and submit needs a fresh date or number. Disabling hides
                // the section and clears the number field; the date text is blanked on submit
                // instead. setVisibility(View.VISIBLE) and setVisibility(View.GONE) are View.VISIBLE and View.GONE.
                case 4:
                    DetailScreenBinding detailScreenBinding4 = this.binding;
                    AddUpdateQuotationActivity addUpdateQuotationActivity5 = this.activity;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion4 = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(detailScreenBinding4, "$this_apply");
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity5, "this$0");
                    if (detailScreenBinding4.checkBoxSecond.isChecked()) {
                        addUpdateQuotationActivity5.isGatePassEnabled = true;
                        detailScreenBinding4.sectionFooterLayout.setVisibility(View.VISIBLE);
                        addUpdateQuotationActivity5.gatePassDateText = addUpdateQuotationActivity5.dateHintText;
                        detailScreenBinding4.infoText12.setText(addUpdateQuotationActivity5.gatePassDateText);
                        return;
                    }
                    addUpdateQuotationActivity5.isGatePassEnabled = false;
                    detailScreenBinding4.sectionFooterLayout.setVisibility(View.GONE);
                    detailScreenBinding4.codeInput.setText("");
                    return;
                // Inquiry toggle, mirroring the gate pass toggle on sectionExtraLayout, infoText15
                // and amountInput. Re-enabling resets inquiryDateText to the hint, so an earlier
                // inquiry date must be picked again.
                case 5:
                    DetailScreenBinding detailScreenBinding5 = this.binding;
                    AddUpdateQuotationActivity addUpdateQuotationActivity6 = this.activity;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion5 = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(detailScreenBinding5, "$this_apply");
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity6, "this$0");
                    if (detailScreenBinding5.checkBoxThird.isChecked()) {
                        addUpdateQuotationActivity6.isInquiryEnabled = true;
                        detailScreenBinding5.sectionExtraLayout.setVisibility(View.VISIBLE);
                        addUpdateQuotationActivity6.inquiryDateText = addUpdateQuotationActivity6.dateHintText;
                        detailScreenBinding5.infoText15.setText(addUpdateQuotationActivity6.inquiryDateText);
                        return;
                    }
                    addUpdateQuotationActivity6.isInquiryEnabled = false;
                    detailScreenBinding5.sectionExtraLayout.setVisibility(View.GONE);
                    detailScreenBinding5.amountInput.setText("");
                    return;
                // Validity toggle. Disabling hides panelLayoutOne and clears remarkInput but
                // leaves validityTypeId untouched; the value and validityTypeText are blanked at
                // submit instead.
                case 6:
                    DetailScreenBinding detailScreenBinding6 = this.binding;
                    AddUpdateQuotationActivity addUpdateQuotationActivity7 = this.activity;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion6 = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(detailScreenBinding6, "$this_apply");
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity7, "this$0");
                    if (detailScreenBinding6.checkBoxFifth.isChecked()) {
                        addUpdateQuotationActivity7.isValidityEnabled = true;
                        detailScreenBinding6.panelLayoutOne.setVisibility(View.VISIBLE);
                        return;
                    }
                    addUpdateQuotationActivity7.isValidityEnabled = false;
                    detailScreenBinding6.panelLayoutOne.setVisibility(View.GONE);
                    detailScreenBinding6.remarkInput.setText("");
                    return;
                // Existing-contact toggle. The flag is stored first, then setExistingContactMode
                // and updateContactViews run in that order, both reading the new state.
                case 7:
                    DetailScreenBinding detailScreenBinding7 = this.binding;
                    AddUpdateQuotationActivity addUpdateQuotationActivity8 = this.activity;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion7 = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(detailScreenBinding7, "$this_apply");
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity8, "this$0");
                    addUpdateQuotationActivity8.isExistingContact = detailScreenBinding7.checkBoxFirst.isChecked();
                    addUpdateQuotationActivity8.setExistingContactMode(addUpdateQuotationActivity8.isExistingContact);
                    addUpdateQuotationActivity8.updateContactViews();
                    return;
                // Hides panelLayoutTwo, shows labelThree, and clears the subject in both the
                // activity field and the input.
                case 8:
                    DetailScreenBinding detailScreenBinding8 = this.binding;
                    AddUpdateQuotationActivity addUpdateQuotationActivity9 = this.activity;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion8 = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(detailScreenBinding8, "$this_apply");
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity9, "this$0");
                    detailScreenBinding8.panelLayoutTwo.setVisibility(View.GONE);
                    detailScreenBinding8.labelThree.setVisibility(View.VISIBLE);
                    addUpdateQuotationActivity9.subjectText = "";
                    detailScreenBinding8.quantityInput.setText("");
                    return;
                // Handles any clickId other than 0 to 8. Applies the same reset for the remark: hides
                // panelLayoutSix, shows labelTwo and clears the remark.
                default:
                    DetailScreenBinding detailScreenBinding9 = this.binding;
                    AddUpdateQuotationActivity addUpdateQuotationActivity10 = this.activity;
                    AddUpdateQuotationActivity.QuotationCompanion quotationCompanion9 = AddUpdateQuotationActivity.Companion;
                    Intrinsics.checkNotNullParameter(detailScreenBinding9, "$this_apply");
                    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity10, "this$0");
                    detailScreenBinding9.clRemark.setVisibility(View.GONE);
                    detailScreenBinding9.labelTwo.setVisibility(View.VISIBLE);
                    addUpdateQuotationActivity10.remarkText = "";
                    detailScreenBinding9.priceInput.setText("");
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Two constructors set the same three fields and differ only in parameter order; the resulting
     * listener behaves the same either way.
     */
    public QuotationFormClickListener(AddUpdateQuotationActivity addUpdateQuotationActivity, DetailScreenBinding detailScreenBinding, int clickId) {
        this.clickId = clickId;
        this.activity = addUpdateQuotationActivity;
        this.binding = detailScreenBinding;
    }

    public QuotationFormClickListener(DetailScreenBinding detailScreenBinding, AddUpdateQuotationActivity addUpdateQuotationActivity, int clickId) {
        this.clickId = clickId;
        this.binding = detailScreenBinding;
        this.activity = addUpdateQuotationActivity;
    }

    // Throws the given throwable unchanged, letting checked exceptions leave onClick.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
