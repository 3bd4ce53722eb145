/*
 * Keeps the card root and nine other views of one log row in final fields set once by the
 * constructor, and getRoot hands back the root card.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_cms_activity_log_list. CmsActivityLogAdapter looks the views up; the card
 * is passed twice, as root and as cardView.
 */
public final class RowCmsActivityLogListBinding {
    public final MaterialCardView root;

    /**
     * When it is the same card as root, changes made through either field apply to the one view.
     */
    public final MaterialCardView cardView;

    public final ImageView ivAttachment;

    public final TextView tvActionActivity;

    public final TextView tvClientName;

    public final TextView tvLogDate;

    public final TextView tvRemark;

    public final TextView tvSysNotes;

    public final TextView tvTenderName;

    public final TextView tvUserName;

    /**
     * Stores each argument unchecked; seven TextView parameters share one type, so callers must
     * pass them in declaration order or fields bind to the wrong views.
     */
    public RowCmsActivityLogListBinding(MaterialCardView root, MaterialCardView cardView, ImageView ivAttachment, TextView tvActionActivity, TextView tvClientName, TextView tvLogDate, TextView tvRemark, TextView tvSysNotes, TextView tvTenderName, TextView tvUserName) {
        this.root = root;
        this.cardView = cardView;
        this.ivAttachment = ivAttachment;
        this.tvActionActivity = tvActionActivity;
        this.tvClientName = tvClientName;
        this.tvLogDate = tvLogDate;
        this.tvRemark = tvRemark;
        this.tvSysNotes = tvSysNotes;
        this.tvTenderName = tvTenderName;
        this.tvUserName = tvUserName;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
