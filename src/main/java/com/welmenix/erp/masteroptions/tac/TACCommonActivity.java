package com.welmenix.erp.masteroptions.tac;

public final class TACCommonActivity extends base.BaseActivity {
}
