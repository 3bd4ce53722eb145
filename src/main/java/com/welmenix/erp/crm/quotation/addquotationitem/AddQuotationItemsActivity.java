package com.welmenix.erp.crm.quotation.addquotationitem;

import base.BaseActivity;

public final class AddQuotationItemsActivity extends BaseActivity {

}
