/*
 * Click handler for the three collapsible sections of the DPR details screen, with one instance
 * per header built with a fixed mode. Each click reads the matching expanded flag on the activity,
 * flips it, swaps the header's end drawable and changes the list's visibility. The flag on the
 * activity, not the view, decides which way the toggle goes.
 */
package app.dpr;

import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.cmsproject.DPRDetailsListActivity;

import app.ui.binding.ActivityDprDetailsBinding;

public final class ExpandToggleListener implements View.OnClickListener {
    public final DPRDetailsListActivity activity;
    public final ActivityDprDetailsBinding binding;
    /**
     * 0 selects the machines section, 1 the man power section, and any other value the works
     * section.
     */
    public final int mode;

    public ExpandToggleListener(DPRDetailsListActivity dPRDetailsListActivity, ActivityDprDetailsBinding activityDprDetailsBinding, int i) {
        this.mode = i;
        this.activity = dPRDetailsListActivity;
        this.binding = activityDprDetailsBinding;
    }

    @Override
    public final void onClick(View view) {
        // Each mode toggles one collapsible section: its header arrow and its list.
        switch (this.mode) {
            case 0:
                // The activity flag is flipped before the views change. Collapsing shows
                // ic_expand_less and hides the list. Expanding shows ic_expand_more and
                // reveals the list.
                if (this.activity.machineExpanded) {
                    this.activity.machineExpanded = false;
                    // The arguments are left, top, right, bottom. Passing 0 for the others puts
                    // the arrow at the end of the header and removes any other compound drawable
                    // on that view.
                    this.binding.machineExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    this.binding.machines.setVisibility(View.GONE);
                } else {
                    this.activity.machineExpanded = true;
                    this.binding.machineExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    this.binding.machines.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                if (this.activity.manPowerExpanded) {
                    this.activity.manPowerExpanded = false;
                    this.binding.manPowerExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    this.binding.manPower.setVisibility(View.GONE);
                } else {
                    this.activity.manPowerExpanded = true;
                    this.binding.manPowerExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    this.binding.manPower.setVisibility(View.VISIBLE);
                }
                return;
            // Reached by mode 2 and by any other value outside 0 and 1.
            default:
                if (this.activity.workExpanded) {
                    this.activity.workExpanded = false;
                    this.binding.workExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    this.binding.works.setVisibility(View.GONE);
                } else {
                    this.activity.workExpanded = true;
                    this.binding.workExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    this.binding.works.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
