/*
 * Gathers views that a caller has already created into named public fields and adds nothing on
 * top: no layout inflation, no view lookup, no getRoot and no method besides the constructor. Most
 * fields are final, but the Form 9 names declared last are plain public fields. They point at
 * check boxes and rows already stored under generic names, so a checked state or visibility
 * changed through one name is seen through the other. Reassigning one of those later names breaks
 * that link, because the generic field keeps the old view.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one form screen so callers can reach them as fields. Every field is final and
 * set once in the constructor. Nothing here looks views up or checks for null, so each field holds
 * exactly what the caller passed, null included.
 */
public final class ActivityAddUpdateForm9Binding {

    public final MaterialButton cancelButton;

    /**
     * Also stored as rbUpdate; both names refer to this one CheckBox, so checking it through
     * either name checks the same box.
     */
    public final CheckBox consentCheckBox;

    public final EditText dateInput;

    public final EditText detailInput;

    public final EditText discountInput;

    public final EditText extraField;

    public final EditText extraInputA;

    public final EditText extraInputB;

    public final EditText extraInputC;

    public final EditText extraInputD;

    /**
     * Same LinearLayout as llOD5HSafetyGear, since both take rowFifteenth.
     */
    public final LinearLayout fifteenthRow;

    public final LinearLayout fifthRow;

    /**
     * Rows one to six and twenty to twenty-three have only their generic name; the Form 9 part
     * names begin at seventhRow and end at nineteenthRow.
     */
    public final LinearLayout firstRow;

    /**
     * Same LinearLayout as llOD5GSupRopesAndTheirAttach, since both take rowFourteenth.
     */
    public final LinearLayout fourteenthRow;

    public final LinearLayout fourthRow;

    public final TextView captionNineteenth;

    public final TextView captionNinth;

    public final TextView captionThird;

    public final TextView captionFourth;

    public final EditText nameInput;

    public final EditText noteInput;

    public final TextView statusLabel;

    public final TextView summaryLabel;

    /**
     * Same LinearLayout as llOD5lOtherParts, the last of the thirteen part rows; both take
     * rowNineteenth.
     */
    public final LinearLayout nineteenthRow;

    /**
     * Same LinearLayout as llOD5BLandingGates; both take rowNinth, the parameter that follows the
     * unkept spacerRow, so that skipped argument does not shift this pair.
     */
    public final LinearLayout ninthRow;

    public final ScrollView mainScroll;

    public final LinearLayout twentiethRow;

    public final LinearLayout twentyFirstRow;

    public final LinearLayout twentySecondRow;

    public final LinearLayout twentyThirdRow;

    /**
     * A nested binding kept as passed; its views are reached through it, not through fields on
     * this class.
     */
    public final ToolbarBinding footerBinding;

    public final TextView captionSecond;

    public final MaterialButton submitButton;

    public final TextView captionFourteenth;

    public final TextView captionFirst;

    public final TextView captionSixteenth;

    public final TextView captionEleventh;

    public final TextView captionEighteenth;

    public final TextView captionFifth;

    public final TextView captionSixth;

    public final TextView captionSeventh;

    public final TextView captionTenth;

    public final TextView captionThirteenth;

    public final TextView captionTwentieth;

    public final TextView captionSeventeenth;

    public final TextView footerLabelTen;

    public final TextView footerLabelThree;

    public final TextView footerLabelTwo;

    public final TextView footerLabelSix;

    public final TextView captionFifteenth;

    public final TextView footerLabelEleven;

    public final TextView footerLabelFive;

    public final TextView footerLabelFour;

    public final TextView footerLabelNine;

    public final TextView footerLabelOne;

    public final TextView footerLabelEight;

    public final TextView footerLabelSeven;

    /**
     * Same LinearLayout as llOD5DOtherGateFastenings, since both take rowEleventh.
     */
    public final LinearLayout eleventhRow;

    /**
     * Same LinearLayout as llOD5AEnclosureOfHoistWay, since both take rowEighth.
     */
    public final LinearLayout eighthRow;

    /**
     * Same LinearLayout as llOD5KOtherElectricalEquipment, since both take rowEighteenth.
     */
    public final LinearLayout eighteenthRow;

