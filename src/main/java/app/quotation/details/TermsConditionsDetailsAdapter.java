/*
 * Shows terms and conditions grouped by category, one row per TAC category, each with its own
 * nested list of conditions. onCreateViewHolder inflates row_terms_and_conditions_details and
 * binds its list and label views. Each bind sets or hides the category's print name, then gives
 * the nested list a new layout manager and a TermsConditionsAdapter over that category's
 * conditionList. updateItems replaces the category list and rebinds every row.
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

import app.ui.binding.RecyclerTextBinding;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.solnomex.TAC;

import app.ui3.CommonUtils;

public final class TermsConditionsDetailsAdapter
    extends RecyclerView.Adapter<TermsConditionsDetailsAdapter.TermsConditionsDetailsViewHolder> {

    public Context context;
    public ArrayList<TAC> termsConditionsDetailsList;

    public TermsConditionsDetailsAdapter(
        Context context,
        ArrayList<TAC> termsConditionsDetailsList
    ) {
        this.context = context;
        this.termsConditionsDetailsList = termsConditionsDetailsList;
    }

    public final class TermsConditionsDetailsViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerTextBinding binding;

        public TermsConditionsDetailsViewHolder(RecyclerTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public TermsConditionsDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, since RecyclerView adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_terms_and_conditions_details, parent, false);
        int id;
        // A null lookup leaves this block early, and the throw below names the id that was
        // missing.
        missingId:
        {
            id = R.id.rvTermsAndConditions;
            RecyclerView rvTermsAndConditions = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvTermsAndConditions == null) {
                break missingId;
            }
            id = R.id.tvItemName;
            TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvItemName == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            RecyclerTextBinding binding = new RecyclerTextBinding(root, rvTermsAndConditions, tvItemName, 3);
            return new TermsConditionsDetailsViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(TermsConditionsDetailsViewHolder holder, int position) {
        TAC tacCategory = termsConditionsDetailsList.get(position);
        RecyclerTextBinding binding = holder.binding;
        
        // Both visibility states are set because holders are reused; INVISIBLE keeps the label's
        // space when a category has no print name.
        if (!CommonUtils.instance.isNullOrEmpty(tacCategory.categoryPrintName)) {
            binding.label.setText(String.valueOf(tacCategory.categoryPrintName));
            binding.label.setVisibility(View.VISIBLE);
        } else {
            binding.label.setVisibility(View.INVISIBLE);
        }
        
        // A new layout manager and adapter are set on each bind, so a reused row never shows the
        // previous category's conditions.
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setHasFixedSize(true);
        
        // Each category's conditions are numbered from 1 on their own, because
        // TermsConditionsAdapter numbers rows by position within the list it is given.
        TermsConditionsAdapter adapter = new TermsConditionsAdapter(
            context,
            tacCategory.conditionList
        );
        binding.list.setAdapter(adapter);
    }

    /**
     * The new list replaces the old one without being copied, and notifyDataSetChanged rebinds
     * every visible row from it.
     */
    public final void updateItems(ArrayList<TAC> quotationList) {
        termsConditionsDetailsList = quotationList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return termsConditionsDetailsList.size();
    }
}
