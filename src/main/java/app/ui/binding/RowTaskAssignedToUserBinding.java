/*
 * Keeps the card, image and text of one assigned-user row in final fields set by the constructor.
 * getRoot returns the card itself, so callers attach or reuse the whole row through it.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_task_assigned_to_user.
 */
public final class RowTaskAssignedToUserBinding {
    public final MaterialCardView root;

    public final ImageView ivAssignedToUser;

    public final TextView tvAssignedToUser;

    public RowTaskAssignedToUserBinding(MaterialCardView root, ImageView ivAssignedToUser, TextView tvAssignedToUser) {
        this.root = root;
        this.ivAssignedToUser = ivAssignedToUser;
        this.tvAssignedToUser = tvAssignedToUser;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
