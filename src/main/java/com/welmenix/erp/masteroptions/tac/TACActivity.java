package com.welmenix.erp.masteroptions.tac;

public final class TACActivity extends base.BaseActivity {
}
