package com.welmenix.erp.crm.quotation.quotationdetailsview;

import base.BaseActivity;

public final class QuotationDetailsViewActivity extends BaseActivity {

}
