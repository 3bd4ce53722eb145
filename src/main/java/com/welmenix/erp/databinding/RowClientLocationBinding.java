/*
 * Holds the views of a client location row: three MaterialButtons, five ImageViews and five
 * TextViews under a MaterialCardView root. inflate creates the row detached and optionally
 * attaches it to a parent before calling bind. bind resolves the thirteen ids in a fixed order and
 * either builds the holder or throws NullPointerException naming the first id it could not find.
 */
package com.welmenix.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

/**
 * Holds the views of row_client_location.
 */
public final class RowClientLocationBinding {
    public final MaterialCardView rootView;

    public final MaterialButton btnAddLocation;

    public final MaterialButton btnEditLocation;

    public final MaterialButton btnShowLocation;

    public final ImageView ibClientName;

    public final ImageView ivCAddress;

    public final ImageView ivCEmail;

    public final ImageView ivClientArea;

    public final ImageView ivCMobile;

    public final TextView tvClientArea;

    public final TextView tvClientEmail;

    public final TextView tvClientMobile;

    public final TextView tvClientName;

    public final TextView tvClientRegisteredAddress;

    public RowClientLocationBinding(MaterialCardView rootView, MaterialButton btnAddLocation, MaterialButton btnEditLocation, MaterialButton btnShowLocation, ImageView ibClientName, ImageView ivCAddress, ImageView ivCEmail, ImageView ivClientArea, ImageView ivCMobile, TextView tvClientArea, TextView tvClientEmail, TextView tvClientMobile, TextView tvClientName, TextView tvClientRegisteredAddress) {
        this.rootView = rootView;
        this.btnAddLocation = btnAddLocation;
        this.btnEditLocation = btnEditLocation;
        this.btnShowLocation = btnShowLocation;
        this.ibClientName = ibClientName;
        this.ivCAddress = ivCAddress;
        this.ivCEmail = ivCEmail;
        this.ivClientArea = ivClientArea;
        this.ivCMobile = ivCMobile;
        this.tvClientArea = tvClientArea;
        this.tvClientEmail = tvClientEmail;
        this.tvClientMobile = tvClientMobile;
        this.tvClientName = tvClientName;
        this.tvClientRegisteredAddress = tvClientRegisteredAddress;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static RowClientLocationBinding inflate(LayoutInflater inflater) {
        // With no parent, the row's own layout_ sizes are not applied; the three-argument form,
        // given a parent and false, keeps them without attaching.
        return inflate(inflater, null, false);
    }

    public static RowClientLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching is left to addView, so bind
        // always gets the card itself.
        View root = inflater.inflate(R.layout.row_client_location, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static RowClientLocationBinding bind(View rootView) {
        // Keeps the id of the current lookup, so the code after the labeled block can report it.
        int id;
        missingId: {
            // Lookups follow the constructor's parameter order: buttons, then image views, then
            // text views, so a row missing both ivCEmail and tvClientName reports ivCEmail.
            id = R.id.btnAddLocation;
            MaterialButton btnAddLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnAddLocation == null) {
                break missingId;
            }
            id = R.id.btnEditLocation;
            MaterialButton btnEditLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnEditLocation == null) {
                break missingId;
            }
            id = R.id.btnShowLocation;
            MaterialButton btnShowLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnShowLocation == null) {
                break missingId;
            }
            // The five image lookups come next; each result is typed as ImageView, so a layout
            // using an ImageView subclass there still binds.
            id = R.id.ibClientName;
            ImageView ibClientName = ViewBindings.findChildViewById(rootView, id);
            if (ibClientName == null) {
                break missingId;
            }
            id = R.id.ivCAddress;
            ImageView ivCAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivCAddress == null) {
                break missingId;
            }
            id = R.id.ivCEmail;
            ImageView ivCEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivCEmail == null) {
                break missingId;
            }
            id = R.id.ivClientArea;
            ImageView ivClientArea = ViewBindings.findChildViewById(rootView, id);
            if (ivClientArea == null) {
                break missingId;
            }
            id = R.id.ivCMobile;
            ImageView ivCMobile = ViewBindings.findChildViewById(rootView, id);
            if (ivCMobile == null) {
                break missingId;
            }
            // Text views are checked last, so any missing button or image view is reported before
            // them.
            id = R.id.tvClientArea;
            TextView tvClientArea = ViewBindings.findChildViewById(rootView, id);
            if (tvClientArea == null) {
                break missingId;
            }
            id = R.id.tvClientEmail;
            TextView tvClientEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvClientEmail == null) {
                break missingId;
            }
            id = R.id.tvClientMobile;
            TextView tvClientMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvClientMobile == null) {
                break missingId;
            }
            id = R.id.tvClientName;
            TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
            if (tvClientName == null) {
                break missingId;
            }
            // This is the last check; passing it means all thirteen views exist.
            id = R.id.tvClientRegisteredAddress;
            TextView tvClientRegisteredAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvClientRegisteredAddress == null) {
                break missingId;
            }
            // The root is cast to MaterialCardView, so a root of any other type throws
            // ClassCastException here even when every child was found.
            return new RowClientLocationBinding((MaterialCardView) rootView, btnAddLocation, btnEditLocation, btnShowLocation, ibClientName, ivCAddress, ivCEmail, ivClientArea, ivCMobile, tvClientArea, tvClientEmail, tvClientMobile, tvClientName, tvClientRegisteredAddress);
        }
        // getResourceName returns the package:type/entry form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
