/*
 * Inflates activity_add_update_client and gathers its buttons, section containers, client input
 * fields, site address list, scroll view and toolbar into one object. inflate looks each id up
 * with findViewById and passes the results by position to the constructor, which keeps 36 of its
 * 56 parameters. It then sets etClientName, which has no constructor parameter. A missing id is
 * not detected: findViewById returns null and the field simply stays null.
 */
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

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * View binding for the form screen layout.
 * <p>
 * The constructor receives every view of the layout, but only the views that are
 * used later are kept as fields.
 */
public final class FormScreenBinding {

    /**
     * inflate casts the inflated view to LinearLayout, so giving the layout a root of another type
     * makes inflate throw ClassCastException.
     */
    public final LinearLayout root;

    /**
     * saveButton is btnSave and cancelButton is btnCancel in the client layout.
     */
    public final MaterialButton saveButton;

    public final MaterialButton cancelButton;

    public final MaterialButton btnSaveAndNew;
    public final MaterialButton btnAddSiteAddress;

    public final CheckBox checkBox;

    /**
     * sectionOne to sectionFour are clBasicDetails, clAddressDetails, clContactDetails and
     * clOtherDetails, in that order.
     */
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;

    public final EditText etBillingAddress;
    public final EditText etClientShortName;
    public final EditText etClientPhone;
    public final EditText etClientPrintName;
    /**
     * Bound to etClientGSTNo by inflate.
     */
    public final EditText taxInput;
    public final EditText etClientPANNo;
    public final EditText etCreditAmount;
    public final EditText etClientWebsite;
    public final EditText etDueDays;
    public final EditText etClientVendorCode;
    public final EditText etClientRegisterNo;
    /**
     * contactInput, emailInput and phoneInput are bound to etClientContactPersonName,
     * etClientEmail and etClientMobile.
     */
    public final EditText contactInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText etClientOccupierName;
    public final EditText etRegisteredAddress;
    public final EditText etClientLicenceNo;
    public final EditText etClientNICCode;
    /**
     * inflate passes null here, so this field is null on every binding built by inflate.
     */
    public final EditText remarkInput;

    public final RecyclerView itemsList;

    /** Scroll container that wraps the main content. */
    public final NestedScrollView scrollRoot;

    /**
     * Made by ToolbarBinding.bind from the view with id toolbar.
     */
    public final ToolbarBinding header;

    /**
     * titleText, subtitleText, labelText and footerText are tvBasicDetails, tvAddressDetails,
     * tvContactDetails and tvOtherDetails.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView footerText;

    /** The client name field of the client form; set by inflate. */
    public EditText etClientName;

