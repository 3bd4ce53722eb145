package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_update_invoice under the names the invoice callbacks use; some
 * name the same view twice (labelFour and tvClient, valueSeventeen and tvStore, valueEight and
 * tvProjectType, valueEleven and tvSalesOrder).
 */
public final class ActivityAddUpdateInvoiceBinding {
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbar;
    public final ConstraintLayout actionLayout;
    public final TextView amountLabel;
    public final ConstraintLayout bodyLayout;
    public final LinearLayout bottomRow;
    public final LinearLayout detailLayout;
    public final CheckBox eighthCheckBox;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final EditText fifthEditText;
    public final EditText sixthEditText;
    public final EditText seventhEditText;
    public final EditText eighthEditText;
    public final EditText ninthEditText;
    public final EditText tenthEditText;
    public final EditText eleventhEditText;
    public final EditText twelfthEditText;
    public final EditText thirteenthEditText;
    public final EditText fourteenthEditText;
    public final EditText fifteenthEditText;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final MaterialCardView fourthCard;
    public final MaterialCardView fifthCard;
    public final MaterialCardView sixthCard;
    public final MaterialCardView seventhCard;
    public final ConstraintLayout footerLayout;
    public final CheckBox fourthCheckBox;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout contentLayout;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelTen;
    public final LinearLayout listItemLayout;
    public final LinearLayout llProjectType;
    public final LinearLayout llSalesOrder;
    public final EditText percentInput;
    public final NestedScrollView scrollView;
    public final CheckBox seventhCheckBox;
    public final LinearLayout topRow;
    public final TextView tvClient;
    public final TextView tvClientSiteAddress;
    public final TextView tvFirstDate;
    public final TextView tvOtherChargesDate;
    public final TextView tvProjectType;
    public final TextView tvProjectTypeTitle;
    public final TextView tvRoundAmount;
    public final TextView tvSalesOrder;
    public final TextView tvSalesOrderTitle;
    public final TextView tvSecondDate;
    public final TextView tvStore;
    public final TextView tvTaxDate;
    public final TextView tvWO;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueEight;
    public final TextView valueEleven;
    public final TextView valueThirteen;
    public final TextView valueSeventeen;
    public final TextView valueTwentyOne;
    public final TextView valueTwentyFive;
    public final TextView tvInvoiceType;
    public final TextView tvGstType;
    public final TextView tvAddOtherCharges;
    public final TextView tvAddTerms;
    public final RecyclerView rvItems;
    public final RecyclerView rvOtherCharges;
    public final MaterialButton btnAddItem;
    public final MaterialButton btnSubmit;
    public final CheckBox cbGatePass;
    public final CheckBox cbPo;
    public final CheckBox cbCnlr;
    public final CheckBox cbChallan;
    public final CheckBox cbBooking;

    public ActivityAddUpdateInvoiceBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        this.actionLayout = ViewBindings.findChildViewById(root, R.id.actionLayout);
        this.amountLabel = ViewBindings.findChildViewById(root, R.id.amountLabel);
        this.bodyLayout = ViewBindings.findChildViewById(root, R.id.bodyLayout);
        this.bottomRow = ViewBindings.findChildViewById(root, R.id.bottomRow);
        this.detailLayout = ViewBindings.findChildViewById(root, R.id.detailLayout);
        this.eighthCheckBox = ViewBindings.findChildViewById(root, R.id.cbSalesOrder);
        this.firstEditText = ViewBindings.findChildViewById(root, R.id.etBillNo);
        this.secondEditText = ViewBindings.findChildViewById(root, R.id.etBookingStation);
        this.thirdEditText = ViewBindings.findChildViewById(root, R.id.etFromDate);
        this.fourthEditText = ViewBindings.findChildViewById(root, R.id.etCnlrNo);
        this.fifthEditText = ViewBindings.findChildViewById(root, R.id.etToDate);
        this.sixthEditText = ViewBindings.findChildViewById(root, R.id.etChallanNo);
        this.seventhEditText = ViewBindings.findChildViewById(root, R.id.etVehicleDetails);
        this.eighthEditText = ViewBindings.findChildViewById(root, R.id.etGatePassNo);
        this.ninthEditText = ViewBindings.findChildViewById(root, R.id.etDiscountValue);
        this.tenthEditText = ViewBindings.findChildViewById(root, R.id.etTaxValue);
        this.eleventhEditText = ViewBindings.findChildViewById(root, R.id.etRoundOff);
        this.twelfthEditText = ViewBindings.findChildViewById(root, R.id.etPoNo);
        this.thirteenthEditText = ViewBindings.findChildViewById(root, R.id.etReceivingStation);
        this.fourteenthEditText = ViewBindings.findChildViewById(root, R.id.etRemark);
        this.fifteenthEditText = ViewBindings.findChildViewById(root, R.id.etVehicleNo);
        this.firstCard = ViewBindings.findChildViewById(root, R.id.firstCard);
        this.secondCard = ViewBindings.findChildViewById(root, R.id.secondCard);
        this.thirdCard = ViewBindings.findChildViewById(root, R.id.thirdCard);
        this.fourthCard = ViewBindings.findChildViewById(root, R.id.fourthCard);
        this.fifthCard = ViewBindings.findChildViewById(root, R.id.fifthCard);
        this.sixthCard = ViewBindings.findChildViewById(root, R.id.sixthCard);
        this.seventhCard = ViewBindings.findChildViewById(root, R.id.seventhCard);
        this.footerLayout = ViewBindings.findChildViewById(root, R.id.footerLayout);
        this.fourthCheckBox = ViewBindings.findChildViewById(root, R.id.cbAutoFill);
        this.headerLayout = ViewBindings.findChildViewById(root, R.id.headerLayout);
        this.infoLayout = ViewBindings.findChildViewById(root, R.id.infoLayout);
        this.contentLayout = ViewBindings.findChildViewById(root, R.id.contentLayout);
        this.labelTwo = ViewBindings.findChildViewById(root, R.id.tvCnlrDate);
        this.labelThree = ViewBindings.findChildViewById(root, R.id.tvChallanDate);
        this.labelFour = ViewBindings.findChildViewById(root, R.id.tvClient);
        this.labelSix = ViewBindings.findChildViewById(root, R.id.labelSix);
        this.labelSeven = ViewBindings.findChildViewById(root, R.id.labelSeven);
        this.labelEight = ViewBindings.findChildViewById(root, R.id.labelEight);
        this.labelTen = ViewBindings.findChildViewById(root, R.id.labelTen);
        this.listItemLayout = ViewBindings.findChildViewById(root, R.id.listItemLayout);
        this.llProjectType = ViewBindings.findChildViewById(root, R.id.llProjectType);
        this.llSalesOrder = ViewBindings.findChildViewById(root, R.id.llSalesOrder);
        this.percentInput = ViewBindings.findChildViewById(root, R.id.percentInput);
        this.scrollView = ViewBindings.findChildViewById(root, R.id.scrollView);
        this.seventhCheckBox = ViewBindings.findChildViewById(root, R.id.cbProject);
        this.topRow = ViewBindings.findChildViewById(root, R.id.topRow);
        this.tvClient = ViewBindings.findChildViewById(root, R.id.tvClient);
        this.tvClientSiteAddress = ViewBindings.findChildViewById(root, R.id.tvClientSiteAddress);
        this.tvFirstDate = ViewBindings.findChildViewById(root, R.id.tvFirstDate);
        this.tvOtherChargesDate = ViewBindings.findChildViewById(root, R.id.tvGatePassDate);
        this.tvProjectType = ViewBindings.findChildViewById(root, R.id.tvProjectType);
        this.tvProjectTypeTitle = ViewBindings.findChildViewById(root, R.id.tvProjectTypeTitle);
        this.tvRoundAmount = ViewBindings.findChildViewById(root, R.id.tvRoundAmount);
        this.tvSalesOrder = ViewBindings.findChildViewById(root, R.id.tvSalesOrder);
        this.tvSalesOrderTitle = ViewBindings.findChildViewById(root, R.id.tvSalesOrderTitle);
        this.tvSecondDate = ViewBindings.findChildViewById(root, R.id.tvSecondDate);
        this.tvStore = ViewBindings.findChildViewById(root, R.id.tvStore);
        this.tvTaxDate = ViewBindings.findChildViewById(root, R.id.tvPoDate);
        this.tvWO = ViewBindings.findChildViewById(root, R.id.tvWO);
        this.valueTwo = ViewBindings.findChildViewById(root, R.id.tvInvoiceNo);
        this.valueThree = ViewBindings.findChildViewById(root, R.id.tvContact);
        this.valueEight = ViewBindings.findChildViewById(root, R.id.tvProjectType);
        this.valueEleven = ViewBindings.findChildViewById(root, R.id.tvSalesOrder);
        this.valueThirteen = ViewBindings.findChildViewById(root, R.id.valueThirteen);
        this.valueSeventeen = ViewBindings.findChildViewById(root, R.id.tvStore);
        this.valueTwentyOne = ViewBindings.findChildViewById(root, R.id.valueTwentyOne);
        this.valueTwentyFive = ViewBindings.findChildViewById(root, R.id.tvDocType);
        this.tvInvoiceType = ViewBindings.findChildViewById(root, R.id.tvInvoiceType);
        this.tvGstType = ViewBindings.findChildViewById(root, R.id.tvGstType);
        this.tvAddOtherCharges = ViewBindings.findChildViewById(root, R.id.tvAddOtherCharges);
        this.tvAddTerms = ViewBindings.findChildViewById(root, R.id.tvAddTerms);
        this.rvItems = ViewBindings.findChildViewById(root, R.id.rvItems);
        this.rvOtherCharges = ViewBindings.findChildViewById(root, R.id.rvOtherCharges);
        this.btnAddItem = ViewBindings.findChildViewById(root, R.id.btnAddItem);
        this.btnSubmit = ViewBindings.findChildViewById(root, R.id.btnSubmit);
        this.cbGatePass = ViewBindings.findChildViewById(root, R.id.cbGatePass);
        this.cbPo = ViewBindings.findChildViewById(root, R.id.cbPo);
        this.cbCnlr = ViewBindings.findChildViewById(root, R.id.cbCnlr);
        this.cbChallan = ViewBindings.findChildViewById(root, R.id.cbChallan);
        this.cbBooking = ViewBindings.findChildViewById(root, R.id.cbBooking);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddUpdateInvoiceBinding inflate(LayoutInflater inflater) {
        return new ActivityAddUpdateInvoiceBinding(inflater.inflate(R.layout.activity_add_update_invoice, null, false));
    }
}
