/*
 * Shows stock sub-items as rows in a RecyclerView. onCreateViewHolder inflates the row layout,
 * finds each child view by hand and wraps them in a RowStockitemSubitemBinding held by the view
 * holder. onBindViewHolder copies one Stock entry into those views. It hides views whose text is
 * empty, colours the quantity by its sign and attaches a click handler to the option button. The
 * adapter and the caller share the same list object, which both the item count and binding read.
 */
package app.stock;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import app.ui.binding.RowStockitemSubitemBinding;

import app.clicks2.ClickHandler;

import app.ui3.NumberFormatter;

import java.util.ArrayList;

public final class StockSubItemAdapter extends RecyclerView.Adapter<StockSubItemAdapter.SubItemViewHolder> {

    /**
     * Used only to resolve the quantity text colour in onBindViewHolder; inflation uses the
     * parent's own context instead.
     */
    public Context context;
    /**
     * Kept by reference, not copied, so a change the caller makes to this list must be followed by
     * a notify call on the adapter before the RecyclerView reflects it.
     */
    public ArrayList<Stock> stockSubItemList;
    /**
     * Neither the launcher nor mainItemId is read inside this class; both are public, so code
     * holding the adapter, such as the row click handler that receives it, can reach them.
     */
    public ActivityResultLauncher<Intent> startForResult;
    public String mainItemId;

    public StockSubItemAdapter(Context context, ArrayList<Stock> stockSubItemList, ActivityResultLauncher<Intent> startForResult, String mainItemId) {
        this.context = context;
        this.stockSubItemList = stockSubItemList;
        this.startForResult = startForResult;
        this.mainItemId = mainItemId;
    }

