/*
 * Holds the views of one row of other project data under a linear layout that getRoot returns. The
 * views are number, subject, date and user name texts, attachment and user profile images, two
 * inner linear layouts and a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of row_project_other_data.
 */
public final class RowProjectOtherDataBinding {
    public final LinearLayout rootView;

    public final ImageView ivAttachment;

    public final ImageView ivUserProfile;

    /**
     * llOtherDetails and llUser are separate layouts, so each group can be shown or hidden on its
     * own.
     */
    public final LinearLayout llOtherDetails;

    public final LinearLayout llUser;

    public final TextView tvDate;

    public final TextView tvNo;

    public final TextView tvSubject;

    public final TextView tvUserName;

    public final View view;

    public RowProjectOtherDataBinding(LinearLayout rootView, ImageView ivAttachment, ImageView ivUserProfile, LinearLayout llOtherDetails, LinearLayout llUser, TextView tvDate, TextView tvNo, TextView tvSubject, TextView tvUserName, View view) {
        this.rootView = rootView;
        this.ivAttachment = ivAttachment;
        this.ivUserProfile = ivUserProfile;
        this.llOtherDetails = llOtherDetails;
        this.llUser = llUser;
        this.tvDate = tvDate;
        this.tvNo = tvNo;
        this.tvSubject = tvSubject;
        this.tvUserName = tvUserName;
        this.view = view;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
