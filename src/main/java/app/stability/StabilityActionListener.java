/*
 * Handles taps on a stability row's icons. Kind 0 opens AddStabilityActivity through the list
 * activity's result launcher to edit the row's StabilityDetails, and any other kind opens the
 * row's attachment URL. The edit path passes the details as a Parcelable extra together with their
 * clientId, and picks the actionType from the adapter's updateMode at click time.
 */
package app.stability;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.certificate.stability.AddStabilityActivity;
import com.welmenix.erp.certificate.stability.StabilityListActivity;

import app.ui3.CommonUtils;

public final class StabilityActionListener implements View.OnClickListener {

    /**
     * Chooses the action: 0 edits the row and every other value opens its attachment; the adapter
     * uses 0 and 1.
     */
    public final int kind;

    public final StabilityListAdapter adapter;

    public final StabilityDetails details;

    public StabilityActionListener(StabilityListAdapter adapter, StabilityDetails details, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    StabilityListAdapter stabilityListAdapter = adapter;
                    StabilityDetails stabilityDetails = details;
                    Context context = stabilityListAdapter.context;
                    // Editing only happens when the adapter was built with a StabilityListActivity
                    // as its context; otherwise the tap does nothing.
                    if (context instanceof StabilityListActivity) {
                        StabilityListActivity stabilityListActivity = (StabilityListActivity)context;
                        boolean updateMode = stabilityListAdapter.updateMode;
                        ActivityResultLauncher<Intent> activityResultLauncher;
                        Intent intent;
                        String str;
                        // updateMode is read when the tap happens, so a mode change pushed into
                        // the adapter affects rows already on screen.
                        if (!updateMode) {
                            activityResultLauncher = stabilityListActivity.startForResult;
                            Intent intent2 = new Intent(stabilityListActivity.host, AddStabilityActivity.class);
                            str =  "updateStability";
                            intent = intent2.putExtra("actionType", str).putExtra("stabilityUpdate", stabilityDetails);
                            intent = intent.putExtra( "projectClientId", stabilityDetails.clientId);
                            // The result comes back through the activity's startForResult
                            // launcher, which must already be registered when this runs.
                            activityResultLauncher.launch(intent, null);
                            return;
                        }
                        activityResultLauncher = stabilityListActivity.startForResult;
                        Intent intent2 = new Intent(stabilityListActivity.host, AddStabilityActivity.class);
                        str = "updateInspectionCertificateStability";
                        intent = intent2.putExtra("actionType", str).putExtra("stabilityUpdate", stabilityDetails);
                        intent = intent.putExtra( "projectClientId", stabilityDetails.clientId);
                        activityResultLauncher.launch(intent, null);
                    }
                    return;
                }
            default:
                {
                    StabilityListAdapter holder = adapter;
                    StabilityDetails stabilityListDetails = details;
                    // Uses only the adapter's context, so this path does not need the list
                    // activity; the adapter shows this icon only when the URL is non-empty.
                    CommonUtils.instance.openFile(holder.context, stabilityListDetails.stabilityAttachmentUrl);
                    return;
                }
        }
    }
}
