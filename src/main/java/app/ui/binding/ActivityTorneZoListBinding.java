/*
 * Binds activity_torne_zo_list by inflating it without a parent and pulling out the toolbar,
 * client label, report list and add button. Lookups run in that order, and the first absent view
 * ends them with a NullPointerException naming its id. Only when all four are found is the binding
 * built, with the toolbar wrapped through ToolbarBinding.bind. There is no separate bind method,
 * so this class cannot wrap a view tree that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmenix.erp.R;

/** Binding of activity_torne_zo_list, the layout of the five certificate report lists. */
public final class ActivityTorneZoListBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final TextView tvClient;
    public final RecyclerView rvReportList;
    public final FloatingActionButton fabAdd;

    public ActivityTorneZoListBinding(ConstraintLayout root, ToolbarBinding toolbar, TextView tvClient, RecyclerView rvReportList,
            FloatingActionButton fabAdd) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvClient = tvClient;
        this.rvReportList = rvReportList;
        this.fabAdd = fabAdd;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityTorneZoListBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout parameters here and is
        // returned unattached.
        View root = inflater.inflate(R.layout.activity_torne_zo_list, null, false);
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missingId;
            id = R.id.tvClient;
            TextView tvClient = ViewBindings.findChildViewById(root, id);
            if (tvClient == null) break missingId;
            id = R.id.rvReportList;
            RecyclerView rvReportList = ViewBindings.findChildViewById(root, id);
            if (rvReportList == null) break missingId;
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(root, id);
            if (fabAdd == null) break missingId;
            return new ActivityTorneZoListBinding((ConstraintLayout) root, ToolbarBinding.bind(toolbar), tvClient, rvReportList, fabAdd);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
