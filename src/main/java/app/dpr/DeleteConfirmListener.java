/*
 * Confirms a delete from a dialog button for five kinds of screen, using one class for all of
 * them. Each constructor fixes a type from 0 to 4 and stores the owner and the id or record to
 * delete, and onClick casts them back according to that type. Types 0 to 2 close the dialog, show
 * the fragment's progress dialog and send deleteDPR with the dprId, each with that fragment's own
 * callback. Type 3 deletes a daily report through the Tools module, and type 4 deletes a training
 * participant through the Project module. Both send a request only when the adapter's context is
 * the matching activity.
 */
package app.dpr;

import android.content.Context;
import android.content.DialogInterface;

import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;
import com.welmenix.erp.training.training.addedittrainingparticipant.AddEditTrainingParticipantActivity;

import java.util.HashMap;
import java.util.Objects;

import app.fileupload.ApiClient;
import app.training.ProjectTrainingModel;
import app.training.participant.DeleteParticipantCallback;
import app.training.participant.ParticipantListAdapter;
import app.ui3.CommonUtils;
import dailyreport.DailyReportAdapter;
import dailyreport.DeleteReportCallback;
import com.welmenix.erp.R;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Set only by the constructors, so each value always matches the runtime classes stored in
     * owner and target, and the casts in onClick hold.
     */
    public final int type;

    /**
     * Held as Object because it may be any of three fragments or two adapters; type says which
     * one.
     */
    public final Object owner;

    /**
     * Either a String id (types 0 to 3) or a ProjectTrainingModel (type 4).
     */
    public final Object target;

    /**
     * Each constructor below fixes its own type value, so callers never pass the type themselves.
     */
    public DeleteConfirmListener(DprFragment owner, String dprId) {
        this.type = 0;
        this.owner = owner;
        this.target = dprId;
    }

    public DeleteConfirmListener(ManPowerDprFragment owner, String dprId) {
        this.type = 1;
        this.owner = owner;
        this.target = dprId;
    }

    public DeleteConfirmListener(WorkDprFragment owner, String dprId) {
        this.type = 2;
        this.owner = owner;
        this.target = dprId;
    }

    public DeleteConfirmListener(DailyReportAdapter owner, String reportId) {
        this.type = 3;
        this.owner = owner;
        this.target = reportId;
    }

    public DeleteConfirmListener(ParticipantListAdapter owner, ProjectTrainingModel participant) {
        this.type = 4;
        this.owner = owner;
        this.target = participant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                DprFragment fragment = (DprFragment) owner;
                // The dialog is dismissed before the id is checked, so a null id throws only after
                // the dialog has closed.
                String dprId = (String) target;
                dialog.dismiss();
                Objects.requireNonNull(dprId);
                fragment.progressDialog.show();
                HashMap<String, String> params = new HashMap<>();
                params.put("systemProject", "CMS");
                params.put("systemModuleFunction", "deleteDPR");
                params.put("dprId", dprId);

                // DprRefreshCallback shows the server message and reloads the DPR list when
                // responseCode is "1".
                ApiClient.request(ApiClient.INSTANCE, fragment.getContext(), params, new DprRefreshCallback(fragment), null, null, 24);
                return;
            }
            case 1: {
                ManPowerDprFragment fragment = (ManPowerDprFragment) owner;
                String dprId = (String) target;
                dialog.dismiss();
                Objects.requireNonNull(dprId);
                fragment.progressDialog.show();
                HashMap<String, String> params = new HashMap<>();
                params.put("systemProject", "CMS");
                params.put("systemModuleFunction", "deleteDPR");
                params.put("dprId", dprId);

                // Same deleteDPR request as type 0, but the reply goes to the man-power fragment's
                // DeleteCallback.
                ApiClient.request(ApiClient.INSTANCE, fragment.getContext(), params, new DeleteCallback(fragment), null, null, 24);
                return;
            }
            case 2: {
                WorkDprFragment fragment = (WorkDprFragment) owner;
                String dprId = (String) target;
                dialog.dismiss();
                Objects.requireNonNull(dprId);
                fragment.progressDialog.show();
                HashMap<String, String> params = new HashMap<>();
                params.put("systemProject", "CMS");
                params.put("systemModuleFunction", "deleteDPR");
                params.put("dprId", dprId);

                // Same request again, with the work fragment's DeleteDprCallback handling the
                // reply.
                ApiClient.request(ApiClient.INSTANCE, fragment.getContext(), params, new DeleteDprCallback(fragment), null, null, 24);
                return;
            }
            case 3: {
                DailyReportAdapter adapter = (DailyReportAdapter) owner;
                String reportId = (String) target;
                Context context = adapter.context;
                // prepareForDelete runs on the activity before its progress dialog is created and
                // the request is sent.
                if (context instanceof AddEditDailyReportActivity) {
                    ((AddEditDailyReportActivity) context).prepareForDelete();
                }
                Context currentContext = adapter.context;
                if (currentContext instanceof AddEditDailyReportActivity) {
                    AddEditDailyReportActivity activity = (AddEditDailyReportActivity) currentContext;
                    // A new progress dialog is built on each delete and stored on
                    // activity.pDialog, replacing any earlier one.
                    activity.pDialog = CommonUtils.INSTANCE.createProgressDialog(activity.context, R.raw.loader_black, "ERP", "Please wait...");
                    activity.pDialog.show();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("systemProject", "Tools");
                    params.put("systemModuleFunction", "deleteDailyReport");
                    params.put("dailyReportId", reportId);
                    ApiClient.request(ApiClient.INSTANCE, activity.context, params, new DeleteReportCallback(activity), null, null, 24);
                    // Refreshes the list as soon as the request is sent, before any reply arrives;
                    // this method removes nothing from the adapter's data.
                    adapter.notifyDataSetChanged();
                }
                // This toast is shown whatever the context is and before the server answers, so it
                // appears even when no request was sent.
                CommonUtils.showToast(CommonUtils.INSTANCE, adapter.context, "Deleted Report.", 0, 4);
                return;
            }
            // Type 4 lands here, since it is the only type the constructors give beyond 0 to 3.
            default: {
                ParticipantListAdapter adapter = (ParticipantListAdapter) owner;
                ProjectTrainingModel participant = (ProjectTrainingModel) target;
                Context context = adapter.context;
                if (context instanceof AddEditTrainingParticipantActivity) {
                    AddEditTrainingParticipantActivity activity = (AddEditTrainingParticipantActivity) context;
                    activity.pDialog = CommonUtils.INSTANCE.createProgressDialog(activity.context, R.raw.loader_black, "ERP", "Please wait...");
                    activity.pDialog.show();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("systemProject", "Project");
                    params.put("systemModuleFunction", "deleteTrainingParticipant");
                    // The participant id comes from the tapped record, while the training,
                    // training type and client ids come from the hosting activity.
                    params.put("participantId", participant.participantId);
                    params.put("trainingId", activity.trainingId);
                    params.put("trainingTypeId", activity.trainingTypeId);
                    params.put("clientId", activity.clientId);
                    ApiClient.request(ApiClient.INSTANCE, activity.context, params, new DeleteParticipantCallback(activity), null, null, 24);
                    // As in type 3, the list is refreshed before the delete reply comes back.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