    public final EditText addressInput;

    public final EditText amountInput;

    public final EditText codeInput;

    public final LinearLayout formContainer;

    public final EditText quantityInput;

    public final EditText referenceInput;

    public final EditText remarkInput;

    /**
     * Also stored as rbRejectedReport; both names hold the one CheckBox passed as termsCheckBox.
     */
    public final CheckBox termsCheckBox;

    public final TextView captionTwelfth;

    public final EditText totalInput;

    public final EditText phoneInput;

    /**
     * Same LinearLayout as llOD5IBrakes, since both take rowSixteenth.
     */
    public final LinearLayout sixteenthRow;

    public final LinearLayout sixthRow;

    public final EditText priceInput;

    /**
     * Also stored as rbTerminateReport; both names hold the one CheckBox passed as notifyCheckBox.
     */
    public final CheckBox notifyCheckBox;

    public final EditText websiteInput;

    public final LinearLayout secondRow;

    /**
     * Same LinearLayout as llOD5JWormOrSpurGearing, since both take rowSeventeenth.
     */
    public final LinearLayout seventeenthRow;

    /**
     * Same LinearLayout as llOD4HoistStrength, since both take rowSeventh; hiding the row through
     * either name hides the single view.
     */
    public final LinearLayout seventhRow;

    public final MaterialButton saveButton;

    /**
     * Same LinearLayout as llOD5CInterlockAndLandingGates, since both take rowTenth.
     */
    public final LinearLayout tenthRow;

    public final EditText taxInput;

    public final LinearLayout thirdRow;

    /**
     * Same LinearLayout as llOD5FOverRunningDevices, since both take rowThirteenth.
     */
    public final LinearLayout thirteenthRow;

    /**
     * The ConstraintLayout passed first. This class offers no getRoot(), so callers read this
     * field for the top view.
     */
    public final ConstraintLayout rootLayout;

    public final TextView captionEighth;

    public final EditText emailInput;

    public final EditText timeInput;

    /**
     * Same LinearLayout as llOD5EInteriorOfHoistWay, since both take rowTwelfth.
     */
    public final LinearLayout twelfthRow;

    // The Form 9 screen's names: its three report-status boxes and the rows of the thirteen
    // examined parts (4, 5A to 5L) that open for details.
    public CheckBox rbUpdate, rbRejectedReport, rbTerminateReport;
    /**
     * Each of these is the same object as one of seventhRow through nineteenthRow, in declaration
     * order; for example, llOD5BLandingGates is ninthRow. Because they are not final, any of them
     * can be assigned a new view later. The matching generic row field then still holds the
     * original one.
     */
    public LinearLayout llOD4HoistStrength, llOD5AEnclosureOfHoistWay, llOD5BLandingGates, llOD5CInterlockAndLandingGates,
            llOD5DOtherGateFastenings, llOD5EInteriorOfHoistWay, llOD5FOverRunningDevices, llOD5GSupRopesAndTheirAttach,
            llOD5HSafetyGear, llOD5IBrakes, llOD5JWormOrSpurGearing, llOD5KOtherElectricalEquipment, llOD5lOtherParts;

