package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_work_report.
 */
public final class ActivityWorkReportBinding {
    public final ConstraintLayout rootView;

    public final TextView dateText;

    public final RecyclerView recyclerView;

    public final TextView tvClient;

    public final TextView tvFromDate;

    public final TextView tvToDate;

    public final TextView tvUser;

    public ActivityWorkReportBinding(ConstraintLayout rootView, TextView dateText, RecyclerView recyclerView, TextView tvClient, TextView tvFromDate, TextView tvToDate, TextView tvUser) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.recyclerView = recyclerView;
        this.tvClient = tvClient;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.tvUser = tvUser;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWorkReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWorkReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_work_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityWorkReportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvClient;
            TextView tvClient = ViewBindings.findChildViewById(rootView, id);
            if (tvClient == null) {
                break missingId;
            }
            id = R.id.tvFromDate;
            TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }
            id = R.id.tvToDate;
            TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }
            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }
            return new ActivityWorkReportBinding((ConstraintLayout) rootView, dateText, recyclerView, tvClient, tvFromDate, tvToDate, tvUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
