/*
 * Shows TorneZoReport rows in a RecyclerView. onCreateViewHolder inflates row_power_presslist and
 * looks up its child views by id into a RowPowerPresslistBinding held by TorneZoViewHolder.
 * onBindViewHolder fills those views from the report at the given position and decides whether the
 * pencil icon shows. The adapter reads torneZoList directly, so a caller that swaps or mutates the
 * list, as ClientSelectCallback does, has to call notifyDataSetChanged for the rows to redraw.
 */
package app.tornezo.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowPowerPresslistBinding;
import app.files.ClickDispatcher;
import app.ui3.CommonUtils;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class TorneZoListAdapter extends RecyclerView.Adapter<TorneZoListAdapter.TorneZoViewHolder> {
    public Context context;
    /**
     * Together with each report's reportNo, this flag decides in onBindViewHolder whether the
     * pencil icon is shown; ClientSelectCallback replaces it along with the list.
     */
    public boolean editable;
    /**
     * Stored as given, not copied; getItemCount and onBindViewHolder read this same object, so
     * RecyclerView must be notified whenever its contents change.
     */
    public ArrayList<TorneZoReport> torneZoList;

    public static final class TorneZoViewHolder extends RecyclerView.ViewHolder {
        public RowPowerPresslistBinding binding;

        /**
         * The binding's root becomes the item view that RecyclerView lays out and recycles.
         */
        public TorneZoViewHolder(RowPowerPresslistBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public TorneZoListAdapter(Context context, ArrayList<TorneZoReport> torneZoList, boolean editable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(torneZoList, "torneZoList");
        this.context = context;
        this.torneZoList = torneZoList;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return this.torneZoList.size();
    }

    @Override
    public void onBindViewHolder(TorneZoViewHolder torneZoViewHolder, int position) {
        int visibility;
        ImageView imageView;
        TorneZoViewHolder torneZoViewHolder2 = torneZoViewHolder;
        Intrinsics.checkNotNullParameter(torneZoViewHolder2, "holder");
        // position comes from RecyclerView and must be below getItemCount; a list shrunk without
        // notifying the adapter could make get throw IndexOutOfBoundsException.
        Object obj = this.torneZoList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "torneZoList[position]");
        TorneZoReport torneZoReport = (TorneZoReport) obj;
        RowPowerPresslistBinding binding = torneZoViewHolder2.binding;
        // The pencil shows when the adapter is not editable,
        // or when CommonUtils.isZeroOrBlank holds for reportNo. It is hidden only for an editable
        // adapter whose report number fails that test. The click listener below is set either way,
        // but a GONE view receives no taps.
        if (!this.editable || (CommonUtils.instance.isZeroOrBlank(torneZoReport.reportNo) && this.editable)) {
            imageView = binding.ivPencil;
            visibility = View.VISIBLE;
        } else {
            imageView = binding.ivPencil;
            visibility = View.GONE;
        }
        imageView.setVisibility(visibility);
        binding.tvDate.setText(torneZoReport.reportDisplayDate);
        binding.tvClientName.setText(torneZoReport.clientName);
        // Puts the client name view in the selected state, which a TextView needs before marquee
        // scrolling can run if its layout uses marquee ellipsizing.
        binding.tvClientName.setSelected(true);
        binding.tvEquipmentName.setText(torneZoReport.equipmentName);
        binding.tvEquipmentNo.setText(torneZoReport.equipmentSrNo);
        // A listener is set on every bind and replaces the one left from the holder's previous
        // row, so the listener on a recycled holder carries the report now shown in it.
        binding.ivPencil.setOnClickListener(new ClickDispatcher(this, torneZoReport));
    }

    @Override
    public TorneZoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_power_presslist, viewGroup, false);
        // missingId always holds the id currently being looked up, so the exception below names
        // the first missing child, checked in the order conitem, ivPencil, tvClientName, tvDate,
        // tvEquipmentName, tvEquipmentNo.
        int missingId = R.id.conitem;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
        if (constraintLayout != null) {
            missingId = R.id.ivPencil;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imageView != null) {
                missingId = R.id.tvClientName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView != null) {
                    missingId = R.id.tvDate;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (textView2 != null) {
                        missingId = R.id.tvEquipmentName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (textView3 != null) {
                            missingId = R.id.tvEquipmentNo;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (textView4 != null) {
                                // The inflated root is cast to MaterialCardView, so the layout's
                                // root must be of that type or a ClassCastException follows.
                                return new TorneZoViewHolder(new RowPowerPresslistBinding((MaterialCardView) view, constraintLayout, imageView, textView, textView2, textView3, textView4));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
