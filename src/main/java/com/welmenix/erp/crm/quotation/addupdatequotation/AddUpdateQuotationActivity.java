package com.welmenix.erp.crm.quotation.addupdatequotation;

import base.BaseActivity;

public final class AddUpdateQuotationActivity extends BaseActivity {
    public static final class QuotationCompanion {}
    public static final QuotationCompanion Companion = new QuotationCompanion();
    public static final QuotationCompanion COMPANION = Companion;
}
