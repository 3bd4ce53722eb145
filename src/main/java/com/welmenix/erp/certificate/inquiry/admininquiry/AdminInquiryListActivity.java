package com.welmenix.erp.certificate.inquiry.admininquiry;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.inquiry.associateinquiry.AssociateInquiryListActivity;

/**
 * Every certificate inquiry of the company, whoever it is given to and whatever its status; the
 * admin can update a status as the associate does.
 */
public final class AdminInquiryListActivity extends AssociateInquiryListActivity {
    {
        actionType = "admin";
        title = R.string.certi_admin_inquiry;
    }
}
