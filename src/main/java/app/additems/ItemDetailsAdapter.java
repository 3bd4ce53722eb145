/*
 * Shows one parent's child items as rows in a RecyclerView, each row with the item name, quantity,
 * unit and, when price calculation is on, its price. A row shows either an add button or edit and
 * plus/minus controls, depending on the item's isAdded flag. Clicks go to ItemDetailsClickListener
 * objects that receive this adapter, the bound item, its index and an action code. MainItemAdapter
 * builds one of these per parent row over that parent's itemDetailsList.
 */
package app.additems;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.RowQuotationItemBinding;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CurrencyHelper;

public final class ItemDetailsAdapter extends RecyclerView.Adapter {
    public Context context;
    public ActivityResultLauncher<Intent> startForResult;
    /**
     * Held by reference, not copied, so edits the caller makes to this list show up once the rows
     * are rebound.
     */
    public ArrayList<Item> itemDetailsList;
    public String mainItemId;
    /**
     * When false, the price and slash views are hidden in onBindViewHolder.
     */
    public boolean withPriceCalculation;
    public String actionType;
    public boolean isTaxItemWise;

    public final class ItemDetailsViewHolder extends RecyclerView.ViewHolder {
        public final RowQuotationItemBinding binding;

        public ItemDetailsViewHolder(RowQuotationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Context, startForResult, itemDetailsList, mainItemId and actionType must be non-null; a null
     * one makes the Kotlin null check throw before any field is set.
     */
    public ItemDetailsAdapter(Context context, ActivityResultLauncher<Intent> startForResult, ArrayList<Item> itemDetailsList, String mainItemId, boolean withPriceCalculation, String actionType, boolean isTaxItemWise) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startForResult, "startForResult");
        Intrinsics.checkNotNullParameter(itemDetailsList, "itemDetailsList");
        Intrinsics.checkNotNullParameter(mainItemId, "mainItemId");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.context = context;
        this.startForResult = startForResult;
        this.itemDetailsList = itemDetailsList;
        this.mainItemId = mainItemId;
        this.withPriceCalculation = withPriceCalculation;
        this.actionType = actionType;
        this.isTaxItemWise = isTaxItemWise;
    }

    @Override
    public int getItemCount() {
        // The row count is the shared list's size; callers that change the list must notify the
        // adapter so RecyclerView re-reads it.
        return this.itemDetailsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemDetailsViewHolder holder = (ItemDetailsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position i comes from RecyclerView and must be within itemDetailsList, so the list must
        // not shrink without a matching notify call.
        Object obj = this.itemDetailsList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "itemDetailsList.get(position)");
        Item childItem = (Item) obj;
        RowQuotationItemBinding binding = holder.binding;
        // Both views are set in each branch because recycled holders keep the previous row's
        // state.
        if (childItem.isAdded) {
            binding.tvItemAdd.setVisibility(View.GONE);
            binding.clItemManage.setVisibility(View.VISIBLE);
        } else {
            binding.tvItemAdd.setVisibility(View.VISIBLE);
            binding.clItemManage.setVisibility(View.GONE);
        }
        // The icon text is computed from the item name through CommonUtils.charAtOrEmpty.
        binding.tvItemIcon.setText(CommonUtils.charAtOrEmpty(CommonUtils.instance, childItem.itemName, 0, 2));
        // The name is shown together with the item code via CurrencyHelper.withBracketTag.
        binding.tvItemName.setText(CurrencyHelper.instance.withBracketTag(childItem.itemName, childItem.itemCode));
        binding.tvQtyCounter.setText(NumberFormatter.roundStringPrecisionC(NumberFormatter.INSTANCE, String.valueOf(childItem.qty), 0, 2));
        binding.tvUnitName.setText(childItem.unitName);
        if (this.withPriceCalculation) {
            CurrencyHelper aFormatter = CurrencyHelper.INSTANCE;
            TextView textView = binding.tvPrice;
            Context context = this.context;
            // The price is rounded as text, then formatted with the item's own currency symbol, so
            // rows in different currencies each show their own symbol.
            textView.setText(aFormatter.formatCurrencyValue(context, NumberFormatter.roundString(NumberFormatter.INSTANCE, String.valueOf(childItem.price), 0, 2), childItem.currencySymbol));
            binding.tvLblSlash.setVisibility(View.VISIBLE);
            binding.tvPrice.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the price and slash but keeps their space, so rows
            // line up whether or not prices are shown.
            binding.tvLblSlash.setVisibility(View.INVISIBLE);
            binding.tvPrice.setVisibility(View.INVISIBLE);
        }
        // Listeners are rebuilt on every bind so they hold the current item and index. The codes 0
        // to 3 must match the switch in ItemDetailsClickListener.
        binding.tvItemAdd.setOnClickListener(new ItemDetailsClickListener(this, childItem, i, 0));
        binding.tvItemEdit.setOnClickListener(new ItemDetailsClickListener(this, childItem, i, 1));
        binding.tvPlus.setOnClickListener(new ItemDetailsClickListener(this, childItem, i, 2));
        binding.tvMinus.setOnClickListener(new ItemDetailsClickListener(this, childItem, i, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the layout's parameters are applied.
        RowQuotationItemBinding binding = RowQuotationItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ItemDetailsViewHolder(binding);
    }
}
