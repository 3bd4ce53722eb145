/*
 * Shows inward items as rows in a RecyclerView, one row per entry of itemDetailsList.
 * onCreateViewHolder inflates the row layout and looks up each of its text views by id, throwing
 * if any is missing. It wraps them in a binding held by ItemViewHolder. onBindViewHolder fills
 * that binding from the item at the position: it colours the name according to poItemId, formats
 * quantities and money through NumberFormatter and CurrencyHelper, and attaches a long-click
 * listener. The lists are kept by reference, so the caller must notify the adapter after changing
 * them.
 */
package app.inward.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.InvoiceItemRowBinding;
import app.invoice.callbacks.AmountTextSetter;
import app.invoice.callbacks.ItemLongClickListener;
import app.item.Item;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InwardItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Item> itemList;
    /**
     * Backs every row: getItemCount reports its size and onBindViewHolder indexes into it by
     * position.
     */
    public ArrayList<Item> itemDetailsList;

    /**
     * Keeps the binding built at creation, so binding a recycled row reuses the views already
     * found instead of searching for them again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final InvoiceItemRowBinding binding;

        public ItemViewHolder(InvoiceItemRowBinding invoiceItemRowBinding) {
            super(invoiceItemRowBinding.getRoot());
            this.binding = invoiceItemRowBinding;
        }
    }

    /**
     * All three arguments are checked for null and stored as given.
     */
    public InwardItemsAdapter(Context context, ArrayList<Item> itemList, ArrayList<Item> itemDetailsList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Intrinsics.checkNotNullParameter(itemDetailsList, "itemDetailsList");
        this.context = context;
        this.itemList = itemList;
        this.itemDetailsList = itemDetailsList;
    }

    @Override
    public int getItemCount() {
        // An empty itemDetailsList shows no rows.
        return itemDetailsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ItemViewHolder instances.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Item items = itemDetailsList.get(position);
        Intrinsics.checkNotNullExpressionValue(items, "itemDetailsList.get(position)");
        Item item = items;
        InvoiceItemRowBinding invoiceItemRowBinding = itemHolder.binding;
        // A zero or blank poItemId gives a black name and any other value gives blue. Both
        // branches set the colour, so a recycled row never keeps the previous item's colour.
        if (CommonUtils.INSTANCE.isZeroOrBlank(item.poItemId)) {
            invoiceItemRowBinding.tvItemName.setTextColor(ContextCompat.getColor(this.context, R.color.color_black));
        } else {
            invoiceItemRowBinding.tvItemName.setTextColor(ContextCompat.getColor(this.context, R.color.color_blue_500));
        }
        // The name is shown together with itemCode through withBracketTag.
        invoiceItemRowBinding.tvItemName.setText(CurrencyHelper.INSTANCE.withBracketTag(item.itemName, item.itemCode));
        TextView netAmountView = invoiceItemRowBinding.tvNetAmount;
        Context context = this.context;
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // Net amount and tax amount are written to their views by AmountTextSetter. Price, total
        // and discount are first formatted to strings and then joined with the item's
        // currencySymbol.
        AmountTextSetter.setAmountText(numberFormatter, item.netAmount, 0, 2, CurrencyHelper.INSTANCE, context, null, 4, netAmountView);
        // The quantity is formatted as plain text with no currency attached.
        invoiceItemRowBinding.tvQty.setText(NumberFormatter.formatDoublePrecisionC$default(numberFormatter, item.qty, 0, 2));
        invoiceItemRowBinding.tvUnitName.setText(item.unitName);
        invoiceItemRowBinding.tvPrice.setText(CurrencyHelper.INSTANCE.formatCurrencyValue(this.context, NumberFormatter.formatDouble$default(numberFormatter, item.price, 0, 2), item.currencySymbol));
        invoiceItemRowBinding.tvTotalAmount.setText(CurrencyHelper.INSTANCE.formatCurrencyValue(this.context, NumberFormatter.formatDouble$default(numberFormatter, item.totalAmount, 0, 2), item.currencySymbol));
        invoiceItemRowBinding.tvDiscountAmount.setText(CurrencyHelper.INSTANCE.formatCurrencyValue(this.context, NumberFormatter.formatDouble$default(numberFormatter, item.discountAmount, 0, 2), item.currencySymbol));
        // The tax label is built by formatting taxValue, appending the percentage_sign string, and
        // inserting the result into gst_percentage_value.
        invoiceItemRowBinding.tvLblTaxValue.setText(this.context.getString(R.string.gst_percentage_value, Intrinsics.stringPlus(NumberFormatter.formatDouble$default(numberFormatter, item.taxValue, 0, 2), this.context.getResources().getString(R.string.percentage_sign))));
        TextView taxAmountView = invoiceItemRowBinding.tvTaxAmount;
        Context context2 = this.context;
        AmountTextSetter.setAmountText(numberFormatter, item.taxAmount, 0, 2, CurrencyHelper.INSTANCE, context2, null, 4, taxAmountView);
        // A fresh listener is set on every bind, capturing this item and the position it was bound
        // at.
        itemHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which does
        // it itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_inward_items_child, parent, false);
        // i always holds the id being looked up, so when a lookup fails, the message after the
        // nest names the first missing view.
        int i = R.id.tvDiscountAmount;
        // Each view is required, and they are checked one after another; the first null skips
        // every later lookup and goes straight to the throw.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDiscountAmount);
        if (textView != null) {
            i = R.id.tvItemName;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvItemName);
            if (textView2 != null) {
                i = R.id.tvLblDiscount;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLblDiscount);
                if (textView3 != null) {
                    i = R.id.tvLblEqualDiscount;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLblEqualDiscount);
                    if (textView4 != null) {
                        i = R.id.tvLblEqualQty;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLblEqualQty);
                        if (textView5 != null) {
                            i = R.id.tvLblEqualTax;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLblEqualTax);
                            if (textView6 != null) {
                                i = R.id.tvLblMultiply;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLblMultiply);
                                if (textView7 != null) {
                                    i = R.id.tvLblTaxValue;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLblTaxValue);
                                    if (textView8 != null) {
                                        i = R.id.tvNetAmount;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNetAmount);
                                        if (textView9 != null) {
                                            i = R.id.tvPrice;
                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrice);
                                            if (textView10 != null) {
                                                i = R.id.tvQty;
                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQty);
                                                if (textView11 != null) {
                                                    i = R.id.tvTaxAmount;
                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTaxAmount);
                                                    if (textView12 != null) {
                                                        i = R.id.tvTotalAmount;
                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalAmount);
                                                        if (textView13 != null) {
                                                            i = R.id.tvUnitName;
                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvUnitName);
                                                            if (textView14 != null) {
                                                                // Only reached when all fourteen views were found;
                                                                // the root is cast to ConstraintLayout, so the
                                                                // layout's root element must be one.
                                                                return new ItemViewHolder(new InvoiceItemRowBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, 2));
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
        }
        // The id of the missing view is turned into its resource name so the exception message
        // shows which view is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
