package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_project_log_list.
 */
public final class ActivityProjectLogListBinding {
    public final ConstraintLayout rootView;

    public final TextView tvFromDate;

    public final TextView tvToDate;

    public ActivityProjectLogListBinding(ConstraintLayout rootView, TextView tvFromDate, TextView tvToDate) {
        this.rootView = rootView;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectLogListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProjectLogListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_project_log_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityProjectLogListBinding bind(View rootView) {
        int id;
        missingId: {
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
            return new ActivityProjectLogListBinding((ConstraintLayout) rootView, tvFromDate, tvToDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