    // extraSection, spacerRow, bottomRow and lastRow are accepted but not kept.
    public ActivityAddUpdateForm9Binding(ConstraintLayout viewArg, MaterialButton cancelButton,
                        MaterialButton materialButton, MaterialButton submitButton,
                        LinearLayout ll, CheckBox consentCheckBox,
                        CheckBox termsCheckBox, CheckBox notifyCheckBox,
                        EditText nameInput, EditText codeInput,
                        EditText detailInput, EditText noteInput,
                        EditText amountInput, EditText dateInput,
                        EditText timeInput, EditText addressInput,
                        EditText phoneInput, EditText emailInput,
                        EditText websiteInput, EditText referenceInput,
                        EditText quantityInput, EditText priceInput,
                        EditText taxInput, EditText discountInput,
                        EditText totalInput, EditText remarkInput,
                        EditText extraInputA, EditText extraInputB,
                        EditText extraInputC, EditText extraInputD,
                        TextView extraSection, LinearLayout firstRow,
                        LinearLayout llRow,
                        LinearLayout thirdRow, LinearLayout secondRow,
                        LinearLayout fifthRow, LinearLayout rowSixth,
                        LinearLayout rowSeventh, LinearLayout rowEighth,
                        LinearLayout spacerRow,
                        LinearLayout rowNinth, LinearLayout rowTenth,
                        LinearLayout rowEleventh, LinearLayout rowTwelfth,
                        LinearLayout rowThirteenth, LinearLayout rowFourteenth,
                        LinearLayout rowFifteenth, LinearLayout rowSixteenth,
                        LinearLayout rowSeventeenth, LinearLayout rowEighteenth,
                        LinearLayout rowNineteenth, LinearLayout rowTwentieth,
                        LinearLayout rowTwentyFirst, LinearLayout rowTwentySecond,
                        LinearLayout rowTwentyThird, LinearLayout bottomRow,
                        LinearLayout lastRow, ScrollView scrollView,
                        ToolbarBinding footerBinding, TextView textView,
                        TextView captionSecond, TextView captionThird,
                        TextView captionFourth, TextView captionFifth,
                        TextView captionSixth, TextView captionSeventh,
                        TextView captionEighth, TextView captionNinth,
                        TextView captionTenth, TextView captionEleventh,
                        TextView captionTwelfth, TextView captionThirteenth,
                        TextView captionFourteenth, TextView captionFifteenth,
                        TextView captionSixteenth, TextView captionSeventeenth,
                        TextView captionEighteenth, TextView captionNineteenth,
                        TextView captionTwentieth, EditText marker,
                        TextView markerText, TextView footerTextA,
                        TextView footerTextB, TextView footerTextC,
                        TextView footerTextD, TextView footerTextE,
                        TextView footerTextF, TextView footerTextG,
                        TextView footerTextH, TextView footerTextI,
                        TextView footerTextJ, TextView footerTextK,
                        TextView footerTextL) {
        // Arguments are matched by position, and several parameter names differ from the field
        // they fill. When adding or reordering a parameter, follow these assignments rather than
        // the names.
        this.rootLayout = viewArg;
        this.cancelButton = cancelButton;
        // The middle one of the three button parameters becomes saveButton; cancelButton and
        // submitButton keep their own names.
        this.saveButton = materialButton;
        this.submitButton = submitButton;
        // The lone LinearLayout after the buttons, ll, becomes formContainer.
        this.formContainer = ll;
        // The three check boxes are stored here under their generic names and again at the end of
        // the constructor under the report-status names, in both cases from the same parameters.
        this.consentCheckBox = consentCheckBox;
        this.termsCheckBox = termsCheckBox;
        this.notifyCheckBox = notifyCheckBox;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.detailInput = detailInput;
        this.noteInput = noteInput;
        this.amountInput = amountInput;
        this.dateInput = dateInput;
        this.timeInput = timeInput;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.websiteInput = websiteInput;
        this.referenceInput = referenceInput;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.taxInput = taxInput;
        this.discountInput = discountInput;
        this.totalInput = totalInput;
        this.remarkInput = remarkInput;
        this.extraInputA = extraInputA;
        this.extraInputB = extraInputB;
        this.extraInputC = extraInputC;
        this.extraInputD = extraInputD;
        this.firstRow = firstRow;
        // Row names are offset here: llRow fills secondRow, and the parameter called secondRow
        // fills fourthRow. There is no separate fourth-row parameter. spacerRow, which sits
        // between the eighth and ninth row parameters, is not stored.
        this.secondRow = llRow;
        this.thirdRow = thirdRow;
        this.fourthRow = secondRow;
        this.fifthRow = fifthRow;
        this.sixthRow = rowSixth;
        this.seventhRow = rowSeventh;
        this.eighthRow = rowEighth;
        this.ninthRow = rowNinth;
        this.tenthRow = rowTenth;
        this.eleventhRow = rowEleventh;
        this.twelfthRow = rowTwelfth;
        this.thirteenthRow = rowThirteenth;
        this.fourteenthRow = rowFourteenth;
        this.fifteenthRow = rowFifteenth;
        this.sixteenthRow = rowSixteenth;
        this.seventeenthRow = rowSeventeenth;
        this.eighteenthRow = rowEighteenth;
        this.nineteenthRow = rowNineteenth;
        // The part-row mapping stops at rowNineteenth, so rowTwentieth to rowTwentyThird can be
        // reached only through twentiethRow to twentyThirdRow.
        this.twentiethRow = rowTwentieth;
        this.twentyFirstRow = rowTwentyFirst;
        this.twentySecondRow = rowTwentySecond;
        this.twentyThirdRow = rowTwentyThird;
        this.mainScroll = scrollView;
        this.footerBinding = footerBinding;
        // The first caption arrives as textView; captions two to twenty then map by name.
        this.captionFirst = textView;
        this.captionSecond = captionSecond;
        this.captionThird = captionThird;
        this.captionFourth = captionFourth;
        this.captionFifth = captionFifth;
        this.captionSixth = captionSixth;
        this.captionSeventh = captionSeventh;
        this.captionEighth = captionEighth;
        this.captionNinth = captionNinth;
        this.captionTenth = captionTenth;
        this.captionEleventh = captionEleventh;
        this.captionTwelfth = captionTwelfth;
        this.captionThirteenth = captionThirteenth;
        this.captionFourteenth = captionFourteenth;
        this.captionFifteenth = captionFifteenth;
        this.captionSixteenth = captionSixteenth;
        this.captionSeventeenth = captionSeventeenth;
        this.captionEighteenth = captionEighteenth;
        this.captionNineteenth = captionNineteenth;
        this.captionTwentieth = captionTwentieth;
        // marker, an EditText, becomes extraField, and markerText becomes statusLabel.
        this.extraField = marker;
        this.statusLabel = markerText;
        // The footer texts shift by one. footerTextA fills summaryLabel, then footerTextB through
        // footerTextL fill footerLabelOne through footerLabelEleven. For example, footerTextK
        // lands in footerLabelTen.
        this.summaryLabel = footerTextA;
        this.footerLabelOne = footerTextB;
        this.footerLabelTwo = footerTextC;
        this.footerLabelThree = footerTextD;
        this.footerLabelFour = footerTextE;
        this.footerLabelFive = footerTextF;
        this.footerLabelSix = footerTextG;
        this.footerLabelSeven = footerTextH;
        this.footerLabelEight = footerTextI;
        this.footerLabelNine = footerTextJ;
        this.footerLabelTen = footerTextK;
        this.footerLabelEleven = footerTextL;
        // Reusing the check box parameters, rather than taking new arguments, is what makes each
        // report-status name the very same object as consentCheckBox, termsCheckBox or
        // notifyCheckBox; checking rbUpdate is checking consentCheckBox.
        this.rbUpdate = consentCheckBox;
        this.rbRejectedReport = termsCheckBox;
        this.rbTerminateReport = notifyCheckBox;
        // The thirteen part rows take rowSeventh through rowNineteenth in order, the same
        // arguments that filled seventhRow through nineteenthRow above. Moving or swapping one of
        // those parameters therefore changes both the generic row field and its Form 9 name at
        // once. For example, whatever arrives as rowTwelfth reaches both twelfthRow and
        // llOD5EInteriorOfHoistWay.
        this.llOD4HoistStrength = rowSeventh;
        this.llOD5AEnclosureOfHoistWay = rowEighth;
        this.llOD5BLandingGates = rowNinth;
        this.llOD5CInterlockAndLandingGates = rowTenth;
        this.llOD5DOtherGateFastenings = rowEleventh;
        this.llOD5EInteriorOfHoistWay = rowTwelfth;
        this.llOD5FOverRunningDevices = rowThirteenth;
        this.llOD5GSupRopesAndTheirAttach = rowFourteenth;
        this.llOD5HSafetyGear = rowFifteenth;
        this.llOD5IBrakes = rowSixteenth;
        this.llOD5JWormOrSpurGearing = rowSeventeenth;
        this.llOD5KOtherElectricalEquipment = rowEighteenth;
        this.llOD5lOtherParts = rowNineteenth;
    }
}
