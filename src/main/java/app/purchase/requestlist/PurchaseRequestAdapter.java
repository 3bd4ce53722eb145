/*
 * Binds each Purchase in purchases to a row_purchase_list card through RowPurchaseReportBinding.
 * The card shows the vendor, display date, formatted net amount, status and an optional due date.
 * The three-dots icon gets a ClickActionHandler holding the adapter, the row binding and the
 * purchase.
 */
package app.purchase.requestlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.clicks.ClickActionHandler;
import app.purchase.Purchase;
import app.ui.binding.RowPurchaseReportBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

/**
 * Purchase requests awaiting approval, one card each; the menu offers the PDF and, with approval
 * rights, Close Status.
 */
public final class PurchaseRequestAdapter extends RecyclerView.Adapter<PurchaseRequestAdapter.PurchaseRequestViewHolder> {
    public Context context;
    /**
     * Kept by reference; changes made by callers appear only after the adapter is notified.
     */
    public ArrayList<Purchase> purchases;

    public PurchaseRequestAdapter(Context context, ArrayList<Purchase> purchases) {
        this.context = context;
        this.purchases = purchases;
    }

    @Override
    public PurchaseRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context rather than the stored one, with
        // attachToRoot false so RecyclerView adds the row.
        return new PurchaseRequestViewHolder(RowPurchaseReportBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_purchase_list, parent, false), 0));
    }

    @Override
    public void onBindViewHolder(PurchaseRequestViewHolder holder, int position) {
        Purchase purchase = purchases.get(position);
        RowPurchaseReportBinding binding = holder.binding;
        binding.tvVendorName.setText(purchase.vendorName);
        binding.tvPurchaseDate.setText(purchase.poDisplayDate);
        // Shows netAmount, not totalAmount; the null argument falls back to formatCurrency's
        // default, as flag 4 selects.
        binding.tvAmount.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, context, purchase.netAmount, null, 4));
        binding.tvStatus.setText(purchase.status);
        // INVISIBLE, not GONE, keeps the due date's space in the card. Both branches set
        // visibility because a recycled holder may still carry the previous row's state.
        if (CommonUtils.instance.isNullOrEmpty(purchase.poDisplayDueDate)) {
            binding.tvDueDate.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDueDate.setVisibility(View.VISIBLE);
            binding.tvDueDate.setText(purchase.poDisplayDueDate);
        }
        // A new handler on each bind ties the menu to the purchase now shown, not to one from an
        // earlier bind.
        binding.ivThreeDots.setOnClickListener(new ClickActionHandler(this, binding, purchase));
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    public static final class PurchaseRequestViewHolder extends RecyclerView.ViewHolder {
        public RowPurchaseReportBinding binding;

        public PurchaseRequestViewHolder(RowPurchaseReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
