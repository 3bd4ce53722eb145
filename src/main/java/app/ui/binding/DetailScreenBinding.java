/*
 * Inflates activity_add_update_quotation and collects its views into one object for the quotation
 * screen. inflate looks each id up through find and passes 149 arguments by position to the
 * constructor. The constructor stores 86 of them as final fields. inflate then fills fifteen
 * non-final fields, six of which reuse views already passed to the constructor. Nothing checks
 * that an id was found: find yields null for an absent view and the null is stored, so a missing
 * view shows up only when a caller touches that field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * View binding for the detail screen layout.
 * <p>
 * The constructor receives every view of the layout, but only the views that are
 * used later are kept as fields.
 */
public final class DetailScreenBinding {

    /**
     * The inflated layout's top view, cast to ConstraintLayout in inflate; getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * In the quotation layout, materialButton is btnSubmit and button is btnAddItem.
     */
    public final MaterialButton materialButton;
    public final Button button;
    /**
     * checkBoxFirst to checkBoxFifth are cbExistingContact, cbGatePass, cbInquiry, cbProject and
     * cbQuotationValidity, in that order.
     */
    public final CheckBox checkBoxFirst;
    public final CheckBox checkBoxSecond;
    public final CheckBox checkBoxThird;
    public final CheckBox checkBoxFourth;
    public final CheckBox checkBoxFifth;
    /**
     * sectionHeaderLayout and sectionBodyLayout are clNewContact and clExistingContact;
     * sectionFooterLayout and sectionExtraLayout are clGatePassNoAndDate and clInquiryNoAndDate.
     */
    public final ConstraintLayout sectionHeaderLayout;
    public final ConstraintLayout sectionBodyLayout;
    public final ConstraintLayout sectionFooterLayout;
    public final ConstraintLayout sectionExtraLayout;
    /**
     * contentLayout, footerPanel and panelLayoutFive receive null from inflate.
     */
    public final LinearLayout contentLayout;
    /**
     * panelLayoutOne is clQuotationValidity and panelLayoutTwo is clSubject.
     */
    public final ConstraintLayout panelLayoutOne;
    public final ConstraintLayout panelLayoutTwo;
    public final ConstraintLayout footerPanel;
    public final ConstraintLayout panelLayoutThree;
    /**
     * Bound to cvQuotationValidity; the field is typed ConstraintLayout, so the lookup result is
     * cast to ConstraintLayout when inflate passes it in.
     */
    public final ConstraintLayout panelLayoutFour;
    public final ConstraintLayout panelLayoutFive;
    public final EditText nameInput;
    /**
     * codeInput is etGatePassNo, amountInput etInquiryNo, remarkInput etQuotationValidity,
     * priceInput etRemark and quantityInput etSubject.
     */
    public final EditText codeInput;
    public final EditText amountInput;
    public final EditText dateInput;
    public final EditText remarkInput;
    public final EditText priceInput;
    public final EditText quantityInput;
    public final EditText noteInput;
    /**
     * imageFirst to imageEighth are ivRemoveSubject, ivRemoveRemark, ivClientCall, ivClientEmail,
     * ivClientPhone, ivContactCall, ivContactEmail and ivContactPhone; imageNinth is null after
     * inflate.
     */
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;
    public final ImageView imageSixth;
    public final ImageView imageSeventh;
    public final ImageView imageEighth;
    public final ImageView imageNinth;
    /**
     * rowsLayout through notesLayout, the eight layout fields from here down, are all null after
     * inflate.
     */
    public final LinearLayout rowsLayout;
    public final LinearLayout itemsLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout totalsLayout;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout statusLayout;
    public final LinearLayout notesLayout;
    /**
     * scrollRoot is nestedScrollView, itemsList is rvItems and childList is rvOtherCharges.
     */
    public final NestedScrollView scrollRoot;
    public final RecyclerView itemsList;
    public final RecyclerView childList;
    /**
     * titleText and subtitleText are null after inflate.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Made by ToolbarBinding.bind from the view with id toolbar.
     */
    public final ToolbarBinding header;
    /**
     * labelOne is tvAddOtherCharges and labelThree is tvAddSubject. labelTwo is tvAddRemark, the
     * same object infoText10 holds, because inflate passes the one local addRemark to both
     * parameters.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    /**
     * infoText1 is tvQuotationNo, infoText2 is tvClient and infoText9 is tvContactPerson;
     * infoText3 to infoText8, infoText11, infoText13 and infoText14 are null after inflate.
     */
    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView infoText4;
    public final TextView infoText5;
    public final TextView infoText6;
    public final TextView infoText7;
    public final TextView infoText8;
    public final TextView infoText9;
    public final TextView infoText10;
    public final TextView infoText11;
    public final TextView infoText12;
    public final TextView infoText13;
    public final TextView infoText14;
    /**
     * infoText15 is tvInquiryDate and infoText16 is tvTotalAmount; infoText18 to infoText21 are
     * null after inflate.
     */
    public final TextView infoText15;
    public final TextView infoText16;
    public final TextView infoText17;
    public final TextView infoText18;
    public final TextView infoText19;
    public final TextView infoText20;
    public final TextView infoText21;
    /**
     * infoText22 is tvQuotationValidity; infoText23 to infoText25 are tvGstType, tvSezLutNo and
     * tvTaxAmount.
     */
    public final TextView infoText22;
    public final TextView infoText23;
    public final TextView infoText24;
    public final TextView infoText25;
    /**
     * infoText26 to infoText32 are tvCompanyWiseDiscountType, tvOtherChargesTotal, tvAddTerms,
     * tvQuotationDate, tvTermsSummary, tvAmountAfterDiscount and tvDiscountAmount; infoText33 is
     * null after inflate.
     */
    public final TextView infoText26;
    public final TextView infoText27;
    public final TextView infoText28;
    public final TextView infoText29;
    public final TextView infoText30;
    public final TextView infoText31;
    public final TextView infoText32;
    public final TextView infoText33;

