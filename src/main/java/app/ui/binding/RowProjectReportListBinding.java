/*
 * Holds the views of one report row under a card that getRoot returns. The views are client, dates
 * and project type texts, follow-up, log and notes images, a swipe layout, a linear layout and an
 * inner card.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_project_report_list.
 */
public final class RowProjectReportListBinding {
    /**
     * Outer card returned by getRoot. cardView is a separate card field.
     */
    public final MaterialCardView rootView;

    public final MaterialCardView cardView;

    public final ImageView ivFollowup;

    public final ImageView ivLog;

    public final ImageView ivNotes;

    public final LinearLayout llSwipeLayout;

    /**
     * SwipeRevealLayout from the swipereveallayout library. Nothing here changes its open or
     * closed state, so that is left to the caller.
     */
    public final SwipeRevealLayout srlLayout;

    public final TextView tvClientName;

    public final TextView tvDates;

    public final TextView tvProjectTypeName;

    public RowProjectReportListBinding(MaterialCardView rootView, MaterialCardView cardView, ImageView ivFollowup, ImageView ivLog, ImageView ivNotes, LinearLayout llSwipeLayout, SwipeRevealLayout srlLayout, TextView tvClientName, TextView tvDates, TextView tvProjectTypeName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivFollowup = ivFollowup;
        this.ivLog = ivLog;
        this.ivNotes = ivNotes;
        this.llSwipeLayout = llSwipeLayout;
        this.srlLayout = srlLayout;
        this.tvClientName = tvClientName;
        this.tvDates = tvDates;
        this.tvProjectTypeName = tvProjectTypeName;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
