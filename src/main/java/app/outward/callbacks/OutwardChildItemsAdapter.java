/*
 * Shows the chosen items of one group on the outward summary, one row per item. Each row holds the
 * name and code, quantity, unit, an optional returnable-quantity block and an optional price
 * block. onCreateViewHolder inflates the row and gathers its views into a MultiLayoutBinding,
 * throwing if one is missing. onBindViewHolder fills them and picks the visible blocks from the
 * static typeWise and priceTypeId on AddUpdateOutwardActivity. Each row also gets an
 * ItemLongClickListener built from this adapter, the item and its position.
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
import app.invoice.callbacks.AmountTextSetter;
import app.invoice.callbacks.ItemLongClickListener;
import app.item.Item;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;

public final class OutwardChildItemsAdapter extends RecyclerView.Adapter<OutwardChildItemsAdapter.ChildViewHolder> {
    public Context context;

    /**
     * The full group list handed down by OutwardParentItemsAdapter. Rows are not read from it,
     * since positions index itemDetails.
     */
    public ArrayList<Item> items;

    /**
     * The rows of the one group this adapter shows; getItemCount and onBindViewHolder both index
     * it.
     */
    public ArrayList<Item> itemDetails;

    public final class ChildViewHolder extends RecyclerView.ViewHolder {

        public final MultiLayoutBinding binding;

        public ChildViewHolder(@NonNull final MultiLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public OutwardChildItemsAdapter(final Context context, final ArrayList<Item> itemList, final ArrayList<Item> itemDetailsList) {
        this.context = context;
        this.items = itemList;
        this.itemDetails = itemDetailsList;
    }

    @NonNull
    @Override
    @SuppressLint("SetTextI18n")
    public ChildViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(this.context).inflate(R.layout.row_outward_items_child, parent, false);
        // Tracks the view id being looked up so a missing one can be reported
        int missingId = R.id.clAmount;
        // missingId is updated before each lookup, so the exception names the first absent view,
        // and no view after it is looked up.
        final ConstraintLayout clAmount = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAmount);
        if (clAmount != null) {
            missingId = R.id.clReturnableQty;
            final ConstraintLayout clReturnableQty = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clReturnableQty);
            if (clReturnableQty != null) {
                missingId = R.id.tvItemName;
                final TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                if (tvItemName != null) {
                    missingId = R.id.tvLblEqualQty;
                    final TextView tvLblEqualQty = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblEqualQty);
                    if (tvLblEqualQty != null) {
                        missingId = R.id.tvLblMultiply;
                        final TextView tvLblMultiply = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblMultiply);
                        if (tvLblMultiply != null) {
                            missingId = R.id.tvLblReturnableQty;
                            final TextView tvLblReturnableQty = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblReturnableQty);
                            if (tvLblReturnableQty != null) {
                                missingId = R.id.tvNetAmount;
                                final TextView tvNetAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvNetAmount);
                                if (tvNetAmount != null) {
                                    missingId = R.id.tvPrice;
                                    final TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                    if (tvPrice != null) {
                                        missingId = R.id.tvQty;
                                        final TextView tvQty = (TextView) ViewBindings.findChildViewById(view, R.id.tvQty);
                                        if (tvQty != null) {
                                            missingId = R.id.tvReturnableQty;
                                            final TextView tvReturnableQty = (TextView) ViewBindings.findChildViewById(view, R.id.tvReturnableQty);
                                            if (tvReturnableQty != null) {
                                                missingId = R.id.tvTotalAmount;
                                                final TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalAmount);
                                                if (tvTotalAmount != null) {
                                                    missingId = R.id.tvUnitName;
                                                    final TextView tvUnitName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUnitName);
                                                    if (tvUnitName != null) {
                                                        // The row layout's root must be a ConstraintLayout,
                                                        // or this cast throws ClassCastException.
                                                        final ConstraintLayout root = (ConstraintLayout) view;
                                                        // onBindViewHolder reaches these views only through
                                                        // the binding's generic fields and casts them to
                                                        // ConstraintLayout or TextView, so this argument
                                                        // order and those casts have to stay in step.
                                                        final MultiLayoutBinding binding = new MultiLayoutBinding(root, clAmount, clReturnableQty, tvItemName,
                                                                tvLblEqualQty, tvLblMultiply, tvLblReturnableQty, tvNetAmount, tvPrice, tvQty,
                                                                tvReturnableQty, tvTotalAmount, tvUnitName);
                                                        return new ChildViewHolder(binding);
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
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final ChildViewHolder holder, final int position) {
        final Item childItem = this.itemDetails.get(position);
        final MultiLayoutBinding binding = holder.binding;
        // labelOne gets the name tagged with the item code, built the same way as on the add-items
        // rows.
        binding.labelOne.setText(CurrencyHelper.INSTANCE.withBracketTag(childItem.itemName, childItem.itemCode));
        ((TextView) binding.image).setText(NumberFormatter.formatDoublePrecisionC(NumberFormatter.INSTANCE, childItem.qty, 0, 2));
        ((TextView) binding.toggle).setText(childItem.unitName);

        // The returnable block reads the static typeWise on AddUpdateOutwardActivity as well as
        // the item type. Because it is read at bind time, changing the outward type shows only
        // after rows rebind.
        if (!StringsKt.equals(AddUpdateOutwardActivity.typeWise, "production", true) && StringsKt.equals(childItem.itemType, "Returnable", true)) {
            ((ConstraintLayout) binding.input).setVisibility(View.VISIBLE);
            ((TextView) binding.container).setText(NumberFormatter.formatDoublePrecisionC(NumberFormatter.INSTANCE, childItem.returnableQty, 0, 2));
        } else {
            ((ConstraintLayout) binding.input).setVisibility(View.GONE);
        }

        // The price block and labelFive show only when priceTypeId equals "withprice" ignoring
        // case. Every other value, including null, hides them.
        if (StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true)) {
            ((ConstraintLayout) binding.button).setVisibility(View.VISIBLE);
            ((TextView) binding.labelFive).setVisibility(View.VISIBLE);
            ((TextView) binding.inputLayout).setText(CurrencyHelper.INSTANCE
                    .formatCurrencyValue(this.context, NumberFormatter.formatDouble(NumberFormatter.INSTANCE, childItem.price, 0, 2), childItem.currencySymbol));

            ((TextView) binding.scrollView).setText(CurrencyHelper.INSTANCE
                    .formatCurrencyValue(this.context, NumberFormatter.formatDouble(NumberFormatter.INSTANCE, childItem.price * childItem.qty, 0, 2), childItem.currencySymbol));
            // scrollView shows price times qty computed at bind time; for example, price 12.5 and
            // qty 4 give 50.0 before formatting. labelFive shows the stored totalAmount instead,
            // which is not computed here, so the two can differ.
            AmountTextSetter.setAmountText(NumberFormatter.INSTANCE, childItem.totalAmount, 0, 2, CurrencyHelper.INSTANCE, this.context, null, 4, (TextView) binding.labelFive);
        } else {
            ((ConstraintLayout) binding.button).setVisibility(View.GONE);
            ((TextView) binding.labelFive).setVisibility(View.GONE);
        }

        // A new long-click listener per bind captures this position, so rows must be rebound after
        // the list changes for the listener to point at the right entry.
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, childItem, position));

    }

    @Override
    public int getItemCount() {
        // An empty group gives no rows.
        return this.itemDetails.size();
    }
}
