/*
 * Lists a quotation's other charges, one ChargeItemBinding row each. A bound row shows the charge
 * type name, the amount with its value and value type in parentheses, and the tax amount with its
 * rate as a percentage. It also shows the total. All of these are formatted through CurrencyHelper
 * and NumberFormatter. The row's action icon and its long press pass the adapter and the position,
 * plus the charge for a long press, to RowClickListener and ItemLongClickListener.
 */
package app.quotation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dispatch.ChargeItemBinding;
import app.invoice.callbacks.FormattedAmountSetter;
import app.invoice.callbacks.ItemLongClickListener;
import app.ui2.RowClickListener;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import quotation.QuotationOtherCharges;

import kotlin.jvm.internal.Intrinsics;

public final class OtherChargesAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, so the caller's edits show after a notify call; getItemCount reads the
     * list's current size.
     */
    public ArrayList<QuotationOtherCharges> items;

    public OtherChargesAdapter(Context context, ArrayList<QuotationOtherCharges> otherChargesList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(otherChargesList, "otherChargesList");
        this.context = context;
        this.items = otherChargesList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ChargeItemBinding binding = ChargeItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new OtherChargeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OtherChargeViewHolder chargeHolder = (OtherChargeViewHolder) holder;
        Intrinsics.checkNotNullParameter(chargeHolder, "holder");
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "otherChargesList[position]");
        final QuotationOtherCharges otherCharge = (QuotationOtherCharges) element;
        final ChargeItemBinding binding = chargeHolder.binding;
        // In Android, a TextView whose ellipsize is set to marquee scrolls its text only while it
        // is selected, so these rows are marked selected on every bind.
        binding.tvName.setSelected(true);
        binding.tvAmount.setSelected(true);
        binding.tvTax.setSelected(true);
        binding.tvTotal.setSelected(true);
        binding.tvName.setText(otherCharge.typeName);
        StringBuilder amountText = new StringBuilder();
        CurrencyHelper currencyHelper = CurrencyHelper.instance;
        // valueAmount goes through NumberFormatter.roundString and then formatCurrency. In the
        // parenthesis, the charge's value is rounded the same way and formatted against its own
        // valueTypeId.
        amountText.append(CurrencyHelper.formatCurrency(currencyHelper, this.context, NumberFormatter.roundString(NumberFormatter.INSTANCE, String.valueOf(otherCharge.valueAmount), 0, 2), null, 4));
        amountText.append(" (").append(currencyHelper.formatValueType(this.context, NumberFormatter.roundString(NumberFormatter.INSTANCE, String.valueOf(otherCharge.value), 0, 2), otherCharge.valueTypeId)).append(")");
        binding.tvAmount.setText(amountText.toString());
        StringBuilder taxText = new StringBuilder();
        taxText.append(CurrencyHelper.formatCurrency(currencyHelper, this.context, NumberFormatter.roundString(NumberFormatter.INSTANCE, String.valueOf(otherCharge.taxAmount), 0, 2), null, 4));
        // Unlike the amount line, taxValue is not rounded, and its type is fixed as "Percentage"
        // rather than read from the charge.
        taxText.append(" (").append(currencyHelper.formatValueType(this.context, otherCharge.taxValue.toString(), "Percentage")).append(")");
        binding.tvTax.setText(taxText.toString());
        TextView setFormattedAmountText = binding.tvTotal;
        Context setFormattedAmountText1 = this.context;
        // The total goes through the shared FormattedAmountSetter helper, which is given tvTotal
        // to write into.
        FormattedAmountSetter.setFormattedAmountText(
                otherCharge.totalAmount,
                NumberFormatter.INSTANCE,
                0,
                2,
                currencyHelper,
                setFormattedAmountText1,
                null,
                4,
                setFormattedAmountText
        );
        // Both listeners capture the position at bind time. If rows are removed without a rebind,
        // that index can point at a different charge.
        binding.ivAction.setOnClickListener(new RowClickListener(this, position));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, otherCharge, position));
    }

    public final class OtherChargeViewHolder extends RecyclerView.ViewHolder {
        public final ChargeItemBinding binding;

        public OtherChargeViewHolder(ChargeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
