/*
 * Holds the app version, close, email and mobile text views of the support dialog layout. Callers
 * get an instance either from inflate, which inflates detached and optionally adds the root to a
 * parent, or from bind on an existing root. bind checks the four ids in order and throws
 * NullPointerException naming the first one not found.
 */
package com.welmenix.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of dialog_support.
 */
public final class DialogSupportBinding {
    public final ConstraintLayout rootView;

    public final TextView tvAppVersion;

    public final TextView tvClose;

    public final TextView tvEmail;

    public final TextView tvMobile;

    public DialogSupportBinding(ConstraintLayout rootView, TextView tvAppVersion, TextView tvClose, TextView tvEmail, TextView tvMobile) {
        this.rootView = rootView;
        this.tvAppVersion = tvAppVersion;
        this.tvClose = tvClose;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogSupportBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created standalone and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static DialogSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; addView does it when requested, so the root handed
        // to bind is the layout root.
        View root = inflater.inflate(R.layout.dialog_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static DialogSupportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvAppVersion;
            // Checks run tvAppVersion, tvClose, tvEmail, then tvMobile, so a layout lacking both
            // tvClose and tvMobile reports tvClose.
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }
            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }
            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }
            id = R.id.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }
            return new DialogSupportBinding((ConstraintLayout) rootView, tvAppVersion, tvClose, tvEmail, tvMobile);
        }
        // Reached only through a break; the resource name is read from the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
