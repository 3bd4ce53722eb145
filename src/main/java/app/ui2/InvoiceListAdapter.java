/*
 * RecyclerView adapter that lists CrmInvoice records as cards showing invoice number, date, amount
 * and a menu icon. Row views are found by id and stored in a RowCardBinding shared with other
 * adapters, and its generic view fields are cast to TextView or ImageView during binding. The menu
 * icon's click handler receives the adapter, the binding and the row position.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cms.CrmInvoice;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;
import app.ui.binding.RowCardBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {
    public Context context;
    public ArrayList<CrmInvoice> invoices;

    public InvoiceListAdapter(Context context2, ArrayList<CrmInvoice> arrayList) {
        this.context = context2;
        this.invoices = arrayList;
    }

    public final class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public final RowCardBinding binding;

        public InvoiceViewHolder(RowCardBinding binding) {
            super((MaterialCardView) binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the adapter's Context for inflation, with attachToParent false because RecyclerView
        // attaches the row.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_cms_invoice_list, viewGroup, false);
        // i2 tracks the id being searched, so the exception below names the first missing view.
        // For example, a layout lacking tvDate fails with tvDate's resource name after imgmenu and
        // tvAmount are found.
        int i2 = R.id.imgmenu;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
        if (imageView != null) {
            i2 = R.id.tvAmount;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                i2 = R.id.tvDate;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView2 != null) {
                    i2 = R.id.tvInvoiceNumber;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView3 != null) {
                        // The root must be a MaterialCardView, which the view holder passes on as
                        // its itemView.
                        return new InvoiceViewHolder(new RowCardBinding((MaterialCardView) inflate, imageView, textView, textView2, textView3));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder invoiceViewHolder, int i) {
        // Example: an invoiceNo of 1042 is shown as "#1042", while date and amount are set as
        // stored. A new MenuClickListener is made on each bind, so it carries the current row's
        // position.
        RowCardBinding binding = invoiceViewHolder.binding;
        ((TextView) binding.infoView).setText("#" + this.invoices.get(i).invoiceNo);
        ((TextView) binding.titleView).setText(this.invoices.get(i).invoiceDisplayDate);
        ((TextView) binding.secondView).setText(this.invoices.get(i).totalAmount);
        ((ImageView) binding.actionView).setOnClickListener(new MenuClickListener(this, binding, i));
    }

    @Override
    public int getItemCount() {
        return this.invoices.size();
    }
}
