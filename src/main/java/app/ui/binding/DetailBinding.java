/*
 * Gives typed references to the views of an inflated screen so callers reach them without repeated
 * id lookups. The public constructor only stores the views it is handed, in a fixed parameter
 * order, and drops the slots named unused. inflate instead inflates activity_add_update_invoice,
 * and the private constructor forwards six looked-up views into the public constructor with null
 * in every other slot, then fills a second set of mutable fields by id. After inflate, therefore,
 * the final fields other than those six are null and the form's views live in the second set. A
 * lookup that finds nothing leaves its field null instead of failing.
 */
package app.ui.binding;

import android.view.View;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Two field groups share the class: final fields fed through the public constructor, and public
 * non-final fields assigned only on the inflate path. A binding from inflate carries the form in
 * the second group, while one built directly leaves that group and rootView null.
 */
public final class DetailBinding {
    /**
     * Filled on the inflate path from the child with id actionLayout, as the first constructor
     * argument; null if no descendant of the root has that id, because nothing here checks the
     * lookup.
     */
    public final ConstraintLayout actionLayout;
    /**
     * button1 and button2 come only from the public constructor; the inflate path passes null in
     * their slots, so a binding from inflate holds null here.
     */
    public final MaterialButton button1;
    public final Button button2;
    /**
     * The stored check boxes are cb1, cb2 and cb6 to cb11; the constructor takes one more CheckBox
     * between cb8 and cb9 that is never stored, so a positional caller must still supply a value
     * for it.
     */
    public final CheckBox cb1;
    public final CheckBox cb2;
    public final CheckBox cb6;
    public final CheckBox cb7;
    public final CheckBox cb8;
    public final CheckBox cb9;
    public final CheckBox cb10;
    public final CheckBox cb11;
    /**
     * clHeader and the numbered constraintLayout fields are null after inflate; each takes the
     * view passed in its slot, with dropped ConstraintLayout and LinearLayout parameters
     * interleaved among them.
     */
    public final ConstraintLayout clHeader;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout7;
    public final ConstraintLayout constraintLayout8;
    public final ConstraintLayout containerLayout;
    /**
     * contentLayout is the 27th constructor argument and one of the six views the inflate path
     * looks up, under the id contentLayout; containerLayout just before it stays null on that
     * path.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout expansionLayout;
    public final ConstraintLayout extraLayout;
    /**
     * headerLayout and infoLayout sit in slots 31 and 32 and are filled on the inflate path from
     * ids of the same names; expansionLayout and extraLayout stay null there.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout infoLayout;
    /**
     * The seven stored cards are interleaved with nine unstored MaterialCardView parameters and
     * one ConstraintLayout, so cardView1 is the 36th argument and cardView7 the 49th; all seven
     * are null after inflate.
     */
    public final MaterialCardView cardView1;
    public final MaterialCardView cardView2;
    public final MaterialCardView cardView3;
    public final MaterialCardView cardView4;
    public final MaterialCardView cardView5;
    public final MaterialCardView cardView6;
    public final MaterialCardView cardView7;
    /**
     * listItemLayout is the 51st argument and the fifth view the inflate path looks up.
     */
    public final ConstraintLayout listItemLayout;
    /**
     * The fifteen input fields fill slots 52 to 66 in order and are null after inflate; because
     * they are consecutive parameters of one type, swapping two arguments compiles and silently
     * swaps the fields.
     */
    public final EditText inputField1;
    public final EditText inputField2;
    public final EditText inputField3;
    public final EditText inputField4;
    public final EditText inputField5;
    public final EditText inputField6;
    public final EditText inputField7;
    public final EditText inputField8;
    public final EditText inputField9;
    public final EditText inputField10;
    public final EditText inputField11;
    public final EditText inputField12;
    public final EditText inputField13;
    public final EditText inputField14;
    public final EditText inputField15;
    /**
     * ivActionIcon takes slot 67 and is null after inflate.
     */
    public final ImageView ivActionIcon;
    /**
     * Six spinner rows are stored, while four more LinearLayout parameters are dropped: two
     * between llSpinner2 and llSpinner3 and two after llSpinner6.
     */
    public final LinearLayout llSpinner1;
    public final LinearLayout llSpinner2;
    public final LinearLayout llSpinner3;
    public final LinearLayout llSpinner4;
    public final LinearLayout llSpinner5;
    public final LinearLayout llSpinner6;
    /**
     * Both RecyclerViews are null after inflate; the item lists on that path are rvItems and
     * rvOtherCharges.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    /**
     * scrollView, slot 80, is the last view the private constructor looks up; it is null if the
     * layout has no scrollView id.
     */
    public final NestedScrollView scrollView;
    /**
     * Unlike the other fields this is a ToolbarBinding, a nested binding object rather than a View,
     * so the header's own views are reached through it.
     */
    public final ToolbarBinding tbCmsList;
    /**
     * text1, text2 and the label fields are stored straight from the constructor and are null
     * after inflate.
     */
    public final TextView text1;
    public final TextView text2;
    public final TextView tvLable1;
    public final TextView tvLable2;
    public final TextView tvLable3;
    public final TextView tvLable4;
    public final TextView tvLable5;
    public final TextView tvLable6;
    /**
     * The tvLabel fields are declared and passed 10 to 13 before 7 to 9, so arguments follow this
     * listed order, not the numeric one.
     */
    public final TextView tvLabel10;
    public final TextView tvLabel11;
    public final TextView tvLabel12;
    public final TextView tvLabel13;
    public final TextView tvLabel7;
    public final TextView tvLabel8;
    public final TextView tvLabel9;
    /**
     * Of the tvValue parameters, 1 to 3 come right after tvLabel9, then forty unstored TextViews,
     * then 4 to 6, two more unstored ones, then 7 to 26, with two trailing View parameters closing
     * the list; all are null after inflate.
     */
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;
    public final TextView tvValue5;
    public final TextView tvValue6;
    public final TextView tvValue7;
    public final TextView tvValue8;
    public final TextView tvValue9;
    public final TextView tvValue10;
    public final TextView tvValue11;
    public final TextView tvValue12;
    public final TextView tvValue13;
    public final TextView tvValue14;
    public final TextView tvValue15;
    public final TextView tvValue16;
    public final TextView tvValue17;
    public final TextView tvValue18;
    public final TextView tvValue19;
    public final TextView tvValue20;
    public final TextView tvValue21;
    public final TextView tvValue22;
    public final TextView tvValue23;
    public final TextView tvValue24;
    public final TextView tvValue25;
    public final TextView tvValue26;

