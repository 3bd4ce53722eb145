/*
 * Binds the activity_add_cms_create_notes layout. inflate creates the view tree, optionally adds
 * it to a given parent, then hands it to bind. bind pulls out the remark field, two images, the
 * scroll view, four text views, the submit button and an included toolbar, all by id. The toolbar
 * child is wrapped in its own ToolbarBinding only after every other lookup has passed, so the
 * result gives typed access to this layout and to the toolbar's contents together. A missing id
 * stops the lookups and raises a NullPointerException naming it.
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
 * Holds the views of activity_add_cms_create_notes.
 */
public final class ActivityAddCmsCreateNotesBinding {
    /**
     * The top-level view, cast from the view passed to bind. getRoot returns this same object.
     */
    public final ConstraintLayout rootView;

    public final EditText etRemark;

    public final ImageView ivAttachment;

    public final ScrollView svRoot;

    public final TextView tvClient;

    public final TextView tvNotesDate;

    public final TextView tvNotesType;

    public final TextView tvTender;

    public final MaterialButton btnSubmit;

    public final ImageView ivRemoveAttachment;

    /**
     * A binding for the included toolbar rather than the toolbar view itself. Its own fields reach
     * the toolbar's children.
     */
    public final ToolbarBinding toolbar;

    /**
     * Fields are assigned in a different order from the parameters, but each is set exactly once
     * from its matching argument, so the order has no effect.
     */
    public ActivityAddCmsCreateNotesBinding(ConstraintLayout rootView, EditText etRemark, ImageView ivAttachment, ScrollView svRoot, TextView tvClient, TextView tvNotesDate, TextView tvNotesType, TextView tvTender, MaterialButton btnSubmit, ImageView ivRemoveAttachment, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.ivAttachment = ivAttachment;
        this.svRoot = svRoot;
        this.tvClient = tvClient;
        this.tvNotesDate = tvNotesDate;
        this.tvNotesType = tvNotesType;
        this.tvTender = tvTender;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddCmsCreateNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at addView. Otherwise the parent only
     * lends layout params, and attaching by hand afterwards keeps the inflated root, not the
     * parent, as the view given to bind.
     */
    public static ActivityAddCmsCreateNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_cms_create_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityAddCmsCreateNotesBinding bind(View rootView) {
        int id;
        // Each null lookup breaks to the throw after this block with id still set to the failing
        // id. The check order decides which view is named when more than one is missing.
        missingId: {
            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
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
            id = R.id.tvNotesDate;
            TextView tvNotesDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNotesDate == null) {
                break missingId;
            }
            id = R.id.tvNotesType;
            TextView tvNotesType = ViewBindings.findChildViewById(rootView, id);
            if (tvNotesType == null) {
                break missingId;
            }
            id = R.id.tvTender;
            TextView tvTender = ViewBindings.findChildViewById(rootView, id);
            if (tvTender == null) {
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
            // Found as a plain View because the toolbar is a separately bound layout. It is typed
            // only by wrapping it in ToolbarBinding below.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed, so a missing toolbar id is reported by
            // this class's own message.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            // The root cast assumes a ConstraintLayout at the top of the layout; any other type
            // throws ClassCastException.
            return new ActivityAddCmsCreateNotesBinding((ConstraintLayout) rootView, etRemark, ivAttachment, svRoot, tvClient, tvNotesDate, tvNotesType, tvTender, btnSubmit, ivRemoveAttachment, toolbar);
        }
        // Resolves the numeric id to its resource name, so a missing btnSubmit is reported by name
        // instead of as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
