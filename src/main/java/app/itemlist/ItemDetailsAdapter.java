/*
 * Lists the child Items of one main item in a RecyclerView, one RowQuotationItemBinding row each.
 * A row shows its add button when the item is not flagged isAdded and its manage controls when it
 * is. The price and its slash show only when withPriceCalculation is set. Every bind attaches four
 * ItemActionClickListeners, modes 0 to 3, which launch UpdateItemActivity through startForResult
 * with this adapter's mainItemId.
 */
package app.itemlist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.RowQuotationItemBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailsAdapter extends RecyclerView.Adapter {
    public Context context;
    public ActivityResultLauncher<Intent> startForResult;
    /**
     * The list is kept by reference, so the row count follows any changes other code makes to that
     * same list.
     */
    public ArrayList<Item> itemDetailsList;
    public String mainItemId;
    public boolean withPriceCalculation;

    public ItemDetailsAdapter(Context context, ActivityResultLauncher<Intent> startForResult, ArrayList<Item> itemDetailsList, String mainItemId, boolean withPriceCalculation) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startForResult, "startForResult");
        Intrinsics.checkNotNullParameter(itemDetailsList, "itemDetailsList");
        // mainItemId must be non-null, since it goes into every launch intent built by the row
        // listeners.
        Intrinsics.checkNotNullParameter(mainItemId, "mainItemId");
        this.context = context;
        this.startForResult = startForResult;
        this.itemDetailsList = itemDetailsList;
        this.mainItemId = mainItemId;
        this.withPriceCalculation = withPriceCalculation;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        return this.itemDetailsList.size();
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder always comes from onCreateViewHolder, so the cast to ItemViewHolder holds.
        Intrinsics.checkNotNullParameter(((ItemViewHolder)holder), "holder");
        Object object = this.itemDetailsList.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "itemDetailsList.get(position)");
        Item item = (Item)object;
        RowQuotationItemBinding rowQuotationItemBinding = ((ItemViewHolder)holder).binding;
        // The two controls swap using GONE, so only the visible one takes space in the row.
        if(item.isAdded) {
            rowQuotationItemBinding.tvItemAdd.setVisibility(View.GONE);
            rowQuotationItemBinding.clItemManage.setVisibility(View.VISIBLE);
        }
        else {
            rowQuotationItemBinding.tvItemAdd.setVisibility(View.VISIBLE);
            rowQuotationItemBinding.clItemManage.setVisibility(View.GONE);
        }
        rowQuotationItemBinding.tvItemIcon.setText(CommonUtils.charAtOrEmpty$default(CommonUtils.INSTANCE, item.itemName, 0, 2));
        rowQuotationItemBinding.tvItemName.setText(CurrencyHelper.INSTANCE.withBracketTag(item.itemName, item.itemCode));
        rowQuotationItemBinding.tvQtyCounter.setText(NumberFormatter.roundStringPrecisionC$default(NumberFormatter.INSTANCE, String.valueOf(item.qty), 0, 2));
        rowQuotationItemBinding.tvUnitName.setText(item.unitName);
        if(this.withPriceCalculation) {
            rowQuotationItemBinding.tvPrice.setText(CurrencyHelper.INSTANCE.formatCurrencyValue(this.context, NumberFormatter.roundString$default(NumberFormatter.INSTANCE, String.valueOf(item.price), 0, 2), item.currencySymbol));
            rowQuotationItemBinding.tvLblSlash.setVisibility(View.VISIBLE);
            rowQuotationItemBinding.tvPrice.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE rather than GONE keeps the space the slash and price take in the
            // layout.
            rowQuotationItemBinding.tvLblSlash.setVisibility(View.INVISIBLE);
            rowQuotationItemBinding.tvPrice.setVisibility(View.INVISIBLE);
        }
        // Listeners are rebuilt on every bind, so a recycled row points at the item and position
        // it now shows, not the ones it showed before.
        rowQuotationItemBinding.tvItemAdd.setOnClickListener(new ItemActionClickListener(this, item, position, 0));
        rowQuotationItemBinding.tvItemEdit.setOnClickListener(new ItemActionClickListener(this, item, position, 1));
        rowQuotationItemBinding.tvPlus.setOnClickListener(new ItemActionClickListener(this, item, position, 2));
        rowQuotationItemBinding.tvMinus.setOnClickListener(new ItemActionClickListener(this, item, position, 3));
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ItemViewHolder(RowQuotationItemBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    /**
     * Holds the row binding so onBindViewHolder reaches the views without looking them up.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final RowQuotationItemBinding binding;

        public ItemViewHolder(RowQuotationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
