/*
 * Inflates the project search screen without a parent and collects nine children by looping over
 * an id array. The loop stops with NullPointerException at the first id the tree lacks. The views
 * are then cast by index into the constructor. Index 0 is wrapped by ToolbarBinding.bind, and the
 * other eight are stored as the views themselves.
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
 * Holds the views of activity_project_search: the client and project pickers, the buttons for the
 * client, the project's other data and a new note, the project's users and its activity log.
 */
public final class ActivityProjectSearchBinding {
    public final ConstraintLayout rootView;

    public final ToolbarBinding toolbar;

    public final TextView tvClient;

    public final TextView tvProject;

    public final MaterialButton btnClient;

    public final MaterialButton btnOtherData;

    public final MaterialButton btnCreateNotes;

    /**
     * Two lists live on this screen. This one comes from index 6 of the lookup and rvActivityLog
     * from index 8. Both are cast to RecyclerView, so swapping their ids would swap the lists
     * without any error.
     */
    public final RecyclerView rvAssignedUser;

    public final EditText etSearch;

    public final RecyclerView rvActivityLog;

    public ActivityProjectSearchBinding(ConstraintLayout rootView, ToolbarBinding toolbar, TextView tvClient, TextView tvProject, MaterialButton btnClient, MaterialButton btnOtherData, MaterialButton btnCreateNotes, RecyclerView rvAssignedUser, EditText etSearch, RecyclerView rvActivityLog) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvClient = tvClient;
        this.tvProject = tvProject;
        this.btnClient = btnClient;
        this.btnOtherData = btnOtherData;
        this.btnCreateNotes = btnCreateNotes;
        this.rvAssignedUser = rvAssignedUser;
        this.etSearch = etSearch;
        this.rvActivityLog = rvActivityLog;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectSearchBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_project_search, null, false);
        // The ids span two lines but form one ordered array. The constructor call reads views by
        // these positions, for example views[5] as btnCreateNotes and views[7] as etSearch.
        int[] ids = {R.id.toolbar, R.id.tvClient, R.id.tvProject, R.id.btnClient, R.id.btnOtherData, R.id.btnCreateNotes,
                R.id.rvAssignedUser, R.id.etSearch, R.id.rvActivityLog};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first id not found. The name in the message comes from getResourceName,
            // so it reads as package:id/entry.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivityProjectSearchBinding((ConstraintLayout) rootView, ToolbarBinding.bind(views[0]), (TextView) views[1],
                (TextView) views[2], (MaterialButton) views[3], (MaterialButton) views[4], (MaterialButton) views[5],
                (RecyclerView) views[6], (EditText) views[7], (RecyclerView) views[8]);
    }
}
