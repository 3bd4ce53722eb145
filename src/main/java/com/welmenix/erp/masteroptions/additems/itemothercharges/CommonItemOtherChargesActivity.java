package com.welmenix.erp.masteroptions.additems.itemothercharges;

public final class CommonItemOtherChargesActivity extends base.BaseActivity {
}
