/*
 * Shows debit notes in a RecyclerView. Each row is inflated from row_purchase_debitnote_list and
 * bound by hand to its views; onBindViewHolder fills vendor, display date, amount and total,
 * number and narration, then hooks the row's menu button. The list field is a shared reference:
 * the filter watcher and list callback replace it, then call notifyDataSetChanged so getItemCount
 * and binding see the new contents.
 */
package app.debitnote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.clicks.ClickActionHandler;
import app.ui.binding.InvoiceRowBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

/**
 * Declared with the raw Adapter type, so onBindViewHolder must cast each holder; this works
 * because onCreateViewHolder only ever returns DebitNoteViewHolder.
 */
public final class DebitNoteAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read on every getItemCount and bind, so swapping it without notifyDataSetChanged leaves the
     * view showing stale rows.
     */
    public ArrayList<DebitNote> debitNoteList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DebitNoteViewHolder debitNoteViewHolder = (DebitNoteViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        DebitNote debitNote = this.debitNoteList.get(position);
        Intrinsics.checkNotNullExpressionValue(debitNote, "debitNoteList[position]");

        DebitNote debitNote2 = debitNote;
        InvoiceRowBinding invoiceRowBinding = debitNoteViewHolder.binding;
        invoiceRowBinding.tvVendorName.setText(debitNote2.vendorName);
        invoiceRowBinding.tvDate.setText(debitNote2.debitNoteDisplayDate);
        TextView textView = invoiceRowBinding.tvAmount;

        CurrencyHelper currencyHelper = CurrencyHelper.instance;

        // Both amount and totalAmount go through CurrencyHelper, and tvAmount shows them joined as
        // "<amount> | <total>".
        String formattedCurrency = CurrencyHelper.formatCurrency(currencyHelper, this.context, debitNote2.amount, null, 4);
        String formattedCurrency2 = CurrencyHelper.formatCurrency(currencyHelper, this.context, debitNote2.totalAmount, null, 4);
        textView.setText(formattedCurrency + " | " + formattedCurrency2);
        // Prefixes the number with "#", so debitNoteNo "DN12" displays as "#DN12".
        invoiceRowBinding.tvNo.setText(Intrinsics.stringPlus("#", debitNote2.debitNoteNo));
        // Setting VISIBLE in the else branch matters because recycled holders keep whatever
        // visibility an earlier row left; an empty narration collapses the view with GONE.
        if (CommonUtils.instance.isNullOrEmpty(debitNote2.narration)) {
            invoiceRowBinding.tvNarration.setVisibility(View.GONE);
        } else {
            invoiceRowBinding.tvNarration.setVisibility(View.VISIBLE);
            invoiceRowBinding.tvNarration.setText(debitNote2.narration);
        }

        // A fresh handler per bind captures this row's note, so a recycled button never acts on
        // the note it showed before.
        invoiceRowBinding.ibtnMenu.setOnClickListener(new ClickActionHandler(this, invoiceRowBinding, debitNote2));
    }

    /**
     * Looks up each required child in turn; i3 always holds the id currently being searched. If
     * one is missing, for example tvDate, control drops to the throw with i3 = R.id.tvDate, and
     * the message names that view.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_purchase_debitnote_list, viewGroup, false);
        int i3 = R.id.ibtnMenu;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i3);
        if (imageButton != null) {
            i3 = R.id.tvAmount;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i3);
            if (textView != null) {
                i3 = R.id.tvDate;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i3);
                if (textView2 != null) {
                    i3 = R.id.tvNarration;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i3);
                    if (textView3 != null) {
                        i3 = R.id.tvNo;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i3);
                        if (textView4 != null) {
                            i3 = R.id.tvVendorName;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i3);
                            if (textView5 != null) {
                                // The layout root is cast to MaterialCardView, so the inflated
                                // root must be that type or the cast fails.
                                InvoiceRowBinding binding = new InvoiceRowBinding((MaterialCardView) inflate, imageButton, textView, textView2, textView3, textView4, textView5, 1);
                                return new DebitNoteViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the resource name makes the error identify
        // the missing view.
        String resourceName = inflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the binding so binding a row reuses the views found at creation instead of searching
     * again.
     */
    public final class DebitNoteViewHolder extends RecyclerView.ViewHolder {
        public final InvoiceRowBinding binding;

        public DebitNoteViewHolder(InvoiceRowBinding invoiceRowBinding) {
            super(invoiceRowBinding.getRoot());
            this.binding = invoiceRowBinding;
        }
    }


    @Override
    public int getItemCount() {
        return this.debitNoteList.size();
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list appear after a
     * notify.
     */
    public DebitNoteAdapter(Context context, ArrayList<DebitNote> debitNoteList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(debitNoteList, "debitNoteList");
        this.context = context;
        this.debitNoteList = debitNoteList;
    }
}
