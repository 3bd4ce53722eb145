/*
 * Gives typed access to the views of the outward form. inflate inflates
 * activity_add_update_outward, builds the binding through a private constructor that hands null to
 * every slot of the public constructor, and then assigns each mutable form field from a lookup
 * that throws when the id is absent. The public constructor only stores the views it receives,
 * skipping the parameters named unused. A binding from inflate thus has every final field null and
 * every form field set, while one built directly leaves the form fields and rootView null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import androidx.viewbinding.ViewBindings;

public final class ProjectDetailBinding {
    /**
     * The final fields are filled only through the public constructor; the inflate path passes
     * null for all of them, tbCmsList included.
     */
    public final ConstraintLayout clParentContainer;
    public final MaterialButton btnSaveExit;
    public final Button btnSearch;
    /**
     * The date check boxes and the layouts after them are stored in parameter order; dropped
     * ConstraintLayout parameters sit just before clAgentChange and just before clUpdateDate.
     */
    public final CheckBox cbDateTo;
    public final CheckBox cbEndDate;
    public final CheckBox cbSearchDateRange;
    public final CheckBox cbStartDate;
    public final ConstraintLayout clAgentChange;
    public final ConstraintLayout clComplete;
    public final ConstraintLayout clContract;
    public final ConstraintLayout clCreateDate;
    public final ConstraintLayout clForecast;
    public final ConstraintLayout clProgress;
    public final ConstraintLayout clTimeline;
    public final ConstraintLayout clUpdateDate;
    /**
     * cvProjectManagement is the only stored CardView; five dropped CardView parameters come
     * before it and one after.
     */
    public final CardView cvProjectManagement;
    /**
     * The eight EditTexts are consecutive parameters of one type, so swapping two arguments
     * compiles and silently swaps the fields.
     */
    public final EditText etBackDate;
    public final EditText etComlete;
    public final EditText etForecast;
    public final EditText etProgress;
    public final EditText etSearh;
    public final EditText etToDate;
    public final EditText etUpdateDate;
    public final EditText etUpdateTime;
    /**
     * The calendar icons are numbered 1, 2, 3 and 5 and are stored as passed.
     */
    public final ImageView ivCalendar1StartDate;
    public final ImageView ivCalendar2EndDate;
    public final ImageView ivCalendar3StartDate;
    public final ImageView ivCalendar5EndDate;
    /**
     * One dropped LinearLayout sits between llAgentContainer and llCreateAndUpdateDates in the
     * parameter list.
     */
    public final LinearLayout llAgentContainer;
    public final LinearLayout llCreateAndUpdateDates;
    public final LinearLayout llSearchRange;
    public final LinearLayout llSelectDate;
    public final LinearLayout linearLayout;
    public final RecyclerView rvAssignedAgentList;
    public final Spinner spTimeLine;
    public final Spinner spinner5;
    public final NestedScrollView toolbarShowFund1;
    /**
     * A nested ToolbarBinding rather than a View. toolbarShowFund1 holds the NestedScrollView.
     */
    public final ToolbarBinding tbCmsList;
    /**
     * Sixteen dropped TextViews break up these parameters: fifteen right after tvendDateLabel and
     * one between tvStartDateVaue and tvEndDateValue.
     */
    public final TextView text1;
    public final TextView text2;
    public final TextView tvCreator;
    public final TextView tvProjectManagementLabel;
    public final TextView tvStartDateLabel;
    public final TextView tvendDateLabel;
    public final TextView tvStartDateVaue;
    public final TextView tvEndDateValue;
    public final TextView tvTitle2;
    public final TextView tvAgentName;
    public final TextView tvNote;
    public final TextView tvContact;
    public final TextView tvNote2;
    public final TextView tvAgentName2;
    public final TextView tvAgentName3;
    public final TextView tvNote3;
    public final TextView tvContact2;
    public final TextView tvDetail1;
    public final TextView tvDetail2;

    // Views of the layout that the binding does not keep are passed in as unused parameters.
    public ProjectDetailBinding(ConstraintLayout clParentContainer, MaterialButton btnSaveExit, Button btnSearch,
            CheckBox cbDateTo, CheckBox cbEndDate, CheckBox cbSearchDateRange, CheckBox cbStartDate,
            ConstraintLayout unusedLayout1, ConstraintLayout clAgentChange, ConstraintLayout clComplete,
            ConstraintLayout clContract, ConstraintLayout clCreateDate, ConstraintLayout clForecast,
            ConstraintLayout clProgress, ConstraintLayout clTimeline, ConstraintLayout unusedLayout2,
            ConstraintLayout clUpdateDate, CardView unusedCard1, CardView unusedCard2, CardView unusedCard3,
            CardView unusedCard4, CardView unusedCard5, CardView cvProjectManagement, CardView unusedCard6,
            EditText etBackDate, EditText etComlete, EditText etForecast, EditText etProgress, EditText etSearh,
            EditText etToDate, EditText etUpdateDate, EditText etUpdateTime, ImageView ivCalendar1StartDate,
            ImageView ivCalendar2EndDate, ImageView ivCalendar3StartDate, ImageView ivCalendar5EndDate,
            LinearLayout llAgentContainer, LinearLayout unusedLinearLayout1, LinearLayout llCreateAndUpdateDates,
            LinearLayout llSearchRange, LinearLayout llSelectDate, LinearLayout linearLayout,
            RecyclerView rvAssignedAgentList, Spinner spTimeLine, Spinner spinner5, NestedScrollView toolbarShowFund1,
            ToolbarBinding tbCmsList, TextView text1, TextView text2, TextView tvCreator,
            TextView tvProjectManagementLabel, TextView tvStartDateLabel, TextView tvendDateLabel,
            TextView unusedText1, TextView unusedText2, TextView unusedText3, TextView unusedText4,
            TextView unusedText5, TextView unusedText6, TextView unusedText7, TextView unusedText8,
            TextView unusedText9, TextView unusedText10, TextView unusedText11, TextView unusedText12,
            TextView unusedText13, TextView unusedText14, TextView unusedText15, TextView tvStartDateVaue,
            TextView unusedText16, TextView tvEndDateValue, TextView tvTitle2, TextView tvAgentName, TextView tvNote,
            TextView tvContact, TextView tvNote2, TextView tvAgentName2, TextView tvAgentName3, TextView tvNote3,
            TextView tvContact2, TextView tvDetail1, TextView tvDetail2) {
        // Each argument is stored as given, with no null check.
        this.clParentContainer = clParentContainer;
        this.btnSaveExit = btnSaveExit;
        this.btnSearch = btnSearch;
        this.cbDateTo = cbDateTo;
        this.cbEndDate = cbEndDate;
        this.cbSearchDateRange = cbSearchDateRange;
        this.cbStartDate = cbStartDate;
        this.clAgentChange = clAgentChange;
        this.clComplete = clComplete;
        this.clContract = clContract;
        this.clCreateDate = clCreateDate;
        this.clForecast = clForecast;
        this.clProgress = clProgress;
        this.clTimeline = clTimeline;
        this.clUpdateDate = clUpdateDate;
        this.cvProjectManagement = cvProjectManagement;
        this.etBackDate = etBackDate;
        this.etComlete = etComlete;
        this.etForecast = etForecast;
        this.etProgress = etProgress;
        this.etSearh = etSearh;
        this.etToDate = etToDate;
        this.etUpdateDate = etUpdateDate;
        this.etUpdateTime = etUpdateTime;
        this.ivCalendar1StartDate = ivCalendar1StartDate;
        this.ivCalendar2EndDate = ivCalendar2EndDate;
        this.ivCalendar3StartDate = ivCalendar3StartDate;
        this.ivCalendar5EndDate = ivCalendar5EndDate;
        this.llAgentContainer = llAgentContainer;
        this.llCreateAndUpdateDates = llCreateAndUpdateDates;
        this.llSearchRange = llSearchRange;
        this.llSelectDate = llSelectDate;
        this.linearLayout = linearLayout;
        this.rvAssignedAgentList = rvAssignedAgentList;
        this.spTimeLine = spTimeLine;
        this.spinner5 = spinner5;
        this.toolbarShowFund1 = toolbarShowFund1;
        this.tbCmsList = tbCmsList;
        this.text1 = text1;
        this.text2 = text2;
        this.tvCreator = tvCreator;
        this.tvProjectManagementLabel = tvProjectManagementLabel;
        this.tvStartDateLabel = tvStartDateLabel;
        this.tvendDateLabel = tvendDateLabel;
        this.tvStartDateVaue = tvStartDateVaue;
        this.tvEndDateValue = tvEndDateValue;
        this.tvTitle2 = tvTitle2;
        this.tvAgentName = tvAgentName;
        this.tvNote = tvNote;
        this.tvContact = tvContact;
        this.tvNote2 = tvNote2;
        this.tvAgentName2 = tvAgentName2;
        this.tvAgentName3 = tvAgentName3;
        this.tvNote3 = tvNote3;
        this.tvContact2 = tvContact2;
        this.tvDetail1 = tvDetail1;
        this.tvDetail2 = tvDetail2;
    }
    // The views of activity_add_update_outward, the outward form; set by inflate.
    public ConstraintLayout rootView;
    /**
     * Typed as ViewGroup and found under the toolbar id as a plain view, not wrapped in a nested
     * binding as tbCmsList is.
     */
    public ViewGroup toolbar;
    /**
     * Named scrollView but looked up under the id svRoot.
     */
    public NestedScrollView scrollView;
    public TextView tvStore;
    public TextView tvOutwardNo;
    public TextView tvOutwardDate;
    public LinearLayout llTypeWise;
    public Spinner spTypeWise;
    public LinearLayout llTypeWiseId;
    public TextView tvLblTypeWiseId;
    public TextView tvClient;
    public TextView tvVendor;
    public TextView tvUser;
    public TextView tvWO;
    public LinearLayout llWOUser;
    public TextView tvWOUser;
    public LinearLayout llPriceType;
    public Spinner spPriceType;
    public ImageView ivAddItem;
    public RecyclerView rvItems;
    public TextView tvTotalQty;
    public TextView tvTotalReturnableQty;
    public TextView tvTotalAmount;
    public LinearLayout llTotalWeight;
    public EditText etTotalWeight;
    public TextView tvTotalWeightUnit;
    public LinearLayout llDeclaration;
    public EditText etDeclaration;
    public LinearLayout llRemark;
    public EditText etRemark;
    /**
     * Check boxes and the rows beside them are stored as independent fields; nothing in this class
     * changes their checked state or visibility.
     */
    public CheckBox cbGatePass;
    public LinearLayout llGatePass;
    public EditText etGatePassNo;
    public TextView tvGatePassDate;
    public CheckBox cbPO;
    public LinearLayout llPO;
    public EditText etPONo;
    public TextView tvPODate;
    public CheckBox cbTransport;
    public LinearLayout llTransport;
    public EditText etSendThrough;
    public EditText etTransportMode;
    public EditText etTransportNo;
    public CheckBox cbProject;
    public CardView cvProject;
    public TextView tvProjectType;
    public TextView tvProjectName;
    public MaterialButton btnSave;

    /**
     * Chains to the public constructor with one null per parameter, then keeps the root. The null
     * count must match that constructor's parameter count, or no constructor fits and the class no
     * longer compiles.
     */
    private ProjectDetailBinding(ConstraintLayout rootView) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.rootView = rootView;
    }

    /**
     * Returns the root kept by the private constructor; null on a binding built through the public
     * constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent and not attached, then cast and wrapped, then each form
     * field is assigned in turn. The first absent id throws, the partly filled binding is dropped,
     * and no container has been touched because no parent was given.
     */
    public static ProjectDetailBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_add_update_outward, null, false);
        // ClassCastException here if the layout root is not a ConstraintLayout.
        ProjectDetailBinding binding = new ProjectDetailBinding((ConstraintLayout) root);
        // find infers its type from the field being assigned, so a view of a different class under
        // an id fails with ClassCastException at the assignment, not inside find.
        binding.toolbar = find(root, R.id.toolbar);
        binding.scrollView = find(root, R.id.svRoot);
        binding.tvStore = find(root, R.id.tvStore);
        binding.tvOutwardNo = find(root, R.id.tvOutwardNo);
        binding.tvOutwardDate = find(root, R.id.tvOutwardDate);
        binding.llTypeWise = find(root, R.id.llTypeWise);
        binding.spTypeWise = find(root, R.id.spTypeWise);
        binding.llTypeWiseId = find(root, R.id.llTypeWiseId);
        binding.tvLblTypeWiseId = find(root, R.id.tvLblTypeWiseId);
        binding.tvClient = find(root, R.id.tvClient);
        binding.tvVendor = find(root, R.id.tvVendor);
        binding.tvUser = find(root, R.id.tvUser);
        binding.tvWO = find(root, R.id.tvWO);
        binding.llWOUser = find(root, R.id.llWOUser);
        binding.tvWOUser = find(root, R.id.tvWOUser);
        binding.llPriceType = find(root, R.id.llPriceType);
        binding.spPriceType = find(root, R.id.spPriceType);
        binding.ivAddItem = find(root, R.id.ivAddItem);
        binding.rvItems = find(root, R.id.rvItems);
        binding.tvTotalQty = find(root, R.id.tvTotalQty);
        binding.tvTotalReturnableQty = find(root, R.id.tvTotalReturnableQty);
        binding.tvTotalAmount = find(root, R.id.tvTotalAmount);
        binding.llTotalWeight = find(root, R.id.llTotalWeight);
        binding.etTotalWeight = find(root, R.id.etTotalWeight);
        binding.tvTotalWeightUnit = find(root, R.id.tvTotalWeightUnit);
        binding.llDeclaration = find(root, R.id.llDeclaration);
        binding.etDeclaration = find(root, R.id.etDeclaration);
        binding.llRemark = find(root, R.id.llRemark);
        binding.etRemark = find(root, R.id.etRemark);
        binding.cbGatePass = find(root, R.id.cbGatePass);
        binding.llGatePass = find(root, R.id.llGatePass);
        binding.etGatePassNo = find(root, R.id.etGatePassNo);
        binding.tvGatePassDate = find(root, R.id.tvGatePassDate);
        binding.cbPO = find(root, R.id.cbPO);
        binding.llPO = find(root, R.id.llPO);
        binding.etPONo = find(root, R.id.etPONo);
        binding.tvPODate = find(root, R.id.tvPODate);
        binding.cbTransport = find(root, R.id.cbTransport);
        binding.llTransport = find(root, R.id.llTransport);
        binding.etSendThrough = find(root, R.id.etSendThrough);
        binding.etTransportMode = find(root, R.id.etTransportMode);
        binding.etTransportNo = find(root, R.id.etTransportNo);
        binding.cbProject = find(root, R.id.cbProject);
        binding.cvProject = find(root, R.id.cvProject);
        binding.tvProjectType = find(root, R.id.tvProjectType);
        binding.tvProjectName = find(root, R.id.tvProjectName);
        binding.btnSave = find(root, R.id.btnSave);
        return binding;
    }

    /**
     * Looks up one required view and turns a miss into a NullPointerException naming the id.
     * ViewBindings.findChildViewById walks the root's children in order, returns the first
     * descendant carrying the id, and never matches the root itself.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full package:type/entry form, so a layout without btnSave
            // yields a message ending in :id/btnSave; an id the resources do not know makes
            // getResourceName throw instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
