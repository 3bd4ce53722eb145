package app.ui.binding;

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

/**
 * Binding for the project detail layout, built like the other detail bindings. Its references are
 * public, final, assigned once and never null-checked.
 */
public final class ProjectDetailBinding {
    public final ConstraintLayout clParentContainer;
    public final MaterialButton btnSaveExit;
    public final Button btnSearch;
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
     * Only one of the seven CardViews passed to the constructor is kept, and it is the sixth one
     * in the list.
     */
    public final CardView cvProjectManagement;
    public final EditText etBackDate;
    public final EditText etComlete;
    public final EditText etForecast;
    public final EditText etProgress;
    public final EditText etSearh;
    public final EditText etToDate;
    public final EditText etUpdateDate;
    public final EditText etUpdateTime;
    public final ImageView ivCalendar1StartDate;
    public final ImageView ivCalendar2EndDate;
    public final ImageView ivCalendar3StartDate;
    public final ImageView ivCalendar5EndDate;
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
     * A nested HeaderBinding rather than a View. toolbarShowFund1 holds the NestedScrollView.
     */
    public final ToolbarBinding tbCmsList;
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
        // There are 82 positional parameters, with 57 kept and 25 discarded. tvStartDateVaue
        // follows 15 discarded TextViews and tvEndDateValue follows one more. Adding or removing a
        // TextView before them moves both values onto the wrong views with no compile error. The
        // fields tvStartDateVaue, etComlete, etSearh and tvendDateLabel are spelled as shown, and
        // references must match those spellings.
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
}