    /**
     * Parameters are matched purely by position. These 63 are taken but not stored: innerLayout1
     * to innerLayout16, card1 to card8, innerRow1 to innerRow8, both Spinners and otherText1 to
     * otherText29. Long runs share the TextView type, so inserting or removing one argument still
     * compiles and shifts every later view into the wrong field. For example, one extra null
     * before tvQuotationNo in the inflate call would move it into infoText2.
     */
    public DetailScreenBinding(
            ConstraintLayout root,
            MaterialButton materialButton,
            Button button,
            CheckBox checkBoxFirst,
            CheckBox checkBoxSecond,
            CheckBox checkBoxThird,
            CheckBox checkBoxFourth,
            CheckBox checkBoxFifth,
            ConstraintLayout innerLayout1,
            ConstraintLayout innerLayout2,
            ConstraintLayout innerLayout3,
            ConstraintLayout innerLayout4,
            ConstraintLayout sectionHeaderLayout,
            ConstraintLayout sectionBodyLayout,
            ConstraintLayout innerLayout5,
            ConstraintLayout sectionFooterLayout,
            ConstraintLayout sectionExtraLayout,
            LinearLayout contentLayout,
            ConstraintLayout innerLayout6,
            ConstraintLayout panelLayoutOne,
            ConstraintLayout innerLayout7,
            ConstraintLayout innerLayout8,
            ConstraintLayout innerLayout9,
            ConstraintLayout innerLayout10,
            ConstraintLayout panelLayoutTwo,
            ConstraintLayout innerLayout11,
            CardView card1,
            CardView card2,
            ConstraintLayout footerPanel,
            CardView card3,
            ConstraintLayout innerLayout12,
            ConstraintLayout panelLayoutThree,
            ConstraintLayout innerLayout13,
            ConstraintLayout innerLayout14,
            CardView card4,
            CardView card5,
            ConstraintLayout innerLayout15,
            CardView card6,
            CardView card7,
            ConstraintLayout innerLayout16,
            ConstraintLayout panelLayoutFour,
            CardView card8,
            ConstraintLayout panelLayoutFive,
            EditText nameInput,
            EditText codeInput,
            EditText amountInput,
            EditText dateInput,
            EditText remarkInput,
            EditText priceInput,
            EditText quantityInput,
            EditText noteInput,
            ImageView imageFirst,
            ImageView imageSecond,
            ImageView imageThird,
            ImageView imageFourth,
            ImageView imageFifth,
            ImageView imageSixth,
            ImageView imageSeventh,
            ImageView imageEighth,
            ImageView imageNinth,
            LinearLayout rowsLayout,
            LinearLayout itemsLayout,
            LinearLayout innerRow1,
            LinearLayout innerRow2,
            LinearLayout detailsLayout,
            LinearLayout innerRow3,
            LinearLayout totalsLayout,
            LinearLayout actionsLayout,
            ConstraintLayout bottomLayout,
            LinearLayout statusLayout,
            LinearLayout notesLayout,
            LinearLayout innerRow4,
            LinearLayout innerRow5,
            LinearLayout innerRow6,
            LinearLayout innerRow7,
            LinearLayout innerRow8,
            NestedScrollView scrollRoot,
            RecyclerView itemsList,
            RecyclerView childList,
            Spinner spinnerInput,
            TextView titleText,
            TextView subtitleText,
            Spinner secondSpinner,
            ToolbarBinding header,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView infoText1,
            TextView infoText2,
            TextView otherText1,
            TextView infoText3,
            TextView infoText4,
            TextView infoText5,
            TextView infoText6,
            TextView otherText2,
            TextView otherText3,
            TextView infoText7,
            TextView infoText8,
            TextView infoText9,
            TextView infoText10,
            TextView infoText11,
            TextView infoText12,
            TextView infoText13,
            TextView otherText4,
            TextView infoText14,
            TextView infoText15,
            TextView otherText5,
            TextView otherText6,
            TextView otherText7,
            TextView otherText8,
            TextView otherText9,
            TextView otherText10,
            TextView otherText11,
            TextView otherText12,
            TextView otherText13,
            TextView otherText14,
            TextView otherText15,
            TextView otherText16,
            TextView otherText17,
            TextView otherText18,
            TextView otherText19,
            TextView otherText20,
            TextView otherText21,
            TextView otherText22,
            TextView otherText23,
            TextView otherText24,
            TextView otherText25,
            TextView infoText16,
            TextView infoText17,
            TextView infoText18,
            TextView infoText19,
            TextView infoText20,
            TextView infoText21,
            TextView infoText22,
            TextView otherText26,
            TextView otherText27,
            TextView infoText23,
            TextView infoText24,
            TextView infoText25,
            TextView otherText28,
            TextView infoText26,
            TextView infoText27,
            TextView infoText28,
            TextView infoText29,
            TextView infoText30,
            TextView infoText31,
            TextView infoText32,
            TextView infoText33,
            TextView otherText29
    ) {
        // Plain copies with no null checks; views given to the dropped parameters are kept nowhere
        // in this object.
        this.root = root;
        this.materialButton = materialButton;
        this.button = button;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFourth = checkBoxFourth;
        this.checkBoxFifth = checkBoxFifth;
        this.sectionHeaderLayout = sectionHeaderLayout;
        this.sectionBodyLayout = sectionBodyLayout;
        this.sectionFooterLayout = sectionFooterLayout;
        this.sectionExtraLayout = sectionExtraLayout;
        this.contentLayout = contentLayout;
        this.panelLayoutOne = panelLayoutOne;
        this.panelLayoutTwo = panelLayoutTwo;
        this.footerPanel = footerPanel;
        this.panelLayoutThree = panelLayoutThree;
        this.panelLayoutFour = panelLayoutFour;
        this.panelLayoutFive = panelLayoutFive;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.amountInput = amountInput;
        this.dateInput = dateInput;
        this.remarkInput = remarkInput;
        this.priceInput = priceInput;
        this.quantityInput = quantityInput;
        this.noteInput = noteInput;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.rowsLayout = rowsLayout;
        this.itemsLayout = itemsLayout;
        this.detailsLayout = detailsLayout;
        this.totalsLayout = totalsLayout;
        this.actionsLayout = actionsLayout;
        this.bottomLayout = bottomLayout;
        this.statusLayout = statusLayout;
        this.notesLayout = notesLayout;
        this.scrollRoot = scrollRoot;
        this.itemsList = itemsList;
        this.childList = childList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.header = header;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
        this.infoText11 = infoText11;
        this.infoText12 = infoText12;
        this.infoText13 = infoText13;
        this.infoText14 = infoText14;
        this.infoText15 = infoText15;
        this.infoText16 = infoText16;
        this.infoText17 = infoText17;
        this.infoText18 = infoText18;
        this.infoText19 = infoText19;
        this.infoText20 = infoText20;
        this.infoText21 = infoText21;
        this.infoText22 = infoText22;
        this.infoText23 = infoText23;
        this.infoText24 = infoText24;
        this.infoText25 = infoText25;
        this.infoText26 = infoText26;
        this.infoText27 = infoText27;
        this.infoText28 = infoText28;
        this.infoText29 = infoText29;
        this.infoText30 = infoText30;
        this.infoText31 = infoText31;
        this.infoText32 = infoText32;
        this.infoText33 = infoText33;
    }