    // Views of the layout that the binding does not keep are passed in as unused parameters.
    public DetailBinding(ConstraintLayout actionLayout, MaterialButton button1, Button button2, CheckBox cb1,
            CheckBox cb2, CheckBox cb6, CheckBox cb7, CheckBox cb8, CheckBox unusedCheckBox, CheckBox cb9,
            CheckBox cb10, CheckBox cb11, ConstraintLayout unusedLayout1, ConstraintLayout clHeader,
            ConstraintLayout unusedLayout2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
            LinearLayout unusedLinearLayout1, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout6,
            ConstraintLayout unusedLayout3, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
            ConstraintLayout unusedLayout4, LinearLayout unusedLinearLayout2, ConstraintLayout containerLayout,
            LinearLayout contentLayout, ConstraintLayout unusedLayout5, LinearLayout expansionLayout,
            ConstraintLayout extraLayout, ConstraintLayout headerLayout, ConstraintLayout infoLayout,
            ConstraintLayout unusedLayout6, MaterialCardView unusedCard1, MaterialCardView unusedCard2,
            MaterialCardView cardView1, MaterialCardView cardView2, MaterialCardView cardView3,
            MaterialCardView unusedCard3, MaterialCardView cardView4, MaterialCardView unusedCard4,
            MaterialCardView unusedCard5, ConstraintLayout unusedLayout7, MaterialCardView unusedCard6,
            MaterialCardView unusedCard7, MaterialCardView cardView5, MaterialCardView cardView6,
            MaterialCardView unusedCard8, MaterialCardView cardView7, MaterialCardView unusedCard9,
            ConstraintLayout listItemLayout, EditText inputField1, EditText inputField2, EditText inputField3,
            EditText inputField4, EditText inputField5, EditText inputField6, EditText inputField7,
            EditText inputField8, EditText inputField9, EditText inputField10, EditText inputField11,
            EditText inputField12, EditText inputField13, EditText inputField14, EditText inputField15,
            ImageView ivActionIcon, LinearLayout llSpinner1, LinearLayout llSpinner2,
            LinearLayout unusedLinearLayout3, LinearLayout unusedLinearLayout4, LinearLayout llSpinner3,
            LinearLayout llSpinner4, LinearLayout llSpinner5, LinearLayout llSpinner6,
            LinearLayout unusedLinearLayout5, LinearLayout unusedLinearLayout6, RecyclerView recyclerView1,
            RecyclerView recyclerView2, NestedScrollView scrollView, ToolbarBinding tbCmsList, TextView text1,
            TextView text2, TextView tvLable1, TextView tvLable2, TextView tvLable3, TextView tvLable4,
            TextView tvLable5, TextView tvLable6, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12,
            TextView tvLabel13, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvValue1,
            TextView tvValue2, TextView tvValue3, TextView unusedText1, TextView unusedText2, TextView unusedText3,
            TextView unusedText4, TextView unusedText5, TextView unusedText6, TextView unusedText7,
            TextView unusedText8, TextView unusedText9, TextView unusedText10, TextView unusedText11,
            TextView unusedText12, TextView unusedText13, TextView unusedText14, TextView unusedText15,
            TextView unusedText16, TextView unusedText17, TextView unusedText18, TextView unusedText19,
            TextView unusedText20, TextView unusedText21, TextView unusedText22, TextView unusedText23,
            TextView unusedText24, TextView unusedText25, TextView unusedText26, TextView unusedText27,
            TextView unusedText28, TextView unusedText29, TextView unusedText30, TextView unusedText31,
            TextView unusedText32, TextView unusedText33, TextView unusedText34, TextView unusedText35,
            TextView unusedText36, TextView unusedText37, TextView unusedText38, TextView unusedText39,
            TextView unusedText40, TextView tvValue4, TextView tvValue5, TextView tvValue6, TextView unusedText41,
            TextView unusedText42, TextView tvValue7, TextView tvValue8, TextView tvValue9, TextView tvValue10,
            TextView tvValue11, TextView tvValue12, TextView tvValue13, TextView tvValue14, TextView tvValue15,
            TextView tvValue16, TextView tvValue17, TextView tvValue18, TextView tvValue19, TextView tvValue20,
            TextView tvValue21, TextView tvValue22, TextView tvValue23, TextView tvValue24, TextView tvValue25,
            TextView tvValue26, View unusedView1, View unusedView2) {
        // Each stored argument is copied as given with no null or type check, so a field is null
        // exactly when its argument was; the unused parameters are read nowhere.
        this.actionLayout = actionLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb6 = cb6;
        this.cb7 = cb7;
        this.cb8 = cb8;
        this.cb9 = cb9;
        this.cb10 = cb10;
        this.cb11 = cb11;
        this.clHeader = clHeader;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.expansionLayout = expansionLayout;
        this.extraLayout = extraLayout;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.listItemLayout = listItemLayout;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
        this.inputField9 = inputField9;
        this.inputField10 = inputField10;
        this.inputField11 = inputField11;
        this.inputField12 = inputField12;
        this.inputField13 = inputField13;
        this.inputField14 = inputField14;
        this.inputField15 = inputField15;
        this.ivActionIcon = ivActionIcon;
        this.llSpinner1 = llSpinner1;
        this.llSpinner2 = llSpinner2;
        this.llSpinner3 = llSpinner3;
        this.llSpinner4 = llSpinner4;
        this.llSpinner5 = llSpinner5;
        this.llSpinner6 = llSpinner6;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.scrollView = scrollView;
        // The inflate path passes null here; the header on that path is reached through the
        // separately bound toolbar field.
        this.tbCmsList = tbCmsList;
        this.text1 = text1;
        this.text2 = text2;
        this.tvLable1 = tvLable1;
        this.tvLable2 = tvLable2;
        this.tvLable3 = tvLable3;
        this.tvLable4 = tvLable4;
        this.tvLable5 = tvLable5;
        this.tvLable6 = tvLable6;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
        this.tvValue9 = tvValue9;
        this.tvValue10 = tvValue10;
        this.tvValue11 = tvValue11;
        this.tvValue12 = tvValue12;
        this.tvValue13 = tvValue13;
        this.tvValue14 = tvValue14;
        this.tvValue15 = tvValue15;
        this.tvValue16 = tvValue16;
        this.tvValue17 = tvValue17;
        this.tvValue18 = tvValue18;
        this.tvValue19 = tvValue19;
        this.tvValue20 = tvValue20;
        this.tvValue21 = tvValue21;
        this.tvValue22 = tvValue22;
        this.tvValue23 = tvValue23;
        this.tvValue24 = tvValue24;
        this.tvValue25 = tvValue25;
        this.tvValue26 = tvValue26;
    }

