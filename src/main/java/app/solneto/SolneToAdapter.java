/*
 * RecyclerView adapter that shows SolneTo entries as swipeable cards. onCreateViewHolder inflates
 * row_source_of_inquiry_list and wraps its five child views in BrariVelRowBinding.
 * onBindViewHolder fills in the name and description and ties the row's SwipeRevealLayout to one
 * ViewBinderHelper. It locks swiping unless RoleRightsCache.roleUpdate is "1". The adapter keeps a
 * reference to the caller's list, so changes to that list show only after the adapter is notified.
 */
package app.solneto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.ui.binding.BrariVelRowBinding;

import app.ui3.CommonUtils;

import app.analytics.RoleRightsCache;

import app.ui2.RowClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SolneToAdapter extends RecyclerView.Adapter<SolneToAdapter.SolneToViewHolder> {
    public Context context;
    /**
     * Same list object the caller passed in; getItemCount and binding read it directly.
     */
    public ArrayList<SolneTo> solneToList;
    /**
     * One helper for all rows, so it can track which row's swipe panel is open.
     */
    public ViewBinderHelper viewBinderHelper;

    public final class SolneToViewHolder extends RecyclerView.ViewHolder {
        public final BrariVelRowBinding binding;

        public SolneToViewHolder(BrariVelRowBinding brariVelRowBinding) {
            super(brariVelRowBinding.getRoot());
            this.binding = brariVelRowBinding;
        }
    }

    public SolneToAdapter(Context context, ArrayList<SolneTo> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "solneToList");
        this.context = context;
        this.solneToList = arrayList;
        this.viewBinderHelper = new ViewBinderHelper();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.solneToList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SolneToViewHolder solneToViewHolder, int i) {
        SolneToViewHolder solneToViewHolder2 = solneToViewHolder;
        Intrinsics.checkNotNullParameter(solneToViewHolder2, "holder");
        BrariVelRowBinding brariVelRowBinding = solneToViewHolder2.binding;
        ViewBinderHelper helper = this.viewBinderHelper;
        // Opening one row's swipe panel closes any other open one.
        helper.setOpenOnlyOne(true);
        // The key is the adapter position, so the remembered open state follows the position, not
        // the item.
        helper.bind(brariVelRowBinding.srlLayout, String.valueOf(solneToViewHolder2.getAdapterPosition()));
        brariVelRowBinding.tvSolneToName.setText(this.solneToList.get(i).solneToName);
        CommonUtils commonUtils = CommonUtils.instance;
        if (commonUtils.isNullOrEmpty(this.solneToList.get(i).solneToDesc)) {
            // An empty description takes no space.
            brariVelRowBinding.tvSolneToDesc.setVisibility(View.GONE);
        } else {
            // Visibility is reset here because a recycled holder may still be GONE from an earlier
            // row with no description.
            brariVelRowBinding.tvSolneToDesc.setVisibility(View.VISIBLE);
            brariVelRowBinding.tvSolneToDesc.setText(this.solneToList.get(i).solneToDesc);
        }
        // Swiping is only allowed with the update right
        brariVelRowBinding.srlLayout.setLockDrag(!CommonUtils.stringsEqual$default(commonUtils, RoleRightsCache.roleUpdate, "1", false, 4));
        // The click handler gets this adapter and the position i as it was at bind time.
        brariVelRowBinding.llSwipeLayout.setOnClickListener(new RowClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SolneToViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_source_of_inquiry_list, viewGroup, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.ivEdit;
        // Views are looked up in a fixed order: ivEdit, llSwipeLayout, srlLayout,
        // tvSolneToDesc, tvSolneToName. The first one missing stops the chain.
        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
        if (ivEdit != null) {
            missingId = R.id.llSwipeLayout;
            LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSwipeLayout);
            if (llSwipeLayout != null) {
                missingId = R.id.srlLayout;
                SwipeRevealLayout srlLayout = (SwipeRevealLayout) ViewBindings.findChildViewById(view, R.id.srlLayout);
                if (srlLayout != null) {
                    missingId = R.id.tvSolneToDesc;
                    TextView tvSolneToDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tvSolneToDesc);
                    if (tvSolneToDesc != null) {
                        missingId = R.id.tvSolneToName;
                        TextView tvSolneToName = (TextView) ViewBindings.findChildViewById(view, R.id.tvSolneToName);
                        if (tvSolneToName != null) {
                            // The layout's root must be a MaterialCardView, or this cast throws
                            // ClassCastException.
                            MaterialCardView cardView = (MaterialCardView) view;
                            BrariVelRowBinding brariVelRowBinding = new BrariVelRowBinding(cardView, ivEdit, llSwipeLayout, srlLayout, tvSolneToDesc, tvSolneToName, 3);
                            return new SolneToViewHolder(brariVelRowBinding);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if srlLayout is missing, the message
        // ends with the srlLayout resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
