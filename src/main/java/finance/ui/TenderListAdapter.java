/*
 * Shows a list of tenders in a RecyclerView, one card per Tender with client name, short name,
 * location, tender number and a menu icon. onCreateViewHolder inflates the row layout and builds a
 * binding from its required child views. onBindViewHolder copies the tender at that position into
 * those views and attaches a MenuClickListener to the icon. The tenders list is a public field
 * that other code replaces, and getItemCount reads its size on each call, so a new list shows
 * after a notify call.
 */
package finance.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import app.ui.binding.RowFinanceListBinding;
import com.welmenix.erp.R;


import app.cms.Tender;

import app.ui2.MenuClickListener;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class TenderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and read by the menu listeners and the response handler.
     */
    public ArrayList<Tender> tenders;
    public Context context;

    public TenderListAdapter(Context context, ArrayList<Tender> tenders) {
        this.context = context;
        this.tenders = tenders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.row_finance_list, parent, false);
        // Look up each child view of the row; the first missing one is reported below
        int i = R.id.imgmenu;
        ImageView imgmenu = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgmenu);
        if (imgmenu != null) {
            i = R.id.llTenderNumber;
            LinearLayout llTenderNumber = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTenderNumber);
            if (llTenderNumber != null) {
                i = R.id.llname;
                LinearLayout llname = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llname);
                if (llname != null) {
                    i = R.id.tvClientName;
                    TextView tvClientName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvClientName);
                    if (tvClientName != null) {
                        i = R.id.tvLocation;
                        TextView tvLocation = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLocation);
                        if (tvLocation != null) {
                            i = R.id.tvTenderNumber;
                            TextView tvTenderNumber = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTenderNumber);
                            if (tvTenderNumber != null) {
                                i = R.id.tvTenderShortname;
                                TextView tvTenderShortname = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTenderShortname);
                                if (tvTenderShortname != null) {
                                    // The row's root view must be a MaterialCardView for this cast
                                    // to succeed.
                                    RowFinanceListBinding binding = new RowFinanceListBinding((MaterialCardView) inflate, imgmenu, llTenderNumber, llname,  tvClientName, tvLocation, tvTenderNumber, tvTenderShortname);
                                    return new TenderViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }

        // i holds the id of the last lookup tried, so if tvLocation is absent then i equals
        // R.id.tvLocation and getResourceName puts its full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Keeps the binding so each bind reaches the row's views without searching the hierarchy
     * again.
     */
    public final class TenderViewHolder extends RecyclerView.ViewHolder {
        public final RowFinanceListBinding binding;

        public TenderViewHolder(RowFinanceListBinding binding) {
            // binding.root becomes this holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TenderViewHolder instances.
        TenderViewHolder viewHolder = (TenderViewHolder) holder;
        RowFinanceListBinding binding = viewHolder.binding;
        binding.tvClientName.setText(tenders.get(position).clientName);
        binding.tvTenderShortname.setText(tenders.get(position).tenderShortName);
        binding.tvLocation.setText(tenders.get(position).locationName);
        binding.tvTenderNumber.setText(tenders.get(position).tenderNo);
        // A new listener is made on every bind with the current position, so a recycled row's icon
        // acts on its new tender rather than the one it showed before.
        binding.imgmenu.setOnClickListener(new MenuClickListener(this, binding, position));
    }

    @Override
    public int getItemCount() {
        // Reads the field each time, so after tenders is reassigned the count follows the new
        // list.
        return tenders.size();
    }
}
