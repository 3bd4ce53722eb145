/*
 * Binds a list of CreditNote objects to RecyclerView rows. onCreateViewHolder inflates the row
 * layout, looks up each required child view and wraps them in an InvoiceRowBinding held by the
 * view holder. onBindViewHolder fills that binding from the note at the given position and
 * attaches a ClickActionHandler to the menu button. The list reference is public;
 * CreditNoteLoadCallback and CreditNoteSearchWatcher swap it and then call notifyDataSetChanged.
 */
package app.attachment3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import java.util.ArrayList;

import app.ui.binding.InvoiceRowBinding;

import app.clicks.ClickActionHandler;

import app.ui3.CommonUtils;
import androidx.viewbinding.ViewBindings;
import app.ui3.CurrencyHelper;

public final class CreditNoteAdapter extends RecyclerView.Adapter<CreditNoteAdapter.CreditNoteViewHolder> {
    public Context context;
    /**
     * Backing list; if it is replaced without a call to notifyDataSetChanged, the RecyclerView
     * falls out of step with getItemCount.
     */
    public ArrayList<CreditNote> creditNoteList;

    public CreditNoteAdapter(Context context, ArrayList<CreditNote> creditNoteList) {
        checks.RuntimeChecks.checkParameterNotNull(context, "context");
        checks.RuntimeChecks.checkParameterNotNull(creditNoteList, "creditNoteList");
        this.context = context;
        this.creditNoteList = creditNoteList;
    }

    @Override
    public int getItemCount() {
        return creditNoteList.size();
    }

    @Override
    public void onBindViewHolder(CreditNoteViewHolder holder, int i) {
        checks.RuntimeChecks.checkParameterNotNull(holder, "holder");
        Object obj = creditNoteList.get(i);
        // A null slot in the list is reported through checkValueNotNull under the name
        // "creditNoteList[position]".
        checks.RuntimeChecks.checkValueNotNull(obj, "creditNoteList[position]");

        CreditNote creditNote = (CreditNote) obj;

        InvoiceRowBinding binding = holder.binding;
        binding.tvVendorName.setText(creditNote.clientName);
        TextView textView = binding.tvDate;
        String str = creditNote.creditNoteDisplayDate;
        textView.setText(str);
        TextView textView2 = binding.tvAmount;
        CurrencyHelper amountFormatter = CurrencyHelper.INSTANCE;
        // Shows amount and totalAmount, each formatted through
        // CurrencyHelper.formatCurrency$default and joined by " | ": for example, the formatted
        // "100.00" followed by the formatted "118.00".
        textView2.setText(CurrencyHelper.formatCurrency$default(amountFormatter, context, creditNote.amount, null, 4) + " | " + CurrencyHelper.formatCurrency$default(amountFormatter, context, creditNote.totalAmount, null, 4));
        binding.tvNo.setText(checks.RuntimeChecks.concat("#", creditNote.creditNoteNo));
        TextView textView3 = binding.tvNarration;
        // Visibility is set in both branches because holders are recycled; a row that once showed
        // a narration must be hidden again for a note without one.
        if (CommonUtils.instance.isNullOrEmpty(creditNote.narration)) {
            textView3.setVisibility(View.GONE);
        } else {
            textView3.setVisibility(View.VISIBLE);
            textView3.setText(creditNote.narration);
        }
        // A new handler on each bind captures this adapter, the row's binding and the current
        // note, so a recycled row never acts on an earlier note.
        binding.ibtnMenu.setOnClickListener(new ClickActionHandler(this, binding, creditNote));
    }

    @Override
    public CreditNoteViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        checks.RuntimeChecks.checkParameterNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.row_sales_creditnote_list, parent, false);
        // i2 tracks the id currently being looked up, so the error below can name the first
        // missing view.
        int i2 = R.id.ibtnMenu;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ibtnMenu);
        if (imageButton != null) {
            i2 = R.id.tvAmount;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAmount);
            if (textView != null) {
                i2 = R.id.tvDate;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                if (textView2 != null) {
                    i2 = R.id.tvNarration;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNarration);
                    if (textView3 != null) {
                        i2 = R.id.tvNo;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNo);
                        if (textView4 != null) {
                            i2 = R.id.tvVendorName;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVendorName);
                            if (textView5 != null) {
                                // The inflated root is cast to MaterialCardView, so the layout's
                                // root must be of that type.
                                MaterialCardView materialCardView = (MaterialCardView) inflate;

                                InvoiceRowBinding invoiceRowBinding2 = new InvoiceRowBinding(materialCardView, imageButton, textView, textView2, textView3, textView4, textView5, 2);
                                return new CreditNoteViewHolder(invoiceRowBinding2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        // Reached when any required child is absent; the message names that view by its resource
        // name, for example the entry for tvAmount if that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without further lookups.
     */
    public final class CreditNoteViewHolder extends RecyclerView.ViewHolder {
        public final InvoiceRowBinding binding;

        public CreditNoteViewHolder(InvoiceRowBinding invoiceRowBinding) {
            super(invoiceRowBinding.getRoot());
            this.binding = invoiceRowBinding;
        }
    }
}
