/*
 * One listener instance, built with a position, toggles one collapsible section of a screen on
 * each click. It reads that section's expanded flag from the activity, swaps the arrow drawable at
 * the end of the section's header text view, shows or hides the section's list view, and then
 * inverts the flag. The flags live on the activity and are shared with it, so arrow, visibility
 * and flag stay in step only if every toggle of these views goes through this path. Each branch
 * returns straight away, so a click changes exactly one section.
 */
package app.projectdata;

import android.view.View;
import android.view.ViewGroup;


import com.welmenix.erp.R;
import com.welmenix.erp.project.projectdoc.ProjectOtherDataActivity;

import app.ui.binding.TrainingOtherDataBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Expands or collapses one section of the other data screen; position picks the section.
 */
public final class OtherDataClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick the tvUser, tvQuotation, tvInvoice, tvReceipt and tvPo sections in that
     * order; any other value, including negatives or 5 and up, falls to default and toggles the
     * tvDoc section.
     */
    public final int position;
    /**
     * Supplies the context used to load the arrow drawables and holds the six expanded flags that
     * this listener reads and flips.
     */
    public final ProjectOtherDataActivity activity;
    /**
     * Holds the header text views that carry the arrow and the section views whose visibility
     * changes.
     */
    public final TrainingOtherDataBinding binding;

    /**
     * Nothing is checked here; a null activity or binding is only caught by the checks inside
     * onClick, at the first click.
     */
    public OtherDataClickListener(ProjectOtherDataActivity projectOtherDataActivity, TrainingOtherDataBinding trainingOtherDataBinding, int position) {
        this.position = position;
        this.activity = projectOtherDataActivity;
        this.binding = trainingOtherDataBinding;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // an expanded section gets hidden, a collapsed one gets shown
        int visibility = View.GONE;
        // visibility starts as View.GONE and becomes View.VISIBLE only in a branch that
        // opens a collapsed section.
        switch (this.position) {
            case 0: {
                ProjectOtherDataActivity activity = this.activity;
                TrainingOtherDataBinding ginding = this.binding;
                // Throws before any view is touched if either reference is null, so a bad listener
                // fails without leaving the arrow and the visibility out of step.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ginding, "$this_apply");
                ViewGroup sectionLayout;
                // Worked case: with the flag true, the arrow turns down, rvUser and userContainer
                // both become GONE and the flag becomes false; the next click takes the else
                // branch, turns the arrow up and sets both views to VISIBLE.
                if (activity.isFirstSectionExpanded) {
                    // Only the end slot gets a drawable; passing null for start, top and bottom
                    // clears any drawable there, and the drawable is drawn at its intrinsic size.
                    ginding.tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    sectionLayout = ginding.rvUser;
                } else {
                    ginding.tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    sectionLayout = ginding.rvUser;
                    visibility = View.VISIBLE;
                }
                sectionLayout.setVisibility(visibility);
                // Only this section also changes a second container; the other five sections
                // change just their list view.
                ginding.userContainer.setVisibility(visibility);
                // The flag is inverted after the views change, so it always records the state the
                // views now show and the next click takes the other branch.
                activity.isFirstSectionExpanded = !activity.isFirstSectionExpanded;
                return;
            }
            // Same pattern as case 0, applied to tvQuotation and rvQuotation, without the extra
            // container.
            case 1: {
                ProjectOtherDataActivity activity = this.activity;
                TrainingOtherDataBinding ginding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ginding, "$this_apply");
                ViewGroup sectionLayout;
                if (activity.isSecondSectionExpanded) {
                    ginding.tvQuotation.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    sectionLayout = ginding.rvQuotation;
                } else {
                    ginding.tvQuotation.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    sectionLayout = ginding.rvQuotation;
                    visibility = View.VISIBLE;
                }
                sectionLayout.setVisibility(visibility);
                // Leaving this line out would keep the branch fixed, so every click would set the
                // same arrow and visibility again.
                activity.isSecondSectionExpanded = !activity.isSecondSectionExpanded;
                return;
            }
            // Toggles tvInvoice and rvInvoice with isThirdSectionExpanded as the state.
            case 2: {
                ProjectOtherDataActivity activity = this.activity;
                TrainingOtherDataBinding ginding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ginding, "$this_apply");
                ViewGroup sectionLayout;
                if (activity.isThirdSectionExpanded) {
                    ginding.tvInvoice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    sectionLayout = ginding.rvInvoice;
                } else {
                    ginding.tvInvoice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    sectionLayout = ginding.rvInvoice;
                    visibility = View.VISIBLE;
                }
                sectionLayout.setVisibility(visibility);
                activity.isThirdSectionExpanded = !activity.isThirdSectionExpanded;
                return;
            }
            // Toggles tvReceipt and rvReceipt with isFourthSectionExpanded as the state.
            case 3: {
                ProjectOtherDataActivity activity = this.activity;
                TrainingOtherDataBinding ginding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ginding, "$this_apply");
                ViewGroup sectionLayout;
                if (activity.isFourthSectionExpanded) {
                    ginding.tvReceipt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    sectionLayout = ginding.rvReceipt;
                } else {
                    ginding.tvReceipt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    sectionLayout = ginding.rvReceipt;
                    visibility = View.VISIBLE;
                }
                sectionLayout.setVisibility(visibility);
                activity.isFourthSectionExpanded = !activity.isFourthSectionExpanded;
                return;
            }
            // Toggles tvPo and rvPo with isFifthSectionExpanded as the state.
            case 4: {
                ProjectOtherDataActivity activity = this.activity;
                TrainingOtherDataBinding ginding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ginding, "$this_apply");
                ViewGroup sectionLayout;
                if (activity.isFifthSectionExpanded) {
                    ginding.tvPo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    sectionLayout = ginding.rvPo;
                } else {
                    ginding.tvPo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    sectionLayout = ginding.rvPo;
                    visibility = View.VISIBLE;
                }
                sectionLayout.setVisibility(visibility);
                activity.isFifthSectionExpanded = !activity.isFifthSectionExpanded;
                return;
            }
            // Catches every position outside 0 to 4, so an out-of-range position still toggles the
            // tvDoc section instead of doing nothing.
            default: {
                ProjectOtherDataActivity activity = this.activity;
                TrainingOtherDataBinding ginding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ginding, "$this_apply");
                ViewGroup sectionLayout;
                if (activity.isSixthSectionExpanded) {
                    ginding.tvDoc.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    sectionLayout = ginding.rvDoc;
                } else {
                    ginding.tvDoc.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    sectionLayout = ginding.rvDoc;
                    visibility = View.VISIBLE;
                }
                sectionLayout.setVisibility(visibility);
                // Flipped last, as in the other branches, so the flag matches the visibility just
                // set on rvDoc.
                activity.isSixthSectionExpanded = !activity.isSixthSectionExpanded;
                return;
            }
        }
    }

}
