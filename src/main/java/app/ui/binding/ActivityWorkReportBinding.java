/*
 * Binds activity_work_report: the toolbar, a filter label and panel, a date label, the result
 * list, and the client, date-range and user fields with a search button. inflate loads the layout
 * without a parent and passes the root to bind. bind looks up every view by id and hands the
 * results straight to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_work_report.
 */
public final class ActivityWorkReportBinding {
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbar;
    public final TextView tvFilter;
    public final LinearLayout llFilter;
    public final TextView dateText;
    public final RecyclerView recyclerView;
    public final TextView tvClient;
    public final TextView tvFromDate;
    public final TextView tvToDate;
    public final TextView tvLblUser;
    public final TextView tvUser;
    public final MaterialButton btnSearch;

    public ActivityWorkReportBinding(ConstraintLayout rootView, ToolbarBinding toolbar, TextView tvFilter, LinearLayout llFilter, TextView dateText,
            RecyclerView recyclerView, TextView tvClient, TextView tvFromDate, TextView tvToDate, TextView tvLblUser, TextView tvUser,
            MaterialButton btnSearch) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvFilter = tvFilter;
        this.llFilter = llFilter;
        this.dateText = dateText;
        this.recyclerView = recyclerView;
        this.tvClient = tvClient;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.tvLblUser = tvLblUser;
        this.tvUser = tvUser;
        this.btnSearch = btnSearch;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWorkReportBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_work_report, null, false));
    }

    public static ActivityWorkReportBinding bind(View root) {
        // None of these lookups is tested for null, so a view absent from the layout is stored as
        // null and surfaces only when a caller uses it. The toolbar view goes to
        // ToolbarBinding.bind exactly as found. findChildViewById is generic, so each result takes
        // the type of the constructor parameter it fills. A view of the wrong class therefore
        // fails with ClassCastException at this call.
        return new ActivityWorkReportBinding((ConstraintLayout) root, ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                ViewBindings.findChildViewById(root, R.id.tvFilter), ViewBindings.findChildViewById(root, R.id.llFilter),
                ViewBindings.findChildViewById(root, R.id.dateText), ViewBindings.findChildViewById(root, R.id.recyclerView),
                ViewBindings.findChildViewById(root, R.id.tvClient), ViewBindings.findChildViewById(root, R.id.tvFromDate),
                ViewBindings.findChildViewById(root, R.id.tvToDate), ViewBindings.findChildViewById(root, R.id.tvLblUser),
                ViewBindings.findChildViewById(root, R.id.tvUser), ViewBindings.findChildViewById(root, R.id.btnSearch));
    }
}
