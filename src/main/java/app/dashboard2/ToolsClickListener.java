/*
 * Forwards clicks from the daily report views to their ToolsFragment. Action 0 reloads the report.
 * Any other action toggles the chart section by flipping the fragment's isExpanded flag and
 * updating the arrow icon and chart container through its binding.
 */
package app.dashboard2;

import android.view.View;

import com.welmenix.erp.R;

import app.ui.binding.FragmentToolsBinding;

public final class ToolsClickListener implements View.OnClickListener {

    /**
     * ToolsFragment.onCreateView gives 0 to the refresh icon and 1 to the graph title; any value
     * other than 0 acts as the toggle.
     */
    public final int action;
    public final ToolsFragment fragment;

    public ToolsClickListener(ToolsFragment toolsFragment, int action) {
        this.action = action;
        this.fragment = toolsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.loadDailyReport();
                return;
            default:
                //Toggle graph
                fragment.isExpanded = !fragment.isExpanded;
                // The flag is flipped first, so this branch runs when the section was collapsed.
                // isExpanded starts true, so the first tap takes the else branch: it hides the
                // chart with GONE, which also frees its layout space.
                if (fragment.isExpanded) {
                    FragmentToolsBinding fragmentPurchaseBinding = fragment.binding;
                    fragmentPurchaseBinding.tvIsExpandDailyReportGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    FragmentToolsBinding fragmentPurchaseBinding2 = fragment.binding;
                    fragmentPurchaseBinding2.ccDailyReportBarChartVisibility.setVisibility(View.VISIBLE);
                } else {
                    FragmentToolsBinding fragmentPurchaseBinding3 = fragment.binding;
                    fragmentPurchaseBinding3.tvIsExpandDailyReportGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    FragmentToolsBinding fragmentPurchaseBinding4 = fragment.binding;
                    fragmentPurchaseBinding4.ccDailyReportBarChartVisibility.setVisibility(View.GONE);
                }
                return;
        }
    }
}
