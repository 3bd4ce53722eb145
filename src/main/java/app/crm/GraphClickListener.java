/*
 * Handles clicks on the CRM dashboard's graph controls, with one listener class serving several
 * actions chosen by the code passed at construction. Codes 0 and 2 ask the owning fragment to
 * reload the inquiry graph or the finance graph from its current selections. Code 1 and every
 * other code open or close a chart section: they flip a flag on the owner, then update that
 * section's arrow icon and chart visibility through the owner's binding. The fragment's fields are
 * read and written directly, so its flags and selections are shared with this listener.
 */
package app.crm;

import android.view.View;

import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.GraphFragmentBinding;

public final class GraphClickListener implements View.OnClickListener {

    /**
     * Any value other than 0, 1 or 2 falls to the default branch, so 3 and -1 both toggle the
     * finance chart.
     */
    public final int action;
    public final CrmDashboardFragment owner;

    public GraphClickListener(CrmDashboardFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The month count is passed as text, so 6 becomes "6". The inquiry type must
                // already be set, because checkNotNull throws on null before any load starts.
                String months = String.valueOf(owner.selectedMonths);
                String inquiryType = owner.selectedInquiryType;
                Intrinsics.checkNotNull(inquiryType);
                owner.loadInquiryGraph(months, inquiryType);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The flag is flipped first and its new value decides what to show. True means the
                // section was just opened, so the arrow switches to the collapse icon and the
                // chart becomes VISIBLE.
                owner.inquirySeriesVisible = !owner.inquirySeriesVisible;
                GraphFragmentBinding binding;
                if (owner.inquirySeriesVisible) {
                    // The binding is read again before each use and must be set by the fragment
                    // before any click. If it is null, the Kotlin helper throws an
                    // uninitialized-property exception.
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvIsExpandInquiryGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.inquiryChartVisibility.setVisibility(View.VISIBLE);
                } else {
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvIsExpandInquiryGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.inquiryChartVisibility.setVisibility(View.GONE);
                }
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Reloads with whatever year-month the fragment holds at the moment of the click;
                // this listener does no checking of its own.
                owner.loadFinanceGraph(owner.selectedYearMonth);
            }
            default -> {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Works like case 1 but uses invoiceSeriesVisible, the finance arrow and
                // barChartVisibility. The two flags are independent, so opening one section leaves
                // the other as it was.
                owner.invoiceSeriesVisible = !owner.invoiceSeriesVisible;
                GraphFragmentBinding binding;
                if (owner.invoiceSeriesVisible) {
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvIsExpandFinanceGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.barChartVisibility.setVisibility(View.VISIBLE);
                } else {
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvIsExpandFinanceGraph.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.barChartVisibility.setVisibility(View.GONE);
                }
            }
        }
    }
}
