/*
 * Feeds a RecyclerView with one row per QuotationOtherCharges entry on a quotation's detail
 * screen. onCreateViewHolder inflates row_quotation_details_other_charges and looks up each child
 * view by id, then wraps them in a RowQuotationDetailsOtherChargesBinding that the view holder
 * keeps. onBindViewHolder reads the entry at the row's position and writes text and visibility
 * into that binding. The discounted total given to the constructor is shared by every row: it is
 * shown on each one, and it is the base figure in the tax-parameter line whenever a charge is not
 * a flat amount. The constructor keeps the list reference it is given, and the row count is read
 * from that list on each call.
 */
package app.quotation.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.RowQuotationDetailsOtherChargesBinding;

import com.welmenix.erp.R;

import java.util.ArrayList;

import quotation.QuotationOtherCharges;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

public final class OtherChargesAdapter extends RecyclerView.Adapter<OtherChargesAdapter.OtherChargesViewHolder> {
    public Context context;
    public ArrayList<QuotationOtherCharges> otherChargesList;
    /**
     * Discounted total for the whole quotation, supplied by the caller. It is a public non-final
     * field, so a new value appears only on rows bound after it is assigned.
     */
    public double totalWithDiscount;

    public OtherChargesAdapter(
        Context context,
        ArrayList<QuotationOtherCharges> otherChargesList,
        double totalWithDiscount
    ) {
        this.context = context;
        this.otherChargesList = otherChargesList;
        this.totalWithDiscount = totalWithDiscount;
    }

    public final class OtherChargesViewHolder extends RecyclerView.ViewHolder {
        public final RowQuotationDetailsOtherChargesBinding binding;

