/*
 * Shows quotation line items in a RecyclerView, one row per Item in itemDetailsList. Each row
 * shows the item's name and code, quantity and unit, price, total, discount, tax rate, tax amount
 * and net amount. onCreateViewHolder inflates the row layout, gathers its fourteen text views into
 * an InvoiceItemRowBinding held by ItemViewHolder, and throws at once if any view is absent.
 * onBindViewHolder then fills those views from the item at the given position and attaches a
 * long-click listener that carries the adapter, the item and its position. The row count and the
 * bound data both come from itemDetailsList, so that list alone decides what is shown.
 */
package app.quotation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import app.ui.binding.InvoiceItemRowBinding;
import app.invoice.callbacks.FormattedAmountSetter;
import app.invoice.callbacks.ItemLongClickListener;
import app.item.Item;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import java.util.ArrayList;

public final class QuotationItemAdapter extends RecyclerView.Adapter {
    /**
     * Source of both the row count and each row's data. Changes to it appear on screen only after
     * the adapter is notified, as usual for RecyclerView.
     */
    public ArrayList<Item> itemDetailsList;
    public ArrayList<Item> itemList;
    /**
     * Used to inflate rows, read string resources and format currency values.
     */
    public Context context;

    public QuotationItemAdapter(Context context, ArrayList<Item> itemList, ArrayList<Item> itemDetailsList, int flags) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Intrinsics.checkNotNullParameter(itemDetailsList, "itemDetailsList");
        this.context = context;
        this.itemList = itemList;
        this.itemDetailsList = itemDetailsList;
    }

    @Override
    public int getItemCount() {
        // The row count follows itemDetailsList only. itemList has no effect on how many rows
        // appear.
        return this.itemDetailsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ItemViewHolder. Any other holder
        // type would throw ClassCastException here, before the null check.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Object item = this.itemDetailsList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "itemDetailsList.get(position)");
        Item currentItem = (Item) item;
        InvoiceItemRowBinding binding = itemHolder.binding;
        TextView itemNameView = binding.tvItemName;
        CurrencyHelper currencyHelper = CurrencyHelper.instance;
        // CurrencyHelper.withBracketTag combines the item name and item code into one label.
        itemNameView.setText(currencyHelper.withBracketTag(currentItem.itemName, currentItem.itemCode));
        TextView netAmountView = binding.tvNetAmount;
        Context context = this.context;
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // FormattedAmountSetter formats the net amount and writes it straight into netAmountView,
        // so nothing is returned to set here.
        FormattedAmountSetter.setFormattedAmountText(currentItem.netAmount, numberFormatter, 0, 2, currencyHelper, context, null, 4, netAmountView);
        // The quantity is turned into a string with String.valueOf and rounded as text by
        // NumberFormatter before display.
        binding.tvQty.setText(NumberFormatter.roundStringPrecisionC(numberFormatter, String.valueOf(currentItem.qty), 0, 2));
        binding.tvUnitName.setText(currentItem.unitName);
        // Price, total and discount each follow the same path: numeric value to string, rounded by
        // NumberFormatter, then formatted with the item's own currency symbol. Rows can therefore
        // show different currency symbols.
        binding.tvPrice.setText(currencyHelper.formatCurrencyValue(this.context, NumberFormatter.roundString(numberFormatter, String.valueOf(currentItem.price), 0, 2), currentItem.currencySymbol));
        binding.tvTotalAmount.setText(currencyHelper.formatCurrencyValue(this.context, NumberFormatter.roundString(numberFormatter, String.valueOf(currentItem.totalAmount), 0, 2), currentItem.currencySymbol));
        binding.tvDiscountAmount.setText(currencyHelper.formatCurrencyValue(this.context, NumberFormatter.roundString(numberFormatter, String.valueOf(currentItem.discountAmount), 0, 2), currentItem.currencySymbol));
        TextView taxValueView = binding.tvLblTaxValue;
        // Builds the tax-rate label from the raw taxValue followed by the percentage_sign string,
        // then inserts it into the gst_percentage_value format string. taxValue is appended as is,
        // without the rounding applied to the amounts.
        StringBuilder taxValueBuilder = new StringBuilder();
        taxValueBuilder.append(currentItem.taxValue);
        taxValueBuilder.append(this.context.getResources().getString(R.string.percentage_sign));
        String taxValueText = this.context.getString(R.string.gst_percentage_value, taxValueBuilder.toString());
        taxValueView.setText(taxValueText);
        TextView taxAmountView = binding.tvTaxAmount;
        Context taxContext = this.context;
        FormattedAmountSetter.setFormattedAmountText(currentItem.taxAmount, numberFormatter, 0, 2, currencyHelper, taxContext, null, 4, taxAmountView);
        // Each bind sets a new listener, which replaces the one from the view's previous use. The
        // listener captures this bind's item and position, so it reflects the list as it was when
        // this row was last bound.
        itemHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, currentItem, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The parent is passed so the row gets its layout parameters, but the row is not attached
        // (false), because RecyclerView attaches rows itself.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.row_add_update_quotation_items_child, parent, false);

        // currentId always holds the id of the view being looked up, so when a lookup returns null
        // the exception below names exactly that view. Example: if tvLblMultiply is missing, the
        // lookups stop there and the message ends with tvLblMultiply's resource name.
        int currentId = R.id.tvDiscountAmount;

        TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDiscountAmount);
        if (discountText != null) {
            currentId = R.id.tvItemName;

            TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvItemName);
            if (itemName != null) {
                currentId = R.id.tvLblDiscount;

                TextView discountLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblDiscount);
                if (discountLabel != null) {
                    currentId = R.id.tvLblEqualDiscount;

                    TextView equalDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblEqualDiscount);
                    if (equalDiscount != null) {
                        currentId = R.id.tvLblEqualQty;

                        TextView equalQty = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblEqualQty);
                        if (equalQty != null) {
                            currentId = R.id.tvLblEqualTax;

                            TextView equalTax = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblEqualTax);
                            if (equalTax != null) {
                                currentId = R.id.tvLblMultiply;

                                TextView multiply = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblMultiply);
                                if (multiply != null) {
                                    currentId = R.id.tvLblTaxValue;

                                    TextView taxValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblTaxValue);
                                    if (taxValue != null) {
                                        currentId = R.id.tvNetAmount;

                                        TextView netAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNetAmount);
                                        if (netAmount != null) {
                                            currentId = R.id.tvPrice;

                                            TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                                            if (price != null) {
                                                currentId = R.id.tvQty;

                                                TextView qty = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvQty);
                                                if (qty != null) {
                                                    currentId = R.id.tvTaxAmount;

                                                    TextView taxAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTaxAmount);
                                                    if (taxAmount != null) {
                                                        currentId = R.id.tvTotalAmount;

                                                        TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalAmount);
                                                        if (totalAmount != null) {
                                                            currentId = R.id.tvUnitName;

                                                            TextView unitName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUnitName);
                                                            if (unitName != null) {
                                                                // The row layout's root must be a ConstraintLayout,
                                                                // or this cast throws ClassCastException.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                InvoiceItemRowBinding mBinding = new InvoiceItemRowBinding(rootLayout,
                                                                        discountText, itemName, discountLabel, equalDiscount,
                                                                        equalQty, equalTax, multiply, taxValue, netAmount,
                                                                        price, qty, taxAmount, totalAmount, unitName, 0);
                                                                return new QuotationItemAdapter.ItemViewHolder(mBinding);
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

        // Reached only when a lookup returned null. It throws with the missing view's resource
        // name instead of returning a holder with a null view.
        String resourceName = rootView.getResources().getResourceName(currentId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its text views without looking them up
     * again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final InvoiceItemRowBinding binding;

        public ItemViewHolder(InvoiceItemRowBinding invoiceItemRowBinding) {
            // The binding's root becomes the holder's itemView, which onBindViewHolder uses for
            // the long-click listener.
            super(invoiceItemRowBinding.getRoot());
            this.binding = invoiceItemRowBinding;
        }
    }
}
