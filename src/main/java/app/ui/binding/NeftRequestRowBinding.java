/*
 * Wraps one swipeable NEFT request row. bind looks up every id beneath the SwipeRevealLayout root
 * and passes the results straight to the constructor. The constructor stores them and also copies
 * two of the image references into the approval-icon alias fields. Unlike the form bindings, bind
 * has no inflate companion and does not check its lookups, so the caller must hand in a view
 * already inflated from the matching row layout. The class has no getRoot; the public root field
 * serves instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.welmenix.erp.R;

/**
 * Holds the views of row_neft_reqyestlist_swipe_list. btnApproveWithCheck and btnApproveNoCheck are the
 * names the NEFT adapters give the two approved-document icons (ivNStatusLOGO_ifCheckNo, ivIfCheckNoIsNot).
 */
public final class NeftRequestRowBinding {
    /**
     * The swipe container itself. It is the view given to bind, cast rather than looked up, so the
     * row's top view must be a SwipeRevealLayout or bind throws ClassCastException.
     */
    public final SwipeRevealLayout root;
    public final ConstraintLayout clMainLayout;
    public final ConstraintLayout conBottomNEFT;
    public final ConstraintLayout conNEFT;
    public final ImageView iv;
    public final ImageView ivAccountNumber;
    public final ImageView ivBank;
    public final ImageView ivCMobibhljcgffgtrtce;
    public final ImageView ivIfCheckNoIsNot;
    public final ImageView ivNBCheckNumber;
    public final ImageView ivNBNumber;
    public final ImageView ivNStatusLOGO_ifCheckNo;
    public final ImageView ivPerson;
    public final LinearLayout llAa;
    public final LinearLayout llAccountNumber;
    public final LinearLayout llApplicantBankName;
    public final LinearLayout llBankName;
    public final LinearLayout llCheckNumber;
    public final LinearLayout llNumber;
    public final LinearLayout llPerson;
    public final LinearLayout llRemark;
    /**
     * Found by id inside root, so it is a separate child view, not the swipe container itself.
     */
    public final LinearLayout llSwipeLayout;
    public final TextView tvAmount;
    public final TextView tvApplicant;
    public final TextView tvApplicantAmount;
    public final TextView tvApplicantBankAccountNumber;
    public final TextView tvApplicantBankChequeNumber;
    public final TextView tvApplicantBankName;
    public final TextView tvApplicantDisplayDate;
    public final TextView tvApprove;
    public final TextView tvBeneficiary;
    public final TextView tvBeneficiaryBankAccountNumber;
    public final TextView tvBeneficiaryBankName;
    public final TextView tvBeneficiaryDisplayDate;
    public final TextView tvReject;
    public final TextView tvRemark;
    public final TextView tvVenderName;
    /**
     * view1 and viewDisplayDate are typed as plain View, so their lookups accept any view class
     * and only View methods are available on them.
     */
    public final View view1;
    public final View viewDisplayDate;
    /**
     * Aliases, not extra views: they are set from the ivNStatusLOGO_ifCheckNo and ivIfCheckNoIsNot
     * arguments. A change of visibility or image through either name shows on the same view, and
     * both names are null together.
     */
    public final ImageView btnApproveWithCheck;
    public final ImageView btnApproveNoCheck;

    /**
     * Takes thirty-nine views in field order, stores each one unchanged and accepts nulls. Runs of
     * ImageViews, LinearLayouts and TextViews mean a misordered argument compiles and quietly
     * binds the wrong view.
     */
    public NeftRequestRowBinding(SwipeRevealLayout root, ConstraintLayout clMainLayout, ConstraintLayout conBottomNEFT, ConstraintLayout conNEFT,
            ImageView iv, ImageView ivAccountNumber, ImageView ivBank, ImageView ivCMobibhljcgffgtrtce, ImageView ivIfCheckNoIsNot, ImageView
            ivNBCheckNumber, ImageView ivNBNumber, ImageView ivNStatusLOGO_ifCheckNo, ImageView ivPerson, LinearLayout llAa, LinearLayout
            llAccountNumber, LinearLayout llApplicantBankName, LinearLayout llBankName, LinearLayout llCheckNumber, LinearLayout llNumber,
            LinearLayout llPerson, LinearLayout llRemark, LinearLayout llSwipeLayout, TextView tvAmount, TextView tvApplicant, TextView
            tvApplicantAmount, TextView tvApplicantBankAccountNumber, TextView tvApplicantBankChequeNumber, TextView tvApplicantBankName, TextView
            tvApplicantDisplayDate, TextView tvApprove, TextView tvBeneficiary, TextView tvBeneficiaryBankAccountNumber, TextView
            tvBeneficiaryBankName, TextView tvBeneficiaryDisplayDate, TextView tvReject, TextView tvRemark, TextView tvVenderName, View view1, View
            viewDisplayDate) {
        this.root = root;
        this.clMainLayout = clMainLayout;
        this.conBottomNEFT = conBottomNEFT;
        this.conNEFT = conNEFT;
        this.iv = iv;
        this.ivAccountNumber = ivAccountNumber;
        this.ivBank = ivBank;
        this.ivCMobibhljcgffgtrtce = ivCMobibhljcgffgtrtce;
        this.ivIfCheckNoIsNot = ivIfCheckNoIsNot;
        this.ivNBCheckNumber = ivNBCheckNumber;
        this.ivNBNumber = ivNBNumber;
        this.ivNStatusLOGO_ifCheckNo = ivNStatusLOGO_ifCheckNo;
        this.ivPerson = ivPerson;
        this.llAa = llAa;
        this.llAccountNumber = llAccountNumber;
        this.llApplicantBankName = llApplicantBankName;
        this.llBankName = llBankName;
        this.llCheckNumber = llCheckNumber;
        this.llNumber = llNumber;
        this.llPerson = llPerson;
        this.llRemark = llRemark;
        this.llSwipeLayout = llSwipeLayout;
        this.tvAmount = tvAmount;
        this.tvApplicant = tvApplicant;
        this.tvApplicantAmount = tvApplicantAmount;
        this.tvApplicantBankAccountNumber = tvApplicantBankAccountNumber;
        this.tvApplicantBankChequeNumber = tvApplicantBankChequeNumber;
        this.tvApplicantBankName = tvApplicantBankName;
        this.tvApplicantDisplayDate = tvApplicantDisplayDate;
        this.tvApprove = tvApprove;
        this.tvBeneficiary = tvBeneficiary;
        this.tvBeneficiaryBankAccountNumber = tvBeneficiaryBankAccountNumber;
        this.tvBeneficiaryBankName = tvBeneficiaryBankName;
        this.tvBeneficiaryDisplayDate = tvBeneficiaryDisplayDate;
        this.tvReject = tvReject;
        this.tvRemark = tvRemark;
        this.tvVenderName = tvVenderName;
        this.view1 = view1;
        this.viewDisplayDate = viewDisplayDate;
        // Assigned last, from the same parameters as ivNStatusLOGO_ifCheckNo and ivIfCheckNoIsNot.
        // Nothing links them afterwards, since the fields are final and hold whatever those
        // arguments were at construction.
        this.btnApproveWithCheck = ivNStatusLOGO_ifCheckNo;
        this.btnApproveNoCheck = ivIfCheckNoIsNot;
    }

