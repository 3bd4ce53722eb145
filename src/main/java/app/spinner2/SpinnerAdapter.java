/*
 * RecyclerView adapter that shows one row per SpinnerItem. Each row has the item's name, a divider
 * that is hidden on the last row, and a grey background when the item is selected. Each bound row
 * gets a SpinnerRowClickListener that holds the holder and this adapter. The row count and text
 * come from items. filteredItems starts empty, and the listener and multi-select flag are kept in
 * public fields.
 */
package app.spinner2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowSpineerListBinding;

import com.welmenix.erp.R;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.SpinnerViewHolder> {
    public ArrayList<SpinnerItem> items;

    public ArrayList<SpinnerItem> filteredItems;

    public SpinnerDialogListener listener;

    public Context context;

    public boolean allowMultiSelect;

    /**
     * The list reference is stored as passed, so later changes to that list appear here once the
     * rows are rebound.
     */
    public SpinnerAdapter(Context contextParam, ArrayList<SpinnerItem> listParam, SpinnerDialogListener listenerParam, boolean allowMultiSelectParam) {
        super();
        Intrinsics.checkNotNullParameter(contextParam, "context");
        Intrinsics.checkNotNullParameter(listParam, "list");
        Intrinsics.checkNotNullParameter(listenerParam, "listener");
        context = contextParam;
        items = listParam;
        listener = listenerParam;
        allowMultiSelect = allowMultiSelectParam;
        filteredItems = new ArrayList<>();
    }

    /**
     * Default-argument form: when bit 8 of mask is set, allowMultiSelect becomes false whatever
     * was passed. For example, mask 8 with true gives false, while mask 0 keeps true. Other mask
     * bits have no effect.
     */
    public SpinnerAdapter(Context contextParam, ArrayList list, SpinnerDialogListener listenerParam, boolean allowMultiSelectParam, int mask) {
        this(contextParam, list,  listenerParam, (mask & 8) != 0 ? false : allowMultiSelectParam);
    }

    @Override
    public void onBindViewHolder(SpinnerViewHolder spinnerViewHolder, int position) {
        SpinnerViewHolder holder = spinnerViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getAdapterPosition returns a negative value (NO_POSITION) when the holder is no longer
        // tied to a position, and such a bind is skipped.
        if (holder.getAdapterPosition() >= 0) {
            RowSpineerListBinding binding = holder.binding;
            // The holder's current adapter position is used for every lookup instead of the
            // position argument.
            binding.tvText.setText(items.get(holder.getAdapterPosition()).name);

            // The divider is hidden under the last row.
            binding.view.setVisibility(holder.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

            View view = holder.itemView;
            if (items.get(holder.getAdapterPosition()).isSelected) {
                // Selected rows get a light grey background, others white.
                view.setBackgroundColor(Color.parseColor("#dedede"));
            } else holder.itemView.setBackgroundColor(Color.WHITE);
            // A new SpinnerRowClickListener is set on every bind, which replaces the listener left on a
            // recycled row.
            holder.itemView.setOnClickListener(new SpinnerRowClickListener(holder, this));
        }
    }

    @Override
    public SpinnerAdapter.SpinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row layout is inflated and each required child is checked in order, tvText first and
        // then view. The variable i tracks the id being checked, so the error names the first one
        // missing.
        View root = LayoutInflater.from(context).inflate(R.layout.row_spineer_list, parent, false);
        int i = R.id.tvText;
        TextView tvText = (TextView) ViewBindings.findChildViewById(root, R.id.tvText);
        if (tvText != null) {
            i = R.id.view;
            View view = ViewBindings.findChildViewById(root, R.id.view);
            if (view != null) {
                RowSpineerListBinding binding = new RowSpineerListBinding((ConstraintLayout) root, tvText, view);
                return new SpinnerViewHolder(binding);
            }
        }
        // Reached only when a child view is absent; the resource name of that id goes into the
        // exception message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getItemCount() {
        // The count comes from items, not filteredItems, so every item gets a row.
        return items.size();
    }

    /**
     * Keeps the row's binding so its child views are looked up once at creation, not on each bind.
     */
    public static final class SpinnerViewHolder extends RecyclerView.ViewHolder {
        public RowSpineerListBinding binding;

        public SpinnerViewHolder(RowSpineerListBinding bindingParam) {
            super(bindingParam.getRoot());
            binding = bindingParam;
        }
    }
}
