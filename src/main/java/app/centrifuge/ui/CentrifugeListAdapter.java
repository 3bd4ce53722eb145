/*
 * Shows one card per centrifuge item and hands each row's edit pencil a ClickDispatcher built from
 * this adapter and that item. onCreateViewHolder inflates the row layout and looks up its ten
 * child views one by one, throwing with the name of the first missing one. onBindViewHolder fills
 * the text fields from the item at that position and sets the competent-person section and the
 * pencil visible or gone. The list and edit flag are public fields, so other code can swap them;
 * ClientSelectListener does so and then calls notifyDataSetChanged.
 */
package app.centrifuge.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.files.ClickDispatcher;
import app.ui.binding.RowCentrifugelistBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

/**
 * EN: RecyclerView adapter that shows one centrifuge row per item (client, equipment,
 * competent person, report date) and sets a ClickDispatcher on the edit icon.
 * HI: RecyclerView adapter जो प्रत्येक item के लिए एक centrifuge row दिखाता है (क्लाइंट, equipment,
 * competent person, report date) और edit आइकन पर ClickDispatcher लगाता है।
 */
public final class CentrifugeListAdapter extends RecyclerView.Adapter {
    /**
     * Not read in the shown code; rows inflate from the parent's context instead.
     */
    public Context context;
    /**
     * Backs both getItemCount and onBindViewHolder, so a replacement list must be followed by a
     * notify call before the next layout pass.
     */
    public ArrayList<CentrifugeDetails> centrifugeList;
    /**
     * When false, every row shows the pencil; when true, only rows whose reportStatus is zero or
     * blank do.
     */
    public boolean editable;

    /**
     * Holds the binding of one centrifuge row.
     */
    public static final class CentrifugeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held so that binding a recycled row reuses the views found once at creation instead of
         * searching the tree again.
         */
        public RowCentrifugelistBinding binding;

        public CentrifugeViewHolder(RowCentrifugelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Constructs the adapter with its context, items and edit flag.
     */
    public CentrifugeListAdapter(Context context, ArrayList<CentrifugeDetails> centrifugeList, boolean editable) {
        // Fails at once with a null argument rather than later during binding.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(centrifugeList, "centrifugeList");
        this.context = context;
        this.centrifugeList = centrifugeList;
        this.editable = editable;
    }

    /**
     * Inflates a row and binds its views; throws when a required view is missing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root gets its layout params.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_centrifugelist, parent, false);
        // Set to the id being looked up just before each lookup, so when a lookup returns null the
        // exception below names that view; for example, a layout without ivPencil fails with
        // R.id.ivPencil's name.
        int missingId = R.id.conCompetentPerson;
        ConstraintLayout conCompetentPerson = (ConstraintLayout) ViewBindings.findChildViewById(rowView, R.id.conCompetentPerson);
        if (conCompetentPerson != null) {
            missingId = R.id.conitem;
            ConstraintLayout conItem = (ConstraintLayout) ViewBindings.findChildViewById(rowView, R.id.conitem);
            if (conItem != null) {
                missingId = R.id.ivMachine;
                ImageView ivMachine = (ImageView) ViewBindings.findChildViewById(rowView, R.id.ivMachine);
                if (ivMachine != null) {
                    missingId = R.id.ivPencil;
                    ImageView ivPencil = (ImageView) ViewBindings.findChildViewById(rowView, R.id.ivPencil);
                    if (ivPencil != null) {
                        missingId = R.id.tvCPerson;
                        TextView tvCPerson = (TextView) ViewBindings.findChildViewById(rowView, R.id.tvCPerson);
                        if (tvCPerson != null) {
                            missingId = R.id.tvEquipment;
                            TextView tvEquipment = (TextView) ViewBindings.findChildViewById(rowView, R.id.tvEquipment);
                            if (tvEquipment != null) {
                                missingId = R.id.tvclientName;
                                TextView tvClientName = (TextView) ViewBindings.findChildViewById(rowView, R.id.tvclientName);
                                if (tvClientName != null) {
                                    missingId = R.id.tvcompetentUserName;
                                    TextView tvCompetentUserName = (TextView) ViewBindings.findChildViewById(rowView, R.id.tvcompetentUserName);
                                    if (tvCompetentUserName != null) {
                                        missingId = R.id.tvequipmentName;
                                        TextView tvEquipmentName = (TextView) ViewBindings.findChildViewById(rowView, R.id.tvequipmentName);
                                        if (tvEquipmentName != null) {
                                            missingId = R.id.tvreportDisplayDate;
                                            TextView tvReportDisplayDate = (TextView) ViewBindings.findChildViewById(rowView, R.id.tvreportDisplayDate);
                                            if (tvReportDisplayDate != null) {
                                                // The inflated root is cast to MaterialCardView, so
                                                // the layout's root element must be one or this
                                                // throws ClassCastException.
                                                return new CentrifugeViewHolder(new RowCentrifugelistBinding((MaterialCardView) rowView, conCompetentPerson, conItem, ivMachine, ivPencil, tvCPerson, tvEquipment, tvClientName, tvCompetentUserName, tvEquipmentName, tvReportDisplayDate));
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
        // Reached only when some lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
    }

    /**
     * Called by the adapter to show one item; the edit pencil is shown when editing is off or the item's status is blank.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CentrifugeViewHolder centrifugeViewHolder = (CentrifugeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(centrifugeViewHolder, "holder");
        // Throws IndexOutOfBoundsException if the list shrank without a notify call before this
        // bind.
        Object obj = this.centrifugeList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "centrifugeList[position]");
        CentrifugeDetails centrifugeDetails = (CentrifugeDetails) obj;
        RowCentrifugelistBinding binding = centrifugeViewHolder.binding;
        // Both branches set the visibility because row views are reused; a blank or zero name
        // hides the section.
        if (CommonUtils.instance.isZeroOrBlank(centrifugeDetails.competentUserName)) {
            binding.conCompetentPerson.setVisibility(View.GONE);
        } else {
            binding.conCompetentPerson.setVisibility(View.VISIBLE);
        }
        // Worked cases: editable false shows the pencil whatever the status; editable true with
        // status "0" or blank shows it; editable true with any other status hides it.
        if (!this.editable || (CommonUtils.instance.isZeroOrBlank(centrifugeDetails.reportStatus) && this.editable)) {
            binding.ivPencil.setVisibility(View.VISIBLE);
        } else {
            binding.ivPencil.setVisibility(View.GONE);
        }
        binding.tvClientName.setText(centrifugeDetails.clientName);
        binding.tvEquipmentName.setText(centrifugeDetails.equipmentName);
        // Selected state is what lets a marquee-ellipsized TextView scroll, if the layout sets
        // that; the competent user name below uses the same trick.
        binding.tvEquipmentName.setSelected(true);
        binding.tvReportDisplayDate.setText(centrifugeDetails.reportDisplayDate);
        binding.tvCompetentUserName.setText(centrifugeDetails.competentUserName);
        binding.tvCompetentUserName.setSelected(true);
        // A fresh listener is set on every bind, replacing the one left by a recycled row, so a
        // click always carries the item now shown.
        centrifugeViewHolder.binding.ivPencil.setOnClickListener(new ClickDispatcher(this, centrifugeDetails));
    }

    /**
     * Returns the number of items to render for this adapter.
     */
    @Override
    public int getItemCount() {
        // Reads the current list each call, so a swapped or cleared list changes the count at
        // once.
        return this.centrifugeList.size();
    }
}