    // The add-invoice screen (activity_add_update_invoice): its views under their layout ids.
    public ConstraintLayout rootView;
    /**
     * Bound by handing the view found under id toolbar to ToolbarBinding.bind, so the header's
     * children are read through this nested binding.
     */
    public ToolbarBinding toolbar;
    /**
     * Each field from here on is assigned once by the private constructor from a lookup under the
     * id of the same name, and a null result is kept as is; all of them stay null on a binding
     * built through the public constructor.
     */
    public TextView amountLabel;
    public ConstraintLayout bodyLayout;
    public LinearLayout bottomRow;
    public LinearLayout detailLayout;
    public CheckBox cbSalesOrder;
    public EditText etBillNo;
    public EditText etBookingStation;
    public EditText etFromDate;
    public EditText etCnlrNo;
    public EditText etToDate;
    public EditText etChallanNo;
    public EditText etVehicleDetails;
    public EditText etGatePassNo;
    public EditText etDiscountValue;
    public EditText etTaxValue;
    public EditText etRoundOff;
    public EditText etPoNo;
    public EditText etReceivingStation;
    public EditText etRemark;
    public EditText etVehicleNo;
    /**
     * The seven cards are separate lookups from cardView1 to cardView7, which stay null on this
     * path.
     */
    public MaterialCardView firstCard;
    public MaterialCardView secondCard;
    public MaterialCardView thirdCard;
    public MaterialCardView fourthCard;
    public MaterialCardView fifthCard;
    public MaterialCardView sixthCard;
    public MaterialCardView seventhCard;
    public ConstraintLayout footerLayout;
    public CheckBox cbAutoFill;
    public TextView tvCnlrDate;
    public TextView tvChallanDate;
    public TextView labelSix;
    public TextView labelSeven;
    public TextView labelEight;
    public TextView labelTen;
    public LinearLayout llProjectType;
    public LinearLayout llSalesOrder;
    public EditText percentInput;
    public CheckBox cbProject;
    public LinearLayout topRow;
    public TextView tvClient;
    public TextView tvClientSiteAddress;
    public TextView tvFirstDate;
    public TextView tvGatePassDate;
    public TextView tvProjectType;
    public TextView tvProjectTypeTitle;
    public TextView tvRoundAmount;
    public TextView tvSalesOrder;
    public TextView tvSalesOrderTitle;
    public TextView tvSecondDate;
    public TextView tvStore;
    public TextView tvPoDate;
    public TextView tvWO;
    public TextView tvInvoiceNo;
    public TextView tvContact;
    public TextView valueThirteen;
    public TextView valueTwentyOne;
    public TextView tvDocType;
    public TextView tvInvoiceType;
    public TextView tvGstType;
    public TextView tvAddOtherCharges;
    public TextView tvAddTerms;
    /**
     * Nothing in this class sets an adapter or layout manager on rvItems or rvOtherCharges.
     */
    public RecyclerView rvItems;
    public RecyclerView rvOtherCharges;
    /**
     * No click listeners are attached here; the buttons are only found and stored.
     */
    public MaterialButton btnAddItem;
    public MaterialButton btnSubmit;
    /**
     * These five check boxes are the last lookups of the private constructor; each can be null if
     * the layout lacks its id.
     */
    public CheckBox cbGatePass;
    public CheckBox cbPo;
    public CheckBox cbCnlr;
    public CheckBox cbChallan;
    public CheckBox cbBooking;

