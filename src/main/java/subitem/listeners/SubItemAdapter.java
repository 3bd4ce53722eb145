/*
 * Shows a list of Item records as RecyclerView rows, one row per list entry. onCreateViewHolder
 * inflates the row layout, resolves every child view by ID through requireChild and wraps them in
 * a RowSubItemBinding held by SubItemViewHolder. onBindViewHolder then fills those views from the
 * item at the row's position and hooks the three-dots icon to a RowClickListener. The adapter
 * keeps the list it is given rather than a copy, and updateSubItems swaps that reference and asks
 * RecyclerView to redraw every row.
 */
package subitem.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import app.ui.binding.RowSubItemBinding;
import app.ui3.NumberFormatter;
import app.item.Item;
import app.ui.listeners.RowClickListener;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class SubItemAdapter extends RecyclerView.Adapter<SubItemAdapter.SubItemViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it must not be null, since size()
     * and get() are called on it directly.
     */
    public ArrayList<Item> subItems;
    /**
     * Used here only to get the LayoutInflater for new rows.
     */
    public Context context;
    public ActivityResultLauncher<Intent> resultLauncher;


    /**
     * Holds one row's root view for RecyclerView plus the binding, so binding reuses child views
     * already resolved instead of searching the layout again.
     */
    public final class SubItemViewHolder extends RecyclerView.ViewHolder {

        public final RowSubItemBinding binding;

        public SubItemViewHolder(RowSubItemBinding rowItemBinding) {
            super(rowItemBinding.root);
            binding = rowItemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return subItems.size();
    }

    /**
     * Replaces the backing list by reference and redraws all rows; later edits the caller makes to
     * the passed list reach the screen only after another notify call.
     */
    public void updateSubItems(ArrayList<Item> subItemList) {
        subItems = subItemList;
        notifyDataSetChanged();
    }

    public SubItemAdapter(Context context, ArrayList<Item> subItemList,
                          ActivityResultLauncher<Intent> resultLauncher) {
        this.context = context;
        subItems = subItemList;
        this.resultLauncher = resultLauncher;
    }

    @Override
    public SubItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the row root's layout params be resolved against it.
        View itemView = layoutInflater.inflate(R.layout.row_sub_item, parent, false);

        // Each lookup throws at row creation if the layout lacks that ID, so a renamed or removed
        // view fails here with its name rather than later during binding.
        ConstraintLayout cnDesc = (ConstraintLayout) requireChild(itemView, R.id.cnDesc);
        ConstraintLayout cnItemCode = (ConstraintLayout) requireChild(itemView, R.id.cnItemCode);
        ConstraintLayout cnItemCodeHSNSAC = (ConstraintLayout) requireChild(itemView, R.id.cnItemCodeHSNSAC);
        ConstraintLayout cnItemName = (ConstraintLayout) requireChild(itemView, R.id.cnItemName);
        ConstraintLayout cnPurchasePrice = (ConstraintLayout) requireChild(itemView, R.id.cnPurchasePrice);
        ConstraintLayout cnSalePrice = (ConstraintLayout) requireChild(itemView, R.id.cnSalePrice);
        ConstraintLayout cnStockAlert = (ConstraintLayout) requireChild(itemView, R.id.cnStockAlert);
        ConstraintLayout cnTaxValueGST = (ConstraintLayout) requireChild(itemView, R.id.cnTaxValueGST);
        ConstraintLayout cnTaxValueIGST = (ConstraintLayout) requireChild(itemView, R.id.cnTaxValueIGST);
        ConstraintLayout cnUnitName = (ConstraintLayout) requireChild(itemView, R.id.cnUnitName);
        ImageView ivThreeDots = (ImageView) requireChild(itemView, R.id.ivThreeDots);
        TextView tvDesc = (TextView) requireChild(itemView, R.id.tvDesc);
        TextView tvDescTitle = (TextView) requireChild(itemView, R.id.tvDescTitle);
        TextView tvItemCode = (TextView) requireChild(itemView, R.id.tvItemCode);
        TextView tvItemCodeHSNSAC = (TextView) requireChild(itemView, R.id.tvItemCodeHSNSAC);
        TextView tvItemCodeHSNSACTitle = (TextView) requireChild(itemView, R.id.tvItemCodeHSNSACTitle);
        TextView tvItemCodeTitle = (TextView) requireChild(itemView, R.id.tvItemCodeTitle);
        TextView tvItemName = (TextView) requireChild(itemView, R.id.tvItemName);
        TextView tvItemNameTitle = (TextView) requireChild(itemView, R.id.tvItemNameTitle);
        TextView tvPurchasePrice = (TextView) requireChild(itemView, R.id.tvPurchasePrice);
        TextView tvPurchasePriceTitle = (TextView) requireChild(itemView, R.id.tvPurchasePriceTitle);
        TextView tvSalePrice = (TextView) requireChild(itemView, R.id.tvSalePrice);
        TextView tvSalePriceTitle = (TextView) requireChild(itemView, R.id.tvSalePriceTitle);
        TextView tvSrNo = (TextView) requireChild(itemView, R.id.tvSrNo);
        TextView tvStockAlert = (TextView) requireChild(itemView, R.id.tvStockAlert);
        TextView tvStockAlertTitle = (TextView) requireChild(itemView, R.id.tvStockAlertTitle);
        TextView tvTaxValueGST = (TextView) requireChild(itemView, R.id.tvTaxValueGST);
        TextView tvTaxValueGSTTitle = (TextView) requireChild(itemView, R.id.tvTaxValueGSTTitle);
        TextView tvTaxValueIGST = (TextView) requireChild(itemView, R.id.tvTaxValueIGST);
        TextView tvTaxValueIGSTTitle = (TextView) requireChild(itemView, R.id.tvTaxValueIGSTTitle);
        TextView tvUnitName = (TextView) requireChild(itemView, R.id.tvUnitName);
        TextView tvUnitNameTitle = (TextView) requireChild(itemView, R.id.tvUnitNameTitle);

        // The row root must be a LinearLayout or the cast throws; the arguments are positional, so
        // their order has to match the RowSubItemBinding constructor exactly.
        RowSubItemBinding rowSubItemBinding = new RowSubItemBinding((LinearLayout) itemView, cnDesc, cnItemCode,
                cnItemCodeHSNSAC, cnItemName, cnPurchasePrice, cnSalePrice,
                cnStockAlert, cnTaxValueGST, cnTaxValueIGST, cnUnitName,
                ivThreeDots, tvDesc, tvDescTitle, tvItemCode, tvItemCodeHSNSAC,
                tvItemCodeHSNSACTitle, tvItemCodeTitle, tvItemName, tvItemNameTitle, tvPurchasePrice,
                tvPurchasePriceTitle, tvSalePrice, tvSalePriceTitle, tvSrNo, tvStockAlert,
                tvStockAlertTitle, tvTaxValueGST, tvTaxValueGSTTitle, tvTaxValueIGST, tvTaxValueIGSTTitle,
                tvUnitName, tvUnitNameTitle);
        SubItemAdapter.SubItemViewHolder subItemViewHolder = new SubItemAdapter.SubItemViewHolder(rowSubItemBinding);
        return subItemViewHolder;
    }

    // Finds a child of the row layout; a missing one fails with its resource name.
    private static View requireChild(View itemView, int id) {
        View child = ViewBindings.findChildViewById(itemView, id);
        if (child == null) {
            // getResourceName gives the full name, e.g. "com.welmenix.erp:id/tvDesc", so the
            // message shows which view is absent.
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }


    @Override
    public void onBindViewHolder(SubItemAdapter.SubItemViewHolder holder, int position) {
        Item item = subItems.get(position);
        RowSubItemBinding rowSubItemBinding1 = holder.binding;
        // The serial number is one-based because int addition runs before string concatenation,
        // e.g. position 0 shows "1 " and position 4 shows "5 "; the view is then hidden, so the
        // number does not appear.
        rowSubItemBinding1.tvSrNo.setText(position + 1 + " ");
        rowSubItemBinding1.tvSrNo.setVisibility(View.GONE);
        rowSubItemBinding1.tvItemName.setText(item.itemName);

        rowSubItemBinding1.tvItemCode.setText(item.itemCode);
        rowSubItemBinding1.tvItemCodeHSNSAC.setText(item.itemCodeHSNSAC);
        rowSubItemBinding1.tvUnitName.setText(item.unitName);

        // The four numeric fields go through the same formatter call with identical extra
        // arguments, while the text fields above and below are set directly.
        rowSubItemBinding1.tvTaxValueGST.setText(NumberFormatter.formatDouble(
                NumberFormatter.INSTANCE, item.taxValueGST, 0, 2));
        rowSubItemBinding1.tvTaxValueIGST.setText(NumberFormatter.formatDouble(
                NumberFormatter.INSTANCE, item.taxValueIGST, 0, 2));
        rowSubItemBinding1.tvSalePrice.setText(NumberFormatter.formatDouble(
                NumberFormatter.INSTANCE, item.salePrice, 0, 2));
        rowSubItemBinding1.tvPurchasePrice.setText(NumberFormatter.formatDouble(
                NumberFormatter.INSTANCE, item.purchasePrice, 0, 2));
        rowSubItemBinding1.tvStockAlert.setText(item.stockAlert);
        rowSubItemBinding1.tvDesc.setText(item.desc);


        // A new listener is created on every bind, so it carries the item and position of the
        // current binding and a recycled row never keeps the previous row's item.
        RowClickListener mOnClickListener =
                new RowClickListener(this, rowSubItemBinding1, item, position);
        rowSubItemBinding1.ivThreeDots.setOnClickListener(mOnClickListener);
    }


}
