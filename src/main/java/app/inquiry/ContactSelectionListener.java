/*
 * Applies a pick from the contact selection list on AddUpdateInquiryActivity. It clears the error
 * look of tvAssignedContact and stores the picked contact's id in the activity's inquiry. It
 * copies the contact's name, mobile and email into the activity's selected fields, then asks the
 * activity to refresh the contact details it shows.
 */
package app.inquiry;

import android.widget.TextView;

import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;

import app.spinner2.OnItemSelectedListener;
import app.ui.binding.TenderRowBinding;
import app.ui3.CommonUtils;

public final class ContactSelectionListener implements OnItemSelectedListener {
    public final AddUpdateInquiryActivity activity;

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int position) {
        Inquiry inquiry;
        CommonUtils commonUtils = CommonUtils.instance;
        TenderRowBinding tenderRowBinding = this.activity.binding;
        TextView textView = tenderRowBinding.tvAssignedContact;
        // Resets the field to the no-error background as soon as a contact is picked.
        commonUtils.setNoErrorBackground(textView);
        inquiry = this.activity.inquiry;
        // The same position indexes both contactItems and contactList, so the two lists must
        // keep the same length and order.
        inquiry.contactId = this.activity.contactItems.get(position).id;
        AddUpdateInquiryActivity addUpdateInquiryActivity = this.activity;
        addUpdateInquiryActivity.selectedContactName = addUpdateInquiryActivity.contactList.get(position).contactName;
        AddUpdateInquiryActivity addUpdateInquiryActivity2 = this.activity;
        addUpdateInquiryActivity2.selectedContactMobile = addUpdateInquiryActivity2.contactList.get(position).contactMobile;
        AddUpdateInquiryActivity addUpdateInquiryActivity3 = this.activity;
        addUpdateInquiryActivity3.selectedContactEmail = addUpdateInquiryActivity3.contactList.get(position).contactEmail;
        // Called last, so the refresh sees the contact id and all three selected values set above.
        this.activity.refreshContactDetails();
    }

    public ContactSelectionListener(AddUpdateInquiryActivity addUpdateInquiryActivity) {
        this.activity = addUpdateInquiryActivity;
    }
}
