/*
 * Holds the title, message, yes and no text views of the confirmation dialog layout under a
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, optionally add it to
 * the given parent and pass it to bind. bind looks up the four views by id and fails on the first
 * one that is absent.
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
 * Holds the views of dialog_confirmation.
 */
public final class DialogConfirmationBinding {
    public final ConstraintLayout rootView;

    public final TextView tvMessage;

    public final TextView tvNo;

    public final TextView tvTitle;

    public final TextView tvYes;

    public DialogConfirmationBinding(ConstraintLayout rootView, TextView tvMessage, TextView tvNo, TextView tvTitle, TextView tvYes) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does the attaching, so bind always receives the
        // layout's own root view.
        View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static DialogConfirmationBinding bind(View rootView) {
        // Set before each lookup, so the failure path can report which id was missing.
        int id;
        missingId: {
            id = R.id.tvMessage;
            // Views are searched among the root's children, not the root itself.
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvYes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast fails.
            return new DialogConfirmationBinding((ConstraintLayout) rootView, tvMessage, tvNo, tvTitle, tvYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
