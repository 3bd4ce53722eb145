/*
 * Feeds Form 10 records into a RecyclerView. Each row is inflated from row_form10list, and its
 * child views are looked up into a MultiLayoutBinding held by Form10ViewHolder. Binding a row
 * fills its texts, shows the competent-person block only when a name is present, and sets pencil
 * visibility from canEdit and the record's reportId. The adapter reads items and canEdit from
 * public fields that other code replaces before calling notifyDataSetChanged, and the pencil's
 * click goes to a ClickDispatcher built from the adapter and the row's item.
 */
package certificate.form10.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.files.ClickDispatcher;
import app.ui.binding.MultiLayoutBinding;
import app.ui3.CommonUtils;


import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class Form10ListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference, not copied; Form10ClientSelectListener clears and reassigns it, and
     * getItemCount and binding read whatever list the field holds at that moment.
     */
    public ArrayList<Form10Details> items;
    /**
     * Read on each bind, so a change only affects rows bound after it, for example after
     * notifyDataSetChanged.
     */
    public boolean canEdit;

    public Form10ListAdapter(Context context, ArrayList<Form10Details> items, boolean canEdit) {
        this.context = context;
        this.items = items;
        this.canEdit = canEdit;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_form10list, parent, false);

        // missingId always names the view about to be looked up, and each successful lookup
        // advances it. When a lookup fails, the nesting falls through with missingId on the first
        // absent view: a layout without ivPencil ends in an exception naming R.id.ivPencil's
        // resource.
        int missingId = R.id.conCompetentPerson;
        ConstraintLayout conCompetentPerson = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conCompetentPerson);
        if (conCompetentPerson != null) {
            missingId = R.id.conitem;
            ConstraintLayout conItem = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conitem);
            if (conItem != null) {
                missingId = R.id.ivMachine;
                ImageView ivMachine = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMachine);
                if (ivMachine != null) {
                    missingId = R.id.ivPencil;
                    ImageView ivPencil = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPencil);
                    if (ivPencil != null) {
                        missingId = R.id.tvCPerson;
                        TextView tvCPerson = (TextView) ViewBindings.findChildViewById(view, R.id.tvCPerson);
                        if (tvCPerson != null) {
                            missingId = R.id.tvDescriptionforMachine;
                            TextView tvDescriptionForMachine = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescriptionforMachine);
                            if (tvDescriptionForMachine != null) {
                                missingId = R.id.tvIDSrNo;
                                TextView tvIdSrNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvIDSrNo);
                                if (tvIdSrNo != null) {
                                    missingId = R.id.tvMachine;
                                    TextView tvMachine = (TextView) ViewBindings.findChildViewById(view, R.id.tvMachine);
                                    if (tvMachine != null) {
                                        missingId = R.id.tvclientName;
                                        TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, R.id.tvclientName);
                                        if (tvClientName != null) {
                                            missingId = R.id.tvcompetentUserName;
                                            TextView tvCompetentUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tvcompetentUserName);
                                            if (tvCompetentUserName != null) {
                                                missingId = R.id.tvequipmentName;
                                                TextView tvEquipmentName = (TextView) ViewBindings.findChildViewById(view, R.id.tvequipmentName);
                                                if (tvEquipmentName != null) {
                                                    missingId = R.id.tvreportDisplayDate;
                                                    TextView tvReportDisplayDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvreportDisplayDate);
                                                    if (tvReportDisplayDate != null) {
                                                        // The layout's root must be a MaterialCardView, or
                                                        // this cast throws ClassCastException.
                                                        MaterialCardView root = (MaterialCardView) view;
                                                        // Arguments are positional; swapping two views of
                                                        // the same type would compile and hand each view to
                                                        // the wrong binding field.
                                                        MultiLayoutBinding binding = new MultiLayoutBinding(root,
                                                                conCompetentPerson, conItem, ivMachine, ivPencil,
                                                                tvCPerson, tvDescriptionForMachine, tvIdSrNo, tvMachine,
                                                                tvClientName, tvCompetentUserName, tvEquipmentName,
                                                                tvReportDisplayDate);
                                                        return new Form10ViewHolder(binding);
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
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:id/name form of the absent view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every holder comes from onCreateViewHolder, which only returns Form10ViewHolder, so this
        // cast holds.
        Form10ViewHolder viewHolder = (Form10ViewHolder) holder;

        Form10Details item = items.get(position);
        MultiLayoutBinding binding = viewHolder.binding;

        // = Visibility =

        if (CommonUtils.instance.isZeroOrBlank(item.competentUserName)) {
            // Hidden when the name is zero or blank, although the name text is still set further
            // down.
            binding.conCompetentPerson.setVisibility(View.GONE);
        } else {
            binding.conCompetentPerson.setVisibility(View.VISIBLE);
        }

        // Reduces to: visible unless canEdit is true and reportId is neither zero nor blank. With
        // canEdit false it shows on every row; with canEdit true it shows for reportId "0" and
        // hides for reportId "17".
        if (!canEdit || (CommonUtils.instance.isZeroOrBlank(item.reportId) && canEdit)) {
            binding.ivPencil.setVisibility(View.VISIBLE);
        } else {
            binding.ivPencil.setVisibility(View.GONE);
        }

        // = Data binding =

        binding.tvClientName.setText(item.clientName);
        // Every text is set on each bind because a recycled holder still shows the previous row's
        // values.
        binding.tvEquipmentName.setText(item.equipmentName);
        binding.tvIdSrNo.setText(item.idSrNo);
        binding.tvCompetentUserName.setText(item.competentUserName);

        binding.tvMachine.setText(item.machine);
        binding.tvDescriptionForMachine.setText(item.descriptionForMachine);

        // = Click =

        binding.ivPencil.setOnClickListener(new ClickDispatcher(this, item));
    }

    /**
     * Carries only the binding, so binding reaches every row view without repeating the lookups.
     */
    public static final class Form10ViewHolder extends RecyclerView.ViewHolder {

        public MultiLayoutBinding binding;

        public Form10ViewHolder(MultiLayoutBinding binding) {
            // The card root becomes itemView, the view RecyclerView lays out and recycles.
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }

}
