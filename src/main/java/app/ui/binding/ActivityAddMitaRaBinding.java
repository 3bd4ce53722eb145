/*
 * Binds the activity_add_mita_ra layout in one pass. inflate creates the view tree with no parent,
 * looks up ten ids from a table, and builds the binding from the matching slots of a parallel view
 * array. The toolbar slot is wrapped in ToolbarBinding and every other slot is cast to its field's
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_mita_ra; llDetails holds the optional remark and attachment.
 */
public final class ActivityAddMitaRaBinding {
    public final ConstraintLayout rootView;

    public final ToolbarBinding toolbar;

    public final EditText etQty;

    public final EditText etRemark;

    public final ImageView ivAttachment;

    public final ImageView ivRemoveAttachment;

    public final LinearLayout llDetails;

    public final TextView tvCOPType;

    public final TextView tvDate;

    public final TextView tvDetailsToggle;

    public final MaterialButton btnSubmit;

    public ActivityAddMitaRaBinding(ConstraintLayout rootView, ToolbarBinding toolbar, EditText etQty, EditText etRemark, ImageView ivAttachment, ImageView ivRemoveAttachment, LinearLayout llDetails, TextView tvCOPType, TextView tvDate, TextView tvDetailsToggle, MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etQty = etQty;
        this.etRemark = etRemark;
        this.ivAttachment = ivAttachment;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.llDetails = llDetails;
        this.tvCOPType = tvCOPType;
        this.tvDate = tvDate;
        this.tvDetailsToggle = tvDetailsToggle;
        this.btnSubmit = btnSubmit;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddMitaRaBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_add_mita_ra, null, false);
        // Position matters: each index must match the cast and constructor argument at the same
        // index below. For example, index 5 is llDetails and is cast to LinearLayout, and
        // inserting an id shifts every later slot.
        int[] ids = {R.id.toolbar, R.id.etQty, R.id.etRemark, R.id.ivAttachment, R.id.ivRemoveAttachment, R.id.llDetails, R.id.tvCOPType,
                R.id.tvDate, R.id.tvDetailsToggle, R.id.btnSubmit};
        View[] views = new View[ids.length];
        // Stops at the first null, so the message names the earliest missing id in table order,
        // and later ids are never looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Casts run only after all lookups succeed. A view whose class differs from its slot's
        // type throws ClassCastException here, and the root cast assumes a ConstraintLayout.
        return new ActivityAddMitaRaBinding((ConstraintLayout) rootView, ToolbarBinding.bind(views[0]), (EditText) views[1],
                (EditText) views[2], (ImageView) views[3], (ImageView) views[4], (LinearLayout) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (MaterialButton) views[9]);
    }
}
