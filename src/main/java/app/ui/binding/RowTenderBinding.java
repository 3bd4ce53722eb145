/*
 * Carries the views of one tender or work order card as public final fields, set once in the
 * constructor, with getRoot returning the card. The fields fall into LinearLayout groups,
 * TextViews, and a nested RecyclerView, rvProjectAssignedUserList, that gives each card a list of
 * its own. Nothing here shows, hides or fills any view; the code holding the binding reads these
 * fields to do that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_cms_project_admin_list.
 */
public final class RowTenderBinding {
    public final MaterialCardView root;

    /**
     * Another LinearLayout, like the ll fields. The class keeps no expanded flag, so any shown or
     * hidden state exists only in the view's own visibility.
     */
    public final LinearLayout expandableLayout;

    public final ImageView imgMenu;

    /**
     * The ten ll fields from llCloseDate to llname are separate from the TextViews below. The
     * class links no container to any text, so which text sits in which container is fixed only by
     * the layout.
     */
    public final LinearLayout llCloseDate;

    public final LinearLayout llOpenDate;

    public final LinearLayout llTenderDownloadTime;

    public final LinearLayout llTenderName;

    public final LinearLayout llTenderNumber;

    public final LinearLayout llTenderValue;

    public final LinearLayout llWoVendorCode;

    public final LinearLayout llWorkOrderName;

    public final LinearLayout llWorkOrderNumber;

    public final LinearLayout llname;

    /**
     * Handed over as is: this class sets neither an adapter nor a layout manager on it.
     */
    public final RecyclerView rvProjectAssignedUserList;

    public final TextView tvClientName;

    public final TextView tvCompletionDate;

    public final TextView tvLblAssignedUser;

    public final TextView tvLocation;

    public final TextView tvTenderShortname;

    public final TextView tvTypeofOrder;

    public final TextView tvWoCommencementDate;

    public final TextView tvWoCompletionDate;

    public final TextView tvWoDate;

    public final TextView tvWoName;

    public final TextView tvWoNo;

    public final TextView tvWoVendorCode;

    public final TextView tvWorkOrderAmount;

    public final View view;

    /**
     * Takes 28 views in field order. Thirteen TextView parameters run back to back, so a swap
     * among them compiles and only shows up as text in the wrong place. Keep call sites in step
     * with this signature.
     */
    public RowTenderBinding(MaterialCardView root, LinearLayout expandableLayout, ImageView imgMenu, LinearLayout llCloseDate, LinearLayout llOpenDate, LinearLayout llTenderDownloadTime, LinearLayout llTenderName, LinearLayout llTenderNumber, LinearLayout llTenderValue, LinearLayout llWoVendorCode, LinearLayout llWorkOrderName, LinearLayout llWorkOrderNumber, LinearLayout llname, RecyclerView rvProjectAssignedUserList, TextView tvClientName, TextView tvCompletionDate, TextView tvLblAssignedUser, TextView tvLocation, TextView tvTenderShortname, TextView tvTypeofOrder, TextView tvWoCommencementDate, TextView tvWoCompletionDate, TextView tvWoDate, TextView tvWoName, TextView tvWoNo, TextView tvWoVendorCode, TextView tvWorkOrderAmount, View view) {
        this.root = root;
        this.expandableLayout = expandableLayout;
        this.imgMenu = imgMenu;
        this.llCloseDate = llCloseDate;
        this.llOpenDate = llOpenDate;
        this.llTenderDownloadTime = llTenderDownloadTime;
        this.llTenderName = llTenderName;
        this.llTenderNumber = llTenderNumber;
        this.llTenderValue = llTenderValue;
        this.llWoVendorCode = llWoVendorCode;
        this.llWorkOrderName = llWorkOrderName;
        this.llWorkOrderNumber = llWorkOrderNumber;
        this.llname = llname;
        this.rvProjectAssignedUserList = rvProjectAssignedUserList;
        this.tvClientName = tvClientName;
        this.tvCompletionDate = tvCompletionDate;
        this.tvLblAssignedUser = tvLblAssignedUser;
        this.tvLocation = tvLocation;
        this.tvTenderShortname = tvTenderShortname;
        this.tvTypeofOrder = tvTypeofOrder;
        this.tvWoCommencementDate = tvWoCommencementDate;
        this.tvWoCompletionDate = tvWoCompletionDate;
        this.tvWoDate = tvWoDate;
        this.tvWoName = tvWoName;
        this.tvWoNo = tvWoNo;
        this.tvWoVendorCode = tvWoVendorCode;
        this.tvWorkOrderAmount = tvWorkOrderAmount;
        this.view = view;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
