/*
 * Shows each quotation Item as a titled group, and the lines inside each group are listed by a
 * nested RecyclerView. onCreateViewHolder inflates row_quotation_item_list and binds its three
 * child views. Each bind sets or hides the title, sets the divider from the size of the whole
 * outer list, and attaches a new QuotationSubItemAdapter built on that item's itemDetailsList.
 * updateItems replaces the outer list and asks RecyclerView to rebind every row.
 */
package app.quotation.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.QuotationItemRowBinding;

import com.welmenix.erp.R;

import app.item.Item;

import java.util.ArrayList;

import app.ui3.CommonUtils;

public final class QuotationItemAdapter extends RecyclerView.Adapter<QuotationItemAdapter.QuotationItemViewHolder> {
    public Context context;
    public ArrayList<Item> itemsList;

    public QuotationItemAdapter(Context context, ArrayList<Item> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
    }

    public final class QuotationItemViewHolder extends RecyclerView.ViewHolder {
        public final QuotationItemRowBinding binding;

        public QuotationItemViewHolder(QuotationItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public QuotationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, since RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_quotation_item_list, parent, false);
        int id;
        // A null lookup leaves this block early; id then names the missing view in the exception
        // thrown below.
        missingId:
        {
            id = R.id.rvQuotationSubItem;
            RecyclerView rvQuotationSubItem = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvQuotationSubItem == null) {
                break missingId;
            }
            id = R.id.tvItemName;
            TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvItemName == null) {
                break missingId;
            }
            id = R.id.vView;
            View vView = ViewBindings.findChildViewById(view, id);
            if (vView == null) {
                break missingId;
            }
            // The cast requires row_quotation_item_list's root element to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            QuotationItemRowBinding binding = new QuotationItemRowBinding(root, rvQuotationSubItem, tvItemName, vView, 1);
            return new QuotationItemViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(QuotationItemViewHolder holder, int position) {
        Item item = this.itemsList.get(position);
        QuotationItemRowBinding binding = holder.binding;
        
        // Both branches set visibility explicitly because holders are reused; a named row must
        // undo the INVISIBLE left by an earlier unnamed one.
        if (!CommonUtils.instance.isNullOrEmpty(item.mainItemName)) {
            binding.titleText.setText(item.mainItemName);
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the title's space, so groups without a name stay aligned with named
            // ones.
            binding.titleText.setVisibility(View.INVISIBLE);
        }
        
        // The divider is VISIBLE only when there are two or more items. A single item gets
        // GONE.
        binding.divider.setVisibility(this.itemsList.size() > 1 ? View.VISIBLE : View.GONE);
        // A new layout manager and adapter are set on each bind, so a reused row never shows the
        // previous item's lines. The price is new objects each time the row is bound.
        binding.listView.setLayoutManager(new LinearLayoutManager(this.context));
        // This tells the nested list that adapter content changes do not change its own size, so
        // it can skip some layout passes.
        binding.listView.setHasFixedSize(true);
        
        QuotationSubItemAdapter adapter = new QuotationSubItemAdapter(
            this.context,
            item.itemDetailsList
        );
        binding.listView.setAdapter(adapter);
    }

    public final void updateItems(ArrayList<Item> quotationList) {
        this.itemsList = quotationList;
        // A full rebind is needed here, not a single-row update, because each divider depends on
        // the size of the whole list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemsList.size();
    }
}
