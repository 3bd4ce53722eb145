package com.welmenix.erp.store.outward.addupdateoutward;

public final class AddOutwardItemsActivity extends base.BaseActivity {
}
