package com.welmenix.erp.masteroptions.viewinformation;

public final class ViewInformationActivity extends base.BaseActivity {
}
