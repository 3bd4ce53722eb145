/*
 * Lists the detail lines of one quotation item inside the nested list created by
 * QuotationItemAdapter. onCreateViewHolder inflates row_quotation_sub_item_list and wraps its
 * sixteen looked-up views in a QuotationSubItemBinding. onBindViewHolder fills the name, quantity,
 * price, unit, total, discount, tax and net amount for the Item at its position. Each optional
 * group is shown or hidden as a unit. Price and total use the item's own currencySymbol, while tax
 * and net amount go through CurrencyHelper.formatCurrency.
 */
package app.quotation.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.QuotationSubItemBinding;

import com.welmenix.erp.R;

import app.item.Item;

import java.util.ArrayList;
import java.util.Objects;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

public final class QuotationSubItemAdapter extends RecyclerView.Adapter<QuotationSubItemAdapter.QuotationSubItemViewHolder> {
    public Context context;
    public ArrayList<Item> itemDetailsList;

    public QuotationSubItemAdapter(Context context, ArrayList<Item> itemDetailsList) {
        this.context = context;
        this.itemDetailsList = itemDetailsList;
    }

    @Override
    public QuotationSubItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached to it; RecyclerView attaches it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_quotation_sub_item_list, parent, false);
        int id;
        // Each failed lookup breaks out of this block, so the throw below reports the first id
        // that is missing, in this lookup order.
        missingId:
        {
            id = R.id.tvDiscountAmount;
            TextView tvDiscountAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDiscountAmount == null) {
                break missingId;
            }
            id = R.id.tvItemName;
            TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvItemName == null) {
                break missingId;
            }
            id = R.id.tvLblDiscount;
            TextView tvLblDiscount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblDiscount == null) {
                break missingId;
            }
            id = R.id.tvLblEqualDiscount;
            TextView tvLblEqualDiscount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblEqualDiscount == null) {
                break missingId;
            }
            id = R.id.tvLblEqualQty;
            TextView tvLblEqualQty = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblEqualQty == null) {
                break missingId;
            }
            id = R.id.tvLblEqualTax;
            TextView tvLblEqualTax = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblEqualTax == null) {
                break missingId;
            }
            id = R.id.tvLblMultiply;
            TextView tvLblMultiply = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblMultiply == null) {
                break missingId;
            }
            id = R.id.tvLblTaxValue;
            TextView tvLblTaxValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblTaxValue == null) {
                break missingId;
            }
            id = R.id.tvNetAmount;
            TextView tvNetAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvNetAmount == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvQty;
            TextView tvQty = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvQty == null) {
                break missingId;
            }
            id = R.id.tvSubItemName;
            TextView tvSubItemName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSubItemName == null) {
                break missingId;
            }
            id = R.id.tvTaxAmount;
            TextView tvTaxAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTaxAmount == null) {
                break missingId;
            }
            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTotalAmount == null) {
                break missingId;
            }
            id = R.id.tvUnitName;
            TextView tvUnitName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvUnitName == null) {
                break missingId;
            }
            id = R.id.viewl2;
            View viewl2 = ViewBindings.findChildViewById(view, id);
            if (viewl2 == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            QuotationSubItemBinding binding = new QuotationSubItemBinding(root, tvDiscountAmount, tvItemName,
                    tvLblDiscount, tvLblEqualDiscount, tvLblEqualQty, tvLblEqualTax, tvLblMultiply, tvLblTaxValue,
                    tvNetAmount, tvPrice, tvQty, tvSubItemName, tvTaxAmount, tvTotalAmount, tvUnitName, viewl2);
            return new QuotationSubItemViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final class QuotationSubItemViewHolder extends RecyclerView.ViewHolder {
        public final QuotationSubItemBinding binding;

        public QuotationSubItemViewHolder(QuotationSubItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(QuotationSubItemViewHolder holder, int position) {
        // position must be within the list RecyclerView was last told about; an out-of-range index
        // makes get throw.
        Item item = this.itemDetailsList.get(position);
        QuotationSubItemBinding binding = holder.binding;
        
        // length() is called on desc, so desc must be non-null. An empty desc adds nothing;
        // otherwise it follows a dash, so Steel becomes " - Steel".
        String string = item.desc.length() == 0 ? "" : " - " + item.desc;
        
        if (!CommonUtils.instance.isNullOrEmpty(item.itemName)) {
            TextView textView = binding.subItemName;
            String itemCode = item.itemCode;
            String itemName = item.itemName;
            
            // With a code, the text reads like [A12] Bolt - Steel; without one, it reads Bolt -
            // Steel.
            if (!CommonUtils.instance.isNullOrEmpty(itemCode)) {
                textView.setText("[" + itemCode + "] " + itemName + string);
            } else {
                textView.setText(itemName + string);
            }
            
            // Selecting the view lets a marquee-ellipsized TextView scroll a long name.
            binding.subItemName.setSelected(true);
            binding.subItemName.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the name but keeps its space so the other columns
            // stay aligned.
            binding.subItemName.setVisibility(View.INVISIBLE);
        }
        
        // qty and price are turned into text with plain concatenation, so they appear exactly as
        // Java prints the values, with the currency symbol and a space in front of price.
        binding.qty.setText(String.valueOf(item.qty));
        binding.price.setText(item.currencySymbol + " " + item.price);
        
        // Both visibility states are set because holders are reused; INVISIBLE keeps the unit
        // column's width.
        if (!CommonUtils.instance.isNullOrEmpty(item.unitName)) {
            binding.unitName.setText(item.unitName);
            binding.unitName.setVisibility(View.VISIBLE);
        } else {
            binding.unitName.setVisibility(View.INVISIBLE);
        }
        
        // Like price, the total gets only the item's currency symbol and a space, not
        // CurrencyHelper formatting.
        if (!CommonUtils.instance.isNullOrEmpty(String.valueOf(item.totalAmount))) {
            binding.totalAmount.setText(item.currencySymbol + " " + item.totalAmount);
        } else {
            binding.totalAmount.setVisibility(View.INVISIBLE);
        }
        
        // An Amount discount with a nonzero value is shown as currency: the symbol, a space, then
        // the value. The discount value and its two labels are always shown or hidden together, so
        // the label, the equals sign and the value appear as one group.
        if ((Objects.equals(item.discountTypeId, "Amount") && item.discountValue != 0.0) || 
            CommonUtils.instance.isNullOrEmpty(String.valueOf(item.discountValue))) {
            binding.discountAmount.setText(item.currencySymbol + " " + item.discountValue);
            binding.discountAmount.setVisibility(View.VISIBLE);
            binding.lblEqualDiscount.setVisibility(View.VISIBLE);
            binding.lblDiscount.setVisibility(View.VISIBLE);
        } else {
            // A nonzero Percentage discount shows the value followed by the percentage_sign
            // string. A zero value, or any other discount type, falls to the branch that hides the
            // group.
            if ((Objects.equals(item.discountTypeId, "Percentage") && item.discountValue != 0.0) || 
                CommonUtils.instance.isNullOrEmpty(String.valueOf(item.discountValue))) {
                binding.discountAmount.setText(item.discountValue + " " + this.context.getString(R.string.percentage_sign));
                binding.discountAmount.setVisibility(View.VISIBLE);
                binding.lblEqualDiscount.setVisibility(View.VISIBLE);
                binding.lblDiscount.setVisibility(View.VISIBLE);
            } else {
                // GONE discount views give up their space and the row collapses.
                binding.discountAmount.setVisibility(View.GONE);
                binding.lblEqualDiscount.setVisibility(View.GONE);
                binding.lblDiscount.setVisibility(View.GONE);
            }
        }
        
        // The GST label, its value label and the tax amount are shown only for a nonzero rate, and
        // the rate appears in brackets exactly as Java prints it.
        if (!CommonUtils.instance.isZeroOrEmpty(String.valueOf(item.taxValue)) && item.taxValue != 0.0) {
            binding.taxLabel.setText("GST (" + item.taxValue + "%)");
            binding.taxLabel.setVisibility(View.VISIBLE);
            binding.lblTaxValue.setVisibility(View.VISIBLE);
            binding.taxAmount.setVisibility(View.VISIBLE);
        } else {
            binding.taxLabel.setVisibility(View.GONE);
            binding.lblTaxValue.setVisibility(View.GONE);
            binding.taxAmount.setVisibility(View.GONE);
        }
        
        // This check runs after the rate check, so it writes the amount text even when the group
        // above was hidden. In its else branch, INVISIBLE replaces whatever visibility was just
        // set.
        if (!CommonUtils.instance.isNullOrEmpty(String.valueOf(item.taxAmount))) {
            binding.taxAmount.setText(CurrencyHelper.formatCurrency(
                CurrencyHelper.instance,
                this.context,
                String.valueOf(item.taxAmount),
                null,
                4
            ));
        } else {
            binding.taxAmount.setVisibility(View.INVISIBLE);
        }
        
        // The net amount goes through CurrencyHelper.formatCurrency like the tax amount, rather
        // than the currencySymbol prefix used for price and total.
        boolean netAmountEmpty = CommonUtils.instance.isNullOrEmpty(String.valueOf(item.netAmount));
        TextView netAmountView = binding.netAmount;
        if (!netAmountEmpty) {
            netAmountView.setText(CurrencyHelper.formatCurrency(
                CurrencyHelper.instance,
                this.context,
                String.valueOf(item.netAmount),
                null,
                4
            ));
        } else {
            netAmountView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the list this adapter was built with, so each nested list shows
        // exactly that item's detail lines.
        return this.itemDetailsList.size();
    }
}
