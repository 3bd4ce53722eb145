/*
 * Shows the rows of one item group in the add-quotation-item screen and lets the user add, edit
 * and change quantities. Each row shows either an add button or a quantity control, depending on
 * isAdded. Add and edit taps go through QuotationItemClickListener to the activity's
 * handleChildClick with the group's parentPosition and the row position. Plus and minus change qty
 * directly in the activity's parentItems and re-bind the row. Every tap path casts context to
 * AddQuotationItemsActivity, so any other context fails with ClassCastException on a tap.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.crm.quotation.addquotationitem.AddQuotationItemsActivity;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.RowQuotationItemBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

public final class ItemDetailsAdapter extends RecyclerView.Adapter<ItemDetailsAdapter.ItemDetailsHolder> {
    public ArrayList<Item> items;
    public Context context;

    public ItemDetailsAdapter(Context context, ArrayList<Item> itemDetailsList, int parentPosition) {
        this.context = context;
        this.items = itemDetailsList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemDetailsHolder holder, final int position) {
        final Item item = items.get(position);

        RowQuotationItemBinding binding = holder.binding;
        // Row views are reused, so both visibilities are set on every bind; setting only one would
        // leave a recycled row showing the wrong control.
        if (item.isAdded) {
            binding.tvItemAdd.setVisibility(View.GONE);
            binding.clItemManage.setVisibility(View.VISIBLE);
        } else {
            binding.tvItemAdd.setVisibility(View.VISIBLE);
            binding.clItemManage.setVisibility(View.GONE);
        }

        binding.tvItemIcon.setText(CommonUtils.charAtOrEmpty(CommonUtils.instance, item.itemName, 0, 2));
        binding.tvItemName.setText(CurrencyHelper.instance.withBracketTag(item.itemName, item.itemCode));
        binding.tvQtyCounter.setText(NumberFormatter.roundStringPrecisionC(NumberFormatter.INSTANCE, String.valueOf(item.qty), 0, 2));
        binding.tvPrice.setText(CurrencyHelper.instance.formatCurrencyValue(context,
                NumberFormatter.roundString(NumberFormatter.INSTANCE, String.valueOf(item.price), 0, 2), item.currencySymbol));
        binding.tvUnitName.setText(item.unitName);
        // Add and edit share one listener type, so both taps reach the same activity method with
        // the same group and row positions.
        binding.tvItemAdd.setOnClickListener(new QuotationItemClickListener(this, item, position));
        binding.tvItemEdit.setOnClickListener(new QuotationItemClickListener(this, item, position));
        // The plus and minus handlers change the entry found through item.parentPosition and the
        // bound position in the activity's list, not the item captured here.
        binding.tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AddQuotationItemsActivity) context).parentItems
                        .get(item.parentPosition).itemDetailsList
                        .get(position).qty = (((AddQuotationItemsActivity) context).parentItems
                        .get(item.parentPosition).itemDetailsList.get(position).qty + 1);

                // Re-binds only this row, which redraws the new quantity.
                notifyItemRangeChanged(position, 1);
            }
        });
        binding.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AddQuotationItemsActivity) context)
                        .parentItems.get(
                                item.parentPosition
                        ).itemDetailsList.get(
                                position
                        ).qty = (((AddQuotationItemsActivity) context)
                        .parentItems.get(
                                item.parentPosition
                        ).itemDetailsList.get(
                                position
                        ).qty - 1);

                // A quantity at zero or below is clamped to 0 and the item is marked not added, so
                // the re-bind shows the add button again; for example, qty 1 becomes 0 and the row
                // flips back to add.
                if (((AddQuotationItemsActivity) context).parentItems.get(item.parentPosition).itemDetailsList.get(position).qty > 0) {
                } else {
                    ((AddQuotationItemsActivity) context).parentItems.get(item.parentPosition).itemDetailsList.get(position).qty = 0;
                    ((AddQuotationItemsActivity) context).parentItems.get(item.parentPosition).itemDetailsList.get(position).isAdded = false;
                }
                notifyItemRangeChanged(position, 1);
            }
        });
    }

    @NonNull
    @Override
    public ItemDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemDetailsHolder(RowQuotationItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /*
     * This is a view holder class to manage the display of child item views in a list.
     */
    public final class ItemDetailsHolder extends RecyclerView.ViewHolder {

        public final RowQuotationItemBinding binding;

        public ItemDetailsHolder(RowQuotationItemBinding rowQuotationItemBinding) {
            super(rowQuotationItemBinding.getRoot());
            this.binding = rowQuotationItemBinding;
        }
    }
}
