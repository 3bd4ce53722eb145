/*
 * Binds the training notes form layout to typed view fields. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up ten required children in a fixed order and
 * only then builds the immutable holder. A lookup that finds nothing abandons construction and
 * ends in a NullPointerException naming that view's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_training_admin_create_notes.
 */
public final class TrainingNotesBinding {
    public final ConstraintLayout rootView;

    public final CheckBox addDailyReportCheckBox;

    public final ImageView attachmentLayout;

    public final TextView clientText;

    public final TextView notesDateEditText;

    public final TextView notesTypeText;

    public final EditText remarkEditText;

    public final ScrollView rootScrollView;

    public final TextView trainingTypeText;

    public final LinearLayout userSelectLayout;

    /**
     * Typed as a plain View, so any widget found at this id is accepted.
     */
    public final View userSelectView;

    /**
     * Takes each view as given without checks; bind is the path that guarantees none of them is
     * null.
     */
    public TrainingNotesBinding(ConstraintLayout rootView, CheckBox addDailyReportCheckBox, ImageView attachmentLayout, TextView clientText, TextView notesDateEditText, TextView notesTypeText, EditText remarkEditText, ScrollView rootScrollView, TextView trainingTypeText, LinearLayout userSelectLayout, View userSelectView) {
        this.rootView = rootView;
        this.addDailyReportCheckBox = addDailyReportCheckBox;
        this.attachmentLayout = attachmentLayout;
        this.clientText = clientText;
        this.notesDateEditText = notesDateEditText;
        this.notesTypeText = notesTypeText;
        this.remarkEditText = remarkEditText;
        this.rootScrollView = rootScrollView;
        this.trainingTypeText = trainingTypeText;
        this.userSelectLayout = userSelectLayout;
        this.userSelectView = userSelectView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes have no container to build
     * layout parameters, and the root stays detached.
     */
    public static TrainingNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrainingNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching, when asked, happens through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_training_admin_create_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static TrainingNotesBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below; the block returns only when all ten lookups succeed.
        missingId: {
            id = R.id.addDailyReportCheckBox;
            // The generic lookup is cast to the declared type on assignment, so a view of another
            // type at this id throws ClassCastException rather than the missing-view error.
            CheckBox addDailyReportCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (addDailyReportCheckBox == null) {
                break missingId;
            }
            id = R.id.attachmentLayout;
            ImageView attachmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentLayout == null) {
                break missingId;
            }
            id = R.id.clientText;
            TextView clientText = ViewBindings.findChildViewById(rootView, id);
            if (clientText == null) {
                break missingId;
            }
            id = R.id.notesDateEditText;
            TextView notesDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (notesDateEditText == null) {
                break missingId;
            }
            id = R.id.notesTypeText;
            TextView notesTypeText = ViewBindings.findChildViewById(rootView, id);
            if (notesTypeText == null) {
                break missingId;
            }
            id = R.id.remarkEditText;
            EditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
            if (remarkEditText == null) {
                break missingId;
            }
            id = R.id.rootScrollView;
            ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
            if (rootScrollView == null) {
                break missingId;
            }
            id = R.id.trainingTypeText;
            TextView trainingTypeText = ViewBindings.findChildViewById(rootView, id);
            if (trainingTypeText == null) {
                break missingId;
            }
            id = R.id.userSelectLayout;
            LinearLayout userSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (userSelectLayout == null) {
                break missingId;
            }
            id = R.id.userSelectView;
            View userSelectView = ViewBindings.findChildViewById(rootView, id);
            if (userSelectView == null) {
                break missingId;
            }
            // The root is cast only here, after all the lookups, so a missing child is reported
            // before a root of the wrong type would be.
            return new TrainingNotesBinding((ConstraintLayout) rootView, addDailyReportCheckBox, attachmentLayout, clientText, notesDateEditText, notesTypeText, remarkEditText, rootScrollView, trainingTypeText, userSelectLayout, userSelectView);
        }
        // Resolves the numeric id to its resource name, for example one ending in id/clientText,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
