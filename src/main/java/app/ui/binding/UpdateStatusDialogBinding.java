/*
 * Binds the project and task status-update dialogs. They share buttons, a remark box, a scroll
 * container and a tvStatus text but differ in their heading labels. inflateProjectStatus and
 * inflateTaskStatus each inflate their layout without a parent and look up the eight required
 * views one at a time. Only when all eight are found do they build the binding, tagged variant 0
 * for the project dialog and 1 for the task dialog. The constructor takes one more label than it
 * keeps, and getRoot returns the same root for both variants.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the project and task status update dialog layouts.
 */
public final class UpdateStatusDialogBinding {

    /**
     * 0 when built by inflateProjectStatus or inflate, 1 when built by inflateTaskStatus; no
     * stored view depends on it.
     */
    public final int variant;

    /**
     * Both inflate methods cast the inflated root to ConstraintLayout, so a layout with another
     * root type fails with ClassCastException.
     */
    public final ConstraintLayout root;

    /** Secondary action to close the dialog. */
    public final MaterialButton cancelButton;

    /** Primary action that submits the status. */
    public final MaterialButton submitButton;

    /** Remark entry box. */
    public final EditText remarkInput;

    /** Scroll container used by the dialog. */
    public final ScrollView scrollRoot;

    /**
     * Two heading labels: tvLblFollowup and tvLblStatus in the project layout, tvLblRemark and
     * tvLblUserName in the task layout. statusLabel is tvStatus in both.
     */
    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView statusLabel;

    /**
     * otherLabel is accepted but not stored: the project dialog passes tvLblRemark there and the
     * task dialog passes tvLblStatus, so those labels have no field.
     */
    public UpdateStatusDialogBinding(
            ConstraintLayout root,
            MaterialButton cancelButton,
            MaterialButton submitButton,
            EditText remarkInput,
            ScrollView scrollRoot,
            TextView firstLabel,
            TextView otherLabel,
            TextView secondLabel,
            TextView statusLabel,
            int variant
    ) {
        this.variant = variant;
        // Both branches store the same eight references; the variant check leaves the view fields
        // unchanged.
        if (variant != 1) {
            this.root = root;
            this.cancelButton = cancelButton;
            this.submitButton = submitButton;
            this.remarkInput = remarkInput;
            this.scrollRoot = scrollRoot;
            this.firstLabel = firstLabel;
            this.secondLabel = secondLabel;
            this.statusLabel = statusLabel;
            return;
        }
        this.root = root;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.remarkInput = remarkInput;
        this.scrollRoot = scrollRoot;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.statusLabel = statusLabel;
    }

    /** The project status dialog, under the name the training row menu calls. */
    public static UpdateStatusDialogBinding inflate(LayoutInflater inflater) {
        return inflateProjectStatus(inflater);
    }

    public static UpdateStatusDialogBinding inflateProjectStatus(LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout_ attributes are not
        // turned into layout params here.
        View rootView = inflater.inflate(R.layout.dialog_project_update_status, null, false);
        // Before each lookup, id is set to the view about to be searched, so when the chain stops,
        // the throw at the end names exactly the first view that was not found.
        int id = R.id.btnCancel;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (cancelButton != null) {
            id = R.id.btnSubmit;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
            if (submitButton != null) {
                id = R.id.etRemark;
                EditText remarkInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.etRemark);
                if (remarkInput != null) {
                    id = R.id.svRoot;
                    ScrollView scrollRoot = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.svRoot);
                    if (scrollRoot != null) {
                        id = R.id.tvLblFollowup;
                        TextView followupLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblFollowup);
                        if (followupLabel != null) {
                            id = R.id.tvLblRemark;
                            TextView remarkLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblRemark);
                            if (remarkLabel != null) {
                                id = R.id.tvLblStatus;
                                // This local statusLabel is the tvLblStatus heading and becomes
                                // the secondLabel field; the statusLabel field receives tvStatus
                                // instead.
                                TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblStatus);
                                if (statusLabel != null) {
                                    id = R.id.tvStatus;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatus);
                                    if (statusText != null) {
                                        // Variant 0 marks the project dialog; tvLblRemark lands in
                                        // otherLabel and is dropped.
                                        return new UpdateStatusDialogBinding(
                                                (ConstraintLayout) rootView,
                                                cancelButton,
                                                submitButton,
                                                remarkInput,
                                                scrollRoot,
                                                followupLabel,
                                                remarkLabel,
                                                statusLabel,
                                                statusText,
                                                0
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // package:type/name form for the message before the NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same chain as inflateProjectStatus on dialog_task_update_status, with tvLblUserName instead
     * of tvLblFollowup, looked up after the remark and status labels. A task layout without
     * tvLblUserName therefore fails with that id in the message.
     */
    public static UpdateStatusDialogBinding inflateTaskStatus(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_task_update_status, null, false);
        int id = R.id.btnCancel;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (cancelButton != null) {
            id = R.id.btnSubmit;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
            if (submitButton != null) {
                id = R.id.etRemark;
                EditText remarkInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.etRemark);
                if (remarkInput != null) {
                    id = R.id.svRoot;
                    ScrollView scrollRoot = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.svRoot);
                    if (scrollRoot != null) {
                        id = R.id.tvLblRemark;
                        TextView remarkLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblRemark);
                        if (remarkLabel != null) {
                            id = R.id.tvLblStatus;
                            // Here the tvLblStatus heading goes to the dropped otherLabel
                            // parameter, so in variant 1 secondLabel is the user-name label.
                            TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblStatus);
                            if (statusLabel != null) {
                                id = R.id.tvLblUserName;
                                TextView userNameLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLblUserName);
                                if (userNameLabel != null) {
                                    id = R.id.tvStatus;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatus);
                                    if (statusText != null) {
                                        return new UpdateStatusDialogBinding(
                                                (ConstraintLayout) rootView,
                                                cancelButton,
                                                submitButton,
                                                remarkInput,
                                                scrollRoot,
                                                remarkLabel,
                                                statusLabel,
                                                userNameLabel,
                                                statusText,
                                                1
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root for variant 0, variant 1 and any other value.
     */
    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
