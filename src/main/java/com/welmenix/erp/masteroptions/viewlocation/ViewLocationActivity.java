package com.welmenix.erp.masteroptions.viewlocation;

public final class ViewLocationActivity extends base.BaseActivity {
}
