/*
 * Shows a list of item groups, each as one row with a title and a nested vertical list of that
 * group's item details. onCreateViewHolder inflates a QuotationItemRowBinding for each row and
 * onBindViewHolder fills it. The title shows only when isSubItemsStatus is set. The inner list
 * gets a PurchaseRequisitionItemAdapter built from the whole itemList, the group's
 * itemDetailsList, the row position, mainItemId and canEdit, so both levels share one list.
 */
package app.purchaserequisition2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.item.Item;
import app.ui.binding.QuotationItemRowBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Kept by reference and read again by getItemCount and onBindViewHolder, so changes its owner
     * makes show up once this adapter is notified.
     */
    public ArrayList<Item> itemList;
    public boolean canEdit;

    public ItemAdapter(Context context, ArrayList<Item> itemList, ActivityResultLauncher<Intent> launcher, boolean canEdit) {
        this.context = context;
        this.itemList = itemList;
        this.canEdit = canEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(QuotationItemRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates an ItemViewHolder for every viewType.
        ItemViewHolder quotationItemViewHolder = (ItemViewHolder) holder;


        Item item = itemList.get(position);


        if (item.isSubItemsStatus)
            quotationItemViewHolder.binding.titleText.setVisibility(View.VISIBLE);
        else
            quotationItemViewHolder.binding.titleText.setVisibility(View.GONE);

        quotationItemViewHolder.binding.titleText.setText(item.mainItemName);
        // A new layout manager and adapter are set on each bind, so a recycled row never keeps an
        // earlier group's details.
        quotationItemViewHolder.binding.listView.setLayoutManager(new LinearLayoutManager(context));
        quotationItemViewHolder.binding.listView.setHasFixedSize(true);
        PurchaseRequisitionItemAdapter adapter = new PurchaseRequisitionItemAdapter(context, itemList, item.itemDetailsList, position, item.mainItemId, canEdit);
        quotationItemViewHolder.binding.listView.setAdapter(adapter);


        CommonUtils.INSTANCE.setBackgroundColorRes(context, quotationItemViewHolder.binding.divider, R.color.color_brown_100);

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final QuotationItemRowBinding binding;

        public ItemViewHolder(final QuotationItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
