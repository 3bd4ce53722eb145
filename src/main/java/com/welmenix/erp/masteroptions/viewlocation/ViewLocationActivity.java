package com.welmenix.erp.masteroptions.viewlocation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.erp.R;

import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Shows where a report was made: the "areaName" extra with its "latitude" and "longitude". (The
 * map itself is a device service; the place is shown as text.)
 */
public final class ViewLocationActivity extends BaseActivity {
    public View root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = getLayoutInflater().inflate(R.layout.activity_view_location, null, false);
        setContentView(root);
        ((TextView) root.findViewById(R.id.tvAreaName)).setText(getIntent().getStringExtra("areaName"));
        ((TextView) root.findViewById(R.id.tvLatLong)).setText(getString(R.string.mo_lat_long,
                String.valueOf(getIntent().getStringExtra("latitude")), String.valueOf(getIntent().getStringExtra("longitude"))));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, (ViewGroup) root.findViewById(R.id.toolbar),
                getString(R.string.mo_location), false, false, false, false, null, 248);
    }
}