    /**
     * Arguments are matched by position only. Many parameters share the EditText or TextView type,
     * so a shifted argument still compiles and lands in the wrong field. infoText9 to infoText28
     * are accepted and dropped.
     */
    public FormScreenBinding(
            LinearLayout root,
            MaterialButton saveButton,
            MaterialButton cancelButton,
            MaterialButton btnSaveAndNew,
            MaterialButton btnAddSiteAddress,
            CheckBox checkBox,
            ConstraintLayout sectionOne,
            ConstraintLayout sectionTwo,
            ConstraintLayout sectionThree,
            ConstraintLayout sectionFour,
            EditText etBillingAddress,
            EditText etClientShortName,
            EditText etClientPhone,
            EditText etClientPrintName,
            EditText taxInput,
            EditText etClientPANNo,
            EditText etCreditAmount,
            EditText etClientWebsite,
            EditText etDueDays,
            EditText etClientVendorCode,
            EditText etClientRegisterNo,
            EditText contactInput,
            EditText emailInput,
            EditText phoneInput,
            EditText etClientOccupierName,
            EditText etRegisteredAddress,
            EditText etClientLicenceNo,
            EditText etClientNICCode,
            EditText remarkInput,
            RecyclerView itemsList,
            NestedScrollView scrollRoot,
            ToolbarBinding header,
            TextView titleText,
            TextView subtitleText,
            TextView labelText,
            TextView footerText,
            TextView infoText9,
            TextView infoText10,
            TextView infoText11,
            TextView infoText12,
            TextView infoText13,
            TextView infoText14,
            TextView infoText15,
            TextView infoText16,
            TextView infoText17,
            TextView infoText18,
            TextView infoText19,
            TextView infoText20,
            TextView infoText21,
            TextView infoText22,
            TextView infoText23,
            TextView infoText24,
            TextView infoText25,
            TextView infoText26,
            TextView infoText27,
            TextView infoText28
    ) {
        // Plain assignment with no null checks, so a null argument gives a null field.
        this.root = root;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.btnSaveAndNew = btnSaveAndNew;
        this.btnAddSiteAddress = btnAddSiteAddress;
        this.checkBox = checkBox;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.etBillingAddress = etBillingAddress;
        this.etClientShortName = etClientShortName;
        this.etClientPhone = etClientPhone;
        this.etClientPrintName = etClientPrintName;
        this.taxInput = taxInput;
        this.etClientPANNo = etClientPANNo;
        this.etCreditAmount = etCreditAmount;
        this.etClientWebsite = etClientWebsite;
        this.etDueDays = etDueDays;
        this.etClientVendorCode = etClientVendorCode;
        this.etClientRegisterNo = etClientRegisterNo;
        this.contactInput = contactInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.etClientOccupierName = etClientOccupierName;
        this.etRegisteredAddress = etRegisteredAddress;
        this.etClientLicenceNo = etClientLicenceNo;
        this.etClientNICCode = etClientNICCode;
        this.remarkInput = remarkInput;
        this.itemsList = itemsList;
        this.scrollRoot = scrollRoot;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    /**
     * Binds activity_add_update_client, the master client form: the four sections with their
     * title toggles (sectionOne to sectionFour, titleText to footerText), checkBox "same as
     * billing" and the site address list in itemsList.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the returned root must be placed by the
        // caller.
        View v = inflater.inflate(R.layout.activity_add_update_client, null, false);
        // Order decides every field. For example, the fifteenth argument, etClientGSTNo, becomes
        // taxInput; the twenty-ninth, null, becomes remarkInput; and the final twenty nulls fill
        // the dropped infoText parameters. findViewById searches v and all its descendants.
        FormScreenBinding binding = new FormScreenBinding((LinearLayout) v, v.findViewById(R.id.btnSave), v.findViewById(R.id.btnCancel),
                v.findViewById(R.id.btnSaveAndNew), v.findViewById(R.id.btnAddSiteAddress), v.findViewById(R.id.cbSameAddress),
                v.findViewById(R.id.clBasicDetails), v.findViewById(R.id.clAddressDetails), v.findViewById(R.id.clContactDetails),
                v.findViewById(R.id.clOtherDetails), v.findViewById(R.id.etBillingAddress), v.findViewById(R.id.etClientShortName),
                v.findViewById(R.id.etClientPhone), v.findViewById(R.id.etClientPrintName), v.findViewById(R.id.etClientGSTNo),
                v.findViewById(R.id.etClientPANNo), v.findViewById(R.id.etCreditAmount), v.findViewById(R.id.etClientWebsite),
                v.findViewById(R.id.etDueDays), v.findViewById(R.id.etClientVendorCode), v.findViewById(R.id.etClientRegisterNo),
                v.findViewById(R.id.etClientContactPersonName), v.findViewById(R.id.etClientEmail), v.findViewById(R.id.etClientMobile),
                v.findViewById(R.id.etClientOccupierName), v.findViewById(R.id.etRegisteredAddress), v.findViewById(R.id.etClientLicenceNo),
                v.findViewById(R.id.etClientNICCode), null, v.findViewById(R.id.rvSiteAddress), v.findViewById(R.id.svRoot),
                ToolbarBinding.bind(v.findViewById(R.id.toolbar)), v.findViewById(R.id.tvBasicDetails), v.findViewById(R.id.tvAddressDetails),
                v.findViewById(R.id.tvContactDetails), v.findViewById(R.id.tvOtherDetails), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null);
        // Set after construction because etClientName is not final and has no constructor
        // parameter; a binding made by calling the constructor directly leaves it null.
        binding.etClientName = v.findViewById(R.id.etClientName);
        return binding;
    }
}
