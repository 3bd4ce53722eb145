package com.welmenix.erp;

import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;

/** Shown when the server is down or under maintenance; the "message" extra says which. */
public final class UnderMaintenanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_maintenance);
        ((TextView) findViewById(R.id.tvMessage)).setText(getIntent().getStringExtra("message"));
    }
}
