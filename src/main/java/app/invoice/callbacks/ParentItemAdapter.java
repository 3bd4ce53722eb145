/*
 * Shows items in groups. Each row is a card with a title and a nested list that a new
 * ChildItemAdapter fills from the group Item's itemDetailsList. The title appears only when the
 * group's isSubItemsStatus is set. onCreateViewHolder inflates and checks the card, and
 * ParentViewHolder passes its binding on to onBindViewHolder.
 */
package app.invoice.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.InwardItemsParentBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ParentItemAdapter extends RecyclerView.Adapter
{
   public Context context;
   /**
    * Group entries, one card each; each entry's itemDetailsList holds the rows of its nested list.
    */
   public ArrayList<Item> itemList;


   public ParentItemAdapter(Context context, ArrayList<Item> itemList)
   {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(itemList, "itemList");
      this.context = context;
      this.itemList = itemList;
   }

   @Override
   public int getItemCount()
   {
      return this.itemList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
   {
      ParentViewHolder holder2 = (ParentViewHolder)holder;
      Intrinsics.checkNotNullParameter(holder2, "holder");
      Object obj = this.itemList.get(position);
      Intrinsics.checkNotNullExpressionValue(obj, "itemList.get(position)");
      Item item = (Item)obj;
      InwardItemsParentBinding binding = holder2.binding;
      // Visibility is set in both branches because a recycled card keeps the previous group's
      // state.
      if (item.isSubItemsStatus)
      {
         binding.title.setVisibility(View.VISIBLE);
      }
      else
      {
         binding.title.setVisibility(View.GONE);
      }

      binding.title.setText(item.mainItemName);
      // A new layout manager and adapter are attached on every bind, so the nested list always
      // shows this group's items. setHasFixedSize tells the nested RecyclerView that its own size
      // does not change with adapter content.
      binding.list.setLayoutManager(new LinearLayoutManager(this.context));
      binding.list.setHasFixedSize(true);
      // ChildItemAdapter keeps this same list, so its quantity and added-flag changes land on the
      // Items inside this group.
      binding.list.setAdapter(new ChildItemAdapter(this.context, item.itemDetailsList));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the card itself.
      View view = LayoutInflater.from(this.context).inflate(R.layout.row_invoice_add_items_parent, parent, false);
      // Each required child view is looked up; the first one missing is reported below
      int missingId = R.id.rvItemsChild;
      RecyclerView rvItemsChild = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvItemsChild);
      if (rvItemsChild != null)
      {
         missingId = R.id.tvMainItemName;
         TextView tvMainItemName = (TextView)ViewBindings.findChildViewById(view, R.id.tvMainItemName);
         if (tvMainItemName != null)
         {
            // The layout's root must be a MaterialCardView for this cast to succeed.
            MaterialCardView root = (MaterialCardView)view;
            InwardItemsParentBinding bindingInflate =
               new InwardItemsParentBinding(root, rvItemsChild, tvMainItemName, 0);
            return new ParentViewHolder(bindingInflate);
         }
      }

      // Reached only when a lookup fails, and missingId names that view. For example, the message
      // names tvMainItemName when the nested list exists but the title does not.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }


   public final class ParentViewHolder extends RecyclerView.ViewHolder
   {
      public final InwardItemsParentBinding binding;

      public ParentViewHolder(InwardItemsParentBinding binding)
      {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
