package app.inquiry;

import app.ui.binding.TenderRowBinding;

import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Keeps the activity's inquiry date and its label in step when a date is picked.
 */
public final class InquiryDateListener implements DateSetCallback {
    public final TenderRowBinding binding;
    public final AddUpdateInquiryActivity activity;

    public InquiryDateListener(AddUpdateInquiryActivity addUpdateInquiryActivity, TenderRowBinding tenderRowBinding) {
        this.activity = addUpdateInquiryActivity;
        this.binding = tenderRowBinding;
    }

    @Override // app.ui3.DateSetCallback
    public void onDateSet(int i, int i2, int i3) {
        // The three values go to Triple in the order received. The save request later reads
        // inquiryDate from the activity.
        this.activity.inquiryDate = new Triple<>(i, i2, i3);
        this.binding.downloadStartDateView.setText(CommonUtils.instance.formatDate(this.activity.inquiryDate, true));
    }
}
