/*
 * Holds the views of a follow-up detail dialog that shows one follow-up beside the one before it.
 * Callers find each view themselves and hand it to the constructor, which only stores it. Nothing
 * here inflates a layout or checks for missing views, so a null argument stays null in its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of dialog_cms_followup_details: a follow-up and the one before it. FollowupAdapter
 * looks the views up.
 */
public final class CmsFollowupDetailsBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnClose;

    /**
     * The five tvFollowup fields and the five tvPrevFollowup fields form matching sets
     * (attachment, date and time, remark, status, user name): one for the follow-up shown and one
     * for its predecessor, so code that fills one set normally mirrors the other.
     */
    public final TextView tvFollowupAttachment;

    public final TextView tvFollowupDateTime;

    public final TextView tvFollowupRemark;

    public final TextView tvFollowupStatus;

    public final TextView tvFollowupUserName;

    /**
     * tvLblFollowup and tvLblPrevFollowup are the two label views, one beside each of those sets.
     */
    public final TextView tvLblFollowup;

    public final TextView tvLblPrevFollowup;

    public final TextView tvPrevFollowupAttachment;

    public final TextView tvPrevFollowupDateTime;

    public final TextView tvPrevFollowupRemark;

    public final TextView tvPrevFollowupStatus;

    public final TextView tvPrevFollowupUserName;

    public final View v1;

    public final View v2;

    /**
     * The arguments are positional and most share the TextView type, so swapping two at a call
     * site still compiles and puts text in the wrong view; keep call sites in step with this
     * parameter order.
     */
    public CmsFollowupDetailsBinding(ConstraintLayout rootView, MaterialButton btnClose, TextView tvFollowupAttachment, TextView tvFollowupDateTime, TextView tvFollowupRemark, TextView tvFollowupStatus, TextView tvFollowupUserName, TextView tvLblFollowup, TextView tvLblPrevFollowup, TextView tvPrevFollowupAttachment, TextView tvPrevFollowupDateTime, TextView tvPrevFollowupRemark, TextView tvPrevFollowupStatus, TextView tvPrevFollowupUserName, View v1, View v2) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvFollowupAttachment = tvFollowupAttachment;
        this.tvFollowupDateTime = tvFollowupDateTime;
        this.tvFollowupRemark = tvFollowupRemark;
        this.tvFollowupStatus = tvFollowupStatus;
        this.tvFollowupUserName = tvFollowupUserName;
        this.tvLblFollowup = tvLblFollowup;
        this.tvLblPrevFollowup = tvLblPrevFollowup;
        this.tvPrevFollowupAttachment = tvPrevFollowupAttachment;
        this.tvPrevFollowupDateTime = tvPrevFollowupDateTime;
        this.tvPrevFollowupRemark = tvPrevFollowupRemark;
        this.tvPrevFollowupStatus = tvPrevFollowupStatus;
        this.tvPrevFollowupUserName = tvPrevFollowupUserName;
        this.v1 = v1;
        this.v2 = v2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
