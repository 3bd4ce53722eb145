/*
 * Gives typed access to the profile screen: five text fields with their five text-input wrappers,
 * the photo, the menu list, two labels and the toolbar. inflate loads the layout, optionally
 * attaches it, and hands the root to bind. bind looks up fifteen views in a fixed order inside a
 * labeled block and either builds the binding or breaks out on the first miss to throw. The
 * toolbar is kept as a plain View with no nested binding, so its children are not reachable
 * through this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_profile (ProfileActivity); toolbar is the included layout_toolbar.
 */
public final class ProfileBinding {
    public final ConstraintLayout rootView;

    public final TextInputEditText etDob;

    public final TextInputEditText etEmail;

    public final TextInputEditText etMobile;

    public final TextInputEditText etName;

    public final TextInputEditText etOtherDate;

    public final ImageView ivProfile;

    public final RecyclerView rvProfileMenu;

    public final TextInputLayout tilDob;

    public final TextInputLayout tilEmail;

    public final TextInputLayout tilMobile;

    public final TextInputLayout tilName;

    public final TextInputLayout tilOtherDate;

    public final View toolbar;

    public final TextView tvDesignation;

    public final TextView tvUniqueId;

    /**
     * Stores the root and the fifteen views in the same order bind looks them up; no checks are
     * done here.
     */
    public ProfileBinding(ConstraintLayout rootView, TextInputEditText etDob, TextInputEditText etEmail, TextInputEditText etMobile, TextInputEditText etName, TextInputEditText etOtherDate, ImageView ivProfile, RecyclerView rvProfileMenu, TextInputLayout tilDob, TextInputLayout tilEmail, TextInputLayout tilMobile, TextInputLayout tilName, TextInputLayout tilOtherDate, View toolbar, TextView tvDesignation, TextView tvUniqueId) {
        this.rootView = rootView;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etOtherDate = etOtherDate;
        this.ivProfile = ivProfile;
        this.rvProfileMenu = rvProfileMenu;
        this.tilDob = tilDob;
        this.tilEmail = tilEmail;
        this.tilMobile = tilMobile;
        this.tilName = tilName;
        this.tilOtherDate = tilOtherDate;
        this.toolbar = toolbar;
        this.tvDesignation = tvDesignation;
        this.tvUniqueId = tvUniqueId;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the root goes.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching and adds the root by hand. Parent can still supply
        // layout params, and bind always receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ProfileBinding bind(View rootView) {
        // id is reassigned before every lookup, so after a break it holds the id of the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.etDob;
            // The generic lookup is assigned straight to a typed local, so a view of another class
            // at this id throws ClassCastException here instead of reaching the missing-view
            // message.
            TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
            if (etDob == null) {
                break missingId;
            }
            id = R.id.etEmail;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etMobile;
            TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }
            id = R.id.etName;
            TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.etOtherDate;
            TextInputEditText etOtherDate = ViewBindings.findChildViewById(rootView, id);
            if (etOtherDate == null) {
                break missingId;
            }
            id = R.id.ivProfile;
            ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }
            id = R.id.rvProfileMenu;
            // The list is only found here; nothing in this class sets an adapter or a layout
            // manager, and a RecyclerView shows no rows until both are set.
            RecyclerView rvProfileMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvProfileMenu == null) {
                break missingId;
            }
            id = R.id.tilDob;
            TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
            if (tilDob == null) {
                break missingId;
            }
            id = R.id.tilEmail;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }
            id = R.id.tilMobile;
            TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
            if (tilMobile == null) {
                break missingId;
            }
            id = R.id.tilName;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }
            id = R.id.tilOtherDate;
            TextInputLayout tilOtherDate = ViewBindings.findChildViewById(rootView, id);
            if (tilOtherDate == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Looked up as a plain View, so a view of any class at this id passes the check.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvDesignation;
            TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignation == null) {
                break missingId;
            }
            id = R.id.tvUniqueId;
            TextView tvUniqueId = ViewBindings.findChildViewById(rootView, id);
            if (tvUniqueId == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups succeed. The cast of rootView is the one step
            // not covered by the checks above, and it throws ClassCastException if the layout's
            // root is not a ConstraintLayout.
            return new ProfileBinding((ConstraintLayout) rootView, etDob, etEmail, etMobile, etName, etOtherDate, ivProfile, rvProfileMenu, tilDob, tilEmail, tilMobile, tilName, tilOtherDate, toolbar, tvDesignation, tvUniqueId);
        }
        // If, say, tilEmail is the first missing view, id was set to R.id.tilEmail just before the
        // break, so getResourceName yields its full name ending in id/tilEmail, and the message
        // carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
