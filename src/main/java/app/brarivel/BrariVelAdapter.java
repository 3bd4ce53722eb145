/*
 * Shows a list of BrariVel entries as swipeable card rows in a RecyclerView. onCreateViewHolder
 * inflates the row layout and builds a view binding by looking up each required child view, and
 * fails with the name of the first view it cannot find. onBindViewHolder fills in the name and
 * description, and uses the cached role right to decide whether the row may be swiped. One
 * ViewBinderHelper is shared by all rows and keeps each row's open or closed swipe state, keyed by
 * adapter position. The swipe panel of each row gets a RowClickListener that carries the adapter
 * and the row's position.
 */
package app.brarivel;

import app.analytics.RoleRightsCache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BrariVelRowBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import java.util.ArrayList;

import app.ui2.RowClickListener;

import app.ui3.CommonUtils;
import androidx.viewbinding.ViewBindings;

public final class BrariVelAdapter extends RecyclerView.Adapter<BrariVelAdapter.BrariVelViewHolder> {
    public Context context;
    /**
     * The adapter reads this list directly and keeps no copy. Any change to it must be followed by
     * the RecyclerView notify calls, so that getItemCount and binding stay in step.
     */
    public ArrayList<BrariVel> brariVelList;
    public ViewBinderHelper viewBinderHelper;

    public BrariVelAdapter(Context context, ArrayList<BrariVel> brariVelList) {
        this.context = context;
        this.brariVelList = brariVelList;
        viewBinderHelper = new ViewBinderHelper();
    }

    @Override
    public BrariVelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_reason_of_inquiry_list, parent, false);
        // missingId is set before each lookup, so when a lookup returns null it already names the
        // view that was not found.
        int missingId = R.id.ivEdit;
        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
        if (ivEdit != null) {
            missingId = R.id.llSwipeLayout;
            LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSwipeLayout);
            if (llSwipeLayout != null) {
                missingId = R.id.srlLayout;
                SwipeRevealLayout srlLayout = (SwipeRevealLayout) ViewBindings.findChildViewById(view, R.id.srlLayout);
                if (srlLayout != null) {
                    missingId = R.id.tvBrariVelDesc;
                    TextView tvBrariVelDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tvBrariVelDesc);
                    if (tvBrariVelDesc != null) {
                        missingId = R.id.tvBrariVelName;
                        TextView tvBrariVelName = (TextView) ViewBindings.findChildViewById(view, R.id.tvBrariVelName);
                        if (tvBrariVelName != null) {
                            // The cast assumes the layout's root view is a MaterialCardView.
                            MaterialCardView root = (MaterialCardView) view;
                            BrariVelRowBinding binding = new BrariVelRowBinding(
                                    root,
                                    ivEdit,
                                    llSwipeLayout,
                                    srlLayout,
                                    tvBrariVelDesc,
                                    tvBrariVelName,
                                    2
                            );
                            return new BrariVelViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the numeric id
        // into its readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(BrariVelViewHolder holder, int position) {
        BrariVelRowBinding binding = holder.binding;
        // Allows only one row to be swiped open at a time, so opening another row closes the
        // previous one.
        viewBinderHelper.setOpenOnlyOne(true);
        // The key is the adapter position as a string, so the swipe state follows the position in
        // the list and not the item itself.
        viewBinderHelper.bind(binding.srlLayout, String.valueOf(holder.getAdapterPosition()));
        binding.tvBrariVelName.setText(brariVelList.get(position).brariVelName);
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        // A null or empty description hides the text view. The else branch has to set VISIBLE
        // again, because a recycled row may have been hidden for an earlier item.
        if (commonUtils.isNullOrEmpty(brariVelList.get(position).brariVelDesc)) {
            binding.tvBrariVelDesc.setVisibility(View.GONE);
        } else {
            binding.tvBrariVelDesc.setVisibility(View.VISIBLE);
            binding.tvBrariVelDesc.setText(brariVelList.get(position).brariVelDesc);
        }
        // Swiping is unlocked only when roleUpdate matches "1". Any other value locks the row so
        // it cannot be dragged.
        if (!CommonUtils.isEqual(commonUtils, RoleRightsCache.roleUpdate, "1", false, 4)) {
            binding.srlLayout.setLockDrag(true);
        } else {
            binding.srlLayout.setLockDrag(false);
        }
        // A new listener is attached on every bind, carrying the position at the time of binding.
        binding.llSwipeLayout.setOnClickListener(new RowClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return brariVelList.size();
    }

    public final class BrariVelViewHolder extends RecyclerView.ViewHolder {
        public final BrariVelRowBinding binding;

        public BrariVelViewHolder(BrariVelRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
