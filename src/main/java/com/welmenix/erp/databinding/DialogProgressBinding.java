/*
 * Holds the Lottie animation and the message text of the progress dialog layout. inflate builds
 * the layout detached, adds it to the parent only when attachToParent is true, and hands it to
 * bind, which checks progressBar first and tvMessage second.
 */
package com.welmenix.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenix.erp.R;

/**
 * Holds the views of dialog_progress.
 */
public final class DialogProgressBinding {
    public final ConstraintLayout rootView;

    public final LottieAnimationView progressBar;

    public final TextView tvMessage;

    public DialogProgressBinding(ConstraintLayout rootView, LottieAnimationView progressBar, TextView tvMessage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static DialogProgressBinding bind(View rootView) {
        // Holds the id being sought, so the message after the block names exactly the lookup that
        // returned null.
        int id;
        missingId: {
            id = R.id.progressBar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            // If both views are absent, only progressBar is reported, since its check comes first.
            if (tvMessage == null) {
                break missingId;
            }
            // The root itself is not looked up by id; it is only cast to ConstraintLayout.
            return new DialogProgressBinding((ConstraintLayout) rootView, progressBar, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
