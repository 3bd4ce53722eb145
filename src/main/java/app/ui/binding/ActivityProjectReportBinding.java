/*
 * Inflates the project report layout without a parent, then walks eight ids in order. Each found
 * child is stored, and the first missing one throws with its resource name in the message. The
 * collected views are cast by index into the constructor, where the toolbar view is wrapped with
 * ToolbarBinding.bind and the rest are kept as they are.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_project_report: the date range, the search bar and the list.
 */
public final class ActivityProjectReportBinding {
    public final ConstraintLayout rootView;

    public final ToolbarBinding toolbar;

    public final TextView tvFromDate;

    public final TextView tvToDate;

    public final ImageView ivSearch;

    public final LinearLayout llSearch;

    public final EditText etSearch;

    public final ImageView ivCloseSearch;

    public final RecyclerView rvProjectReport;

    public ActivityProjectReportBinding(ConstraintLayout rootView, ToolbarBinding toolbar, TextView tvFromDate, TextView tvToDate, ImageView ivSearch, LinearLayout llSearch, EditText etSearch, ImageView ivCloseSearch, RecyclerView rvProjectReport) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.etSearch = etSearch;
        this.ivCloseSearch = ivCloseSearch;
        this.rvProjectReport = rvProjectReport;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectReportBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_project_report, null, false);
        // This order fixes the indices used below: 3 and 6 are the search and close image views, 4
        // is the search bar's LinearLayout, 5 the search field and 7 the list. Inserting an id
        // shifts every later index.
        int[] ids = {R.id.toolbar, R.id.tvFromDate, R.id.tvToDate, R.id.ivSearch, R.id.llSearch, R.id.etSearch, R.id.ivCloseSearch, R.id.rvProjectReport};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // findChildViewById returns null for an absent id, and the check stops at that first
            // gap. So if both tvToDate and etSearch are missing, only tvToDate is named.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivityProjectReportBinding((ConstraintLayout) rootView, ToolbarBinding.bind(views[0]), (TextView) views[1],
                (TextView) views[2], (ImageView) views[3], (LinearLayout) views[4], (EditText) views[5], (ImageView) views[6],
                (RecyclerView) views[7]);
    }
}
