/*
 * Shows one group's items as rows where the user sets a quantity with plus and minus buttons and
 * then adds the item to the invoice being edited. Binding reads each Item's isAdded flag, name,
 * code, counter, price and unit. Clicks change the same Item objects held in itemDetails, so the
 * state is still there when a row is rebound. Adding hands the item to AddUpdateInvoiceActivity's
 * companion, then asks the activity to recompute totals and refresh. onCreateViewHolder inflates
 * each row and checks its child views, and ChildViewHolder carries the resulting binding to
 * onBindViewHolder.
 */
package app.invoice.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.RowQuotationItemBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ChildItemAdapter extends RecyclerView.Adapter
{
   /**
    * Rows to show, kept by reference from the caller. The click handlers write quantity and
    * isAdded changes straight into the caller's Item objects.
    */
   public ArrayList<Item> itemDetails;
   /**
    * Used to inflate rows, resolve toast strings and format prices.
    */
   public Context context;


   public ChildItemAdapter(Context context, ArrayList<Item> itemDetailsList)
   {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(itemDetailsList, "itemDetailsList");
      this.context = context;
      this.itemDetails = itemDetailsList;
   }

   @Override
   public int getItemCount()
   {
      return this.itemDetails.size();
   }


   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
   {
      // The cast holds because every path in onCreateViewHolder that returns gives back a
      // ChildViewHolder.
      ChildViewHolder holder2 = (ChildViewHolder)holder;
      Intrinsics.checkNotNullParameter(holder2, "holder");
      Object obj = this.itemDetails.get(position);
      Intrinsics.checkNotNullExpressionValue(obj, "itemDetailsList.get(position)");
      Item itemDetails = (Item)obj;
      RowQuotationItemBinding binding = holder2.binding;
      // Added items show the manage group and hide the add button. Both branches set both views
      // because a recycled row keeps the visibility left by its previous item.
      if (itemDetails.isAdded)
      {
         binding.tvItemAdd.setVisibility(View.GONE);
         binding.clItemManage.setVisibility(View.VISIBLE);
      }
      else
      {
         binding.tvItemAdd.setVisibility(View.VISIBLE);
         binding.clItemManage.setVisibility(View.GONE);
      }

      binding.tvItemIcon.setText(CommonUtils.charAtOrEmpty(CommonUtils.instance, itemDetails.itemName, 0, 2));
      binding.tvItemName.setText(CurrencyHelper.instance.withBracketTag(itemDetails.itemName, itemDetails.itemCode));
      binding.tvQtyCounter.setText(NumberFormatter.formatDoublePrecisionC(NumberFormatter.INSTANCE, itemDetails.qtyCounter, 0, 2));
      binding.tvPrice.setText(CurrencyHelper.instance.formatCurrencyValue(
         context, NumberFormatter.formatDouble(NumberFormatter.INSTANCE, itemDetails.price, 0, 2), itemDetails.currencySymbol));
      binding.tvUnitName.setText(itemDetails.unitName);
      // Each listener captures this item and position at bind time, and a later bind of the same
      // holder replaces it. Add and edit both go through clickAddItem.
      binding.tvItemAdd.setOnClickListener(v -> clickAddItem(itemDetails, position));
      binding.tvItemEdit.setOnClickListener(v -> clickAddItem(itemDetails, position));
      // In clickQuantity, action 0 means plus and action 1 means minus.
      binding.tvPlus.setOnClickListener(v -> clickQuantity(itemDetails, position, 0));
      binding.tvMinus.setOnClickListener(v -> clickQuantity(itemDetails, position, 1));
   }


   /**
    * Needs a positive counter; otherwise only a prompt toast appears. If the companion already
    * holds an item with this id, a toast refuses it so it is not added twice. Otherwise, with a
    * counter of 3 for example, the item ends up added with qty 3 and counter 0.
    */
   private void clickAddItem(Item itemDetails, int position)
   {
      if (itemDetails.qtyCounter > 0)
      {
         if (AddUpdateInvoiceActivity.companion.containsItemById(itemDetails))
         {
            CommonUtils.showToast(CommonUtils.instance, context, context.getString(R.string.item_already_added), 0, 4);
         }
         else
         {
            // addOrUpdateItem runs before isAdded and qty are set, so at that call the item still
            // has its old qty and the current counter.
            AddUpdateInvoiceActivity.companion.addOrUpdateItem(itemDetails);
            itemDetails.isAdded = true;
            itemDetails.qty = itemDetails.qtyCounter;
            itemDetails.qtyCounter = 0.0;
            // The item's selectedId is dropped from the companion's selection. Totals are
            // recomputed before the refresh, so the refresh already reflects the new item.
            AddUpdateInvoiceActivity.companion.removeFromSelectedIds(itemDetails.selectedId);
            AddUpdateInvoiceActivity.updateTotals(AddUpdateInvoiceActivity.companion.getInstance());
            AddUpdateInvoiceActivity.companion.getInstance().refreshUi();
         }
      }
      else
      {
         CommonUtils.showToast(CommonUtils.instance, context, context.getString(R.string.prompt_enter_qty), 0, 4);
      }
   }


   /**
    * Changes one row's counter. Action 0 adds 1. Action 1 subtracts 1 only while the counter is
    * above 0, so a counter at 0 stays at 0. Any other action does nothing. notifyItemChanged
    * rebinds only this row so it shows the new count.
    */
   private void clickQuantity(Item itemDetails, int position, int action)
   {
      if (action == 0)
      {
         itemDetails.qtyCounter = itemDetails.qtyCounter + 1;
         notifyItemChanged(position);
      }
      else if (action == 1)
      {
         if (itemDetails.qtyCounter > 0)
         {
            itemDetails.qtyCounter = itemDetails.qtyCounter - 1;
            notifyItemChanged(position);
         }
      }
   }


   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
      // passed so the row's layout params are built for it.
      View view = LayoutInflater.from(context).inflate(R.layout.row_invoice_add_items_child, parent, false);
      // Each required child view is looked up; the first one missing is reported below
      int missingId = R.id.clItemManage;
      ConstraintLayout clItemManage = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.clItemManage);
      if (clItemManage != null)
      {
         missingId = R.id.tvItemAdd;
         TextView tvItemAdd = (TextView)ViewBindings.findChildViewById(view, R.id.tvItemAdd);
         if (tvItemAdd != null)
         {
            missingId = R.id.tvItemEdit;
            TextView tvItemEdit = (TextView)ViewBindings.findChildViewById(view, R.id.tvItemEdit);
            if (tvItemEdit != null)
            {
               missingId = R.id.tvItemIcon;
               TextView tvItemIcon = (TextView)ViewBindings.findChildViewById(view, R.id.tvItemIcon);
               if (tvItemIcon != null)
               {
                  missingId = R.id.tvItemName;
                  TextView tvItemName = (TextView)ViewBindings.findChildViewById(view, R.id.tvItemName);
                  if (tvItemName != null)
                  {
                     missingId = R.id.tvLblSlash;
                     TextView tvLblSlash = (TextView)ViewBindings.findChildViewById(view, R.id.tvLblSlash);
                     if (tvLblSlash != null)
                     {
                        missingId = R.id.tvMinus;
                        TextView tvMinus = (TextView)ViewBindings.findChildViewById(view, R.id.tvMinus);
                        if (tvMinus != null)
                        {
                           missingId = R.id.tvPlus;
                           TextView tvPlus = (TextView)ViewBindings.findChildViewById(view, R.id.tvPlus);
                           if (tvPlus != null)
                           {
                              missingId = R.id.tvPrice;
                              TextView tvPrice = (TextView)ViewBindings.findChildViewById(view, R.id.tvPrice);
                              if (tvPrice != null)
                              {
                                 missingId = R.id.tvQtyCounter;
                                 TextView tvQtyCounter = (TextView)ViewBindings.findChildViewById(view, R.id.tvQtyCounter);
                                 if (tvQtyCounter != null)
                                 {
                                    missingId = R.id.tvUnitName;
                                    TextView tvUnitName = (TextView)ViewBindings.findChildViewById(view, R.id.tvUnitName);
                                    if (tvUnitName != null)
                                    {
                                       // The layout's top element must be a ConstraintLayout for
                                       // this cast to succeed.
                                       ConstraintLayout root = (ConstraintLayout)view;
                                       RowQuotationItemBinding rowQuotationItemBinding = new RowQuotationItemBinding(
                                          root, clItemManage, tvItemAdd, tvItemEdit, tvItemIcon, tvItemName,
                                          tvLblSlash, tvMinus, tvPlus, tvPrice, tvQtyCounter, tvUnitName, 0);
                                       return new ChildViewHolder(rowQuotationItemBinding);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null, and missingId then holds the id that was being
      // checked. For example, a missing tvPrice makes the message name tvPrice's resource.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }


   /**
    * Keeps the row binding so onBindViewHolder can reach the views without looking them up again.
    */
   public final class ChildViewHolder extends RecyclerView.ViewHolder
   {
      public final RowQuotationItemBinding binding;

      public ChildViewHolder(RowQuotationItemBinding binding)
      {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
