/*
 * Shows a list of Item records in a RecyclerView. onCreateViewHolder inflates row_item_list, finds
 * its six required child views and wraps them in a RowViewBinding held by an ItemViewHolder.
 * onBindViewHolder fills four text views from the Item at the bound position and gives the action
 * button a ClickActionHandler for that item. The public itemList field is the list currently on
 * screen: ItemSearchWatcher replaces it with a filtered list and then calls notifyDataSetChanged,
 * and getItemCount reads whichever list is current.
 */
package app.item;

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


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.binding.RowViewBinding;

import app.clicks.ClickActionHandler;
import androidx.viewbinding.ViewBindings;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list is held by reference, not copied. After a search it is the activity's filteredList,
     * so changing that list changes the rows once the adapter is notified.
     */
    public ArrayList<Item> itemList;
    public ActivityResultLauncher<Intent> launcher;

    /**
     * Context and list must be non-null or Intrinsics throws at once. The launcher is not checked
     * and may be null.
     */
    public ItemListAdapter(Context context, ArrayList<Item> arrayList, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "itemList");
        this.context = context;
        this.itemList = arrayList;
        this.launcher = activityResultLauncher;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        // The cast holds because every holder this adapter receives comes from its own
        // onCreateViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Item item = this.itemList.get(i2);
        Intrinsics.checkNotNullExpressionValue(item, "itemList.get(position)");
        Item item2 = item;
        RowViewBinding rowViewBinding = itemViewHolder.binding;
        // The GST value goes through String.valueOf, so it is shown as its plain string form with
        // no currency or rounding.
        rowViewBinding.firstText.setText(String.valueOf(item2.taxValueGST));
        rowViewBinding.secondText.setText(item2.mainItemCode);
        rowViewBinding.thirdText.setText(item2.mainItemName);
        rowViewBinding.fourthText.setText(item2.itemType);
        // A new handler is made on every bind. A recycled row therefore always acts on the item
        // now bound to it, not on the item it showed before.
        itemViewHolder.binding.actionButton.setOnClickListener(new ClickActionHandler(this, itemViewHolder.binding, item2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_item_list, viewGroup, false);
        // i4 always holds the ID being looked up, so the exception below names the first view that
        // is missing.
        int i4 = R.id.ibtnEdit;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ibtnEdit);
        if (imageButton != null) {
            i4 = R.id.ibtnMenu;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ibtnMenu);
            if (imageButton2 != null) {
                i4 = R.id.tvGST;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGST);
                if (textView != null) {
                    i4 = R.id.tvItemCode;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvItemCode);
                    if (textView2 != null) {
                        i4 = R.id.tvItemName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvItemName);
                        if (textView3 != null) {
                            i4 = R.id.tvTypeOfItem;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTypeOfItem);
                            if (textView4 != null) {
                                // The layout's root must be a MaterialCardView, or this cast
                                // throws a ClassCastException.
                                MaterialCardView materialCardView = (MaterialCardView) inflate;
                                return new ItemViewHolder(new RowViewBinding(materialCardView, imageButton, imageButton2, textView, textView2, textView3, textView4, 0));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, a missing tvGST gives "Missing
        // required view with ID: " followed by the full resource name of tvGST.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views without searching for them
     * again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final RowViewBinding binding;

        public ItemViewHolder(RowViewBinding rowViewBinding) {
            super(rowViewBinding.rootView);
            this.binding = rowViewBinding;
        }
    }
}
