/*
 * Shows a list of outward records in a RecyclerView, one card per record. onCreateViewHolder
 * inflates the row layout and builds its binding by looking up each child view, failing at once if
 * any is absent. onBindViewHolder fills in the challan number, client name, quantities and date.
 * It also attaches two listeners that hold the adapter and the record. The list passed in is kept
 * by reference and read on every bind and count.
 */
package outward;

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

import app.clicks2.ClickHandler;
import app.ui.binding.RowOutwardListBinding;

/**
 * Adapter for outward rows. It binds each Outward to an RowOutwardListBinding and wires up the
 * client-name and menu taps.
 */
public final class OutwardAdapter extends RecyclerView.Adapter<OutwardAdapter.OutwardViewHolder> {
    /**
     * Used both to inflate rows and, by the row menu listener, to create its popup.
     */
    public Context context;
    public ArrayList<Outward> outwardList;

    @Override
    public void onBindViewHolder(OutwardViewHolder holder, int position) {
        Outward outward = outwardList.get(position);
        RowOutwardListBinding binding = holder.binding;
        // Labels are built by concatenation, so a null field shows as the text "null", for example
        // "Qty: null".
        binding.tvChallanNo.setText("#" + outward.challanNo);
        binding.tvClientName.setText(outward.clientName);
        binding.tvTotalQty.setText("Qty: " + outward.totalQty);
        binding.tvReturnableQty.setText("Return. Qty: " + outward.returnableQty);
        binding.tvDate.setText(outward.date);
        // New listeners are set on every bind, replacing those left from the record that a
        // recycled holder showed before.
        binding.tvClientName.setOnClickListener(new ClickHandler(outward, this));
        binding.ibtnMenu.setOnClickListener(new RowMenuClickListener(this, binding, outward));
    }

    @Override
    public OutwardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_outword_list, parent, false);
        // missingId always names the view about to be looked up, so on failure the message reports
        // the first child that was not found.
        int missingId = R.id.ibtnMenu;
        ImageButton ibtnMenu = (ImageButton) ViewBindings.findChildViewById(view, R.id.ibtnMenu);
        if (ibtnMenu != null) {
            missingId = R.id.tvChallanNo;
            TextView tvChallanNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvChallanNo);
            if (tvChallanNo != null) {
                missingId = R.id.tvClientName;
                TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientName);
                if (tvClientName != null) {
                    missingId = R.id.tvDate;
                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                    if (tvDate != null) {
                        missingId = R.id.tvLblInvoiceChallanNo;
                        TextView tvLblInvoiceChallanNo =
                                (TextView) ViewBindings.findChildViewById(view, R.id.tvLblInvoiceChallanNo);
                        if (tvLblInvoiceChallanNo != null) {
                            missingId = R.id.tvReturnableQty;
                            TextView tvReturnableQty =
                                    (TextView) ViewBindings.findChildViewById(view, R.id.tvReturnableQty);
                            if (tvReturnableQty != null) {
                                missingId = R.id.tvTotalQty;
                                TextView tvTotalQty = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalQty);
                                if (tvTotalQty != null) {
                                    missingId = R.id.view;
                                    View divider = ViewBindings.findChildViewById(view, R.id.view);
                                    if (divider != null) {
                                        // The row layout's root must be a MaterialCardView, or
                                        // this cast throws ClassCastException.
                                        MaterialCardView root = (MaterialCardView) view;
                                        RowOutwardListBinding binding = new RowOutwardListBinding(root, ibtnMenu,
                                                tvChallanNo, tvClientName, tvDate, tvLblInvoiceChallanNo,
                                                tvReturnableQty, tvTotalQty, divider);
                                        return new OutwardViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name, so the message names the missing
        // view rather than a bare number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        // Read on each call, so changes to the shared list show up once the RecyclerView asks
        // again.
        return outwardList.size();
    }

    public OutwardAdapter(Context context, ArrayList<Outward> outwardList) {
        super();
        this.context = context;
        this.outwardList = outwardList;
    }

    /**
     * Non-static inner class, so every holder keeps a reference to its adapter.
     */
    public final class OutwardViewHolder extends RecyclerView.ViewHolder {
        public final RowOutwardListBinding binding;

        public OutwardViewHolder(RowOutwardListBinding binding) {
            // The card root becomes the holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
