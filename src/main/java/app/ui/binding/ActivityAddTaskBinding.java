/*
 * Binds the activity_add_task layout. It holds an add button, a confidential row with its user
 * text view, a description field, attachment images, a scroll view, an included toolbar and text
 * views for client, due date, priority, task type and user. inflate creates the tree, optionally
 * attaches it to a parent, then calls bind. bind finds thirteen views in a fixed order and wraps
 * the toolbar in ToolbarBinding while building the result. Any absent id aborts with a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_task.
 */
public final class ActivityAddTaskBinding {
    /**
     * The top-level view cast in bind. getRoot returns this same object for attaching to a window
     * or parent.
     */
    public final ConstraintLayout rootView;

    public final MaterialButton btnAddTask;

    public final LinearLayout confidentialRow;

    public final EditText etDescription;

    public final ImageView ivAttachment;

    public final ImageView ivRemoveAttachment;

    public final ScrollView svRoot;

    /**
     * A binding for the included toolbar, not the toolbar view, so toolbar children are reached
     * through its fields.
     */
    public final ToolbarBinding toolbar;

    public final TextView tvClient;

    public final TextView tvConfidentialUser;

    public final TextView tvDueDate;

    public final TextView tvPriority;

    public final TextView tvTaskType;

    public final TextView tvUser;

    /**
     * Stores each argument once, without checks. The parameter order matches the argument order in
     * bind's final call, so both must change together when a view is added.
     */
    public ActivityAddTaskBinding(ConstraintLayout rootView, MaterialButton btnAddTask, LinearLayout confidentialRow, EditText etDescription, ImageView ivAttachment, ImageView ivRemoveAttachment, ScrollView svRoot, ToolbarBinding toolbar, TextView tvClient, TextView tvConfidentialUser, TextView tvDueDate, TextView tvPriority, TextView tvTaskType, TextView tvUser) {
        this.rootView = rootView;
        this.btnAddTask = btnAddTask;
        this.confidentialRow = confidentialRow;
        this.etDescription = etDescription;
        this.ivAttachment = ivAttachment;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.svRoot = svRoot;
        this.toolbar = toolbar;
        this.tvClient = tvClient;
        this.tvConfidentialUser = tvConfidentialUser;
        this.tvDueDate = tvDueDate;
        this.tvPriority = tvPriority;
        this.tvTaskType = tvTaskType;
        this.tvUser = tvUser;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root carries no parent layout params until the caller attaches
     * it.
     */
    public static ActivityAddTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, since the attach step calls
     * parent.addView.
     */
    public static ActivityAddTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when a parent is given, so the returned view is the layout root
        // itself, which bind needs. The parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_add_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityAddTaskBinding bind(View rootView) {
        int id;
        // Labeled block: any null lookup jumps past the return to the throw, with id holding the
        // failing id. The check order fixes which view is named when several are missing.
        missingId: {
            id = R.id.btnAddTask;
            // findChildViewById searches beneath the root, not the root itself, and the assignment
            // casts the result. A different widget class under this id therefore throws
            // ClassCastException rather than counting as missing.
            MaterialButton btnAddTask = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTask == null) {
                break missingId;
            }
            id = R.id.confidentialRow;
            LinearLayout confidentialRow = ViewBindings.findChildViewById(rootView, id);
            if (confidentialRow == null) {
                break missingId;
            }
            id = R.id.etDescription;
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }
            id = R.id.ivAttachment;
            ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachment == null) {
                break missingId;
            }
            id = R.id.ivRemoveAttachment;
            ImageView ivRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveAttachment == null) {
                break missingId;
            }
            id = R.id.svRoot;
            ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
            if (svRoot == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Found as a plain View. It is typed only when ToolbarBinding.bind wraps it in the
            // final return.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvClient;
            TextView tvClient = ViewBindings.findChildViewById(rootView, id);
            if (tvClient == null) {
                break missingId;
            }
            id = R.id.tvConfidentialUser;
            TextView tvConfidentialUser = ViewBindings.findChildViewById(rootView, id);
            if (tvConfidentialUser == null) {
                break missingId;
            }
            id = R.id.tvDueDate;
            TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }
            id = R.id.tvPriority;
            TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
            if (tvPriority == null) {
                break missingId;
            }
            id = R.id.tvTaskType;
            TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType == null) {
                break missingId;
            }
            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }
            // Arguments are evaluated left to right after all thirteen lookups have passed. The
            // root cast to ConstraintLayout is checked first, then the toolbar view is wrapped in
            // ToolbarBinding.
            return new ActivityAddTaskBinding((ConstraintLayout) rootView, btnAddTask, confidentialRow, etDescription, ivAttachment, ivRemoveAttachment, svRoot, ToolbarBinding.bind(toolbar), tvClient, tvConfidentialUser, tvDueDate, tvPriority, tvTaskType, tvUser);
        }
        // Maps the int id to its resource name, so for example a missing tvPriority is reported by
        // name instead of as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