    /** Binds a row_neft_reqyestlist_swipe_list view (the layout has every view). */
    public static NeftRequestRowBinding bind(View v) {
        // Each findChildViewById call infers its result type from the constructor parameter it
        // fills, so a view of the wrong class under an id throws ClassCastException at that
        // argument. An id the view lacks yields null with no exception, and that null is stored in
        // the field, so the layout bound here must contain every listed id. Lookups search only
        // below v, so v's own id is never matched.
        return new NeftRequestRowBinding((SwipeRevealLayout) v
                , ViewBindings.findChildViewById(v, R.id.clMainLayout)
                , ViewBindings.findChildViewById(v, R.id.conBottomNEFT)
                , ViewBindings.findChildViewById(v, R.id.conNEFT)
                , ViewBindings.findChildViewById(v, R.id.iv)
                , ViewBindings.findChildViewById(v, R.id.ivAccountNumber)
                , ViewBindings.findChildViewById(v, R.id.ivBank)
                , ViewBindings.findChildViewById(v, R.id.ivCMobibhljcgffgtrtce)
                , ViewBindings.findChildViewById(v, R.id.ivIfCheckNoIsNot)
                , ViewBindings.findChildViewById(v, R.id.ivNBCheckNumber)
                , ViewBindings.findChildViewById(v, R.id.ivNBNumber)
                , ViewBindings.findChildViewById(v, R.id.ivNStatusLOGO_ifCheckNo)
                , ViewBindings.findChildViewById(v, R.id.ivPerson)
                , ViewBindings.findChildViewById(v, R.id.llAa)
                , ViewBindings.findChildViewById(v, R.id.llAccountNumber)
                , ViewBindings.findChildViewById(v, R.id.llApplicantBankName)
                , ViewBindings.findChildViewById(v, R.id.llBankName)
                , ViewBindings.findChildViewById(v, R.id.llCheckNumber)
                , ViewBindings.findChildViewById(v, R.id.llNumber)
                , ViewBindings.findChildViewById(v, R.id.llPerson)
                , ViewBindings.findChildViewById(v, R.id.llRemark)
                , ViewBindings.findChildViewById(v, R.id.llSwipeLayout)
                , ViewBindings.findChildViewById(v, R.id.tvAmount)
                , ViewBindings.findChildViewById(v, R.id.tvApplicant)
                , ViewBindings.findChildViewById(v, R.id.tvApplicantAmount)
                , ViewBindings.findChildViewById(v, R.id.tvApplicantBankAccountNumber)
                , ViewBindings.findChildViewById(v, R.id.tvApplicantBankChequeNumber)
                , ViewBindings.findChildViewById(v, R.id.tvApplicantBankName)
                , ViewBindings.findChildViewById(v, R.id.tvApplicantDisplayDate)
                , ViewBindings.findChildViewById(v, R.id.tvApprove)
                , ViewBindings.findChildViewById(v, R.id.tvBeneficiary)
                , ViewBindings.findChildViewById(v, R.id.tvBeneficiaryBankAccountNumber)
                , ViewBindings.findChildViewById(v, R.id.tvBeneficiaryBankName)
                , ViewBindings.findChildViewById(v, R.id.tvBeneficiaryDisplayDate)
                , ViewBindings.findChildViewById(v, R.id.tvReject)
                , ViewBindings.findChildViewById(v, R.id.tvRemark)
                , ViewBindings.findChildViewById(v, R.id.tvVenderName)
                , ViewBindings.findChildViewById(v, R.id.view1)
                , ViewBindings.findChildViewById(v, R.id.viewDisplayDate));
    }
}
