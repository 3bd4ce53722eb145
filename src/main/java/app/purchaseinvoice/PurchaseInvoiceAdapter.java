/*
 * Shows purchase invoices in a RecyclerView with one card row per invoice. onCreateViewHolder
 * inflates the row layout and gathers its five child views into a PaymentAdviceRowBinding, which
 * the inner ViewHolder keeps. onBindViewHolder then fills those views from the invoice at that
 * position. PurchaseInvoiceSearchWatcher replaces the public list field and then calls
 * notifyDataSetChanged, so item counts and binding read whichever list was set last.
 */
package app.purchaseinvoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickActionHandler;
import app.ui.binding.PaymentAdviceRowBinding;
import app.ui3.CurrencyHelper;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class PurchaseInvoiceAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and format currency, and by the menu listener to open attachments and
     * show toasts.
     */
    public Context context;

    /**
     * The constructor stores the caller's list itself, not a copy, so outside changes to it appear
     * after a notify call.
     */
    public ArrayList<PurchaseInvoice> purchaseInvoices;

    public PurchaseInvoiceAdapter(Context context, ArrayList<PurchaseInvoice> purchaseInvoiceList) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(purchaseInvoiceList, "purchaseInvoiceList");

        this.context = context;
        this.purchaseInvoices = purchaseInvoiceList;

    }

    @Override
    public int getItemCount() {
        return purchaseInvoices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast relies on every holder coming from onCreateViewHolder below.
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // The position must lie within the current list, or get throws.
        Object obj = purchaseInvoices.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "purchaseInvoiceList[position]");
        PurchaseInvoice purchaseInvoiceRow = (PurchaseInvoice) obj;

        PaymentAdviceRowBinding binding = viewHolder.binding;

        binding.tvVendorName.setText(purchaseInvoiceRow.vendorName);
        binding.tvDate.setText(purchaseInvoiceRow.purchaseInvoiceDisplayDate);
        // Shows the total and net amounts side by side as "<formatted total> | <formatted net>".
        binding.tvAmount.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance, context, purchaseInvoiceRow.totalAmount, null, 4) + " | " + CurrencyHelper.formatCurrency(CurrencyHelper.instance, context, purchaseInvoiceRow.netAmount, null, 4));
        // A referenceNo of "R-12" is shown as "#R-12".
        binding.tvNo.setText(Intrinsics.stringPlus("#", purchaseInvoiceRow.referenceNo));
        // A fresh handler carrying this row's invoice is set on every bind, so a recycled row
        // never acts on the invoice it showed before.
        binding.ibtnMenu.setOnClickListener(new ClickActionHandler(this, binding, purchaseInvoiceRow));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View viewInflated = from.inflate(R.layout.row_purchase_invoice_list, parent, false);
        // i holds the ID currently being looked up, so when a lookup returns null the exception
        // names that view. For example, if tvDate is absent the message ends with the resource
        // name of R.id.tvDate.
        int i = R.id.ibtnMenu;
        ImageButton ibtnMenu = (ImageButton) ViewBindings.findChildViewById(viewInflated, R.id.ibtnMenu);
        if (ibtnMenu != null) {
            i = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(viewInflated, R.id.tvAmount);
            if (tvAmount != null) {
                i = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(viewInflated, R.id.tvDate);
                if (tvDate != null) {
                    i = R.id.tvNo;
                    TextView tvNo = (TextView) ViewBindings.findChildViewById(viewInflated, R.id.tvNo);
                    if (tvNo != null) {
                        i = R.id.tvVendorName;
                        TextView tvVendorType = (TextView) ViewBindings.findChildViewById(viewInflated, R.id.tvVendorName);
                        if (tvVendorType != null) {
                            // The cast requires the layout's root element to be a
                            // MaterialCardView.
                            PaymentAdviceRowBinding binding = new PaymentAdviceRowBinding((MaterialCardView) viewInflated, ibtnMenu, tvAmount, tvDate, tvNo, tvVendorType, 1);
                            return new ViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above found no view.
        String missingId2 = viewInflated.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId2);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that binding a row sets views directly without searching for them again.
         */
        public final PaymentAdviceRowBinding binding;

        public ViewHolder(PaymentAdviceRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
