/*
 * Holds the views of one approval row on a card that getRoot returns. The views are approve,
 * partial and reject buttons, a remark constraint layout, an approval linear layout and an
 * attachment image. There are also texts for amounts, client, date, expense type, project type,
 * quantity unit amount and remark.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_project_cop_approval_list.
 */
public final class RowProjectCopApprovalListBinding {
    /**
     * Outer card from getRoot. cardView is a second MaterialCardView field, so code must pick the
     * one it means.
     */
    public final MaterialCardView rootView;

    /**
     * The three buttons are exposed raw. This class attaches no listeners, so each action is wired
     * by the caller.
     */
    public final MaterialButton btnApprove;

    public final MaterialButton btnPartial;

    public final MaterialButton btnReject;

    public final ConstraintLayout clRemark;

    public final MaterialCardView cardView;

    public final ImageView ivAttachment;

    public final LinearLayout llApproval;

    public final TextView tvAmounts;

    public final TextView tvClientName;

    public final TextView tvDate;

    public final TextView tvExpenseType;

    public final TextView tvProjectType;

    public final TextView tvQtyUnitAmount;

    public final TextView tvRemark;

    public RowProjectCopApprovalListBinding(MaterialCardView rootView, MaterialButton btnApprove, MaterialButton btnPartial, MaterialButton btnReject, ConstraintLayout clRemark, MaterialCardView cardView, ImageView ivAttachment, LinearLayout llApproval, TextView tvAmounts, TextView tvClientName, TextView tvDate, TextView tvExpenseType, TextView tvProjectType, TextView tvQtyUnitAmount, TextView tvRemark) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.btnPartial = btnPartial;
        this.btnReject = btnReject;
        this.clRemark = clRemark;
        this.cardView = cardView;
        this.ivAttachment = ivAttachment;
        this.llApproval = llApproval;
        this.tvAmounts = tvAmounts;
        this.tvClientName = tvClientName;
        this.tvDate = tvDate;
        this.tvExpenseType = tvExpenseType;
        this.tvProjectType = tvProjectType;
        this.tvQtyUnitAmount = tvQtyUnitAmount;
        this.tvRemark = tvRemark;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
