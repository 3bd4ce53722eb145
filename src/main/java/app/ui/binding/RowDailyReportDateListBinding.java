/*
 * Keeps the five views of one date row as final fields: a root and an inner container layout, an
 * image, and the date and day texts. getRoot returns the root layout for the caller to display.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of row_daily_report_date_list.
 */
public final class RowDailyReportDateListBinding {
    public final LinearLayout root;

    public final ImageView ivIsReportVisibility;

    /**
     * Inner layout, distinct from the root that getRoot returns.
     */
    public final LinearLayout container;

    public final TextView tvDate;

    public final TextView tvDay;

    public RowDailyReportDateListBinding(LinearLayout root, ImageView ivIsReportVisibility, LinearLayout container, TextView tvDate, TextView tvDay) {
        this.root = root;
        this.ivIsReportVisibility = ivIsReportVisibility;
        this.container = container;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
