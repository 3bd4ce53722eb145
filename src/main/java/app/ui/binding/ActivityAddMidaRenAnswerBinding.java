/*
 * Binds the activity_add_mida_ren_answer layout, which has a subject and description field, an
 * attachment image with its remove image, a scroll view, three date text views, a submit button
 * and an included toolbar. inflate builds the tree and forwards the root to bind. bind finds each
 * child by id in a set order, wraps the toolbar view in ToolbarBinding last, and constructs the
 * binding. The first absent id ends the lookups with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_mida_ren_answer.
 */
public final class ActivityAddMidaRenAnswerBinding {
    /**
     * The layout's top-level view, cast in bind. getRoot hands back this same object.
     */
    public final ConstraintLayout rootView;

    public final EditText etDesc;

    public final EditText etSubject;

    public final ImageView ivAttachment;

    public final ScrollView svRoot;

    public final TextView tvAnswerDate;

    public final TextView tvDueDate;

    public final TextView tvQuestionDate;

    public final MaterialButton btnSubmit;

    public final ImageView ivRemoveAttachment;

    /**
     * Binding of the included toolbar, giving typed access to the toolbar's own child views.
     */
    public final ToolbarBinding toolbar;

    /**
     * Assigns each argument to its field once, with no checks. bind passes the views in the order
     * of this parameter list, so a new view must be added here and in that call together.
     */
    public ActivityAddMidaRenAnswerBinding(ConstraintLayout rootView, EditText etDesc, EditText etSubject, ImageView ivAttachment, ScrollView svRoot, TextView tvAnswerDate, TextView tvDueDate, TextView tvQuestionDate, MaterialButton btnSubmit, ImageView ivRemoveAttachment, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.btnSubmit = btnSubmit;
        this.etDesc = etDesc;
        this.etSubject = etSubject;
        this.ivAttachment = ivAttachment;
        this.svRoot = svRoot;
        this.tvAnswerDate = tvAnswerDate;
        this.tvDueDate = tvDueDate;
        this.tvQuestionDate = tvQuestionDate;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddMidaRenAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it. The layout is
     * always inflated unattached, so the returned value is the layout root, and it is then
     * attached by hand.
     */
    public static ActivityAddMidaRenAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_mida_ren_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityAddMidaRenAnswerBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw below, with id still
        // naming the view that was not found. Only a full pass reaches the return.
        missingId: {
            id = R.id.etDesc;
            // The found view is cast to EditText on assignment, so a different widget class under
            // this id throws ClassCastException instead of being reported as missing.
            EditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }
            id = R.id.etSubject;
            EditText etSubject = ViewBindings.findChildViewById(rootView, id);
            if (etSubject == null) {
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
            id = R.id.tvAnswerDate;
            TextView tvAnswerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerDate == null) {
                break missingId;
            }
            id = R.id.tvDueDate;
            TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }
            id = R.id.tvQuestionDate;
            TextView tvQuestionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionDate == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.ivRemoveAttachment;
            ImageView ivRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveAttachment == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Looked up as a plain View. It becomes typed only through ToolbarBinding on the next
            // step.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs after all ten lookups have passed, so a missing toolbar is reported by this
            // class and not inside the nested binding.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new ActivityAddMidaRenAnswerBinding((ConstraintLayout) rootView, etDesc, etSubject, ivAttachment, svRoot, tvAnswerDate, tvDueDate, tvQuestionDate, btnSubmit, ivRemoveAttachment, toolbar);
        }
        // Converts the failing int id into its resource name, so for example a missing tvDueDate
        // is reported by name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
