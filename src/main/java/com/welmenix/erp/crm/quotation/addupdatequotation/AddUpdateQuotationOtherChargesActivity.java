package com.welmenix.erp.crm.quotation.addupdatequotation;

import base.BaseActivity;

public final class AddUpdateQuotationOtherChargesActivity extends BaseActivity {

}
