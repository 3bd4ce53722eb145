/*
 * Displays the item rows of one group on the add-items screen and turns taps on them into quantity
 * changes. onCreateViewHolder inflates the row and gathers its views into a MultiLayoutBinding,
 * failing fast if one is absent. onBindViewHolder fills the views from an Item and picks which
 * controls show, using the item's isAdded flag and stock plus the static allowNegativeStock and
 * priceTypeId on AddUpdateOutwardActivity, read at bind time. Taps go to ChildItemClickListener,
 * which casts context to AddOutwardItemsActivity, so this adapter must be built with that activity
 * as its context.
 */
package app.outward.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import java.util.ArrayList;

import app.ui.binding.MultiLayoutBinding;
import app.item.Item;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

public final class AddItemsChildAdapter extends RecyclerView.Adapter<AddItemsChildAdapter.AddItemsChildViewHolder> {

    /**
     * Used for inflation and currency formatting. Every ChildItemClickListener this adapter
     * creates casts it to AddOutwardItemsActivity, so any other Context fails with a
     * ClassCastException on the first tap.
     */
    public Context context;
    /**
     * The group's rows, held by reference rather than copied, so changes the activity makes to
     * these Item objects appear after a notify call. Adapter positions index straight into it.
     */
    public ArrayList<Item> itemDetails;

    public AddItemsChildAdapter(final Context context, final ArrayList<Item> itemDetailsList) {
        this.context = context;
        this.itemDetails = itemDetailsList;
    }

    public final class AddItemsChildViewHolder extends RecyclerView.ViewHolder {

        public final MultiLayoutBinding binding;

