/*
 * Wraps one user row card, built from either of two row layouts, and exposes its remove icon,
 * profile image and name text. Each factory inflates its layout against the given parent, adds it
 * when asked, then looks up three required children in a fixed order and throws naming the first
 * one absent. variant records which factory built the binding; the fields are filled identically
 * for both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class UserRowBinding {
    // 0 for the CMS assigned-user row, 1 for the project assigned-user row.
    public final int variant;
    public final MaterialCardView cardView;
    public final MaterialCardView rootView;
    public final ImageView ivCancel;
    public final ImageView ivUserProfile;
    public final TextView tvUserName;
    // The names the adapters read.
    public final ImageView userProfileImage;
    public final TextView userNameText;
    public final ImageView removeButton;

    public UserRowBinding(MaterialCardView rootView, MaterialCardView cardView, ImageView ivCancel, ImageView ivUserProfile, TextView tvUserName, int variant) {
        this.variant = variant;
        // Both row layouts bind the same view slots.
        if (variant != 1) {
            this.rootView = rootView;
            this.cardView = cardView;
            this.ivCancel = ivCancel;
            this.ivUserProfile = ivUserProfile;
            this.tvUserName = tvUserName;
        }
        else {
            this.rootView = rootView;
            this.cardView = cardView;
            this.ivCancel = ivCancel;
            this.ivUserProfile = ivUserProfile;
            this.tvUserName = tvUserName;
        }
        // Aliases for the same three views, so writing through either name changes one and the
        // same view.
        this.userProfileImage = ivUserProfile;
        this.userNameText = tvUserName;
        this.removeButton = ivCancel;
    }

    public static UserRowBinding inflateCmsAssignedUser(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams from it, while false defers
        // attaching to the next lines; a null parent with attachToParent true fails at addView,
        // and because attaching comes before the child lookups, a row lacking a child is already
        // in parent when the exception is thrown.
        View inflated = inflater.inflate(R.layout.row_cms_assigned_user_list, parent, false);
        if(attachToParent) {
            parent.addView(inflated);
        }
        // ClassCastException here if the row layout's root is not a MaterialCardView.
        MaterialCardView rootCard = (MaterialCardView)inflated;
        // id tracks the lookup in progress so the exception names the first absent child: if
        // ivCancel is found but ivUserProfile is not, the message names ivUserProfile.
        int id = R.id.ivCancel;
        View cancelView = ViewBindings.findChildViewById(inflated, R.id.ivCancel);
        if(cancelView != null) {
            ImageView cancelIcon = (ImageView)cancelView;
            id = R.id.ivUserProfile;
            View profileView = ViewBindings.findChildViewById(inflated, R.id.ivUserProfile);
            if(profileView != null) {
                ImageView profileImage = (ImageView)profileView;
                id = R.id.tvUserName;
                View nameView = ViewBindings.findChildViewById(inflated, R.id.tvUserName);
                if(nameView != null) {
                    // The card root fills both rootView and cardView.
                    return new UserRowBinding(rootCard, rootCard, cancelIcon, profileImage, ((TextView)nameView), 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "+inflated.getResources().getResourceName(id));
    }

    public static UserRowBinding inflateProjectAssignedUser(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflated = inflater.inflate(R.layout.row_project_assigned_user_list, parent, false);
        if(attachToParent) {
            parent.addView(inflated);
        }
        MaterialCardView rootCard = (MaterialCardView)inflated;
        // Here the remove icon has the id ivRemoveAssignedUser but lands in the same ivCancel and
        // removeButton fields as the other layout's cancel icon.
        int id = R.id.ivRemoveAssignedUser;
        View removeView = ViewBindings.findChildViewById(inflated, R.id.ivRemoveAssignedUser);
        if(removeView != null) {
            ImageView removeIcon = (ImageView)removeView;
            id = R.id.ivUserProfile;
            View profileView = ViewBindings.findChildViewById(inflated, R.id.ivUserProfile);
            if(profileView != null) {
                ImageView profileImage = (ImageView)profileView;
                id = R.id.tvUserName;
                View nameView = ViewBindings.findChildViewById(inflated, R.id.tvUserName);
                if(nameView != null) {
                    return new UserRowBinding(rootCard, rootCard, removeIcon, profileImage, ((TextView)nameView), 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "+inflated.getResources().getResourceName(id));
    }

    public MaterialCardView getRootCardView() {
        // Both branches return rootView, so the result is the same for any variant.
        switch(this.variant) {
            case 0: {
                return this.rootView;
            }
            default: {
                return this.rootView;
            }
        }
    }
}
