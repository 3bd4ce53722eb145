package com.welmenix.erp.crm.invoice.addupdateinvoice;

import base.BaseActivity;

public final class AddUpdateInvoiceActivity extends BaseActivity {
    public static final class Companion {}
    public static final Companion companion = new Companion();
}
