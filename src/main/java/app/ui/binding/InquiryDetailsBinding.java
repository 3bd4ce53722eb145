/*
 * Gathers the views of the inquiry details screen into final fields, set once by the constructor
 * and never reassigned. Nothing here finds views: the caller looks each one up and passes it in.
 * The toolbar arrives as an already built ToolbarBinding rather than a view, so the toolbar's own
 * views are reached through that nested object.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of activity_inquiry_details.
 */
public final class InquiryDetailsBinding {
    /**
     * Top of the layout; getRoot returns this same reference.
     */
    public final ConstraintLayout rootView;

    /**
     * Declared as a TextView although its name begins with btn, so any click handling goes through
     * the plain View listener API rather than a Button type.
     */
    public final TextView btnViewClientInfo;

    public final ConstraintLayout contentLayout;

    /**
     * A LinearLayout despite the iv prefix; the ImageView is ivBackImagex below, so code that
     * needs the image itself must use that field.
     */
    public final LinearLayout ivBackImage;

    public final ImageView ivBackImagex;

    public final ImageView ivClientImage;

    public final LinearLayout llCPersonMobEmail;

    public final LinearLayout llContactPerson;

    public final LinearLayout llDate;

    public final LinearLayout llMainAddress;

    public final LinearLayout llMobile;

    public final LinearLayout llMobileEmail;

    public final LinearLayout llProductName;

    public final LinearLayout llProductSOIROI;

    public final LinearLayout llBrariVel;

    public final LinearLayout llRemark;

    public final LinearLayout llSolneTo;

    public final LinearLayout llEmail;

    /**
     * A nested binding object, not a view; the toolbar's views are reached through it.
     */
    public final ToolbarBinding toolbar;

    public final TextView tvClientAddress;

    public final TextView tvClientName;

    public final TextView tvContactPerson;

    public final TextView tvDate;

    public final TextView tvEmail;

    public final TextView tvInquiryId;

    public final TextView tvMobile;

    public final TextView tvProductName;

    public final TextView tvBrariVel;

    public final TextView tvRemark;

    public final TextView tvSolneTo;

    /**
     * Copies each argument into its field with no null check. Twelve TextViews and thirteen
     * LinearLayouts (counting ivBackImage) share types, so swapping two of them compiles but binds
     * the wrong view. Keep the argument order matched to the parameter list.
     */
    public InquiryDetailsBinding(ConstraintLayout rootView, TextView btnViewClientInfo, ConstraintLayout contentLayout, LinearLayout ivBackImage, ImageView ivBackImagex, ImageView ivClientImage, LinearLayout llCPersonMobEmail, LinearLayout llContactPerson, LinearLayout llDate, LinearLayout llMainAddress, LinearLayout llMobile, LinearLayout llMobileEmail, LinearLayout llProductName, LinearLayout llProductSOIROI, LinearLayout llBrariVel, LinearLayout llRemark, LinearLayout llSolneTo, LinearLayout llEmail, ToolbarBinding toolbar, TextView tvClientAddress, TextView tvClientName, TextView tvContactPerson, TextView tvDate, TextView tvEmail, TextView tvInquiryId, TextView tvMobile, TextView tvProductName, TextView tvBrariVel, TextView tvRemark, TextView tvSolneTo) {
        this.rootView = rootView;
        this.btnViewClientInfo = btnViewClientInfo;
        this.contentLayout = contentLayout;
        this.ivBackImage = ivBackImage;
        this.ivBackImagex = ivBackImagex;
        this.ivClientImage = ivClientImage;
        this.llCPersonMobEmail = llCPersonMobEmail;
        this.llContactPerson = llContactPerson;
        this.llDate = llDate;
        this.llMainAddress = llMainAddress;
        this.llMobile = llMobile;
        this.llMobileEmail = llMobileEmail;
        this.llProductName = llProductName;
        this.llProductSOIROI = llProductSOIROI;
        this.llBrariVel = llBrariVel;
        this.llRemark = llRemark;
        this.llSolneTo = llSolneTo;
        this.llEmail = llEmail;
        this.toolbar = toolbar;
        this.tvClientAddress = tvClientAddress;
        this.tvClientName = tvClientName;
        this.tvContactPerson = tvContactPerson;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvInquiryId = tvInquiryId;
        this.tvMobile = tvMobile;
        this.tvProductName = tvProductName;
        this.tvBrariVel = tvBrariVel;
        this.tvRemark = tvRemark;
        this.tvSolneTo = tvSolneTo;
    }

    /**
     * Returns rootView, the same reference as the public field.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
