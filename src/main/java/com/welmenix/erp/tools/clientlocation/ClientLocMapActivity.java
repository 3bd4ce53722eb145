/*
 * Takes the device's last known GPS position as the client's location and shows it as text before
 * saving. onCreate reads the client from the intent and reads a position only when fine location
 * permission is already granted. The save button is enabled only if a position was found. The save
 * click goes to ActionClickListener with this activity, whose latitude and longitude fields hold
 * that position.
 */
package com.welmenix.erp.tools.clientlocation;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.welmenix.erp.R;

import java.util.Locale;

import app.inward.callbacks.ActionClickListener;
import app.ui.binding.ActivityClientLocMapBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Sets a client's location to the device's position. The map is a stand-in view that shows the
 * coordinates being saved.
 */
public final class ClientLocMapActivity extends BaseActivity {
    public ClientLocMapActivity activity = this;
    public ActivityClientLocMapBinding binding;
    public Dialog pDialog;
    public String clientId = "0";
    public String clientName = "";
    public boolean isAddLocation = true;
    /**
     * latitude and longitude stay 0.0 unless a fix is read, and in that case the save button is
     * disabled.
     */
    public double latitude;
    public double longitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientLocMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the extra is missing, getStringExtra returns null and overwrites the "0" default.
        clientId = getIntent().getStringExtra("clientId");
        clientName = getIntent().getStringExtra("clientName");
        isAddLocation = getIntent().getBooleanExtra("isAddLocation", true);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        binding.tvClientName.setText(clientName);
        boolean hasFix = false;
        // No permission is requested here, so without an existing grant the screen gets no
        // position.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastKnownLocation returns the GPS provider's cached fix, or null when there is
            // none. It starts no new reading, and null leaves hasFix false.
            Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                hasFix = true;
            }
        }
        // Locale.ROOT keeps a dot as the decimal mark, and the value is rounded to six places, so
        // 12.3456789 shows as 12.345679. With no fix the text is empty.
        binding.tvCoordinates.setText(hasFix ? String.format(Locale.ROOT, "%.6f, %.6f", latitude, longitude) : "");
        binding.btnSaveLocation.setOnClickListener(new ActionClickListener(this));
        binding.btnSaveLocation.setEnabled(hasFix);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title depends on isAddLocation, which defaults to true when the extra is missing.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(isAddLocation ? R.string.add_location : R.string.edit_location), false, false, false, false, null, 248);
    }
}
