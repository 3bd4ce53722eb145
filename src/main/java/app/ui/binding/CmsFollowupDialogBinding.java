/*
 * Inflates dialog_add_cms_followup and gathers its eight named child views into one immutable
 * holder, failing at once if any is absent. inflate looks the views up in a fixed order, stops at
 * the first one missing and throws with that view's resource name. Otherwise it passes them all to
 * the constructor, which just stores them, and getRoot returns the inflated root for the caller to
 * display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of dialog_add_cms_followup, the new, next and close follow-up dialog of the CMS follow-up list.
 */
public final class CmsFollowupDialogBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnCancel;

    public final MaterialButton btnSubmit;

    public final EditText etRemark;

    public final ImageView ivAttachment;

    public final ImageView ivRemoveAttachment;

    public final ScrollView svRoot;

    public final TextView tvFollowupDate;

    public final TextView tvFollowupTime;

    public CmsFollowupDialogBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnSubmit, EditText etRemark, ImageView ivAttachment, ImageView ivRemoveAttachment, ScrollView svRoot, TextView tvFollowupDate, TextView tvFollowupTime) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.ivAttachment = ivAttachment;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.svRoot = svRoot;
        this.tvFollowupDate = tvFollowupDate;
        this.tvFollowupTime = tvFollowupTime;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CmsFollowupDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached,
        // and the layout_ attributes on that root are not applied yet; the caller attaches it.
        View rootView = inflater.inflate(R.layout.dialog_add_cms_followup, null, false);
        // id always holds the lookup being tried, so when a break leaves the block, the message
        // below names exactly that view; for example, a missing etRemark breaks right after id is
        // set to R.id.etRemark.
        int id;
        // The labeled block is left either by the return on success or by a break on the first
        // null, which skips all later lookups.
        missingId: {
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
            id = R.id.tvFollowupDate;
            TextView tvFollowupDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowupDate == null) {
                break missingId;
            }
            id = R.id.tvFollowupTime;
            TextView tvFollowupTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowupTime == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout whose top element is another type
            // throws ClassCastException here even when every child was found.
            return new CmsFollowupDialogBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, etRemark, ivAttachment, ivRemoveAttachment, svRoot, tvFollowupDate, tvFollowupTime);
        }
        // getResourceName gives the full package:type/entry form of the id, so the crash message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
