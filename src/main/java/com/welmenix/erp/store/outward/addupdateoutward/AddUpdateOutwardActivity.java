package com.welmenix.erp.store.outward.addupdateoutward;

public final class AddUpdateOutwardActivity extends base.BaseActivity {
}
