/*
 * Inflates or binds activity_dashboard and exposes its menu text and news-count text. Both inflate
 * overloads end in bind, which looks the views up in order and stops at the first one it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_dashboard.
 */
public final class ActivityDashboardBinding {
    public final ConstraintLayout rootView;

    public final TextView tvMenu;

    public final TextView tvNewsCount;

    public ActivityDashboardBinding(ConstraintLayout rootView, TextView tvMenu, TextView tvNewsCount) {
        this.rootView = rootView;
        this.tvMenu = tvMenu;
        this.tvNewsCount = tvNewsCount;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent but is told not to attach, so the root can receive layout params
     * suited to parent. The root is then added explicitly only when asked, which means parent must
     * be non-null whenever attachToParent is true.
     */
    public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityDashboardBinding bind(View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.tvMenu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }
            id = R.id.tvNewsCount;
            TextView tvNewsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsCount == null) {
                break missingId;
            }
            return new ActivityDashboardBinding((ConstraintLayout) rootView, tvMenu, tvNewsCount);
        }
        // Example: if tvMenu is found but tvNewsCount is not, id is R.id.tvNewsCount here, and
        // getResourceName yields its full package:id/tvNewsCount form to end the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
