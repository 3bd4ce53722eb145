/*
 * Handles clicks on the purchase graph header for a PurchaseFragment, and the mode fixed at
 * construction chooses the action. It reads and writes the fragment's public fields directly, so
 * the fragment's binding must already be set by its onCreateView.
 */
package app.chart;

import android.view.View;

import com.welmenix.erp.R;

import app.ui.binding.FragmentPurchaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GraphToggleListener implements View.OnClickListener {

    /**
     * The fragment whose state each click reads and changes.
     */
    public final PurchaseFragment fragment;

    /**
     * onCreateView passes 0 for the refresh icon and 1 for the header text.
     */
    public final int mode;

    public GraphToggleListener(PurchaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 0 reloads the graph data; any other mode toggles the graph's expanded state
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PurchaseFragment this$0 = this.fragment;
                int defaultIndex = PurchaseFragment.DEFAULT_INDEX;
                PurchaseFragment purchaseFragment = this$0;
                Intrinsics.checkNotNullParameter(purchaseFragment, "this$0");
                // Reuses the year of the last matched spinner entry, so a refresh repeats the
                // current query instead of resetting the year.
                purchaseFragment.loadGraphData(purchaseFragment.selectedYear);
                break;
            }
            default: {
                PurchaseFragment this$0 = this.fragment;
                int defaultIndex = PurchaseFragment.DEFAULT_INDEX;
                PurchaseFragment purchaseFragment = this$0;
                Intrinsics.checkNotNullParameter(purchaseFragment, "this$0");
                // XOR with true negates the flag, so from its initial true value the first click
                // collapses the chart.
                purchaseFragment.isExpanded = purchaseFragment.isExpanded ^ true;
                if (purchaseFragment.isExpanded) {
                    FragmentPurchaseBinding fragmentPurchaseBinding = purchaseFragment.binding;
                    if (fragmentPurchaseBinding != null) {
                        // The expanded state shows the "less" arrow at the end of the header text
                        // and makes the chart container visible.
                        fragmentPurchaseBinding.tvIsExpandPurchaseGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);

                        FragmentPurchaseBinding fragmentPurchaseBinding1 = purchaseFragment.binding;
                        if (fragmentPurchaseBinding1 != null) {
                            fragmentPurchaseBinding1.ccPurchaseBarChartVisibility.setVisibility(View.VISIBLE);
                        } else {
                            // Kotlin's Intrinsics helper always throws here, so the throw null
                            // after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentPurchaseBinding fragmentPurchaseBinding2 = purchaseFragment.binding;
                    if (fragmentPurchaseBinding2 != null) {
                        fragmentPurchaseBinding2.tvIsExpandPurchaseGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);

                        FragmentPurchaseBinding fragmentPurchaseBinding3 = purchaseFragment.binding;
                        if (fragmentPurchaseBinding3 != null) {
                            // GONE removes the container from layout, so the card shrinks while
                            // the graph is collapsed.
                            fragmentPurchaseBinding3.ccPurchaseBarChartVisibility.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }
}
