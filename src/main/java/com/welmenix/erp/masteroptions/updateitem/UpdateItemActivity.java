package com.welmenix.erp.masteroptions.updateitem;

public final class UpdateItemActivity extends base.BaseActivity {
}
