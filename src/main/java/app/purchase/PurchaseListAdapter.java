/*
 * Feeds a RecyclerView with one card per Purchase in the purchases list. onCreateViewHolder
 * inflates row_purchase_list and gathers its eight required child views into a
 * RowPurchaseReportBinding, which the PurchaseViewHolder keeps. onBindViewHolder then fills that
 * binding from the Purchase at the given position and wires up the three-dots button. The list can
 * be swapped from outside, so a notify call must follow any replacement to keep getItemCount in
 * step.
 */
package app.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.clicks.ClickActionHandler;
import app.ui.binding.RowPurchaseReportBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

public final class PurchaseListAdapter extends RecyclerView.Adapter<PurchaseListAdapter.PurchaseViewHolder> {
   public Context context;
   public ArrayList<Purchase> purchases;

   public PurchaseListAdapter(Context context, ArrayList<Purchase> purchase) {
      this.context = context;
      this.purchases = purchase;
   }

   @Override
   public PurchaseListAdapter.PurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_purchase_list, parent, false);
      // missingId always holds the id being looked up, so when a lookup returns null the exception
      // names exactly that view. Lookups run in the order ivDateLogo, ivStatusLogo, ivThreeDots,
      // then the five text views.
      int missingId = R.id.ivDateLogo;
      ImageButton ivDateLogo = (ImageButton)ViewBindings.findChildViewById(view, R.id.ivDateLogo);
      if (ivDateLogo != null) {
         missingId = R.id.ivStatusLogo;
         ImageButton ivStatusLogo = (ImageButton)ViewBindings.findChildViewById(view, R.id.ivStatusLogo);
         if (ivStatusLogo != null) {
            missingId = R.id.ivThreeDots;
            ImageButton ivThreeDots = (ImageButton)ViewBindings.findChildViewById(view, R.id.ivThreeDots);
            if (ivThreeDots != null) {
               missingId = R.id.tvAmount;
               TextView tvAmount = (TextView)ViewBindings.findChildViewById(view, R.id.tvAmount);
               if (tvAmount != null) {
                  missingId = R.id.tvDueDate;
                  TextView tvDueDate = (TextView)ViewBindings.findChildViewById(view, R.id.tvDueDate);
                  if (tvDueDate != null) {
                     missingId = R.id.tvPurchaseDate;
                     TextView tvPurchaseDate = (TextView)ViewBindings.findChildViewById(view, R.id.tvPurchaseDate);
                     if (tvPurchaseDate != null) {
                        missingId = R.id.tvStatus;
                        TextView tvStatus = (TextView)ViewBindings.findChildViewById(view, R.id.tvStatus);
                        if (tvStatus != null) {
                           missingId = R.id.tvVendorName;
                           TextView tvVendorName = (TextView)ViewBindings.findChildViewById(view, R.id.tvVendorName);
                           if (tvVendorName != null) {
                              // The layout's root must be a MaterialCardView; any other root type
                              // fails this cast with a ClassCastException.
                              MaterialCardView root = (MaterialCardView)view;
                              RowPurchaseReportBinding binding = new RowPurchaseReportBinding(root, ivDateLogo, ivStatusLogo, ivThreeDots, tvAmount, tvDueDate, tvPurchaseDate, tvStatus, tvVendorName, 0);
                              return new PurchaseListAdapter.PurchaseViewHolder(binding);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup above returned null. The resource name of missingId is resolved
      // so the message identifies the absent view.
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message.toString());
   }

   @Override
   public void onBindViewHolder(PurchaseListAdapter.PurchaseViewHolder holder, int position) {
      Purchase purchase = this.purchases.get(position);
      RowPurchaseReportBinding binding = holder.binding;
      // TextView scrolls marquee text only while selected, so this matters wherever the layout
      // sets marquee ellipsizing on these two views.
      binding.tvAmount.setSelected(true);
      binding.tvVendorName.setSelected(true);
      binding.tvVendorName.setText((CharSequence)purchase.vendorName);
      binding.tvPurchaseDate.setText((CharSequence)purchase.poDisplayDate);
      binding.tvAmount.setText((CharSequence)CurrencyHelper.formatCurrency$default(CurrencyHelper.instance, this.context, purchase.netAmount, (String)null, 4));
      binding.tvStatus.setText((CharSequence)purchase.status);
      if (CommonUtils.instance.isNullOrEmpty(purchase.poDisplayDueDate)) {
         // The date is hidden but keeps its space, so the row layout does not
         // shift.
         binding.tvDueDate.setVisibility(View.INVISIBLE);
      } else {
         // Views are recycled, so visibility must be reset here. Otherwise a row last bound to a
         // purchase without a due date would keep the date hidden.
         binding.tvDueDate.setVisibility(View.VISIBLE);
         binding.tvDueDate.setText((CharSequence)purchase.poDisplayDueDate);
      }

      // A new handler is attached on every bind and captures this row's binding and Purchase, so a
      // recycled view acts on its current item rather than a previous one.
      binding.ivThreeDots.setOnClickListener(new ClickActionHandler(this, binding, purchase));
   }

   @Override
   public int getItemCount() {
      // purchases must be non-null, and the list must not change size without a matching notify
      // call.
      return this.purchases.size();
   }

   /**
    * Keeps the binding created in onCreateViewHolder so each bind reuses the child views without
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
