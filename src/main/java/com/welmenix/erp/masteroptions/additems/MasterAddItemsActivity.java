package com.welmenix.erp.masteroptions.additems;

public final class MasterAddItemsActivity extends base.BaseActivity {
}
