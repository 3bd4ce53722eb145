/*
 * Inflates the project follow-up detail dialog and binds eleven child views: the current
 * follow-up, the previous one, and a close button. inflate looks up every id in a loop and throws,
 * naming the first one missing. Only when all are present does it cast each view to its field type
 * and build the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of dialog_project_followup_details: one follow-up and the one before it.
 */
public final class DialogProjectFollowupDetailsBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnClose;

    public final TextView tvDateTime;

    public final TextView tvRemark;

    public final TextView tvStatus;

    public final TextView tvUserName;

    public final TextView tvPrevFollowupTitle;

    public final TextView tvPrevDateTime;

    public final TextView tvPrevRemark;

    public final TextView tvPrevStatus;

    public final TextView tvPrevUserName;

    public final View dividerPrevFollowup;

    public DialogProjectFollowupDetailsBinding(ConstraintLayout rootView, MaterialButton btnClose, TextView tvDateTime, TextView tvRemark, TextView tvStatus, TextView tvUserName, TextView tvPrevFollowupTitle, TextView tvPrevDateTime, TextView tvPrevRemark, TextView tvPrevStatus, TextView tvPrevUserName, View dividerPrevFollowup) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvDateTime = tvDateTime;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvUserName = tvUserName;
        this.tvPrevFollowupTitle = tvPrevFollowupTitle;
        this.tvPrevDateTime = tvPrevDateTime;
        this.tvPrevRemark = tvPrevRemark;
        this.tvPrevStatus = tvPrevStatus;
        this.tvPrevUserName = tvPrevUserName;
        this.dividerPrevFollowup = dividerPrevFollowup;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogProjectFollowupDetailsBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_project_followup_details, null, false);
        // The field names differ from the layout ids: tvFollowupDateTime feeds tvDateTime,
        // tvLblPrevFollowup feeds tvPrevFollowupTitle, and v2 feeds dividerPrevFollowup.
        int[] ids = {R.id.btnClose, R.id.tvFollowupDateTime, R.id.tvFollowupRemark, R.id.tvFollowupStatus, R.id.tvFollowupUserName,
                R.id.tvLblPrevFollowup, R.id.tvPrevFollowupDateTime, R.id.tvPrevFollowupRemark, R.id.tvPrevFollowupStatus,
                R.id.tvPrevFollowupUserName, R.id.v2};
        // views[i] holds the view for ids[i], and the constructor call below reads them by index
        // in the same order, so adding or reordering an id means changing both; for example, index
        // 5 is tvLblPrevFollowup and becomes tvPrevFollowupTitle.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The loop checks only that each view exists, so a view of the wrong class throws
        // ClassCastException at its cast; views[10] is passed without a cast because its field is
        // a plain View.
        return new DialogProjectFollowupDetailsBinding((ConstraintLayout) rootView, (MaterialButton) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], views[10]);
    }
}