    /**
     * Builds the binding from an inflated root in two steps: the chained call stores six found
     * views in the final fields, and then the form fields are filled by id. Java requires the
     * this(...) call to come first, so the mutable fields can only be set after it.
     */
    private DetailBinding(View root) {
        // Arguments are positional, one per public-constructor parameter: lookups sit at positions
        // 1, 27, 31, 32, 51 and 80 and every other position is null. Adding or removing a
        // public-constructor parameter shifts these positions, so this call must change with it or
        // the views land in the wrong fields or the call no longer compiles. Each lookup's type is
        // inferred from its slot, so a view of another class under the id throws
        // ClassCastException.
        this(ViewBindings.findChildViewById(root, R.id.actionLayout), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ViewBindings.findChildViewById(root, R.id.contentLayout), null, null, null, ViewBindings.findChildViewById(root, R.id.headerLayout), ViewBindings.findChildViewById(root, R.id.infoLayout), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ViewBindings.findChildViewById(root, R.id.listItemLayout), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ViewBindings.findChildViewById(root, R.id.scrollView), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // A layout whose root is not a ConstraintLayout throws ClassCastException here, after the
        // chained call has already run its lookups.
        this.rootView = (ConstraintLayout) root;
        // A layout without the toolbar id gives null from the lookup, which is passed to bind
        // unchanged.
        this.toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        // ViewBindings.findChildViewById searches the root's children and their descendants in
        // child order and returns the first match or null; the root itself is never matched, and
        // with duplicate ids the earliest child wins. The result is cast to the field's type at
        // the assignment, so a view of another class under the id throws ClassCastException.
        this.amountLabel = ViewBindings.findChildViewById(root, R.id.amountLabel);
        this.bodyLayout = ViewBindings.findChildViewById(root, R.id.bodyLayout);
        this.bottomRow = ViewBindings.findChildViewById(root, R.id.bottomRow);
        this.detailLayout = ViewBindings.findChildViewById(root, R.id.detailLayout);
        this.cbSalesOrder = ViewBindings.findChildViewById(root, R.id.cbSalesOrder);
        this.etBillNo = ViewBindings.findChildViewById(root, R.id.etBillNo);
        this.etBookingStation = ViewBindings.findChildViewById(root, R.id.etBookingStation);
        this.etFromDate = ViewBindings.findChildViewById(root, R.id.etFromDate);
        this.etCnlrNo = ViewBindings.findChildViewById(root, R.id.etCnlrNo);
        this.etToDate = ViewBindings.findChildViewById(root, R.id.etToDate);
        this.etChallanNo = ViewBindings.findChildViewById(root, R.id.etChallanNo);
        this.etVehicleDetails = ViewBindings.findChildViewById(root, R.id.etVehicleDetails);
        this.etGatePassNo = ViewBindings.findChildViewById(root, R.id.etGatePassNo);
        this.etDiscountValue = ViewBindings.findChildViewById(root, R.id.etDiscountValue);
        this.etTaxValue = ViewBindings.findChildViewById(root, R.id.etTaxValue);
        this.etRoundOff = ViewBindings.findChildViewById(root, R.id.etRoundOff);
        this.etPoNo = ViewBindings.findChildViewById(root, R.id.etPoNo);
        this.etReceivingStation = ViewBindings.findChildViewById(root, R.id.etReceivingStation);
        this.etRemark = ViewBindings.findChildViewById(root, R.id.etRemark);
        this.etVehicleNo = ViewBindings.findChildViewById(root, R.id.etVehicleNo);
        this.firstCard = ViewBindings.findChildViewById(root, R.id.firstCard);
        this.secondCard = ViewBindings.findChildViewById(root, R.id.secondCard);
        this.thirdCard = ViewBindings.findChildViewById(root, R.id.thirdCard);
        this.fourthCard = ViewBindings.findChildViewById(root, R.id.fourthCard);
        this.fifthCard = ViewBindings.findChildViewById(root, R.id.fifthCard);
        this.sixthCard = ViewBindings.findChildViewById(root, R.id.sixthCard);
        this.seventhCard = ViewBindings.findChildViewById(root, R.id.seventhCard);
        this.footerLayout = ViewBindings.findChildViewById(root, R.id.footerLayout);
        this.cbAutoFill = ViewBindings.findChildViewById(root, R.id.cbAutoFill);
        this.tvCnlrDate = ViewBindings.findChildViewById(root, R.id.tvCnlrDate);
        this.tvChallanDate = ViewBindings.findChildViewById(root, R.id.tvChallanDate);
        this.labelSix = ViewBindings.findChildViewById(root, R.id.labelSix);
        this.labelSeven = ViewBindings.findChildViewById(root, R.id.labelSeven);
        this.labelEight = ViewBindings.findChildViewById(root, R.id.labelEight);
        this.labelTen = ViewBindings.findChildViewById(root, R.id.labelTen);
        this.llProjectType = ViewBindings.findChildViewById(root, R.id.llProjectType);
        this.llSalesOrder = ViewBindings.findChildViewById(root, R.id.llSalesOrder);
        this.percentInput = ViewBindings.findChildViewById(root, R.id.percentInput);
        this.cbProject = ViewBindings.findChildViewById(root, R.id.cbProject);
        this.topRow = ViewBindings.findChildViewById(root, R.id.topRow);
        this.tvClient = ViewBindings.findChildViewById(root, R.id.tvClient);
        this.tvClientSiteAddress = ViewBindings.findChildViewById(root, R.id.tvClientSiteAddress);
        this.tvFirstDate = ViewBindings.findChildViewById(root, R.id.tvFirstDate);
        this.tvGatePassDate = ViewBindings.findChildViewById(root, R.id.tvGatePassDate);
        this.tvProjectType = ViewBindings.findChildViewById(root, R.id.tvProjectType);
        this.tvProjectTypeTitle = ViewBindings.findChildViewById(root, R.id.tvProjectTypeTitle);
        this.tvRoundAmount = ViewBindings.findChildViewById(root, R.id.tvRoundAmount);
        this.tvSalesOrder = ViewBindings.findChildViewById(root, R.id.tvSalesOrder);
        this.tvSalesOrderTitle = ViewBindings.findChildViewById(root, R.id.tvSalesOrderTitle);
        this.tvSecondDate = ViewBindings.findChildViewById(root, R.id.tvSecondDate);
        this.tvStore = ViewBindings.findChildViewById(root, R.id.tvStore);
        this.tvPoDate = ViewBindings.findChildViewById(root, R.id.tvPoDate);
        this.tvWO = ViewBindings.findChildViewById(root, R.id.tvWO);
        this.tvInvoiceNo = ViewBindings.findChildViewById(root, R.id.tvInvoiceNo);
        this.tvContact = ViewBindings.findChildViewById(root, R.id.tvContact);
        this.valueThirteen = ViewBindings.findChildViewById(root, R.id.valueThirteen);
        this.valueTwentyOne = ViewBindings.findChildViewById(root, R.id.valueTwentyOne);
        this.tvDocType = ViewBindings.findChildViewById(root, R.id.tvDocType);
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

    /**
     * rootView is assigned only by the private constructor, so this returns null for a binding
     * built through the public constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_add_update_invoice with no parent and without attaching, so the root's
     * layout_ attributes are not turned into LayoutParams until a caller adds the view to a
     * container.
     */
    public static DetailBinding inflate(LayoutInflater inflater) {
        return new DetailBinding(inflater.inflate(R.layout.activity_add_update_invoice, null, false));
    }
}
