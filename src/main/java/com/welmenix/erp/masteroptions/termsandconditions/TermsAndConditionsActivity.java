package com.welmenix.erp.masteroptions.termsandconditions;

public final class TermsAndConditionsActivity extends base.BaseActivity {
}
