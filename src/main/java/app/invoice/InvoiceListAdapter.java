/*
 * Shows invoices in a RecyclerView. Each row is bound by hand from row_invoice_list, filled with
 * the client, number, date and formatted amounts, and wired to click handlers that receive this
 * adapter. The menu and PDF listeners read the adapter's context and resultLauncher fields, so
 * both must stay set while rows are on screen.
 */
package app.invoice;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.clicks.ClickActionHandler;
import app.files.ClickDispatcher;
import app.ui3.CurrencyHelper;

import java.util.ArrayList;

public final class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {
    /**
     * Used to inflate rows and format amounts, and by the listeners that open dialogs and screens.
     */
    public Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it live, so changes to the list
     * need a notify call before they appear.
     */
    public ArrayList<Invoice> invoices;
    public androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;

    // ViewHolder using ViewBinding for RecyclerView row
    public final class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public final app.ui.binding.RowInvoiceListBinding binding;

        public InvoiceViewHolder(app.ui.binding.RowInvoiceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, using the parent only for
        // layout parameters without attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.row_invoice_list, parent, false);
        // Look up each required child view; the id of the first missing one is reported
        int id = R.id.ibtnMenu;
        // id is set before each lookup, so on failure it names the first child that was not found;
        // if tvDate is missing, for example, the message reports tvDate.
        ImageButton ibtnMenu = (ImageButton) ViewBindings.findChildViewById(view, R.id.ibtnMenu);
        if (ibtnMenu != null) {
            id = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
            if (tvAmount != null) {
                id = R.id.tvClientName;
                TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientName);
                if (tvClientName != null) {
                    id = R.id.tvDate;
                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                    if (tvDate != null) {
                        id = R.id.tvNo;
                        TextView tvNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvNo);
                        if (tvNo != null) {
                            id = R.id.tvOtherAmount;
                            TextView tvOtherAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvOtherAmount);
                            if (tvOtherAmount != null) {
                                // The row's root view must be a MaterialCardView, or this cast
                                // throws ClassCastException.
                                MaterialCardView root = (MaterialCardView) view;
                                app.ui.binding.RowInvoiceListBinding binding = new app.ui.binding.RowInvoiceListBinding(
                                        root, ibtnMenu, tvAmount, tvClientName, tvDate, tvNo, tvOtherAmount, 0);
                                return new InvoiceViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        Invoice invoice = invoices.get(position);

        app.ui.binding.RowInvoiceListBinding binding = holder.binding;
        // A TextView scrolls marquee text only while selected, so this lets a long client name
        // scroll when the layout uses marquee ellipsizing.
        binding.tvClientName.setSelected(true);
        binding.tvClientName.setText(invoice.clientName);
        // A type equal to "TaxInvoice", ignoring case, gets the T suffix; any other type, null
        // included, gets P. So invoiceNo 42 shows as "#42 - T" or "#42 - P".
        binding.tvNo.setText("TaxInvoice".equalsIgnoreCase(invoice.invoiceType)
                ? new StringBuilder().append('#').append(invoice.invoiceNo).append(" - T").toString()
                : new StringBuilder().append('#').append(invoice.invoiceNo).append(" - P").toString());
        binding.tvDate.setText(invoice.invoiceDisplayDate);
        // Received and due amounts share one line, separated by a bar, each formatted the same way
        // as the net amount.
        binding.tvOtherAmount.setText(new StringBuilder()
                .append("Received: ")
                .append(CurrencyHelper.formatCurrency(CurrencyHelper.instance, context, invoice.totalReceiveAmount, null, 4))
                .append("  |  Due: ")
                .append(CurrencyHelper.formatCurrency(CurrencyHelper.instance, context, invoice.dueAmount, null, 4))
                .toString());
        binding.tvAmount.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance, context, invoice.netAmount, null, 4));

        // New listeners are created on every bind, so each carries the invoice at the current
        // position rather than that of a recycled row.
        binding.tvClientName.setOnClickListener(new ClickDispatcher(this, invoice));
        binding.ibtnMenu.setOnClickListener(new ClickActionHandler(this, binding, invoice));
    }

    public InvoiceListAdapter(Context context, ArrayList<Invoice> invoiceList, androidx.activity.result.ActivityResultLauncher<Intent> activityResult) {
        super();
        this.context = context;
        this.invoices = invoiceList;
        this.resultLauncher = activityResult;
    }

    @Override
    public int getItemCount() {
        // Return the size of the list
        return invoices.size();
    }
}
