/*
 * Shows other charges in a RecyclerView, one ChargeItemBinding row per OtherCharges entry. Each
 * row shows the charge name, its amount with the entered value and value type, its tax with a
 * percentage, and the total. Binding attaches a RowClickListener to the action icon and a
 * ChargeLongClickListener to the row, which opens the charge for editing. selectedPosition,
 * mainTotalAmountWithDiscount and the result launcher are public state that the long-click
 * listener reads and writes.
 */
package renvatix;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ChargeItemBinding;

import app.ui3.NumberFormatter;

import app.invoice.callbacks.AmountTextSetter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.RowClickListener;

import app.inward.callbacks.OtherCharges;
import app.ui3.CurrencyHelper;

public final class OtherChargesAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shown directly, without copying, so changes to this list appear only once the adapter is
     * notified.
     */
    public ArrayList<OtherCharges> otherChargesList;
    /**
     * Overwritten by ChargeLongClickListener with the long-pressed row just before the edit screen
     * is launched.
     */
    public int selectedPosition;
    public double mainTotalAmountWithDiscount;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public OtherChargesAdapter(Context context, ArrayList<OtherCharges> otherChargesList, String label, int selectedPosition, double mainTotalAmountWithDiscount, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(otherChargesList, "otherChargesList");
        this.context = context;
        this.otherChargesList = otherChargesList;
        this.selectedPosition = selectedPosition;
        this.mainTotalAmountWithDiscount = mainTotalAmountWithDiscount;
        this.activityResultLauncher = activityResultLauncher;
    }

    @Override
    public int getItemCount() {
        return this.otherChargesList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.otherChargesList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "otherChargesList[position]");
        OtherCharges otherCharges = (OtherCharges) item;
        ChargeItemBinding binding = holder.binding;
        // The selected state lets TextViews laid out with marquee ellipsizing scroll their text;
        // without it a marquee does not start.
        binding.tvName.setSelected(true);
        binding.tvAmount.setSelected(true);
        binding.tvTax.setSelected(true);
        binding.tvTotal.setSelected(true);
        binding.tvName.setText(otherCharges.typeName);
        TextView amountView = binding.tvAmount;
        CurrencyHelper amountFormatter = CurrencyHelper.INSTANCE;
        Context context = this.context;
        NumberFormatter numberFormatter = NumberFormatter.instance;
        // The amount reads as the currency-formatted valueAmount followed by value in parentheses,
        // formatted according to valueTypeId.
        amountView.setText(CurrencyHelper.formatCurrency$default(amountFormatter, context, NumberFormatter.formatAmount(numberFormatter, otherCharges.valueAmount, 0, 2), null, 4) + " (" + amountFormatter.formatValueType(this.context, NumberFormatter.formatAmount(numberFormatter, otherCharges.value, 0, 2), otherCharges.valueTypeId) + ")");
        // Tax always labels taxValue as "Percentage", and unlike value, taxValue is passed on
        // without NumberFormatter.
        binding.tvTax.setText(CurrencyHelper.formatCurrency$default(amountFormatter, this.context, NumberFormatter.formatAmount(numberFormatter, otherCharges.taxAmount, 0, 2), null, 4) + " (" + amountFormatter.formatValueType(this.context, otherCharges.taxValue, "Percentage") + ")");
        TextView totalView = binding.tvTotal;
        Context totalContext = this.context;
        AmountTextSetter.setAmountText(numberFormatter, otherCharges.totalAmount, 0, 2, amountFormatter, totalContext, null, 4, totalView);
        // Both listeners are created anew on every bind and capture the position passed to this
        // bind call.
        binding.ivAction.setOnClickListener(new RowClickListener(this, position));
        holder.itemView.setOnLongClickListener(new ChargeLongClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Rows are inflated with attachToParent false because the RecyclerView attaches them
        // itself.
        return new ViewHolder(ChargeItemBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ChargeItemBinding binding;

        public ViewHolder(ChargeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
