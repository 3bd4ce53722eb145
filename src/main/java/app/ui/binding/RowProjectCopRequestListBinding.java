/*
 * Holds the views of one request row under a card that getRoot returns. The views are user, email
 * and mobile icons and texts, a total amount text, an inner card and layout, and a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_project_cop_request_list.
 */
public final class RowProjectCopRequestListBinding {
    /**
     * Outer CardView. cardView is a separate field of the same type, and clRootView is a layout
     * kept apart from both.
     */
    public final CardView root;

    public final ConstraintLayout clRootView;

    public final CardView cardView;

    public final ImageView ivEmail;

    public final ImageView ivMobile;

    public final ImageView ivUser;

    public final TextView tvEmail;

    public final TextView tvMobile;

    public final TextView tvTotalAmount;

    public final TextView tvUserName;

    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    public final View view;

    public RowProjectCopRequestListBinding(CardView root, ConstraintLayout clRootView, CardView cardView, ImageView ivEmail, ImageView ivMobile, ImageView ivUser, TextView tvEmail, TextView tvMobile, TextView tvTotalAmount, TextView tvUserName, View view) {
        this.root = root;
        this.clRootView = clRootView;
        this.cardView = cardView;
        this.ivEmail = ivEmail;
        this.ivMobile = ivMobile;
        this.ivUser = ivUser;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUserName = tvUserName;
        this.view = view;
    }

    public CardView getRoot() {
        return root;
    }
}
