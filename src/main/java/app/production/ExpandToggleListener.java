/*
 * Collapses or expands one of two sections on the finish-good item list screen, keeping the
 * activity's expanded flag and the views in the toolbar binding in step. Action 0 uses
 * firstSectionExpanded with tvTitle and ibtnBack; any other value uses secondSectionExpanded with
 * tvMenu and ibtnHome.
 */
package app.production;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.production.ProductionFinishGoodItemListActivity;

import app.ui.binding.ToolbarBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleListener implements View.OnClickListener {
    public final int action;
    public final ProductionFinishGoodItemListActivity activity;
    /**
     * Its fields are cast to TextView and RecyclerView at each use, so in this screen they must
     * hold views of those types.
     */
    public final ToolbarBinding binding;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ProductionFinishGoodItemListActivity activity = this.activity;
                ToolbarBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The activity's flag is flipped first and the views are set to match it.
                // Collapsed means list GONE with ic_expand_less on the title; expanded means
                // list VISIBLE with ic_expand_more.
                if (activity.firstSectionExpanded) {
                    activity.firstSectionExpanded = false;
                    ((TextView) binding.tvTitle).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    ((RecyclerView) binding.ibtnBack).setVisibility(View.GONE);
                } else {
                    activity.firstSectionExpanded = true;
                    ((TextView) binding.tvTitle).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    ((RecyclerView) binding.ibtnBack).setVisibility(View.VISIBLE);
                }
                break;
            default:
                activity = this.activity;
                binding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Same toggle as action 0, applied to the second section through tvMenu and
                // ibtnHome.
                if (activity.secondSectionExpanded) {
                    activity.secondSectionExpanded = false;
                    ((TextView) binding.tvMenu).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    ((RecyclerView) binding.ibtnHome).setVisibility(View.GONE);
                } else {
                    activity.secondSectionExpanded = true;
                    ((TextView) binding.tvMenu).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    ((RecyclerView) binding.ibtnHome).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * action comes last, after the activity and the binding it toggles.
     */
    public ExpandToggleListener(ProductionFinishGoodItemListActivity productionFinishGoodItemListActivity, ToolbarBinding ToolbarBinding,int action) {
        this.action=action;
        this.activity = productionFinishGoodItemListActivity;
        this.binding = ToolbarBinding;
    }
}
