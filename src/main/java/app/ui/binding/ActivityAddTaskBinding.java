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

import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_task.
 */
public final class ActivityAddTaskBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout confidentialRow;

    public final EditText etDescription;

    public final ImageView ivAttachment;

    public final ScrollView svRoot;

    public final TextView tvClient;

    public final TextView tvConfidentialUser;

    public final TextView tvDueDate;

    public final TextView tvUser;

    public ActivityAddTaskBinding(ConstraintLayout rootView, LinearLayout confidentialRow, EditText etDescription, ImageView ivAttachment, ScrollView svRoot, TextView tvClient, TextView tvConfidentialUser, TextView tvDueDate, TextView tvUser) {
        this.rootView = rootView;
        this.confidentialRow = confidentialRow;
        this.etDescription = etDescription;
        this.ivAttachment = ivAttachment;
        this.svRoot = svRoot;
        this.tvClient = tvClient;
        this.tvConfidentialUser = tvConfidentialUser;
        this.tvDueDate = tvDueDate;
        this.tvUser = tvUser;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
        missingId: {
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
            id = R.id.svRoot;
            ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
            if (svRoot == null) {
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
            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }
            return new ActivityAddTaskBinding((ConstraintLayout) rootView, confidentialRow, etDescription, ivAttachment, svRoot, tvClient, tvConfidentialUser, tvDueDate, tvUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
