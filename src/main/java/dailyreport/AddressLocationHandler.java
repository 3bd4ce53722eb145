/*
 * Receives two kinds of callbacks for the daily-report activity. One is a result from a launched
 * screen, which reloads the reports when it succeeds. The other is a new device location. The
 * handler writes that fix into the activity's shared locationDetails, turns it into one readable
 * area name, and then shows or hides the activity's details row. Every method reads and writes the
 * host activity's fields directly, so the activity's binding must already be set when a location
 * arrives.
 */
package dailyreport;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;

import app.clientlocation.LocationDetails;
import android.location.LocationListener;
import app.ui.binding.ListRowBinding;
import app.ui3.CommonUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AddressLocationHandler implements ActivityResultCallback, LocationListener {
    public final AddEditDailyReportActivity activity;

    public AddressLocationHandler(AddEditDailyReportActivity addEditDailyReportActivity, int i) {
        this.activity = addEditDailyReportActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        AddEditDailyReportActivity host = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int i = AddEditDailyReportActivity.INIT_FLAG;
        // checkNotNullParameter fails at once if the handler was built without an activity, before
        // any state is touched.
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The list is reloaded only when the launched screen reports success.
        if (result.getResultCode() == Activity.RESULT_OK) {
            host.loadDailyReports();
        }
    }

    @Override
    public void onLocationChanged(Location obj) {
        AddEditDailyReportActivity host = this.activity;
        Location location = obj;
        int i = AddEditDailyReportActivity.INIT_FLAG;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // A null fix is ignored entirely, so the previous coordinates, area name and row
        // visibility stay as they were.
        if (location != null) {
            host.locationDetails.latitude = location.getLatitude();
            host.locationDetails.longitude = location.getLongitude();
            // getFromLocation runs a synchronous lookup on the calling thread and asks for at most
            // one address.
            Geocoder geocoder = new Geocoder(host.context, Locale.getDefault());
            try {
                List<Address> fromLocation = geocoder.getFromLocation(host.locationDetails.latitude, host.locationDetails.longitude, 1);
                // A null or empty result leaves areaName unchanged, so a name from an earlier fix
                // can still be shown below.
                if (fromLocation != null && !fromLocation.isEmpty()) {
                    String locality = fromLocation.get(0).getLocality();
                    String subLocality = fromLocation.get(0).getSubLocality();
                    String addressLine = fromLocation.get(0).getAddressLine(0);
                    fromLocation.get(0).getAdminArea();
                    fromLocation.get(0).getCountryName();
                    fromLocation.get(0).getPostalCode();
                    fromLocation.get(0).getFeatureName();
                    // Prefer the full address line, then fall back to sub-locality and locality
                    if (!TextUtils.isEmpty(addressLine)) {
                        host.locationDetails.setAreaName(String.valueOf(addressLine));
                    } else if (!TextUtils.isEmpty(locality) && !TextUtils.isEmpty(subLocality)) {
                        host.locationDetails.setAreaName(subLocality + ", " + locality);
                    } else if (!TextUtils.isEmpty(locality) && TextUtils.isEmpty(subLocality)) {
                        LocationDetails details = host.locationDetails;
                        Intrinsics.checkNotNullExpressionValue(locality, "locality");
                        details.setAreaName(locality);
                    } else if (TextUtils.isEmpty(locality) && !TextUtils.isEmpty(subLocality)) {
                        LocationDetails locationDetails = host.locationDetails;
                        Intrinsics.checkNotNullExpressionValue(subLocality, "subLocality");
                        locationDetails.setAreaName(subLocality);
                    } else {
                        // With all three parts empty the name is cleared, which hides the details
                        // row below.
                        host.locationDetails.setAreaName("");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The row is hidden for an empty name and otherwise shown with the name in titleText.
            // A binding that was never set throws UninitializedPropertyAccessException here.
            if (CommonUtils.instance.isNullOrEmpty(host.locationDetails.areaName)) {
                ListRowBinding listRowBinding = host.binding;
                if (listRowBinding != null) {
                    listRowBinding.detailsLayout.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ListRowBinding listRowBinding2 = host.binding;
                if (listRowBinding2 != null) {
                    listRowBinding2.detailsLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ListRowBinding listRowBinding3 = host.binding;
                if (listRowBinding3 != null) {
                    listRowBinding3.titleText.setText(host.locationDetails.areaName);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
