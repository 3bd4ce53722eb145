/*
 * Gives typed access to the views of the project list screen. inflate loads the layout with no
 * parent, finds the toolbar and wraps it through ToolbarBinding.bind. It then finds eight more
 * views in order, leaving the labeled block by break at the first miss to throw with that view's
 * name. A binding is returned only when all nine lookups succeed. There is no separate bind, so a
 * tree inflated elsewhere cannot be wrapped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_project_list, the list screen of the project area: a search box, the
 * list, the add and report buttons (emptyView holds both) and the cancel and submit buttons
 * (llButtons, shown by the assign-user screen only).
 */
public final class ProjectListLayoutBinding {
    public final ConstraintLayout rootView;

    public final ToolbarBinding toolbar;

    public final EditText etSearch;

    public final RecyclerView rvList;

    public final LinearLayout emptyView;

    public final FloatingActionButton fabAdd;

    public final FloatingActionButton fabReport;

    public final LinearLayout llButtons;

    public final MaterialButton btnCancel;

    public final MaterialButton btnSubmit;

    public ProjectListLayoutBinding(ConstraintLayout rootView, ToolbarBinding toolbar, EditText etSearch, RecyclerView rvList, LinearLayout emptyView, FloatingActionButton fabAdd, FloatingActionButton fabReport, LinearLayout llButtons, MaterialButton btnCancel, MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etSearch = etSearch;
        this.rvList = rvList;
        this.emptyView = emptyView;
        this.fabAdd = fabAdd;
        this.fabReport = fabReport;
        this.llButtons = llButtons;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProjectListLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the root has no parent layout params
        // until the caller places it.
        View rootView = inflater.inflate(R.layout.activity_project_list, null, false);
        // id is set before each lookup, so when a break leaves the block it names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs right after the null check, so ToolbarBinding.bind only receives a found view.
            // Because it runs before the later lookups, the toolbar binding is already built when
            // a later miss throws and it is lost with the rest.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.rvList;
            // The list is only found here; nothing in this class gives it an adapter or layout
            // manager.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }
            id = R.id.fabReport;
            FloatingActionButton fabReport = ViewBindings.findChildViewById(rootView, id);
            if (fabReport == null) {
                break missingId;
            }
            id = R.id.llButtons;
            // llButtons is required like every other view, so the layout must contain it even on
            // screens that keep it hidden.
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Reached only when all nine views were found; the cast assumes the layout's root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ProjectListLayoutBinding((ConstraintLayout) rootView, toolbarBinding, etSearch, rvList, emptyView, fabAdd, fabReport, llButtons, btnCancel, btnSubmit);
        }
        // For example, if fabReport is absent, id was set to R.id.fabReport before the break, so
        // the message ends with id/fabReport.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
