/*
 * Wraps a list screen's inflated layout: a ConstraintLayout root that holds a RecyclerView and an
 * included toolbar, which is bound through ToolbarBinding.bind. Two static factories each inflate
 * a different layout resource, look up the same two child ids in it, and build the binding with a
 * fixed kind, 12 or 2. If either child is absent, a NullPointerException naming that id is thrown.
 * getRoot reads the stored kind back, but all its branches return the same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityListBinding {
    public final ConstraintLayout root;

    public final RecyclerView rvTenderList;

    public final ToolbarBinding toolbar;
    public final int kind;

    public ActivityListBinding(
            ConstraintLayout root,
            RecyclerView cmsFollowupsDashboard,
            ToolbarBinding toolbar,
            int type

    ) {
        this.kind = type;
        // Every case, default included, assigns the three fields from the same arguments, so any
        // int is accepted and only the stored kind differs between bindings.
        switch (kind) {
            case 0:
                this.root = root;
                this.rvTenderList = cmsFollowupsDashboard;
                this.toolbar = toolbar;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                this.root = root;
                this.rvTenderList = cmsFollowupsDashboard;
                this.toolbar = toolbar;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                this.root = root;
                this.rvTenderList = cmsFollowupsDashboard;
                this.toolbar = toolbar;
                break;
        }
    } public static ActivityListBinding inflateTenderList(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // window or parent itself.
        View root = inflater.inflate(R.layout.activity_tender_list,null, false);
        int id;
        // Each lookup writes its id before searching, so a break leaves id naming the first child
        // that was absent; if rvTenderList exists but toolbar does not, id is R.id.toolbar and the
        // message names that entry.
        missingId: {
            id = R.id.rvTenderList;
            RecyclerView rvTenderList_ = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvTenderList_ == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar_ = ViewBindings.findChildViewById(root, id);
            if (toolbar_ == null) {
                break missingId;
            }

            ToolbarBinding binddedToolbar = ToolbarBinding.bind(toolbar_);
            // The cast throws ClassCastException unless the layout's top element is a
            // ConstraintLayout; kind is 12 here and 2 in inflateCmsProjectUser.
            return new ActivityListBinding((ConstraintLayout) root, rvTenderList_, binddedToolbar,  12);
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public static ActivityListBinding inflateCmsProjectUser(LayoutInflater inflater) {
        // Same lookup order and error path as inflateTenderList, applied to a different layout
        // resource.
        View root = inflater.inflate(R.layout.activity_cms_project_user,null, false);
        int id;
        missingId: {
            id = R.id.rvTenderList;
            RecyclerView rvTenderList_ = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvTenderList_ == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar_ = ViewBindings.findChildViewById(root, id);
            if (toolbar_ == null) {
                break missingId;
            }

            ToolbarBinding binddedToolbar = ToolbarBinding.bind(toolbar_);
            return new ActivityListBinding((ConstraintLayout) root, rvTenderList_, binddedToolbar,  2);
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
                return root;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                return root;
        }
    }
}
