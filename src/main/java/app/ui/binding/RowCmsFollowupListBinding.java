/*
 * Groups the views of one follow-up row so a caller can reach each one by field instead of looking
 * it up. The constructor stores the ten references it is given, and getRoot hands back the outer
 * card.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_cms_followup_list.
 */
public final class RowCmsFollowupListBinding {
    /**
     * Outer card returned by getRoot. cardView is a separate field of the same type, so the two
     * are distinct unless the caller passes the same view for both.
     */
    public final MaterialCardView rootView;

    public final MaterialButton btnClose;

    public final MaterialButton btnNext;

    public final MaterialButton btnView;

    public final MaterialCardView cardView;

    public final ImageView ivAttachment;

    public final TextView tvLogDate;

    public final TextView tvRemark;

    public final TextView tvSysNotes;

    public final TextView tvUserName;

    public RowCmsFollowupListBinding(MaterialCardView rootView, MaterialButton btnClose, MaterialButton btnNext, MaterialButton btnView, MaterialCardView cardView, ImageView ivAttachment, TextView tvLogDate, TextView tvRemark, TextView tvSysNotes, TextView tvUserName) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.btnView = btnView;
        this.cardView = cardView;
        this.ivAttachment = ivAttachment;
        this.tvLogDate = tvLogDate;
        this.tvRemark = tvRemark;
        this.tvSysNotes = tvSysNotes;
        this.tvUserName = tvUserName;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
