package com.welmenix.erp.crm.invoice.addupdateinvoice;

import base.BaseActivity;

public final class AddInvoiceItemsActivity extends BaseActivity {

}
