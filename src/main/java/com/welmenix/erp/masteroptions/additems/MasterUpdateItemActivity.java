package com.welmenix.erp.masteroptions.additems;

public final class MasterUpdateItemActivity extends base.BaseActivity {
}
