/*
 * Handles four kinds of tap on the dashboard fragment, chosen by the click type fixed at
 * construction. Types 0 and 2 reload the finance or tender graph for the year currently stored in
 * the fragment. Type 1 and any other value flip the fragment's isFinanceVisible or isTenderVisible
 * flag, then set the matching header's arrow icon and section visibility from the new flag. The
 * flags live on the fragment, so every listener for a section shares and flips the same state.
 */
package app.cms;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;

import app.ui.binding.TermsConditionRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleListener implements View.OnClickListener
{
    public final int clickType;
    public final CmsDashboardFragment fragment;
    
    @Override
    public final void onClick(final View view) {
        switch (clickType) {
            case 0: {
                final CmsDashboardFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The year is read at tap time, so a year chosen after this listener was made is
                // the one loaded.
                fragment.loadFinanceGraph(fragment.selectedFinanceYear);
                return;
            }
            case 1: {
                final CmsDashboardFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Flip the first section's state and update its arrow and content
                if (fragment.isFinanceVisible ^= true) {
                    final TermsConditionRowBinding binding = fragment.binding;
                    if (binding == null) {
                        // throwUninitializedPropertyAccessException always throws when the binding
                        // is not yet set, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the end-side drawable is set, to the collapse arrow while the section
                    // is open; the zeros leave the other three sides without a drawable.
                    binding.textOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    // The binding is read and checked again before each use rather than reused
                    // from the previous step.
                    final TermsConditionRowBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding1.root).setVisibility(View.VISIBLE);
                } else {
                    final TermsConditionRowBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.textOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    final TermsConditionRowBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding1.root).setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                final CmsDashboardFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadTenderGraph(fragment.selectedTenderYear);
                return;
            }
            default: {
                final CmsDashboardFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Flip the second section's state and update its arrow and content
                if (fragment.isTenderVisible ^= true) {
                    final TermsConditionRowBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.textTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                    final TermsConditionRowBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding1.extraLayout).setVisibility(View.VISIBLE);
                } else {
                    final TermsConditionRowBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The expand arrow marks the second section as closed, and its content,
                    // extraLayout, is hidden with GONE so it takes no space.
                    binding.textTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                    final TermsConditionRowBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding1.extraLayout).setVisibility(View.GONE);
                }
                return;
            }
        }
    }
    
    public ExpandToggleListener(final CmsDashboardFragment fragment, final int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
}
