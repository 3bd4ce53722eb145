/*
 * Binds activity_vendor_detail, whose 44 required views cover the vendor header, contact rows with
 * dividers, labelled extra details, three address tabs, the address text and the assigned list.
 * inflate keeps all ids in one array, looks each up in array order and throws on the first absent
 * one. The toolbar is checked in that pass but kept out of the view array, then looked up again
 * and wrapped by ToolbarBinding.bind. The private constructor unpacks the array by fixed position
 * into typed final fields, so the id array and the constructor's indices must keep the same order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_vendor_detail: the vendor's details, contact numbers, address tabs
 * and assigned contacts.
 */
public final class ActivityVendorDetailBinding {
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbar;
    public final ImageView ivClientProfile;
    public final TextView tvVendorName;
    public final LinearLayout layoutDetails;
    public final LinearLayout layoutPrintName;
    public final TextView tvPrintName;
    public final LinearLayout layoutContactNumbers;
    public final LinearLayout layoutMobile;
    public final TextView tvMobile;
    public final LinearLayout layoutPhone;
    public final TextView tvPhone;
    public final LinearLayout layoutEmail;
    public final TextView tvEmail;
    public final View dividerEmail;
    public final LinearLayout layoutWebsite;
    public final TextView tvWebsite;
    public final View dividerWebsite;
    public final LinearLayout layoutExtra;
    public final View dividerExtra;
    public final TextView tvDesignationLabel;
    public final TextView tvDesignation;
    public final TextView tvDobLabel;
    public final TextView tvDob;
    public final TextView tvAnniversaryLabel;
    public final TextView tvAnniversary;
    public final TextView tvPanLabel;
    public final TextView tvPan;
    public final LinearLayout layoutAddress;
    public final View dividerAddress;
    public final LinearLayout layoutBillingTab;
    public final ImageView ivBillingTab;
    public final TextView tvBillingTab;
    public final View dividerBillingTab;
    public final LinearLayout layoutRegisteredTab;
    public final ImageView ivRegisteredTab;
    public final TextView tvRegisteredTab;
    public final View dividerRegisteredTab;
    public final LinearLayout layoutSiteTab;
    public final ImageView ivSiteTab;
    public final TextView tvSiteTab;
    public final View dividerSiteTab;
    public final TextView tvAddress;
    public final TextView assignedHeader;
    public final RecyclerView rvAssigned;

    /**
     * views[k] holds the view found for ids[k + 1]. Each cast fixes the expected widget class, so
     * a view of another class throws ClassCastException here. Dividers are stored as plain View
     * and need no cast.
     */
    private ActivityVendorDetailBinding(ConstraintLayout rootView, ToolbarBinding toolbar, View[] views) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        ivClientProfile = (ImageView) views[0];
        tvVendorName = (TextView) views[1];
        layoutDetails = (LinearLayout) views[2];
        layoutPrintName = (LinearLayout) views[3];
        tvPrintName = (TextView) views[4];
        layoutContactNumbers = (LinearLayout) views[5];
        layoutMobile = (LinearLayout) views[6];
        tvMobile = (TextView) views[7];
        layoutPhone = (LinearLayout) views[8];
        tvPhone = (TextView) views[9];
        layoutEmail = (LinearLayout) views[10];
        tvEmail = (TextView) views[11];
        dividerEmail = views[12];
        layoutWebsite = (LinearLayout) views[13];
        tvWebsite = (TextView) views[14];
        dividerWebsite = views[15];
        layoutExtra = (LinearLayout) views[16];
        dividerExtra = views[17];
        tvDesignationLabel = (TextView) views[18];
        tvDesignation = (TextView) views[19];
        tvDobLabel = (TextView) views[20];
        tvDob = (TextView) views[21];
        tvAnniversaryLabel = (TextView) views[22];
        tvAnniversary = (TextView) views[23];
        tvPanLabel = (TextView) views[24];
        tvPan = (TextView) views[25];
        layoutAddress = (LinearLayout) views[26];
        dividerAddress = views[27];
        layoutBillingTab = (LinearLayout) views[28];
        ivBillingTab = (ImageView) views[29];
        tvBillingTab = (TextView) views[30];
        dividerBillingTab = views[31];
        layoutRegisteredTab = (LinearLayout) views[32];
        ivRegisteredTab = (ImageView) views[33];
        tvRegisteredTab = (TextView) views[34];
        dividerRegisteredTab = views[35];
        layoutSiteTab = (LinearLayout) views[36];
        ivSiteTab = (ImageView) views[37];
        tvSiteTab = (TextView) views[38];
        dividerSiteTab = views[39];
        tvAddress = (TextView) views[40];
        assignedHeader = (TextView) views[41];
        rvAssigned = (RecyclerView) views[42];
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityVendorDetailBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_vendor_detail, null, false);
        // Order matters: index 0 must stay the toolbar, and every later position must line up with
        // the constructor's views[index - 1] assignment.
        int[] ids = {R.id.toolbar, R.id.ivClientProfile, R.id.tvVendorName, R.id.layoutDetails, R.id.layoutPrintName, R.id.tvPrintName, R.id.layoutContactNumbers, R.id.layoutMobile, R.id.tvMobile, R.id.layoutPhone, R.id.tvPhone, R.id.layoutEmail, R.id.tvEmail, R.id.dividerEmail, R.id.layoutWebsite, R.id.tvWebsite, R.id.dividerWebsite, R.id.layoutExtra, R.id.dividerExtra, R.id.tvDesignationLabel, R.id.tvDesignation, R.id.tvDobLabel, R.id.tvDob, R.id.tvAnniversaryLabel, R.id.tvAnniversary, R.id.tvPanLabel, R.id.tvPan, R.id.layoutAddress, R.id.dividerAddress, R.id.layoutBillingTab, R.id.ivBillingTab, R.id.tvBillingTab, R.id.dividerBillingTab, R.id.layoutRegisteredTab, R.id.ivRegisteredTab, R.id.tvRegisteredTab, R.id.dividerRegisteredTab, R.id.layoutSiteTab, R.id.ivSiteTab, R.id.tvSiteTab, R.id.dividerSiteTab, R.id.tvAddress, R.id.assignedHeader, R.id.rvAssigned};
        // One slot fewer than ids because ids[0], the toolbar, is wrapped separately. With 44 ids
        // this gives 43 slots, indices 0 to 42.
        View[] views = new View[ids.length - 1];
        // The toolbar is checked too, so a layout without it fails with the same message as any
        // other missing view.
        for (int i = 0; i < ids.length; i++) {
            View view = ViewBindings.findChildViewById(rootView, ids[i]);
            if (view == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
            // Shifts by one to skip the toolbar. For example, i = 1 (ivClientProfile) lands in
            // views[0] and i = 43 (rvAssigned) in views[42].
            if (i > 0) {
                views[i - 1] = view;
            }
        }
        // The loop already proved at i = 0 that the toolbar is present, so this second lookup
        // finds the same view.
        return new ActivityVendorDetailBinding((ConstraintLayout) rootView, ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.toolbar)), views);
    }
}
