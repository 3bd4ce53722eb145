/*
 * Builds the view holder for one activity log row. inflateActivityLog inflates the layout and
 * looks up each required child from a fixed id array. It throws on the first child that is absent,
 * and otherwise casts the found views into the constructor. getCardRoot returns the card root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

/**
 * Holds the views of row_project_activity_log_list, one entry of a project's activity log.
 */
public final class RowProjectActivityLogListBinding {
    public final MaterialCardView cardRoot;

    public final SwipeRevealLayout swipeLayout;

    public final ImageView ivAttachment;

    public final ImageView ivProjectReport;

    public final TextView tvActivity;

    public final TextView tvClientName;

    public final TextView tvDate;

    public final TextView tvProjectType;

    public final TextView tvRemark;

    public final TextView tvSysNotes;

    public final TextView tvUserName;

    public RowProjectActivityLogListBinding(MaterialCardView cardRoot, SwipeRevealLayout swipeLayout, ImageView ivAttachment, ImageView ivProjectReport, TextView tvActivity, TextView tvClientName, TextView tvDate, TextView tvProjectType, TextView tvRemark, TextView tvSysNotes, TextView tvUserName) {
        this.cardRoot = cardRoot;
        this.swipeLayout = swipeLayout;
        this.ivAttachment = ivAttachment;
        this.ivProjectReport = ivProjectReport;
        this.tvActivity = tvActivity;
        this.tvClientName = tvClientName;
        this.tvDate = tvDate;
        this.tvProjectType = tvProjectType;
        this.tvRemark = tvRemark;
        this.tvSysNotes = tvSysNotes;
        this.tvUserName = tvUserName;
    }

    public MaterialCardView getCardRoot() {
        return cardRoot;
    }

    public static RowProjectActivityLogListBinding inflateActivityLog(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so rootView is the row itself. Attaching is done by hand, which
        // needs a non-null parent.
        View rootView = inflater.inflate(R.layout.row_project_activity_log_list, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Ids map by position to the constructor arguments, and several differ from the field
        // names: srlLayout goes to swipeLayout, ivReport to ivProjectReport and tvLogDate to
        // tvDate. Reordering this array means reordering the casts.
        int[] ids = {R.id.srlLayout, R.id.ivAttachment, R.id.ivReport, R.id.tvActionActivity, R.id.tvClientName, R.id.tvLogDate,
                R.id.tvProjectTypeName, R.id.tvRemark, R.id.tvSysNotes, R.id.tvUserName};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first absent id in array order. For example, with ivReport and tvRemark
            // both absent, it throws at index 2 naming ivReport.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // A view that exists but has another type fails here with ClassCastException rather than
        // the missing-view message.
        return new RowProjectActivityLogListBinding((MaterialCardView) rootView, (SwipeRevealLayout) views[0], (ImageView) views[1],
                (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9]);
    }
}
