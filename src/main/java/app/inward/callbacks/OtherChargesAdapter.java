/*
 * A RecyclerView adapter for the other-charge rows. Each row shows the charge type name, the
 * charge amount with its value and value type, the tax amount with its rate, and the total. The
 * adapter keeps a reference to the list it is given, so changes to that list show once the adapter
 * is notified. A tap on a row's action icon goes to RowClickListener and a long press to
 * ItemLongClickListener; both receive this adapter and the row position.
 */
package app.inward.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.invoice.callbacks.AmountTextSetter;
import app.invoice.callbacks.ItemLongClickListener;
import app.dispatch.ChargeItemBinding;
import app.ui2.RowClickListener;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class OtherChargesAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list passed to the constructor, not a copy; getItemCount and onBindViewHolder both read
     * from it.
     */
    public ArrayList<OtherCharges> otherCharges;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChargeViewHolder holder2 = (ChargeViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object obj = otherCharges.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "otherChargesList[position]");
        OtherCharges otherCharges = (OtherCharges) obj;
        ChargeItemBinding chargeItemBinding = holder2.binding;
        // Selecting the labels lets them scroll as a marquee when their layout asks for marquee
        // ellipsizing.
        chargeItemBinding.tvName.setSelected(true);
        chargeItemBinding.tvAmount.setSelected(true);
        chargeItemBinding.tvTax.setSelected(true);
        chargeItemBinding.tvTotal.setSelected(true);
        chargeItemBinding.tvName.setText(otherCharges.typeName);
        TextView textView = chargeItemBinding.tvAmount;
        CurrencyHelper currencyHelper = CurrencyHelper.instance;
        StringBuilder sb = new StringBuilder();
        // The amount label reads as "<formatted currency amount> (<value formatted by
        // valueTypeId>)".
        sb.append(CurrencyHelper.formatCurrency(currencyHelper, this.context, NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, otherCharges.valueAmount, 0, 2), null, 4));
        sb.append(" (");
        sb.append(currencyHelper.formatValueType(this.context, NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, otherCharges.value, 0, 2), otherCharges.valueTypeId));
        sb.append(')');
        textView.setText(sb.toString());
        // The tax rate is passed with the fixed type "Percentage", so this label shows the tax as
        // a percentage whatever valueTypeId the charge has.
        chargeItemBinding.tvTax.setText(CurrencyHelper.formatCurrency$default(currencyHelper, this.context, NumberFormatter.formatAmount(NumberFormatter.instance, otherCharges.taxAmount, 0, 2), null, 4) + " (" + currencyHelper.formatValueType(this.context, otherCharges.taxValue, "Percentage") + ')');
        TextView textView2 = chargeItemBinding.tvTotal;
        Context context = this.context;
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        AmountTextSetter.setAmountText(numberFormatter, otherCharges.totalAmount, 0, 2, currencyHelper, context, null, 4, textView2);
        // Both listeners capture the position i at bind time, so a row moved without being rebound
        // still reports its old position.
        chargeItemBinding.ivAction.setOnClickListener(new RowClickListener(this, i));
        holder2.itemView.setOnLongClickListener(new ItemLongClickListener(this, otherCharges, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        return new ChargeViewHolder(ChargeItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false));
    }

    public OtherChargesAdapter(Context context, ArrayList<OtherCharges> otherChargesList, String id) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(otherChargesList, "otherChargesList");
        // The context is used both to inflate rows and to format currency and value-type text.
        this.context = context;
        this.otherCharges = otherChargesList;
    }

    @Override
    public int getItemCount() {
        return this.otherCharges.size();
    }

    /**
     * Holds a row's view binding so onBindViewHolder can reach its labels and action icon without
     * looking them up again.
     */
    public final class ChargeViewHolder extends RecyclerView.ViewHolder {
        public final ChargeItemBinding binding;

        public ChargeViewHolder(ChargeItemBinding chargeItemBinding) {
            super(chargeItemBinding.getRoot());
            this.binding = chargeItemBinding;
        }
    }
}
