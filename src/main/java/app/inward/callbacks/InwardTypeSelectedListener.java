/*
 * Spinner listener for the inward type, which is either Invoice or Challan. On each selection it
 * stores the type in the static AddUpdateInwardActivity.inwardTypeId, rewrites the number field's
 * label and hint, and restores or resets the tax settings. It resets items when adding, toggles
 * the Invoice-only and Challan-only sections and finally calls refreshTotals. The one-shot flags
 * isInvoiceNoPending and isTaxPending on the activity let saved values be restored on the first
 * pass only.
 */
package app.inward.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.ui.binding.SecondaryDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;
import app.ui3.PairLists;
import app.associate.inquiry.RemarkValidator;

import java.util.ArrayList;

public final class InwardTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SecondaryDetailBinding binding;
    public final AddUpdateInwardActivity activity;

    public InwardTypeSelectedListener(SecondaryDetailBinding binding, AddUpdateInwardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CommonUtils.instance.setNoErrorBackground(this.binding.llInwardType);
        AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
        // Position indexes a fixed two-entry list: 0 gives Invoice and 1 gives Challan; any other
        // position makes get throw IndexOutOfBoundsException.
        ArrayList<String> inwardTypeIds = new ArrayList<>();
        inwardTypeIds.add("Invoice");
        inwardTypeIds.add("Challan");
        Object obj = inwardTypeIds.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "ProjectList.inwardTypeIdList()[position]");
        Intrinsics.checkNotNullParameter((String) obj, "<set-?>");
        AddUpdateInwardActivity.inwardTypeId = (String) obj;
        AddUpdateInwardActivity addUpdateInwardActivity = this.activity;
        SecondaryDetailBinding secondaryDetailBinding = addUpdateInwardActivity.binding;
        // Reading activity.binding before it has been assigned throws
        // UninitializedPropertyAccessException instead of going on with null.
        if (secondaryDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The field is cleared first so a number typed for the other type does not carry over; the
        // saved number is put back just below when one is pending.
        secondaryDetailBinding.etInvoiceChallanNo.setText((CharSequence) null);
        TextView textView = secondaryDetailBinding.tvLblInvoiceChallanNo;
        ArrayList<String> labelTypes = new ArrayList<>();
        labelTypes.add("Invoice");
        labelTypes.add("Challan");
        // Label and hint use the same format string filled with the type name, e.g. position 1
        // fills it with Challan.
        textView.setText(addUpdateInwardActivity.getString(R.string.invoice_challan_no, new Object[]{labelTypes.get(position)}));
        EditText editText = secondaryDetailBinding.etInvoiceChallanNo;
        ArrayList<String> hintTypes = new ArrayList<>();
        hintTypes.add("Invoice");
        hintTypes.add("Challan");
        editText.setHint(addUpdateInwardActivity.getString(R.string.invoice_challan_no, new Object[]{hintTypes.get(position)}));
        // isInvoiceNoPending is cleared after use, so the saved invoiceChallanNo is restored once
        // and later type changes leave the field empty.
        if (addUpdateInwardActivity.isInvoiceNoPending) {
            secondaryDetailBinding.etInvoiceChallanNo.setText(addUpdateInwardActivity.inward.invoiceChallanNo);
            addUpdateInwardActivity.isInvoiceNoPending = false;
        }
        AddUpdateInwardActivity addUpdateInwardActivity2 = this.activity;
        SecondaryDetailBinding secondaryDetailBinding2 = addUpdateInwardActivity2.binding;
        if (secondaryDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The saved tax type is restored only once, on the first pass after isTaxPending is set.
        // Every later change of type resets the tax to gstItemWise and "NotApply", sets the amount
        // to 0 and clears etTaxValue.
        if (addUpdateInwardActivity2.isTaxPending) {
            AddUpdateInwardActivity.taxTypeWiseId = addUpdateInwardActivity2.inward.taxTypeWiseId;
            // If the saved id matches neither gstItemWise nor gstCompanyWise, lastIndexOf yields
            // -1.
            secondaryDetailBinding2.spTaxTypeWise.setSelection(PairLists.pairToList("gstItemWise", "gstCompanyWise").lastIndexOf(AddUpdateInwardActivity.taxTypeWiseId));
            addUpdateInwardActivity2.isTaxPending = false;
        } else {
            AddUpdateInwardActivity.taxTypeWiseId = "gstItemWise";
            secondaryDetailBinding2.spTaxTypeWise.setSelection(PairLists.pairToList("gstItemWise", "gstCompanyWise").lastIndexOf(AddUpdateInwardActivity.taxTypeWiseId));
            AddUpdateInwardActivity.taxApplyId = "NotApply";
            addUpdateInwardActivity2.taxValue = 0.0d;
            addUpdateInwardActivity2.taxApplyStatus.setValue("NotApply");
            if (!RemarkValidator.isBlankText(secondaryDetailBinding2.etTaxValue, CommonUtils.instance)) {
                secondaryDetailBinding2.etTaxValue.setText((CharSequence) null);
            }
        }
        // Items are reset only when action equals add, ignoring case; other actions keep the
        // existing items across a type change.
        if (StringsKt.equals(this.activity.action, "add", true)) {
            AddUpdateInwardActivity.resetItems(this.activity);
        }
        // Invoice shows the discount/tax card, the tax-type label and row and the amounts card,
        // and hides the challan card; any other type, including Challan, does the reverse.
        if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true)) {
            this.binding.cvDiscountTax.setVisibility(View.VISIBLE);
            this.binding.tvLblTaxTypeWise.setVisibility(View.VISIBLE);
            this.binding.llTaxTypeWise.setVisibility(View.VISIBLE);
            this.binding.cvChallan.setVisibility(View.GONE);
            this.binding.cvAmounts.setVisibility(View.VISIBLE);
        } else {
            this.binding.cvDiscountTax.setVisibility(View.GONE);
            this.binding.tvLblTaxTypeWise.setVisibility(View.GONE);
            this.binding.llTaxTypeWise.setVisibility(View.GONE);
            this.binding.cvChallan.setVisibility(View.VISIBLE);
            this.binding.cvAmounts.setVisibility(View.GONE);
        }
        // Totals are recomputed last, after the tax fields and visibility have been updated.
        this.activity.refreshTotals();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