    @Override
    public SubItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stockitem_subitem, parent, false);
        // Tracks the view currently looked up so a missing one can be reported
        int missingId = R.id.con2;
        // Lookups run in a fixed order and each nested branch goes on only if the previous view
        // was found, so the first absent ID is the one reported.
        ConstraintLayout con2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.con2);
        if (con2 != null) {
            // The inflated root must itself be a ConstraintLayout, or this cast throws
            // ClassCastException before any later lookup.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.ivItemType;
            ImageView ivItemType = (ImageView) ViewBindings.findChildViewById(view, R.id.ivItemType);
            if (ivItemType != null) {
                missingId = R.id.ivOption;
                ImageButton ivOption = (ImageButton) ViewBindings.findChildViewById(view, R.id.ivOption);
                if (ivOption != null) {
                    missingId = R.id.ivTotalAvailableQty;
                    ImageView ivTotalAvailableQty = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTotalAvailableQty);
                    if (ivTotalAvailableQty != null) {
                        missingId = R.id.ivVisibilitySubItem;
                        ImageView ivVisibilitySubItem = (ImageView) ViewBindings.findChildViewById(view, R.id.ivVisibilitySubItem);
                        if (ivVisibilitySubItem != null) {
                            missingId = R.id.tvItemCode;
                            TextView tvItemCode = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemCode);
                            if (tvItemCode != null) {
                                missingId = R.id.tvItemName;
                                TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                                if (tvItemName != null) {
                                    missingId = R.id.tvItemType;
                                    TextView tvItemType = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemType);
                                    if (tvItemType != null) {
                                        missingId = R.id.tvQtyUnit;
                                        TextView tvQtyUnit = (TextView) ViewBindings.findChildViewById(view, R.id.tvQtyUnit);
                                        if (tvQtyUnit != null) {
                                            missingId = R.id.tvTotalAvailableQty;
                                            TextView tvTotalAvailableQty = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalAvailableQty);
                                            if (tvTotalAvailableQty != null) {
                                                // rootLayout fills two constructor slots, once as
                                                // the binding's root and once as a named view, so
                                                // both refer to the same object.
                                                RowStockitemSubitemBinding binding = new RowStockitemSubitemBinding(rootLayout, con2, rootLayout,
                                                        ivItemType, ivOption, ivTotalAvailableQty, ivVisibilitySubItem, tvItemCode,
                                                        tvItemName, tvItemType, tvQtyUnit, tvTotalAvailableQty);
                                                return new SubItemViewHolder(binding);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its full resource name, so if ivOption is absent the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(SubItemViewHolder holder, int position) {
        // position comes from the RecyclerView and indexes straight into the shared list, so the
        // list must not shrink without notifying the adapter.
        Stock stockItem = stockSubItemList.get(position);
        RowStockitemSubitemBinding binding = holder.binding;
        binding.tvItemName.setText(stockItem.itemName);
        binding.tvItemType.setText(stockItem.itemType);
        // The code is wrapped in brackets, so an item code of A12 shows as [A12].
        binding.tvItemCode.setText("[" + stockItem.itemCode + "]");
        binding.tvTotalAvailableQty.setText(stockItem.totalAvailableQty);
        binding.tvQtyUnit.setText(stockItem.unitName);
        // Selected state is what lets a TextView's marquee ellipsizing scroll, if the row layout
        // sets it.
        binding.tvQtyUnit.setSelected(true);
        binding.tvItemName.setSelected(true);
        binding.tvItemType.setSelected(true);
        binding.tvTotalAvailableQty.setSelected(true);
        binding.tvItemCode.setSelected(true);
        // Holders are recycled, so each visibility is set in both branches; setting only GONE
        // would leave a view hidden when the holder is reused for an item that has that value.
        if (stockItem.itemName.length() == 0) {
            binding.tvItemName.setVisibility(View.GONE);
        } else {
            binding.tvItemName.setVisibility(View.VISIBLE);
        }
        if (stockItem.itemType.length() == 0) {
            binding.tvItemType.setVisibility(View.GONE);
        } else {
            binding.tvItemType.setVisibility(View.VISIBLE);
        }
        if (stockItem.itemCode.length() == 0) {
            binding.tvItemCode.setVisibility(View.GONE);
        } else {
            binding.tvItemCode.setVisibility(View.VISIBLE);
        }
        // This second check on itemType sets tvItemType the same way as the earlier one and also
        // hides or shows the matching icon ivItemType.
        if (stockItem.itemType.length() == 0) {
            binding.tvItemType.setVisibility(View.GONE);
            binding.ivItemType.setVisibility(View.GONE);
        } else {
            binding.tvItemType.setVisibility(View.VISIBLE);
            binding.ivItemType.setVisibility(View.VISIBLE);
        }
        // An empty quantity hides both its icon and its text.
        if (stockItem.totalAvailableQty.length() == 0) {
            binding.ivTotalAvailableQty.setVisibility(View.GONE);
            binding.tvTotalAvailableQty.setVisibility(View.GONE);
        } else {
            binding.ivTotalAvailableQty.setVisibility(View.VISIBLE);
            binding.tvTotalAvailableQty.setVisibility(View.VISIBLE);
        }
        // The colour is chosen from the parsed quantity even when the text is hidden: a value
        // parsing to 0.0 or less picks red and anything above zero picks green, so 0 and -3 are
        // red and 4.5 is green.
        double availableQty = NumberFormatter.parseValuePrecisionC(NumberFormatter.INSTANCE, stockItem.totalAvailableQty, 0, 2);
        binding.tvTotalAvailableQty.setTextColor(ContextCompat.getColor(context,
                availableQty <= 0.0 ? R.color.color_red_500 : R.color.color_green_500));
        // A new listener is attached on every bind, replacing the one left from the holder's
        // previous item, so the option button acts on the item now shown.
        binding.ivOption.setOnClickListener(new ClickHandler(this,stockItem));
    }

    @Override
    public int getItemCount() {
        return stockSubItemList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches every child view without further lookups.
     */
    public static final class SubItemViewHolder extends RecyclerView.ViewHolder {
        public RowStockitemSubitemBinding binding;

        public SubItemViewHolder(RowStockitemSubitemBinding binding) {
            // The binding's root is the inflated row, which becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }
}
