/*
 * Shows payment advices in a RecyclerView, one card row per record. Row views are inflated and
 * looked up by hand into a PaymentAdviceRowBinding, which an inner ViewHolder keeps. Binding a row
 * writes the vendor, display date, formatted total and net amounts and the number, and attaches a
 * click handler to the row's menu button. The backing list is a public field that
 * PaymentAdviceFilter replaces, and getItemCount and onBindViewHolder both read whichever list is
 * current.
 */
package purchase.paymentadvice;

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

import app.ui.binding.PaymentAdviceRowBinding;

import app.clicks.ClickActionHandler;

import app.ui3.CurrencyHelper;
import androidx.viewbinding.ViewBindings;

public final class PaymentAdviceAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<PaymentAdvice> paymentAdviceList;

    public PaymentAdviceAdapter(Context context, ArrayList<PaymentAdvice> paymentAdviceList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentAdviceList, "paymentAdviceList");
        this.context = context;
        this.paymentAdviceList = paymentAdviceList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so that RecyclerView adds the row itself, while passing the parent
        // still lets the row's layout params be resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.row_payment_advice_list, parent, false);
        // i holds the id of the view being looked up, so the exception names the first missing
        // child. The lookups run in order: menu button, amount, date, number, vendor name. For
        // example, if tvDate is absent, i is R.id.tvDate and the message shows its resource name.
        int i = R.id.ibtnMenu;
        ImageButton ibtnMenu = (ImageButton) ViewBindings.findChildViewById(view, R.id.ibtnMenu);

        if (ibtnMenu != null) {
            i = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);

            if (tvAmount != null) {
                i = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);

                if (tvDate != null) {
                    i = R.id.tvNo;
                    TextView tvNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvNo);

                    if (tvNo != null) {
                        i = R.id.tvVendorName;
                        TextView tvVendorName = (TextView) ViewBindings.findChildViewById(view, R.id.tvVendorName);

                        if (tvVendorName != null) {
                            // The inflated root must be a MaterialCardView for this cast to
                            // succeed.
                            PaymentAdviceRowBinding rowBinding = new PaymentAdviceRowBinding(
                                    (MaterialCardView) view, ibtnMenu, tvAmount, tvDate, tvNo, tvVendorName, 0
                            );
                            return new ViewHolder(rowBinding);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // position comes from RecyclerView and must be below getItemCount, which reads this same
        // list.
        PaymentAdvice paymentAdvice = paymentAdviceList.get(position);
        Intrinsics.checkNotNullExpressionValue(paymentAdvice, "paymentAdviceList[position]");
        PaymentAdvice item = paymentAdvice;
        PaymentAdviceRowBinding bind = viewHolder.binding;
        bind.tvVendorName.setText(item.vendorName);
        bind.tvDate.setText(item.paymentAdviceDisplayDate);
        // Shows the total and the net amount joined by " | ", each formatted by CurrencyHelper
        // with the adapter's context.
        bind.tvAmount.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance, context, item.totalAmount, null, 4) + " | " + CurrencyHelper.formatCurrency(CurrencyHelper.instance, context, item.netAmount, null, 4));
        // Prefixes the number with #, so "15" shows as "#15".
        bind.tvNo.setText(Intrinsics.stringPlus("#", item.paymentAdviceNo));
        // A new handler is built on every bind because rows are recycled and the item changes with
        // position.
        bind.ibtnMenu.setOnClickListener(new ClickActionHandler(this, bind, item));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final PaymentAdviceRowBinding binding;

        public ViewHolder(PaymentAdviceRowBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;
        }
    }

    @Override
    public int getItemCount() {
        return paymentAdviceList.size();
    }
}
