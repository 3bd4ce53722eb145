/*
 * Gathers the card and child views of one task note or follow-up row into public final fields, set
 * once in the constructor, and getRoot returns that card. The class holds references only: it sets
 * no text and attaches no listeners, leaving both to the code that owns the row.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_task_notes_followup.
 */
public final class RowTaskNotesFollowupBinding {
    public final MaterialCardView root;

    public final ImageView ivAttachment;

    public final LinearLayout mainLL;

    public final TextView tvDate;

    public final TextView tvNotes;

    public final TextView tvRemark;

    public final TextView tvUserName;

    public RowTaskNotesFollowupBinding(MaterialCardView root, ImageView ivAttachment, LinearLayout mainLL, TextView tvDate, TextView tvNotes, TextView tvRemark, TextView tvUserName) {
        this.root = root;
        this.ivAttachment = ivAttachment;
        this.mainLL = mainLL;
        this.tvDate = tvDate;
        this.tvNotes = tvNotes;
        this.tvRemark = tvRemark;
        this.tvUserName = tvUserName;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
