/*
 * RecyclerView adapter that shows one row per Item in itemDetailsList. onCreateViewHolder inflates
 * row_purchase_requisition_item and gathers its child views into a
 * RowPurchaseRequisitionItemBinding held by ItemViewHolder. onBindViewHolder fills those views
 * from the Item at that position, hiding the description and remark rows when their text is empty
 * and the net amount when price calculation is off. Long presses go to an ItemLongClickListener
 * that receives the adapter, the item and its position.
 */
package app.purchaserequisition2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.invoice.callbacks.FormattedAmountSetter;
import app.invoice.callbacks.ItemLongClickListener;
import app.item.Item;
import app.ui.binding.RowPurchaseRequisitionItemBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import androidx.viewbinding.ViewBindings;

public final class PurchaseRequisitionItemAdapter extends RecyclerView.Adapter<PurchaseRequisitionItemAdapter.ItemViewHolder> {

   /**
    * Used both to inflate rows and to format the net amount.
    */
   public Context context;
   public ArrayList<Item> itemDetailsList;
   public String mainItemId;
   public boolean withPriceCalculation;

   /**
    * withPriceCalculation controls only the net amount view. The remark row depends solely on whether
    * item.remark is empty.
    */
   public PurchaseRequisitionItemAdapter(
      @NonNull Context aContext,
      @NonNull ArrayList<Item> aItemList,
      @NonNull ArrayList<Item> aItemDetailsList,
      int aParentPosition,
      @NonNull String aMainItemId,
      boolean aWithPriceCalculation
   ) {
      context = aContext;
      itemDetailsList = aItemDetailsList;
      mainItemId = aMainItemId;
      withPriceCalculation = aWithPriceCalculation;
   }

   @Override
   public int getItemCount() {
      // The count and every bind read itemDetailsList, the list passed as aItemDetailsList;
      // changes to it appear only after the adapter is notified.
      return itemDetailsList.size();
   }

   @Override
   public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
      final Item item = itemDetailsList.get(position);

      // withBracketTag combines the item name and code; qty is turned into a String before
      // NumberFormatter rounds it for display.
      holder.binding.tvItemName.setText(CurrencyHelper.instance.withBracketTag(item.itemName, item.itemCode));
      holder.binding.tvQty.setText(NumberFormatter.roundStringPrecisionC(NumberFormatter.INSTANCE, String.valueOf(item.qty), 0, 2));
      holder.binding.tvUnitName.setText(item.unitName);
      holder.binding.tvDescription.setText(item.desc);
      holder.binding.tvRemark.setText(item.remark);

      // Visibility is set in both branches because holders are recycled: a row that hid its
      // description for one item must show it again when rebound to an item that has one.
      if (CommonUtils.instance.isNullOrEmpty(item.desc)) {
         holder.binding.llDescription.setVisibility(View.GONE);
      } else {
         holder.binding.llDescription.setVisibility(View.VISIBLE);
      }

      if (CommonUtils.instance.isNullOrEmpty(item.remark)) {
         holder.binding.llRemark.setVisibility(View.GONE);
      } else {
         holder.binding.llRemark.setVisibility(View.VISIBLE);
      }

      // The net amount is formatted first, and its visibility is then set from withPriceCalculation.
      FormattedAmountSetter.setFormattedAmountText(
         item.netAmount,
         NumberFormatter.INSTANCE,
         0,
         2,
         CurrencyHelper.instance,
         context,
         null,
         4,
         holder.binding.tvNetAmount
      );

      holder.binding.tvNetAmount.setVisibility(withPriceCalculation ? View.VISIBLE : View.GONE);

      // A new listener is attached on each bind so the captured item and position match the row's
      // current content after recycling.
      holder.itemView.setOnLongClickListener(new ItemLongClickListener(PurchaseRequisitionItemAdapter.this, item, position));
   }


   @NonNull
   @Override
   public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {

      // Inflated without attaching to aParent, since RecyclerView adds the view itself.
      final var itemView = LayoutInflater.from(context).inflate(R.layout.row_purchase_requisition_item, aParent, false);
      // id always holds the last id looked up, so the exception below names the first missing
      // view. Example: if the layout lacked tvQty, the chain stops at that check with id equal to
      // R.id.tvQty and the message is "Missing required view with ID: " plus that resource name.
      int id = R.id.llDescription;
      LinearLayout llDescription = (LinearLayout) ViewBindings.findChildViewById(itemView, id);
      if (llDescription != null) {
         id = R.id.llRemark;
         LinearLayout llRemark = (LinearLayout) ViewBindings.findChildViewById(itemView, id);
         if (llRemark != null) {
            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(itemView, id);
            if (tvDescription != null) {
               id = R.id.tvItemName;
               TextView tvItemName = (TextView) ViewBindings.findChildViewById(itemView, id);
               if (tvItemName != null) {
                  id = R.id.tvNetAmount;
                  TextView tvNetAmount = (TextView) ViewBindings.findChildViewById(itemView, id);
                  if (tvNetAmount != null) {
                     id = R.id.tvQty;
                     TextView tvQty = (TextView) ViewBindings.findChildViewById(itemView, id);
                     if (tvQty != null) {
                        id = R.id.tvRemark;
                        TextView tvRemark = (TextView) ViewBindings.findChildViewById(itemView, id);
                        if (tvRemark != null) {
                           id = R.id.tvTitleQty;
                           TextView tvTitleQty = (TextView) ViewBindings.findChildViewById(itemView, id);
                           if (tvTitleQty != null) {
                              id = R.id.tvUnitName;
                              TextView tvUnitName = (TextView) ViewBindings.findChildViewById(itemView, id);
                              if (tvUnitName != null) {
                                 // The root is cast to ConstraintLayout, so the layout's top
                                 // element must be one or this throws ClassCastException.
                                 return new ItemViewHolder(
                                    new RowPurchaseRequisitionItemBinding(
                                       (ConstraintLayout) itemView,
                                       llDescription,
                                       llRemark,
                                       tvDescription,
                                       tvItemName,
                                       tvNetAmount,
                                       tvQty,
                                       tvRemark,
                                       tvTitleQty,
                                       tvUnitName
                                    )
                                 );
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when one of the nine lookups returned null, so a broken layout fails at row
      // creation rather than during binding.
      String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   /**
    * Keeps the binding so onBindViewHolder reaches the row's views without looking them up again;
    * itemView is the binding root.
    */
   public static final class ItemViewHolder extends RecyclerView.ViewHolder {

      public final RowPurchaseRequisitionItemBinding binding;

      public ItemViewHolder(@NonNull RowPurchaseRequisitionItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
