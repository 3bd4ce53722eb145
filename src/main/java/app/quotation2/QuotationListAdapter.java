package app.quotation2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import app.ui2.RowClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.binding.RowViewBinding;

import app.files.ClickDispatcher;

import app.ui.listeners.QuotationMenuClickListener;

import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import androidx.viewbinding.ViewBindings;

/**
 * Lists quotations. The search watcher replaces quotationList with its filtered list on each edit.
 */
public final class QuotationListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Quotation> quotationList;
    public ActivityResultLauncher<Intent> launcher;

    public QuotationListAdapter(Context context, ArrayList<Quotation> arrayList, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "quotationList");
        this.context = context;
        this.quotationList = arrayList;
        this.launcher = activityResultLauncher;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.quotationList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        QuotationViewHolder quotationViewHolder = (QuotationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(quotationViewHolder, "holder");
        Quotation quotation = this.quotationList.get(i2);
        Intrinsics.checkNotNullExpressionValue(quotation, "quotationList.get(position)");
        // The row listener keeps the bind-time position, so it points at whatever sits at that
        // index in the current list.
        quotationViewHolder.itemView.setOnClickListener(new RowClickListener(this, i2));
        RowViewBinding rowViewBinding = quotationViewHolder.binding;
        rowViewBinding.secondText.setSelected(true);
        TextView textView = rowViewBinding.secondText;
        String str = quotation.clientName;
        textView.setText(str);
        // This shows the revised number, while search matches only on quotationNo.
        rowViewBinding.fourthText.setText("#" + quotation.quotationNoWithRevised);
        rowViewBinding.thirdText.setText(quotation.quotationDisplayDate);
        // The net amount is passed through the number formatter and then the currency formatter
        // with this adapter's context.
        rowViewBinding.firstText.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance, this.context, NumberFormatter.roundString(NumberFormatter.INSTANCE, quotation.netAmount, 0, 2), null, 4));
        // Tapping the client name has its own listener, separate from the whole-row click.
        rowViewBinding.secondText.setOnClickListener(new ClickDispatcher(this, quotation));
        // The menu listener gets the row position along with the quotation. The update action
        // relies on that position.
        rowViewBinding.actionButton.setOnClickListener(new QuotationMenuClickListener(this, rowViewBinding, quotation, i2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; attaching here would
        // give the view two parents.
        View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.row_quotation_list, viewGroup, false);
        // i4 always holds the id being looked up, so the error message names the first view
        // missing from the layout.
        int i4 = R.id.ibtnEdit;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate2, R.id.ibtnEdit);
        if (imageButton != null) {
            i4 = R.id.ibtnMenu;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate2, R.id.ibtnMenu);
            if (imageButton2 != null) {
                i4 = R.id.tvAmount;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvAmount);
                if (textView != null) {
                    i4 = R.id.tvClientName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvClientName);
                    if (textView2 != null) {
                        i4 = R.id.tvDate;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvDate);
                        if (textView3 != null) {
                            i4 = R.id.tvNo;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvNo);
                            if (textView4 != null) {
                                // The layout's root must be a MaterialCardView or this cast fails.
                                MaterialCardView materialCardView = (MaterialCardView) inflate2;
                                return new QuotationViewHolder(new RowViewBinding(materialCardView, imageButton, imageButton2, textView, textView2, textView3, textView4, 1));
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
    }

    /**
     * Holds the binding so binding a row doesn't search the view tree again.
     */
    public final class QuotationViewHolder extends RecyclerView.ViewHolder {
        public final RowViewBinding binding;

        public QuotationViewHolder(RowViewBinding rowViewBinding) {
            super(rowViewBinding.rootView);
            this.binding = rowViewBinding;
        }
    }
}