        public AddItemsChildViewHolder(@NonNull final MultiLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public AddItemsChildViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params resolve against it.
        final View view = LayoutInflater.from(this.context).inflate(R.layout.row_outward_add_items_child, parent, false);
        // Tracks the view id being looked up so a missing one can be reported
        int missingId = R.id.clItemManage;
        // Each lookup sets missingId first, so if any view is absent the exception below names the
        // first one not found, and nothing after it is looked up.
        final ConstraintLayout clItemManage = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clItemManage);
        if (clItemManage != null) {
            missingId = R.id.tvItemAdd;
            final TextView tvItemAdd = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemAdd);
            if (tvItemAdd != null) {
                missingId = R.id.tvItemEdit;
                final TextView tvItemEdit = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemEdit);
                if (tvItemEdit != null) {
                    missingId = R.id.tvItemIcon;
                    final TextView tvItemIcon = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemIcon);
                    if (tvItemIcon != null) {
                        missingId = R.id.tvItemName;
                        final TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                        if (tvItemName != null) {
                            missingId = R.id.tvLblSlash;
                            final TextView tvLblSlash = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblSlash);
                            if (tvLblSlash != null) {
                                missingId = R.id.tvMinus;
                                final TextView tvMinus = (TextView) ViewBindings.findChildViewById(view, R.id.tvMinus);
                                if (tvMinus != null) {
                                    missingId = R.id.tvPlus;
                                    final TextView tvPlus = (TextView) ViewBindings.findChildViewById(view, R.id.tvPlus);
                                    if (tvPlus != null) {
                                        missingId = R.id.tvPrice;
                                        final TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                        if (tvPrice != null) {
                                            missingId = R.id.tvQtyCounter;
                                            final TextView tvQtyCounter = (TextView) ViewBindings.findChildViewById(view, R.id.tvQtyCounter);
                                            if (tvQtyCounter != null) {
                                                missingId = R.id.tvStockQty;
                                                final TextView tvStockQty = (TextView) ViewBindings.findChildViewById(view, R.id.tvStockQty);
                                                if (tvStockQty != null) {
                                                    missingId = R.id.tvUnitName;
                                                    final TextView tvUnitName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUnitName);
                                                    if (tvUnitName != null) {
                                                        // The row layout's root must be a ConstraintLayout,
                                                        // or this cast throws ClassCastException.
                                                        final ConstraintLayout root = (ConstraintLayout) view;
                                                        // onBindViewHolder reaches these views only through
                                                        // the binding's generic fields and casts them to
                                                        // TextView or ConstraintLayout, so the argument
                                                        // order here and those casts have to stay in step.
                                                        final MultiLayoutBinding binding = new MultiLayoutBinding(root, clItemManage, tvItemAdd, tvItemEdit,
                                                                tvItemIcon, tvItemName, tvLblSlash, tvMinus, tvPlus, tvPrice, tvQtyCounter,
                                                                tvStockQty, tvUnitName);
                                                        return new AddItemsChildViewHolder(binding);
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
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AddItemsChildViewHolder holder, int position) {
        final Item childItem = this.itemDetails.get(position);
        final MultiLayoutBinding binding = holder.binding;

        // An added row hides labelOne, the control whose tap runs action 0, and shows the button
        // block. A row not yet added hides the button block and shows labelOne, unless negative
        // stock is disallowed and stockQty is at most 0. With stockQty 0 and allowNegativeStock
        // false, both are hidden. With stockQty 0.5, labelOne stays visible, and its tap opens the
        // quantity editor because stock is below 1.
        if (childItem.isAdded) {
            binding.labelOne.setVisibility(View.GONE);
            ((ConstraintLayout) binding.button).setVisibility(View.VISIBLE);
        } else {
            if (!AddUpdateOutwardActivity.allowNegativeStock && childItem.stockQty <= 0.0) {
                binding.labelOne.setVisibility(View.GONE);
            } else {
                binding.labelOne.setVisibility(View.VISIBLE);
            }
            ((ConstraintLayout) binding.button).setVisibility(View.GONE);
        }

        binding.labelThree.setText(CommonUtils.charAtOrEmpty(CommonUtils.INSTANCE, childItem.itemName, 0, 2));
        ((TextView) binding.labelFour).setText(CurrencyHelper.INSTANCE.withBracketTag(childItem.itemName, childItem.itemCode));
        ((TextView) binding.container).setText(NumberFormatter.formatDoublePrecisionC(NumberFormatter.INSTANCE, childItem.qty, 0, 2));

        // Logs priceTypeId on every bind, so once per row drawn.
        CommonUtils.INSTANCE.logString("priceTypeId = " + AddUpdateOutwardActivity.priceTypeId);

        // Only a match with "withoutprice" or "withprice" changes the price views. Any other value
        // leaves them as the holder's previous bind set them, since rows are recycled.
        if (CommonUtils.stringsEqual(CommonUtils.INSTANCE, AddUpdateOutwardActivity.priceTypeId, "withoutprice", false, 4)) {
            ((TextView) binding.image).setVisibility(View.GONE);
            ((TextView) binding.labelFive).setVisibility(View.GONE);
        } else if (CommonUtils.stringsEqual(CommonUtils.INSTANCE, AddUpdateOutwardActivity.priceTypeId, "withprice", false, 4)) {
            ((TextView) binding.image).setVisibility(View.VISIBLE);
            ((TextView) binding.labelFive).setVisibility(View.VISIBLE);
        }

        ((TextView) binding.image).setText(CurrencyHelper.INSTANCE.formatCurrencyValue(this.context, NumberFormatter.formatDouble(NumberFormatter.INSTANCE, childItem.price, 0, 2), childItem.currencySymbol));
        ((TextView) binding.scrollView).setText(NumberFormatter.formatDoublePrecisionC(NumberFormatter.INSTANCE, childItem.stockQty, 0, 2));
        ((TextView) binding.toggle).setText(childItem.unitName);
        // A fresh listener is made on every bind and captures this position and item, so rows must
        // be rebound after the list changes for taps to reach the right entry. labelOne uses
        // action 0, which adds the item or opens the editor depending on stock.
        binding.labelOne.setOnClickListener(new ChildItemClickListener(childItem, this, position));
        // labelTwo opens the quantity editor (action 1), input increases the quantity (action 2),
        // and inputLayout lowers it by one (action 3, handled by the default branch).
        binding.labelTwo.setOnClickListener(new ChildItemClickListener(this, childItem, position, 1));
        ((TextView) binding.input).setOnClickListener(new ChildItemClickListener(this, childItem, position, 2));
        ((TextView) binding.inputLayout).setOnClickListener(new ChildItemClickListener(this, childItem, position, 3));

    }

    @Override
    public int getItemCount() {
        // An empty group gives an empty nested list.
        return this.itemDetails.size();
    }
}
