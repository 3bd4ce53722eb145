/*
 * Binds the six LinearLayout rows of the attachment bottom sheet to final fields, so callers reach
 * them without repeated lookups. inflate always inflates without attaching; when asked, it adds
 * the root to the parent itself before handing it to bind. bind finds each view by id and builds
 * the holder, or throws naming the first id it could not find.
 */
package com.welmenix.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of bottomsheet_attachment.
 */
public final class BottomsheetAttachmentBinding {
    public final LinearLayout rootView;

    public final LinearLayout llCamera;

    public final LinearLayout llDocument;

    public final LinearLayout llGallery;

    public final LinearLayout llRemove;

    public final LinearLayout llView;

    public final LinearLayout llViewAndDelete;

    public BottomsheetAttachmentBinding(LinearLayout rootView, LinearLayout llCamera, LinearLayout llDocument, LinearLayout llGallery, LinearLayout llRemove, LinearLayout llView, LinearLayout llViewAndDelete) {
        this.rootView = rootView;
        this.llCamera = llCamera;
        this.llDocument = llDocument;
        this.llGallery = llGallery;
        this.llRemove = llRemove;
        this.llView = llView;
        this.llViewAndDelete = llViewAndDelete;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomsheetAttachmentBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params, so its own layout_ width and height
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static BottomsheetAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; the view is added by addView below, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bottomsheet_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static BottomsheetAttachmentBinding bind(View rootView) {
        // id always holds the id under test, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.llCamera;
            // Lookups follow a fixed order, from camera through view-and-delete; if llGallery and
            // llView are both absent, the message names llGallery.
            LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
            if (llCamera == null) {
                break missingId;
            }
            id = R.id.llDocument;
            LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
            if (llDocument == null) {
                break missingId;
            }
            id = R.id.llGallery;
            LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
            if (llGallery == null) {
                break missingId;
            }
            id = R.id.llRemove;
            LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
            if (llRemove == null) {
                break missingId;
            }
            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }
            id = R.id.llViewAndDelete;
            LinearLayout llViewAndDelete = ViewBindings.findChildViewById(rootView, id);
            if (llViewAndDelete == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout, so a root of another type throws
            // ClassCastException here.
            return new BottomsheetAttachmentBinding((LinearLayout) rootView, llCamera, llDocument, llGallery, llRemove, llView, llViewAndDelete);
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
