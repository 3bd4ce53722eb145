/*
 * One click listener serves two controls on the project dashboard fragment, and the mode fixed at
 * construction decides which. Mode 0 reloads the project graph for the fragment's selectedMonths
 * value. Every other mode flips the fragment's isExpanded flag, then swaps the arrow icon on
 * tvIsLineGraph and shows or hides lineChartVisibility. The listener reads and writes fragment
 * state directly, so selectedMonths or binding must be set before a click arrives, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.dashboard;

import android.view.View;

import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

public final class MonthToggleClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 picks the graph reload, and any other value picks the expand
     * toggle.
     */
    public final int mode;
    public final ProjectDashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ProjectDashboardFragment projectDashboardFragment = this.fragment;
                String str = projectDashboardFragment.selectedMonths;
                // A null month is never passed on: the branch throws instead of calling
                // loadProjectGraph.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedMonth");
                    // The helper above always throws, so this line is never reached; it only ends
                    // the branch so Java sees no fall-through.
                    throw null;
                }
                projectDashboardFragment.loadProjectGraph(str);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ProjectDashboardFragment projectDashboardFragment2 = this.fragment;
                // Flip the expanded state and update the arrow and panel to match.
                projectDashboardFragment2.isExpanded = !projectDashboardFragment2.isExpanded;
                // isExpanded true shows the section (VISIBLE) with
                // ic_expand_less; false hides it (GONE) with ic_expand_more.
                if (projectDashboardFragment2.isExpanded) {
                    app.ui.binding.FragmentProjectBinding binding = projectDashboardFragment2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Arguments are left, top, right, bottom, and 0 means no drawable, so only the
                    // right-hand arrow is set and any other compound drawable is cleared.
                    binding.tvIsLineGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    app.ui.binding.FragmentProjectBinding binding2 = projectDashboardFragment2.binding;
                    if (binding2 != null) {
                        binding2.lineChartVisibility.setVisibility(View.VISIBLE);
                        // Leaves the switch after the panel is shown; binding is read again, so
                        // each access repeats the null check.
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    app.ui.binding.FragmentProjectBinding binding3 = projectDashboardFragment2.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.tvIsLineGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    app.ui.binding.FragmentProjectBinding binding4 = projectDashboardFragment2.binding;
                    if (binding4 != null) {
                        binding4.lineChartVisibility.setVisibility(View.GONE);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
        }
    }

    /**
     * The fragment is held for the listener's lifetime, and every click acts on its current
     * fields.
     */
    public MonthToggleClickListener(ProjectDashboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