    /**
     * Views of activity_add_update_quotation that the quotation callers name by their ids; several
     * are the same view as a field above (tvGatePassDate is infoText12, tvNetAmount is infoText17,
     * etCompanyWiseDiscountValue is nameInput, etTaxValue is dateInput, etNetAmountRoundOff is
     * noteInput, clRemark is panelLayoutThree).
     */
    public TextView tvGatePassDate;
    public TextView tvNetAmount;
    public EditText etCompanyWiseDiscountValue;
    public EditText etTaxValue;
    public EditText etNetAmountRoundOff;
    public ConstraintLayout clRemark;
    /**
     * llProject through etContactEmail have no counterpart among the final fields; only inflate
     * sets them, so a binding built with the constructor alone leaves them null.
     */
    public LinearLayout llProject;
    public LinearLayout llSiteAddress;
    public TextView tvProjectType;
    public TextView tvSiteAddressTitle;
    public TextView tvSiteAddress;
    public EditText etContactName;
    public EditText etContactDesignation;
    public EditText etContactMobile;
    public EditText etContactEmail;

    /** Inflates activity_add_update_quotation; the views no caller uses are left null. */
    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the layout's own root comes back unattached, and
        // the layout_ attributes on that root element are not turned into layout params here.
        View root = inflater.inflate(R.layout.activity_add_update_quotation, null, false);
        MaterialButton btnSubmit = find(root, R.id.btnSubmit);
        Button btnAddItem = find(root, R.id.btnAddItem);
        // remarkPanel through netAmount go into locals because each is used twice: addRemark in
        // two constructor arguments, the others once in the constructor and once in the field
        // assignments below.
        ConstraintLayout remarkPanel = find(root, R.id.clRemark);
        EditText discountInput = find(root, R.id.etCompanyWiseDiscountValue);
        EditText taxInput = find(root, R.id.etTaxValue);
        EditText roundOffInput = find(root, R.id.etNetAmountRoundOff);
        TextView addRemark = find(root, R.id.tvAddRemark);
        TextView gatePassDate = find(root, R.id.tvGatePassDate);
        TextView netAmount = find(root, R.id.tvNetAmount);
        // Worked mapping: argument 2, btnSubmit, becomes materialButton; argument 32, remarkPanel,
        // becomes panelLayoutThree; arguments 86 and 100, both addRemark, become labelTwo and
        // infoText10. Each null leaves its field, or its dropped parameter, empty. The cast of
        // root throws ClassCastException if the layout's top element is not a ConstraintLayout.
        DetailScreenBinding binding = new DetailScreenBinding((ConstraintLayout) root, btnSubmit, btnAddItem, find(root, R.id.cbExistingContact),
                find(root, R.id.cbGatePass), find(root, R.id.cbInquiry), find(root, R.id.cbProject),
                find(root, R.id.cbQuotationValidity), null, null, null, null, find(root, R.id.clNewContact),
                find(root, R.id.clExistingContact), null, find(root, R.id.clGatePassNoAndDate), find(root,
                R.id.clInquiryNoAndDate), null, null, find(root, R.id.clQuotationValidity), null, null, null,
                null, find(root, R.id.clSubject), null, null, null, null, null, null, remarkPanel, null, null,
                null, null, null, null, null, null, find(root, R.id.cvQuotationValidity), null, null,
                discountInput, find(root, R.id.etGatePassNo), find(root, R.id.etInquiryNo), taxInput,
                find(root, R.id.etQuotationValidity), find(root, R.id.etRemark), find(root, R.id.etSubject),
                roundOffInput, find(root, R.id.ivRemoveSubject), find(root, R.id.ivRemoveRemark), find(root,
                R.id.ivClientCall), find(root, R.id.ivClientEmail), find(root, R.id.ivClientPhone), find(root,
                R.id.ivContactCall), find(root, R.id.ivContactEmail), find(root, R.id.ivContactPhone), null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, find(root, R.id.nestedScrollView), find(root, R.id.rvItems), find(root,
                R.id.rvOtherCharges), null, null, null, null, ToolbarBinding.bind(find(root, R.id.toolbar)),
                find(root, R.id.tvAddOtherCharges), addRemark, find(root, R.id.tvAddSubject), find(root,
                R.id.tvQuotationNo), find(root, R.id.tvClient), null, null, null, null, null, null, null,
                null, null, find(root, R.id.tvContactPerson), addRemark, null, gatePassDate, null, null, null,
                find(root, R.id.tvInquiryDate), null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, find(root,
                R.id.tvTotalAmount), netAmount, null, null, null, null, find(root, R.id.tvQuotationValidity),
                null, null, find(root, R.id.tvGstType), find(root, R.id.tvSezLutNo), find(root,
                R.id.tvTaxAmount), null, find(root, R.id.tvCompanyWiseDiscountType), find(root,
                R.id.tvOtherChargesTotal), find(root, R.id.tvAddTerms), find(root, R.id.tvQuotationDate),
                find(root, R.id.tvTermsSummary), find(root, R.id.tvAmountAfterDiscount), find(root,
                R.id.tvDiscountAmount), null, null);
        // Reusing the locals makes each alias the identical view object, so text set through
        // tvNetAmount also shows through infoText17.
        binding.tvGatePassDate = gatePassDate;
        binding.tvNetAmount = netAmount;
        binding.etCompanyWiseDiscountValue = discountInput;
        binding.etTaxValue = taxInput;
        binding.etNetAmountRoundOff = roundOffInput;
        binding.clRemark = remarkPanel;
        // These ids are looked up only here; an id absent from the layout leaves its field null
        // without any error.
        binding.llProject = find(root, R.id.llProject);
        binding.llSiteAddress = find(root, R.id.llSiteAddress);
        binding.tvProjectType = find(root, R.id.tvProjectType);
        binding.tvSiteAddressTitle = find(root, R.id.tvSiteAddressTitle);
        binding.tvSiteAddress = find(root, R.id.tvSiteAddress);
        binding.etContactName = find(root, R.id.etContactName);
        binding.etContactDesignation = find(root, R.id.etContactDesignation);
        binding.etContactMobile = find(root, R.id.etContactMobile);
        binding.etContactEmail = find(root, R.id.etContactEmail);
        return binding;
    }

    /**
     * Delegates to ViewBindings.findChildViewById, which searches the descendants of root and
     * returns null when none has the id. The type T is inferred from the target, so a view of the
     * wrong class fails with ClassCastException where the result is received, not inside this
     * method.
     */
    private static <T extends View> T find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Returns the same root that inflate cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
