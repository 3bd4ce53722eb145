package com.welmenix.erp.masteroptions.assigncommon;

public final class AssignCommonActivity extends base.BaseActivity {
}
