/*
 * Binds the tender list row and also holds the views of an inquiry form. inflate looks up the
 * row's child views by ID one after another and passes them to the second constructor; a missing
 * view ends the lookups and raises an exception naming it. The first constructor takes the form's
 * views instead, stores them in the same fields and, for several of them, also under inquiry
 * names. The Object fields therefore hold a different type depending on the constructor, so a
 * reader must cast to the type that constructor stored, or get a ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;


public final class TenderRowBinding {

    // Fields typed Object hold views of different types depending on which constructor filled them.
    public final Object rootCard;

    /**
     * In a row this is an approve button; the form constructor fills it with its first button.
     */
    public final MaterialButton approveButton;

    public final MaterialButton rejectButton;

    /**
     * Holds a CheckBox from the form constructor and the llCloseDate LinearLayout from the row
     * constructor.
     */
    public final Object closeDateLayout;

    /**
     * Holds a ConstraintLayout section from the form constructor and the ImageView menu icon from
     * the row constructor.
     */
    public final Object menuImage;

    public final LinearLayout expandableLayout;

    /**
     * Holds the form's EditText, which is also exposed as etRemark, or the row's
     * llCompletionPeriod LinearLayout.
     */
    public final Object completionPeriodLayout;

    /**
     * Holds a ConstraintLayout section from the form constructor and the llButtons LinearLayout
     * from the row constructor.
     */
    public final Object buttonsLayout;

    /**
     * Holds the form's ScrollView, which is also exposed as svRoot, or the row's llOpenDate
     * LinearLayout.
     */
    public final Object openDateLayout;

    /**
     * Holds a ToolbarBinding, which is not a View, from the form constructor, and the
     * llTenderDownloadTime LinearLayout from the row constructor.
     */
    public final Object downloadTimeLayout;

    /**
     * In the form this is the same view that is exposed as tvAssignedContact.
     */
    public final TextView clientNameView;

    /**
     * In the form this is the same view that is exposed as tvClient.
     */
    public final TextView closeDateView;

    public final TextView completionPeriodView;

    public final TextView locationView;

    public final TextView openDateView;

    public final TextView downloadStartDateView;

    public final TextView downloadStartTimeView;

    /**
     * Holds a TextView, also exposed as tvProduct, from the form constructor, and the
     * llTenderValue LinearLayout from the row constructor.
     */
    public final Object tenderValueLayout;

    public final TextView emdValueView;

    public final TextView tenderNameView;

    public final TextView tenderNumberView;

    public final TextView shortNameView;

    public final TextView tenderValueView;

    /**
     * Holds a TextView, also exposed as tvBrariVel, from the form constructor, and the llname
     * LinearLayout from the row constructor.
     */
    public final Object nameLayout;

    /**
     * Holds a TextView, also exposed as tvSolneTo, from the form constructor, and the plain View
     * with ID view from the row constructor.
     */
    public final Object dividerView;

    /**
     * The add/update inquiry form (first constructor): its views under the names the inquiry
     * screens read. The second constructor leaves them null.
     */
    public TextView tvClient, tvAssignedContact;
    /**
     * Unlike the row fields, these are not final, so callers can reassign them after construction.
     */
    public Object tvProduct, tvSolneTo, tvBrariVel, etRemark, svRoot;

    // thirteenthLabel and fourteenthLabel are accepted but not kept.
    public TenderRowBinding(ConstraintLayout rootLayout, MaterialButton firstButton,
                            MaterialButton secondButton, CheckBox checkBox,
                            LinearLayout container, ConstraintLayout firstSection,
                            ConstraintLayout secondSection, EditText input,
                            ScrollView scrollView, ToolbarBinding toolbar,
                            TextView firstLabel, TextView secondLabel,
                            TextView thirdLabel, TextView fourthLabel,
                            TextView fifthLabel, TextView sixthLabel,
                            TextView seventhLabel, TextView eighthLabel,
                            TextView ninthLabel, TextView tenthLabel,
                            TextView eleventhLabel, TextView twelfthLabel,
                            TextView thirteenthLabel, TextView fourteenthLabel,
                            TextView fifteenthLabel, TextView sixteenthLabel,
                            TextView seventeenthLabel) {
        // The form's views are first stored under the row field names; the types they take here
        // differ from the types the row constructor stores in the same Object fields.
        this.rootCard = rootLayout;
        this.approveButton = firstButton;
        this.rejectButton = secondButton;
        this.closeDateLayout = checkBox;
        this.expandableLayout = container;
        this.menuImage = firstSection;
        this.buttonsLayout = secondSection;
        this.completionPeriodLayout = input;
        this.openDateLayout = scrollView;
        this.downloadTimeLayout = toolbar;
        this.clientNameView = firstLabel;
        this.closeDateView = secondLabel;
        this.completionPeriodView = thirdLabel;
        this.locationView = fourthLabel;
        this.openDateView = fifthLabel;
        this.downloadStartDateView = sixthLabel;
        this.downloadStartTimeView = seventhLabel;
        this.emdValueView = eighthLabel;
        this.tenderNameView = ninthLabel;
        this.tenderNumberView = tenthLabel;
        this.shortNameView = eleventhLabel;
        this.tenderValueView = twelfthLabel;
        this.tenderValueLayout = fifteenthLabel;
        this.nameLayout = sixteenthLabel;
        this.dividerView = seventeenthLabel;
        // Each inquiry name aliases a view already stored above, so both names refer to one
        // object, and a change made through either name shows in the other.
        this.tvAssignedContact = firstLabel;
        this.tvClient = secondLabel;
        this.etRemark = input;
        this.svRoot = scrollView;
        this.tvProduct = fifteenthLabel;
        this.tvBrariVel = sixteenthLabel;
        this.tvSolneTo = seventeenthLabel;
    }

    // llTenderName and llTenderNumber are accepted but not kept.
    public TenderRowBinding(MaterialCardView cardView, MaterialButton btnApprove,
                            MaterialButton btnReject, LinearLayout expandableContent,
                            ImageView ivMenu, LinearLayout actionButtons,
                            LinearLayout llCloseDate, LinearLayout llCompletionPeriod,
                            LinearLayout llOpenDate, LinearLayout llDownloadTime,
                            LinearLayout llTenderName, LinearLayout llTenderNumber,
                            LinearLayout llTenderValue, LinearLayout llName,
                            TextView clientName, TextView closeDate,
                            TextView completionPeriod, TextView location,
                            TextView openDate, TextView downloadDate,
                            TextView downloadTime, TextView emdValue,
                            TextView tenderName, TextView tenderNumber,
                            TextView tenderNameShort, TextView tenderValue,
                            View divider) {
        // Each argument goes to exactly one field, without the aliasing that the form constructor
        // does.
        this.rootCard = cardView;
        this.approveButton = btnApprove;
        this.rejectButton = btnReject;
        this.expandableLayout = expandableContent;
        this.menuImage = ivMenu;
        this.buttonsLayout = actionButtons;
        this.closeDateLayout = llCloseDate;
        this.completionPeriodLayout = llCompletionPeriod;
        this.openDateLayout = llOpenDate;
        this.downloadTimeLayout = llDownloadTime;
        this.tenderValueLayout = llTenderValue;
        this.nameLayout = llName;
        this.clientNameView = clientName;
        this.closeDateView = closeDate;
        this.completionPeriodView = completionPeriod;
        this.locationView = location;
        this.openDateView = openDate;
        this.downloadStartDateView = downloadDate;
        this.downloadStartTimeView = downloadTime;
        this.emdValueView = emdValue;
        this.tenderNameView = tenderName;
        this.tenderNumberView = tenderNumber;
        this.shortNameView = tenderNameShort;
        this.tenderValueView = tenderValue;
        this.dividerView = divider;
    }

    public static TenderRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row's own root rather than parent, which is
        // what the lookups search and what is later cast to a card; parent still supplies the
        // layout parameters.
        View child = inflater.inflate(R.layout.row_tender_list, parent, false);
        if (attachToParent) {
            // The row is attached before any lookup, so it remains in parent if a later lookup
            // fails and the method throws.
            parent.addView(child);
        }
        // Seeded with the first ID because the block's first lookup reads id before any
        // reassignment.
        int id = R.id.btnApprove;
        // Leaves this block as soon as a required view is missing; id then names it.
        lookup:
        {
            // The order of these steps decides which view is reported when several are absent:
            // only the first one reached is named.
            MaterialButton btnApprove = (MaterialButton) ViewBindings.findChildViewById(child, id);
            if (btnApprove == null) break lookup;

            id = R.id.btnReject;
            MaterialButton btnReject = (MaterialButton) ViewBindings.findChildViewById(child, id);
            if (btnReject == null) break lookup;

            id = R.id.expandableLayout;
            LinearLayout expandableContent = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (expandableContent == null) break lookup;

            id = R.id.imgmenu;
            ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(child, id);
            if (ivMenu == null) break lookup;

            id = R.id.llButtons;
            LinearLayout actionButtons = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (actionButtons == null) break lookup;

            id = R.id.llCloseDate;
            LinearLayout llCloseDate = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (llCloseDate == null) break lookup;

            id = R.id.llCompletionPeriod;
            LinearLayout llCompletionPeriod = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (llCompletionPeriod == null) break lookup;

            id = R.id.llOpenDate;
            LinearLayout llOpenDate = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (llOpenDate == null) break lookup;

            id = R.id.llTenderDownloadTime;
            LinearLayout llDownloadTime = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (llDownloadTime == null) break lookup;

            // llTenderName and llTenderNumber must still be present for inflate to succeed, even
            // though they end up in no field.
            id = R.id.llTenderName;
            LinearLayout llTenderName = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (llTenderName == null) break lookup;

            id = R.id.llTenderNumber;
            LinearLayout llTenderNumber = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (llTenderNumber == null) break lookup;

            id = R.id.llTenderValue;
            LinearLayout llTenderValue = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (llTenderValue == null) break lookup;

            id = R.id.llname;
            LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(child, id);
            if (llName == null) break lookup;

            id = R.id.tvClientName;
            TextView clientName = (TextView) ViewBindings.findChildViewById(child, id);
            if (clientName == null) break lookup;

            id = R.id.tvCloseDate;
            TextView closeDate = (TextView) ViewBindings.findChildViewById(child, id);
            if (closeDate == null) break lookup;

            id = R.id.tvCompletionPeriod;
            TextView completionPeriod = (TextView) ViewBindings.findChildViewById(child, id);
            if (completionPeriod == null) break lookup;

            id = R.id.tvLocation;
            TextView location = (TextView) ViewBindings.findChildViewById(child, id);
            // For example, if tvLocation is absent, the break here leaves id equal to
            // R.id.tvLocation, and the message becomes the fixed text followed by a resource name
            // ending in id/tvLocation.
            if (location == null) break lookup;

            id = R.id.tvOpenDate;
            TextView openDate = (TextView) ViewBindings.findChildViewById(child, id);
            if (openDate == null) break lookup;

            id = R.id.tvTenderDownloadStartDate;
            TextView downloadDate = (TextView) ViewBindings.findChildViewById(child, id);
            if (downloadDate == null) break lookup;

            id = R.id.tvTenderDownloadStartTime;
            TextView downloadTime = (TextView) ViewBindings.findChildViewById(child, id);
            if (downloadTime == null) break lookup;

            id = R.id.tvTenderEmdValue;
            TextView emdValue = (TextView) ViewBindings.findChildViewById(child, id);
            if (emdValue == null) break lookup;

            id = R.id.tvTenderName;
            TextView tenderName = (TextView) ViewBindings.findChildViewById(child, id);
            if (tenderName == null) break lookup;

            id = R.id.tvTenderNumber;
            TextView tenderNumber = (TextView) ViewBindings.findChildViewById(child, id);
            if (tenderNumber == null) break lookup;

            id = R.id.tvTenderShortname;
            TextView tenderNameShort = (TextView) ViewBindings.findChildViewById(child, id);
            if (tenderNameShort == null) break lookup;

            id = R.id.tvTenderValue;
            TextView tenderValue = (TextView) ViewBindings.findChildViewById(child, id);
            if (tenderValue == null) break lookup;

            id = R.id.view;
            // There is no cast here, so any view type carrying the ID view is accepted as the
            // divider.
            View divider = ViewBindings.findChildViewById(child, id);
            if (divider == null) break lookup;

            // Reached only when all 26 lookups have found their view; the cast needs the row
            // layout's root to be a MaterialCardView.
            return new TenderRowBinding((MaterialCardView) child, btnApprove, btnReject, expandableContent,
                    ivMenu, actionButtons, llCloseDate, llCompletionPeriod, llOpenDate, llDownloadTime,
                    llTenderName, llTenderNumber, llTenderValue, llName, clientName, closeDate, completionPeriod,
                    location, openDate, downloadDate, downloadTime, emdValue, tenderName, tenderNumber, tenderNameShort, tenderValue, divider);
        }
        // Reached only through a break, so id still holds the ID of the view that was missing;
        // getResourceName gives its package:type/entry name for the message.
        String missingId = child.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
