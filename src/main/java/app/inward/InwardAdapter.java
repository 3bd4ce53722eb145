/*
 * Shows a list of Inward records in a RecyclerView, one card per record. onCreateViewHolder
 * inflates the row layout and looks up its nine child views into a RowInwardListBinding.
 * onBindViewHolder copies one record's fields into those views and attaches the row's two click
 * handlers. InwardSearchWatcher swaps the public list for a filtered one and then calls
 * notifyDataSetChanged. The context is used for inflation and currency formatting, and
 * InwardMenuClickListener casts it to InwardListActivity.
 */
package app.inward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.binding.RowInwardListBinding;

import app.clicks.ClickActionHandler;

import app.clicks2.ClickHandler;

import app.ui3.CurrencyHelper;
import androidx.viewbinding.ViewBindings;

public final class InwardAdapter extends RecyclerView.Adapter<InwardAdapter.InwardViewHolder> {
    /**
     * This list sets the row count and the content of every row. Replacing it must be followed by
     * a notify call, as InwardSearchWatcher does.
     */
    public ArrayList<Inward> inwardList;
    /**
     * Must be an InwardListActivity for the menu's edit action, because InwardMenuClickListener
     * casts it.
     */
    public Context context;

    public InwardAdapter(Context context, ArrayList<Inward> inwardList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inwardList, "inwardList");
        this.context = context;
        this.inwardList = inwardList;
    }

    @Override
    public int getItemCount() {
        return this.inwardList.size();
    }

    @Override
    public void onBindViewHolder(InwardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Inward inward = this.inwardList.get(position);
        Intrinsics.checkNotNullExpressionValue(inward, "inwardList.get(position)");
        RowInwardListBinding binding = holder.binding;
        // The label view shows inwardTypeId. The value view shows invoiceChallanNo prefixed with
        // "#", so "123" becomes "#123".
        binding.tvLblInvoiceChallanNo.setText(inward.inwardTypeId);
        binding.tvInvoiceChallanNo.setText(Intrinsics.stringPlus("#", inward.invoiceChallanNo));
        binding.tvClientName.setText(inward.typeWiseName);
        binding.tvTotalQty.setText(Intrinsics.stringPlus("Qty: ", inward.totalQty));
        TextView tvTotalAmount = binding.tvTotalAmount;
        CurrencyHelper currencyHelper = CurrencyHelper.instance;
        // Both amounts go through CurrencyHelper.formatCurrency with this adapter's context before
        // the text prefix is added.
        tvTotalAmount.setText(Intrinsics.stringPlus("Total Amt: ", CurrencyHelper.formatCurrency(currencyHelper, this.context, inward.totalAmount, (String) null, 4)));
        binding.tvNetAmount.setText(Intrinsics.stringPlus("Net Amt: ", CurrencyHelper.formatCurrency(currencyHelper, this.context, inward.netAmount, (String) null, 4)));
        binding.tvDate.setText(inward.inwardDisplayDate);
        // Listeners are set on every bind. Otherwise a recycled holder would keep handlers bound
        // to the record it showed before.
        binding.tvClientName.setOnClickListener(new ClickHandler(inward, this));
        binding.ibtnMenu.setOnClickListener(new ClickActionHandler(this, binding, inward));
    }

    @Override
    public InwardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the parent only supplies layout params; RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_inward_list, parent, false);
        // missingId always holds the id being looked up. When a lookup returns null, the nested
        // ifs fall through and the exception below names that view. For example, a layout without
        // tvDate produces a message ending in the resource name of R.id.tvDate.
        int missingId = R.id.ibtnMenu;
        ImageButton ibtnMenu = (ImageButton) ViewBindings.findChildViewById(view, missingId);
        if (ibtnMenu != null) {
            missingId = R.id.tvClientName;
            TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvClientName != null) {
                missingId = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (tvDate != null) {
                    missingId = R.id.tvInvoiceChallanNo;
                    TextView tvInvoiceChallanNo = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (tvInvoiceChallanNo != null) {
                        missingId = R.id.tvLblInvoiceChallanNo;
                        TextView tvLblInvoiceChallanNo = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (tvLblInvoiceChallanNo != null) {
                            missingId = R.id.tvNetAmount;
                            TextView tvNetAmount = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (tvNetAmount != null) {
                                missingId = R.id.tvTotalAmount;
                                TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (tvTotalAmount != null) {
                                    missingId = R.id.tvTotalQty;
                                    TextView tvTotalQty = (TextView) ViewBindings.findChildViewById(view, missingId);
                                    if (tvTotalQty != null) {
                                        missingId = R.id.view;
                                        View divider = ViewBindings.findChildViewById(view, missingId);
                                        if (divider != null) {
                                            // The inflated root must be a MaterialCardView, or
                                            // this cast throws.
                                            MaterialCardView root = (MaterialCardView) view;
                                            RowInwardListBinding binding = new RowInwardListBinding(root, ibtnMenu, tvClientName, tvDate, tvInvoiceChallanNo, tvLblInvoiceChallanNo, tvNetAmount, tvTotalAmount, tvTotalQty, divider);
                                            return new InwardViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Keeps the binding so that onBindViewHolder reaches the row's views without further lookups.
     * The card root becomes the holder's itemView.
     */
    public final class InwardViewHolder extends RecyclerView.ViewHolder {
        public final RowInwardListBinding binding;

        public InwardViewHolder(RowInwardListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
