/*
 * Inflates the project log layout without a parent and resolves its six children in one loop over
 * an id array. The loop fails with NullPointerException on the first id not found. The found views
 * are then cast by position into the constructor, with the toolbar wrapped by ToolbarBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_project_log_list: the date range and its search button, the text
 * filter and the log.
 */
public final class ActivityProjectLogListBinding {
    public final ConstraintLayout rootView;

    public final ToolbarBinding toolbar;

    public final TextView tvFromDate;

    public final TextView tvToDate;

    public final MaterialButton btnSearch;

    public final EditText etSearch;

    public final RecyclerView rvProjectLog;

    public ActivityProjectLogListBinding(ConstraintLayout rootView, ToolbarBinding toolbar, TextView tvFromDate, TextView tvToDate, MaterialButton btnSearch, EditText etSearch, RecyclerView rvProjectLog) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.rvProjectLog = rvProjectLog;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectLogListBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_project_log_list, null, false);
        // Positions in this array must match the casts below: index 0 becomes the toolbar, 3 the
        // search button and 5 the log list. Adding or reordering an id means shifting every index
        // used in the return.
        int[] ids = {R.id.toolbar, R.id.tvFromDate, R.id.tvToDate, R.id.btnSearch, R.id.etSearch, R.id.rvProjectLog};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast assumes the view at that index has the field's class. If a layout changes a
        // view's type, the error appears here as ClassCastException, after all lookups have
        // passed.
        return new ActivityProjectLogListBinding((ConstraintLayout) rootView, ToolbarBinding.bind(views[0]), (TextView) views[1],
                (TextView) views[2], (MaterialButton) views[3], (EditText) views[4], (RecyclerView) views[5]);
    }
}
