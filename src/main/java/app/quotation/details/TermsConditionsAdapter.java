/*
 * Lists the numbered conditions of one terms-and-conditions category, inside the nested list
 * created by TermsConditionsDetailsAdapter. onCreateViewHolder inflates row_terms_and_conditions
 * and binds its description and number views. onBindViewHolder shows a number for each condition
 * that has a conditionId, and then the condition's description.
 */
package app.quotation.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.RowTermsAndConditionsBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.solnomex.TAC;

import app.ui3.CommonUtils;

public final class TermsConditionsAdapter extends RecyclerView.Adapter<TermsConditionsAdapter.TermsConditionsViewHolder> {
    public Context context;
    public ArrayList<TAC> termsConditionsList;

    public TermsConditionsAdapter(Context context, ArrayList<TAC> termsConditionsList) {
        this.context = context;
        this.termsConditionsList = termsConditionsList;
    }

    public final class TermsConditionsViewHolder extends RecyclerView.ViewHolder {
        public final RowTermsAndConditionsBinding binding;

        public TermsConditionsViewHolder(RowTermsAndConditionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public TermsConditionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, since RecyclerView adds it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_terms_and_conditions, parent, false);
        int id;
        // A missing view breaks out of this block, and id names it in the exception thrown after
        // it.
        missingId:
        {
            id = R.id.tvTermsAndConditionsDesc;
            TextView tvTermsAndConditionsDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTermsAndConditionsDesc == null) {
                break missingId;
            }
            id = R.id.tvTermsAndConditionsId;
            TextView tvTermsAndConditionsId = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTermsAndConditionsId == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            RowTermsAndConditionsBinding binding = new RowTermsAndConditionsBinding(root, tvTermsAndConditionsDesc, tvTermsAndConditionsId);
            return new TermsConditionsViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(TermsConditionsViewHolder holder, int position) {
        // position must be inside the list last reported to RecyclerView, or get throws.
        TAC tacCategory = this.termsConditionsList.get(position);
        RowTermsAndConditionsBinding binding = holder.binding;
        
        if (!CommonUtils.instance.isNullOrEmpty(tacCategory.conditionId)) {
            // The number shown is position + 1, not conditionId. Conditions are therefore numbered
            // 1., 2., 3. in list order, and conditionId only decides whether a number appears.
            binding.tvTermsAndConditionsId.setText((position + 1) + ". ");
            binding.tvTermsAndConditionsId.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the number column's width so the description still lines up. The
            // VISIBLE branch above undoes this on reused holders.
            binding.tvTermsAndConditionsId.setVisibility(View.INVISIBLE);
        }
        
        binding.tvTermsAndConditionsDesc.setText(String.valueOf(tacCategory.conditionDesc));
    }

    @Override
    public int getItemCount() {
        return this.termsConditionsList.size();
    }
}
