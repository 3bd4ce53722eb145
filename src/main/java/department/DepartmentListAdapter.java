/*
 * Shows departments as swipe-to-reveal rows with a name, an optional description and an edit icon.
 * onCreateViewHolder inflates row_department_list and looks up each required child view by hand.
 * If any is missing, it throws NullPointerException naming the resource of the view that was not
 * found. onBindViewHolder fills the row, locks swiping unless the cached update right is "1", and
 * hands the bound position to RowClickListener for the edit icon.
 */
package department;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RoleRightsCache;
import app.ui.binding.BrariVelRowBinding;
import app.ui2.RowClickListener;
import app.ui3.CommonUtils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;


public final class DepartmentListAdapter extends RecyclerView.Adapter<DepartmentListAdapter.DepartmentViewHolder> {
    public Context context;
    public ArrayList<Department> departments;
    /**
     * All rows share this helper, so with setOpenOnlyOne only one row stays swiped open.
     */
    public com.chauthai.swipereveallayout.ViewBinderHelper viewBinder = new com.chauthai.swipereveallayout.ViewBinderHelper();

    @Override
    public int getItemCount() {
        return departments.size();
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder vHolder, int i) {
        DepartmentViewHolder departmentViewHolder = vHolder;
        Intrinsics.checkNotNullParameter(departmentViewHolder, "holder");
        BrariVelRowBinding itemBinding = departmentViewHolder.binding;
        com.chauthai.swipereveallayout.ViewBinderHelper binderHelper = this.viewBinder;
        binderHelper.setOpenOnlyOne(true);

        // The swipe key is the adapter position at bind time, so swipe state is tracked per
        // position, not per department.
        binderHelper.bind(itemBinding.srlLayout, (String.valueOf(departmentViewHolder.getAdapterPosition())));
        itemBinding.tvName.setText(this.departments.get(i).departmentName);

        // An empty description hides the line instead of leaving a blank gap.
        if (CommonUtils.instance.isEmpty(this.departments.get(i).departmentDesc)) {
            itemBinding.tvDesc.setVisibility(View.GONE);
        } else {
            itemBinding.tvDesc.setVisibility(View.VISIBLE);
            // Text is set only when the description is shown, since a hidden view needs none.
            itemBinding.tvDesc.setText(this.departments.get(i).departmentDesc);
        }
        SwipeRevealLayout srlLayout = itemBinding.srlLayout;
        CommonUtils commonUtils = CommonUtils.instance;
        // Swiping stays locked unless the update right is "1".
        srlLayout.setLockDrag(!CommonUtils.stringsEqual(commonUtils, RoleRightsCache.roleUpdate, "1", false, 4));

        // The listener keeps the position i it was bound with, so it points at that index of
        // departments.
        itemBinding.ivEdit.setOnClickListener(new RowClickListener(this, i));
    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_department_list, viewGroup, false);
        // i2 always holds the id being looked up, so if, say, llSwipeLayout is missing, the
        // exception names R.id.llSwipeLayout.
        int i2 = R.id.ivEdit;
        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivEdit);
        if (ivEdit != null) {
            i2 = R.id.llSwipeLayout;
            LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSwipeLayout);
            if (llSwipeLayout != null) {
                i2 = R.id.srlLayout;
                SwipeRevealLayout srl = (SwipeRevealLayout) ViewBindings.findChildViewById(inflate, R.id.srlLayout);
                if (srl != null) {
                    i2 = R.id.tvDepartmentName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDepartmentName);
                    if (textView != null) {
                        i2 = R.id.tvDesc;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDesc);
                        if (textView2 != null) {
                            // Reached only when all five children were found; the layout root must
                            // itself be a MaterialCardView or this cast fails.
                            MaterialCardView materialCardView = (MaterialCardView) inflate;
                            BrariVelRowBinding binding = new BrariVelRowBinding(materialCardView, ivEdit, llSwipeLayout, srl, textView2, textView, 0);
                            return new DepartmentViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i2 into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * The list is stored by reference, so the caller's edits show after the adapter is notified.
     */
    public DepartmentListAdapter(Context context, ArrayList<Department> departmentList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(departmentList, "departmentList");
        this.context = context;
        this.departments = departmentList;
    }

    public final class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public final BrariVelRowBinding binding;

        public DepartmentViewHolder(BrariVelRowBinding binding) {
            // The binding's root view becomes the item view that RecyclerView manages.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
