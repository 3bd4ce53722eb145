/*
 * Holds the views of one daily or work report row, handed in already found by the adapter that
 * creates it, plus the variant number that records which row layout they came from. Nothing is
 * looked up or checked here.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * Holds the views of a daily report row: row_daily_report_list or row_getdailyreport.
 */
public final class DailyReportRowBinding {
    // Layout variant this binding was created for: 0 daily report, 1 work report.
    public final int variant;

    /**
     * The row's top-level view, which getRoot returns; swipeLayout below is kept as a separate
     * reference of the same type.
     */
    public final SwipeRevealLayout rootView;

    public final ConstraintLayout conItem;

    public final ConstraintLayout conOne;

    public final ImageView ivAttachedFile;

    public final ImageView ivLocation;

    public final LinearLayout llSwipeLayoutAddEdit;

    public final SwipeRevealLayout swipeLayout;

    public final TextView tvAreaName;

    public final TextView tvReport;

    public final TextView tvSrNo;

    public final TextView tvTitle;

    /**
     * variant comes last in the parameter list but is stored first; code holding a binding reads
     * it to tell which of the two row layouts the other fields belong to.
     */
    public DailyReportRowBinding(SwipeRevealLayout rootView, ConstraintLayout conItem, ConstraintLayout conOne, ImageView ivAttachedFile, ImageView ivLocation, LinearLayout llSwipeLayoutAddEdit, SwipeRevealLayout swipeLayout, TextView tvAreaName, TextView tvReport, TextView tvSrNo, TextView tvTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.conItem = conItem;
        this.conOne = conOne;
        this.ivAttachedFile = ivAttachedFile;
        this.ivLocation = ivLocation;
        this.llSwipeLayoutAddEdit = llSwipeLayoutAddEdit;
        this.swipeLayout = swipeLayout;
        this.tvAreaName = tvAreaName;
        this.tvReport = tvReport;
        this.tvSrNo = tvSrNo;
        this.tvTitle = tvTitle;
    }

    public SwipeRevealLayout getRoot() {
        return rootView;
    }
}
