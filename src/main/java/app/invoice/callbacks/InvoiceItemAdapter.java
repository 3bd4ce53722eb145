/*
 * Binds the detail lines of an invoice to rows in a RecyclerView, one row per entry of
 * detailItems. onCreateViewHolder inflates the row layout and builds an InvoiceItemRowBinding by
 * looking up each required child view. It fails with a NullPointerException naming the first view
 * that is missing. onBindViewHolder fills the row's quantity, price, totals, discount and tax from
 * the Item at that position. It also attaches an ItemLongClickListener, which uses this adapter's
 * context, taxItemWise and startForResult to open the item editor.
 */
package app.invoice.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import app.ui.binding.InvoiceItemRowBinding;
import app.item.Item;
import money.DecimalSettings;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import java.util.ArrayList;

/**
 * The adapter creates only one holder type, ItemViewHolder, so onBindViewHolder can cast every
 * holder it receives to that type.
 */
public final class InvoiceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and resolve colors and strings, and used as the source of the editor
     * intent that the long-click listener builds.
     */
    public Context context;
    /**
     * The backing list: positions given to onBindViewHolder index into it, and getItemCount
     * returns its size.
     */
    public ArrayList<Item> detailItems;
    /**
     * Not read in this class; the long-click listener sends it to the editor as the text "true" or
     * "false" under "isTaxItemWise".
     */
    public boolean taxItemWise;
    /**
     * Launcher that the long-click listener uses to open the item editor.
     */
    public ActivityResultLauncher<Intent> startForResult;

    public InvoiceItemAdapter(
            Context context,
            ArrayList<Item> itemList,
            ArrayList<Item> itemDetailsList,
            boolean taxItemWise,
            ActivityResultLauncher<Intent> startForResult) {
        this.context = context;
        this.detailItems = itemDetailsList;
        this.taxItemWise = taxItemWise;
        this.startForResult = startForResult;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // it here as well would fail when the row is added a second time.
        View view = LayoutInflater.from(context).inflate(R.layout.row_invoice_items_child, parent, false);

        // id always holds the ID of the view being looked up at that moment. When a lookup returns
        // null the nesting is left at that point, so id still names the missing view. For example,
        // if tvItemName is absent, id stays R.id.tvItemName and the exception reports that name.
        int id = R.id.tvDiscountAmount;
        TextView tvDiscountAmount = ViewBindings.findChildViewById(view, id);
        if (tvDiscountAmount != null) {
            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(view, id);
            if (tvItemName != null) {
                id = R.id.tvLblDiscount;
                TextView tvLblDiscount = ViewBindings.findChildViewById(view, id);
                if (tvLblDiscount != null) {
                    id = R.id.tvLblEqualDiscount;
                    TextView tvLblEqualDiscount = ViewBindings.findChildViewById(view, id);
                    if (tvLblEqualDiscount != null) {
                        id = R.id.tvLblEqualQty;
                        TextView tvLblEqualQty = ViewBindings.findChildViewById(view, id);
                        if (tvLblEqualQty != null) {
                            id = R.id.tvLblEqualTax;
                            TextView tvLblEqualTax = ViewBindings.findChildViewById(view, id);
                            if (tvLblEqualTax != null) {
                                id = R.id.tvLblMultiply;
                                TextView tvLblMultiply = ViewBindings.findChildViewById(view, id);
                                if (tvLblMultiply != null) {
                                    id = R.id.tvLblTaxValue;
                                    TextView tvLblTaxValue = ViewBindings.findChildViewById(view, id);
                                    if (tvLblTaxValue != null) {
                                        id = R.id.tvNetAmount;
                                        TextView tvNetAmount = ViewBindings.findChildViewById(view, id);
                                        if (tvNetAmount != null) {
                                            id = R.id.tvPrice;
                                            TextView tvPrice = ViewBindings.findChildViewById(view, id);
                                            if (tvPrice != null) {
                                                id = R.id.tvQty;
                                                TextView tvQty = ViewBindings.findChildViewById(view, id);
                                                if (tvQty != null) {
                                                    id = R.id.tvTaxAmount;
                                                    TextView tvTaxAmount = ViewBindings.findChildViewById(view, id);
                                                    if (tvTaxAmount != null) {
                                                        id = R.id.tvTotalAmount;
                                                        TextView tvTotalAmount = ViewBindings.findChildViewById(view, id);
                                                        if (tvTotalAmount != null) {
                                                            id = R.id.tvUnitName;
                                                            TextView tvUnitName = ViewBindings.findChildViewById(view, id);
                                                            if (tvUnitName != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the row layout's top-level view must be a
                                                                // ConstraintLayout or this line throws
                                                                // ClassCastException.
                                                                InvoiceItemRowBinding binding = new InvoiceItemRowBinding((ConstraintLayout) view, tvDiscountAmount, tvItemName, tvLblDiscount, tvLblEqualDiscount, tvLblEqualQty, tvLblEqualTax, tvLblMultiply, tvLblTaxValue, tvNetAmount, tvPrice, tvQty, tvTaxAmount, tvTotalAmount, tvUnitName, 1);
                                                                return new ItemViewHolder(binding);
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

        // This line is reached only when a lookup returned null. getResourceName turns the numeric
        // ID into its resource name, so the message says which view is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder returns nothing but ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // position must be within detailItems; the list is read directly, with no bounds check.
        Item childItem = detailItems.get(position);

        InvoiceItemRowBinding binding = itemViewHolder.binding;

        // Lines whose poItemId is zero or blank are shown in black, and all others in blue.
        if (CommonUtils.instance.isZeroOrBlank(childItem.poItemId)) {
            binding.tvItemName.setTextColor(ContextCompat.getColor(context, R.color.color_black));
        } else {
            binding.tvItemName.setTextColor(ContextCompat.getColor(context, R.color.color_blue_500));
        }

        // Net amount is written through the shared amount setter, and so is tax amount further
        // down, so both get the same formatting.
        AmountTextSetter.setAmountText(NumberFormatter.INSTANCE, childItem.netAmount, 0, 2, CurrencyHelper.instance, context, null, 4, binding.tvNetAmount);

        // The name is shown with the item code as a bracket tag, built by
        // CurrencyHelper.withBracketTag.
        binding.tvItemName.setText(CurrencyHelper.instance.withBracketTag(childItem.itemName, childItem.itemCode));

        binding.tvQty.setText(NumberFormatter.formatDoublePrecisionC(NumberFormatter.INSTANCE, childItem.qty, 0, 2));

        binding.tvUnitName.setText(childItem.unitName);

        // Price is formatted and then tagged with the item's own currency symbol, not the default
        // currency.
        binding.tvPrice.setText(CurrencyHelper.instance.formatCurrencyValue(context, NumberFormatter.formatDouble(NumberFormatter.INSTANCE, childItem.price, 0, 2), childItem.currencySymbol));

        ERP.Companion.getSettings();
        // Discount is shown converted when the item is not in the default currency
        if (CommonUtils.stringsEqual(CommonUtils.instance, DecimalSettings.defaultCode, childItem.currencySymbol, false, 4)) {
            // Same-currency branch: total and discount are both shown as stored, with the item's
            // currency symbol.
            String formattedTotal = CurrencyHelper.instance.formatCurrencyValue(context, NumberFormatter.formatDouble(NumberFormatter.INSTANCE, childItem.totalAmount, 0, 2), childItem.currencySymbol);
            binding.tvTotalAmount.setText(formattedTotal);
            binding.tvDiscountAmount.setText(CurrencyHelper.instance.formatCurrencyValue(context, NumberFormatter.formatDouble(NumberFormatter.INSTANCE, childItem.discountAmount, 0, 2), childItem.currencySymbol));
        } else {
            String formattedTotal = CurrencyHelper.instance.formatCurrencyValue(context, NumberFormatter.formatDouble(NumberFormatter.INSTANCE, childItem.totalAmount, 0, 2), childItem.currencySymbol);
            binding.tvTotalAmount.setText(formattedTotal);
            // The discount is divided by currencyValue, while the total above is not. For example,
            // discountAmount 50 with currencyValue 2.5 shows 20. A currencyValue of 0 gives an
            // infinite or NaN value here.
            String formattedDiscount = CurrencyHelper.instance.formatCurrencyValue(context, NumberFormatter.formatDouble(NumberFormatter.INSTANCE, childItem.discountAmount / childItem.currencyValue, 0, 2), childItem.currencySymbol);
            binding.tvDiscountAmount.setText(formattedDiscount);
        }

        // The tax rate is formatted and the percentage-sign resource is appended. The result then
        // fills the placeholder of the gst_percentage_value string, so a taxValue of 18 appears as
        // the formatted 18 followed by that sign inside the label.
        String taxStr = NumberFormatter.formatDouble(NumberFormatter.INSTANCE, childItem.taxValue, 0, 2) + context.getResources().getString(R.string.percentage_sign);
        binding.tvLblTaxValue.setText(context.getString(R.string.gst_percentage_value, taxStr));

        AmountTextSetter.setAmountText(NumberFormatter.INSTANCE, childItem.taxAmount, 0, 2, CurrencyHelper.instance, context, null, 4, binding.tvTaxAmount);

        // A new listener is made on every bind, so it always holds the item and position of the
        // row's latest bind.
        itemViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, childItem, position));
    }

    @Override
    public int getItemCount() {
        // The row count follows detailItems, not the itemList passed to the constructor.
        return detailItems.size();
    }

    /**
     * Keeps the row's binding so that binds can reach the text views without looking them up
     * again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final InvoiceItemRowBinding binding;

        public ItemViewHolder(InvoiceItemRowBinding binding) {
            // The binding's root is the row view that RecyclerView recycles.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
