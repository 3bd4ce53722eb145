/*
 * Binds a list of Stock rows into a RecyclerView. Each row shows name, type, code, quantity and
 * unit, and, when it has sub items, a nested list that expands and collapses. Row clicks toggle
 * the Stock's isExpand flag and the option button opens the unit-wise stock screen, both through
 * StockItemClickListener. Each bind builds a StockSubItemAdapter for the row's sub items, sharing
 * this adapter's context and launcher. stockList is public and StockSearchWatcher swaps it for a
 * filtered list, so getItemCount and binding always follow whichever list is currently set.
 */
package app.stock;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui.binding.RowStocklistBinding;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class StockListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the current rows. It may be replaced after construction, and notifyDataSetChanged must
     * follow each replacement.
     */
    public ArrayList<Stock> stockList;
    public Context context;
    /**
     * Not null-checked here; it is passed on to the row click listeners and to each sub item
     * adapter.
     */
    public ActivityResultLauncher<Intent> launcher;

    /**
     * RowStocklistBinding holds the views of row_stocklist.
     */
    public static final class StockViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's views, looked up once in onCreateViewHolder, so binding does not search
         * the view tree again.
         */
        public RowStocklistBinding binding;

        public StockViewHolder(RowStocklistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public StockListAdapter(Context context, ArrayList<Stock> arrayList, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "stockList");
        this.stockList = arrayList;
        this.context = context;
        this.launcher = activityResultLauncher;
    }

    @Override
    public int getItemCount() {
        // Reads the current stockList, so after a search swap it counts only the filtered rows.
        return this.stockList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Views are recycled across rows, so every visibility below is set in both branches to
        // clear state left by an earlier row.
        StockViewHolder stockViewHolder2 = (StockViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(stockViewHolder2, "holder");
        // Indexes the current stockList; a position past its end throws IndexOutOfBoundsException,
        // so the list must not shrink without a notify.
        Object obj = this.stockList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "stockList[position]");
        Stock stock = (Stock) obj;
        RowStocklistBinding binding = stockViewHolder2.binding;
        // The option button appears only on rows without sub items;
        // rows with sub items expand instead.
        if (stock.subItemList.size() > 0) {
            binding.ivOption.setVisibility(View.GONE);
        } else {
            binding.ivOption.setVisibility(View.VISIBLE);
        }
        // Set on every row; on rows with sub items the button is GONE and so takes no clicks.
        binding.ivOption.setOnClickListener(new StockItemClickListener(this, stock));
        binding.tvItemName.setText(stock.itemName);
        binding.tvItemType.setText(stock.itemType);
        binding.tvTotalAvailableQty.setText(stock.totalAvailableQty);
        binding.tvQtyUnit.setText(stock.unitName);
        // setSelected(true) lets a TextView with marquee ellipsizing scroll its text; the same
        // call is applied to each text field here.
        binding.tvQtyUnit.setSelected(true);
        // The code is shown in brackets, e.g. "[A12]"; an empty code hides the view below.
        binding.tvItemCode.setText('[' + stock.itemCode + ']');
        binding.tvTotalAvailableQty.setSelected(true);
        binding.tvItemName.setSelected(true);
        binding.tvItemType.setSelected(true);
        binding.tvTotalAvailableQty.setSelected(true);
        binding.tvItemCode.setSelected(true);
        // An empty name, type or code hides its view; GONE also removes the view from layout, so
        // no blank space is left.
        if (stock.itemName.length() == 0) {
            binding.tvItemName.setVisibility(View.GONE);
        } else {
            binding.tvItemName.setVisibility(View.VISIBLE);
        }
        if (stock.itemType.length() == 0) {
            binding.tvItemType.setVisibility(View.GONE);
        } else {
            binding.tvItemType.setVisibility(View.VISIBLE);
        }
        if (stock.itemCode.length() == 0) {
            binding.tvItemCode.setVisibility(View.GONE);
        } else {
            binding.tvItemCode.setVisibility(View.VISIBLE);
        }
        // Quantities of zero or less are shown in red
        binding.tvTotalAvailableQty.setTextColor(NumberFormatter.toDouble$default(NumberFormatter.INSTANCE, stock.totalAvailableQty, 0, 2) <= 0.0d ? ContextCompat.getColor(this.context, R.color.color_red_500) : ContextCompat.getColor(this.context, R.color.color_green_500));
        // Only the arrow icon is chosen here; the visibility set in this branch is overridden by
        // the sub item checks below.
        if (stock.isExpand) {
            binding.ivVisibilitySubItem.setBackgroundDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_expand_less_greeen_500));
            binding.ivVisibilitySubItem.setVisibility(View.VISIBLE);
            binding.llSubItemList.setVisibility(View.VISIBLE);
        } else {
            binding.ivVisibilitySubItem.setBackgroundDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_expand_more_green_500));
        }
        if (stock.itemType.length() == 0) {
            binding.tvItemType.setVisibility(View.GONE);
        } else {
            binding.tvItemType.setVisibility(View.VISIBLE);
        }
        // The arrow shows only when sub items exist, and the sub list only when the row is
        // expanded and has sub items. For example, an expanded row with no sub items shows
        // neither.
        if (stock.subItemList.size() > 0) {
            binding.ivVisibilitySubItem.setVisibility(View.VISIBLE);
        } else {
            binding.ivVisibilitySubItem.setVisibility(View.GONE);
        }
        if (!stock.isExpand || stock.subItemList.size() <= 0) {
            binding.llSubItemList.setVisibility(View.GONE);
        } else {
            binding.llSubItemList.setVisibility(View.VISIBLE);
        }
        // The second setLayoutManager replaces the first, so the sub list lays out vertically.
        binding.rvSubItemList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        binding.rvSubItemList.setLayoutManager(new LinearLayoutManager(this.context));
        // A new sub item adapter is built on every bind, given the row's sub items, the shared
        // launcher and the row's itemId.
        StockSubItemAdapter stockSubItemAdapter = new StockSubItemAdapter(this.context, stock.subItemList, this.launcher, stock.itemId);
        binding.rvSubItemList.setAdapter(stockSubItemAdapter);
        // A click on the row toggles expansion; the option button set above opens the unit-wise
        // screen instead.
        stockViewHolder2.itemView.setOnClickListener(new StockItemClickListener(stock, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_stocklist, viewGroup, false);
        // i2 tracks the id being looked up, so a null lookup falls through to the exception naming
        // that view.
        int i2 = R.id.conItem;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conItem);
        if (constraintLayout != null) {
            // The root view is itself the card, and it is passed as both the first and the third
            // binding argument.
            MaterialCardView materialCardView = (MaterialCardView) view;
            i2 = R.id.consubItem;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consubItem);
            if (constraintLayout2 != null) {
                i2 = R.id.ivItemType;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivItemType);
                if (imageView != null) {
                    i2 = R.id.ivOption;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.ivOption);
                    if (imageButton != null) {
                        i2 = R.id.ivTotalAvailableQty;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTotalAvailableQty);
                        if (imageView2 != null) {
                            i2 = R.id.ivVisibilitySubItem;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivVisibilitySubItem);
                            if (imageView3 != null) {
                                i2 = R.id.llSubItemList;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSubItemList);
                                if (linearLayout != null) {
                                    i2 = R.id.rvSubItemList;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSubItemList);
                                    if (recyclerView != null) {
                                        i2 = R.id.tvItemCode;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemCode);
                                        if (textView != null) {
                                            i2 = R.id.tvItemName;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                                            if (textView2 != null) {
                                                i2 = R.id.tvItemType;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemType);
                                                if (textView3 != null) {
                                                    i2 = R.id.tvQtyUnit;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvQtyUnit);
                                                    if (textView4 != null) {
                                                        i2 = R.id.tvTotalAvailableQty;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalAvailableQty);
                                                        if (textView5 != null) {
                                                            return new StockViewHolder(new RowStocklistBinding(materialCardView, constraintLayout, materialCardView, constraintLayout2, imageView, imageButton, imageView2, imageView3, linearLayout, recyclerView, textView, textView2, textView3, textView4, textView5));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child of row_stocklist is missing.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
