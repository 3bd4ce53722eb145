/*
 * Binds a list of Purchase records to card rows in a RecyclerView. onCreateViewHolder inflates
 * row_purchase_report and looks up each required child view to build a RowPurchaseReportBinding.
 * onBindViewHolder fills those views from the purchase at the given position and attaches a
 * ClickActionHandler to the three-dots button. The adapter keeps no copy of the data: it reads
 * purchaseList on every count and bind.
 */
package app.purchase;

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

import app.ui.binding.RowPurchaseReportBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.clicks.ClickActionHandler;
import androidx.viewbinding.ViewBindings;

/**
 * Shows one card per purchase. PurchaseReportCallback replaces purchaseList before calling
 * notifyDataSetChanged.
 */
public final class PurchaseReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
 /**
  * Used for currency formatting while binding and by AttachmentListener to open files; inflation
  * uses the parent's context instead.
  */
 public Context context;
 /**
  * When PurchaseReportClickListener builds the adapter, this is the same list object as
  * activity.purchaseList, so changes to either show up after a refresh.
  */
 public ArrayList<Purchase> purchaseList;

    public PurchaseReportAdapter(Context context, ArrayList<Purchase> purchaseList) {
        this.context = context;
        this.purchaseList = purchaseList;
    }

    @Override
    public int getItemCount() {
        // The count follows the current list size, so an empty list gives no rows.
        return this.purchaseList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns PurchaseViewHolder.
        PurchaseViewHolder holder = (PurchaseViewHolder) viewHolder;
        Purchase purchase2 = this.purchaseList.get(i);
        RowPurchaseReportBinding binding=holder.binding;

        binding.tvAmount.setSelected(true);
        binding.tvVendorName.setSelected(true);
        binding.tvVendorName.setText(purchase2.vendorName);
        binding.tvPurchaseDate.setText(purchase2.poDisplayDate);
        binding.tvAmount.setText(CurrencyHelper.formatCurrency(CurrencyHelper.instance,context,purchase2.netAmount,null,4));
        binding.tvStatus.setText(purchase2.status);

        // INVISIBLE hides an empty due date but keeps its space in the layout. The VISIBLE branch
        // is needed because a recycled view may still carry the hidden state from an earlier row.
        if (CommonUtils.instance.isNullOrEmpty(purchase2.poDisplayDueDate)) {
            binding.tvDueDate.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDueDate.setVisibility(View.VISIBLE);
            binding.tvDueDate.setText(purchase2.poDisplayDueDate);
        }
        // A new handler is set on every bind, so a recycled row's button refers to the purchase it
        // shows now and not the one bound before.
        binding.ivThreeDots.setOnClickListener(new ClickActionHandler(this, binding,purchase2));
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_purchase_report,parent,false);
           // i always holds the id of the view being looked up, so a failed lookup leaves that id
           // for the exception below. For example, a missing tvStatus stops the chain with i equal
           // to R.id.tvStatus, and the message names tvStatus.
           int i=R.id.ivDateLogo;
           ImageButton ivDateLogo = (ImageButton) ViewBindings.findChildViewById(view, i);
           if (ivDateLogo != null) {
               i = R.id.ivStatusLogo;
               ImageButton ivStatusLogo = (ImageButton) ViewBindings.findChildViewById(view, i);
               if (ivStatusLogo != null) {
                     i = R.id.ivThreeDots;
                     ImageButton ivThreeDots = (ImageButton) ViewBindings.findChildViewById(view, i);
                   if (ivThreeDots != null) {
                     i = R.id.tvAmount;
                     TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, i);
                     if (tvAmount != null) {
                           i = R.id.tvDueDate;
                          TextView tvDueDate  = (TextView) ViewBindings.findChildViewById(view, i);
                         if (tvDueDate != null) {
                             i = R.id.tvPurchaseDate;
                             TextView tvPurchaseDate = (TextView) ViewBindings.findChildViewById(view, i);
                             if (tvPurchaseDate != null) {
                                 i = R.id.tvStatus;
                                 TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, i);
                                 if (tvStatus != null) {
                                     i = R.id.tvVendorName;
                                     TextView tvVendorName = (TextView) ViewBindings.findChildViewById(view, i);
                                     if (tvVendorName != null) {
                                         // The root view is cast to MaterialCardView, so the
                                         // layout's root must be of that type.
                                         return new PurchaseViewHolder(new RowPurchaseReportBinding((MaterialCardView) view, ivDateLogo,ivStatusLogo,ivThreeDots,tvAmount,tvDueDate,tvPurchaseDate,tvStatus,tvVendorName, 1));

                                     }
                                 }
                                 }
                         }
                         }
                 }
               }
           }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

    }

    /**
     * The holder only keeps the binding, so onBindViewHolder can reach the row's views without
     * looking them up again.
     */
    public static final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public RowPurchaseReportBinding binding;

        public PurchaseViewHolder(RowPurchaseReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
