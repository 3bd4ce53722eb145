/*
 * Handles clicks on InquiryDetailsActivity, with one listener instance per action chosen by
 * actionId. Action 0 opens the client detail for myInquiry's clientId, 1 opens a map at the
 * client's coordinates, 2 starts an email to contactEmail, and any other value dials
 * contactMobile. Each branch reads myInquiry at click time, so it uses the record as it stands
 * when tapped.
 */
package app.inquiry;

import android.app.Activity;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.inquiry.InquiryDetailsActivity;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

public final class InquiryDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects the branch in onClick.
     */
    public final int actionId;
    public final InquiryDetailsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Inquiry inquiry;
        Inquiry inquiry2;
        Inquiry inquiry3;
        switch (this.actionId) {
            case 0:
                InquiryDetailsActivity inquiryDetailsActivity = this.activity;
                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                InquiryDetailsActivity activity = inquiryDetailsActivity.activity;
                inquiry = inquiryDetailsActivity.myInquiry;
                currencyHelper.openClientDetail(activity, inquiry.clientId);
                return;
            case 1:
                InquiryDetailsActivity inquiryDetailsActivity2 = this.activity;
                inquiry2 = inquiryDetailsActivity2.myInquiry;
                // The length checks run first, so an empty coordinate never reaches parseDouble. A
                // parsed 0.0 in either coordinate also counts as no location. For example,
                // latitude "0" with longitude "72.5" parses latitude to 0.0 and shows the
                // location_not_added toast instead of the map.
                if (inquiry2.clientAreaLatitude.length() == 0 || inquiry2.clientAreaLongitude.length() == 0 || Double.parseDouble(inquiry2.clientAreaLatitude) == 0.0d || Double.parseDouble(inquiry2.clientAreaLongitude) == 0.0d) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Activity activity2 = inquiryDetailsActivity2.activity;
                    String string = activity2.getString(R.string.location_not_added);
                    CommonUtils.showToast$default(commonUtils, activity2, string, 0, 4);
                } else {
                    // Both strings are parsed again here, after the check above has confirmed they
                    // are non-empty and non-zero.
                    CommonUtils.instance.openMap(inquiryDetailsActivity2.activity, Double.parseDouble(inquiry2.clientAreaLatitude), Double.parseDouble(inquiry2.clientAreaLongitude));
                }
                return;
            case 2:
                InquiryDetailsActivity inquiryDetailsActivity3 = this.activity;
                CommonUtils commonUtils2 = CommonUtils.instance;
                InquiryDetailsActivity activity3 = inquiryDetailsActivity3.activity;
                inquiry3 = inquiryDetailsActivity3.myInquiry;
                commonUtils2.sendEmail(activity3, inquiry3.contactEmail);
                return;
            // Handles every actionId other than 0, 1 and 2, so any unexpected id dials the
            // contact's mobile rather than doing nothing.
            default:
                InquiryDetailsActivity inquiryDetailsActivity4 = this.activity;
                CommonUtils commonUtils3 = CommonUtils.instance;
                InquiryDetailsActivity activity4 = inquiryDetailsActivity4.activity;
                inquiry = inquiryDetailsActivity4.myInquiry;
                commonUtils3.dialPhone(activity4, inquiry.contactMobile);
                return;
        }
    }

    public InquiryDetailsClickListener(InquiryDetailsActivity inquiryDetailsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = inquiryDetailsActivity;
    }
}