        public OtherChargesViewHolder(RowQuotationDetailsOtherChargesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public OtherChargesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_quotation_details_other_charges, parent, false);
        // id always holds the most recent id looked up, so when a lookup fails, the throw after
        // the block can name that view.
        int id;
        // Any null lookup breaks out of this labelled block, which skips the return and reaches
        // the throw; the order of the lookups decides which missing id is reported first.
        missingId:
        {
            id = R.id.conOtherCharges;
            ConstraintLayout conOtherCharges = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (conOtherCharges == null) {
                break missingId;
            }
            id = R.id.tvLblEqualQty;
            TextView tvLblEqualQty = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblEqualQty == null) {
                break missingId;
            }
            id = R.id.tvLblEqualTax;
            TextView tvLblEqualTax = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblEqualTax == null) {
                break missingId;
            }
            id = R.id.tvLblMultiply;
            TextView tvLblMultiply = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblMultiply == null) {
                break missingId;
            }
            id = R.id.tvMainAmount;
            TextView tvMainAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMainAmount == null) {
                break missingId;
            }
            id = R.id.tvOtherChargesAmount;
            TextView tvOtherChargesAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvOtherChargesAmount == null) {
                break missingId;
            }
            id = R.id.tvOtherChargesTaxAmount;
            TextView tvOtherChargesTaxAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvOtherChargesTaxAmount == null) {
                break missingId;
            }
            id = R.id.tvOtherChargesTotalAmount;
            TextView tvOtherChargesTotalAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvOtherChargesTotalAmount == null) {
                break missingId;
            }
            id = R.id.tvOtherChargesValue;
            TextView tvOtherChargesValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvOtherChargesValue == null) {
                break missingId;
            }
            id = R.id.tvTaxParms;
            TextView tvTaxParms = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTaxParms == null) {
                break missingId;
            }
            id = R.id.tvTotalAmountWithDisc;
            TextView tvTotalAmountWithDisc = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTotalAmountWithDisc == null) {
                break missingId;
            }
            id = R.id.tvType;
            TextView tvType = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvType == null) {
                break missingId;
            }
            id = R.id.tvotherChargesName;
            TextView tvotherChargesName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvotherChargesName == null) {
                break missingId;
            }
            id = R.id.vView;
            View vView = ViewBindings.findChildViewById(view, id);
            if (vView == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            RowQuotationDetailsOtherChargesBinding binding = new RowQuotationDetailsOtherChargesBinding(root, conOtherCharges, tvLblEqualQty,
                    tvLblEqualTax, tvLblMultiply, tvMainAmount, tvOtherChargesAmount, tvOtherChargesTaxAmount,
                    tvOtherChargesTotalAmount, tvOtherChargesValue, tvTaxParms, tvTotalAmountWithDisc, tvType,
                    tvotherChargesName, vView);
            return new OtherChargesViewHolder(binding);
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id back into its
        // resource name, so a layout lacking tvTaxParms reports that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(OtherChargesViewHolder holder, int position) {
        // position comes from the last item count RecyclerView was told about, so the list must
        // not shrink without a matching notify call, or get throws IndexOutOfBoundsException.
        QuotationOtherCharges otherCharges = this.otherChargesList.get(position);
        String rupeeSign = this.context.getString(R.string.rupee_sign);
        RowQuotationDetailsOtherChargesBinding binding = holder.binding;
        
        // Marking the view selected lets a TextView set to marquee ellipsizing scroll text that is
        // too long; without the selected state such a marquee does not run.
        binding.totalAmountWithDisc.setSelected(true);
        binding.totalAmountWithDisc.setText(
            "Total Amount With Discount = " +
                CurrencyHelper.formatCurrency(
                    CurrencyHelper.instance,
                    this.context,
                    String.valueOf(this.totalWithDiscount),
                    null,
                    4
                )
        );

        // toString() requires typeName to be non-null; a null value throws NullPointerException
        // here.
        binding.type.setText(otherCharges.typeName.toString());
        binding.totalAmount.setText(
                CurrencyHelper.formatCurrency(
                CurrencyHelper.instance,
                this.context,
                String.valueOf(otherCharges.totalAmount),
                null,
                4
            )
        );
        
        // When valueTypeId matches Amount, the charge is a flat figure and the line shows only a
        // fixed label. Any other type shows the value as formatValueType renders it for that type,
        // followed by of and the formatted discounted total.
        if (CommonUtils.stringsEqual(
            CommonUtils.instance,
            otherCharges.valueTypeId,
            "Amount",
            false,
            4
        )) {
            binding.taxParms.setText("Apply Tax Value Amount");
        } else {
            String formattedValue = CurrencyHelper.instance.formatValueType(
                this.context,
                String.valueOf(otherCharges.value),
                otherCharges.valueTypeId
            );
            String formattedTotal = CurrencyHelper.formatCurrency(
                CurrencyHelper.instance,
                this.context,
                String.valueOf(this.totalWithDiscount),
                null,
                4
            );
            binding.taxParms.setText("Apply Tax Value  " + formattedValue + " of " + formattedTotal);
        }

        // valueAmount is written for every charge type, so this line appears whichever branch
        // above ran.
        binding.otherChargesAmount.setText(
            CurrencyHelper.formatCurrency(
                CurrencyHelper.instance,
                this.context,
                String.valueOf(otherCharges.valueAmount),
                null,
                4
            )
        );
        
        // The tax mode is tested in order against NotApply, ApplyGst and ApplyIGst, and only the
        // first match runs.
        if (CommonUtils.stringsEqual(
            CommonUtils.instance,
            otherCharges.taxApplyId,
            "NotApply",
            false,
            4
        )) {
            // The tax amount is cleared as well as hidden, so a reused holder does not keep the
            // previous row's figure.
            binding.taxType.setText("NotApply");
            binding.taxAmount.setText("");
            // GONE, unlike INVISIBLE, gives up the view's space, so the row closes the gap where
            // the tax amount was.
            binding.taxAmount.setVisibility(View.GONE);
        } else if (CommonUtils.stringsEqual(
            CommonUtils.instance,
            otherCharges.taxApplyId,
            "ApplyGst",
            false,
            4
        )) {
            // taxValue is concatenated as is, with no formatting, so its plain string form appears
            // between the brackets after GST.
            binding.taxType.setText("GST (" + otherCharges.taxValue + "%)");
            binding.taxAmount.setText(
                CurrencyHelper.formatCurrency(
                    CurrencyHelper.instance,
                    this.context,
                    String.valueOf(otherCharges.taxAmount),
                    null,
                    4
                )
            );
            // Visibility has to be set back to VISIBLE because a reused holder may last have shown
            // a NotApply row, which set it to GONE.
            binding.taxAmount.setVisibility(View.VISIBLE);
                } else if (CommonUtils.stringsEqual(
                CommonUtils.instance,
            otherCharges.taxApplyId,
            "ApplyIGst",
                false,
                4
        )) {
            // Same layout as the GST branch, with IGST as the label; the amount is made visible
            // again for the same reuse reason.
            binding.taxType.setText("IGST (" + otherCharges.taxValue + "%)");
            binding.taxAmount.setText(
                CurrencyHelper.formatCurrency(
                    CurrencyHelper.instance,
                    this.context,
                    String.valueOf(otherCharges.taxAmount),
                    null,
                    4
                )
            );
            binding.taxAmount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read from the list each time it is called, so it matches whichever list
        // the field holds at that moment.
        return this.otherChargesList.size();
    }
}
