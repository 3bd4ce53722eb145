/*
 * Handles three buttons of TrainingSearchListActivity, chosen by clickType. Each click reads the
 * activity's current selection fields (clientId, trainingId, trainingTypeId and others) at that
 * moment, not when the listener is built. Each action requires a client first and then a training
 * selection. If one is missing, a toast asks the user to choose it and nothing opens.
 */
package app.training.activitylog;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.contacts.ClientDetailActivity;
import com.welmenix.erp.training.training.addcreatenote.AddTrainingAdminCreateNotesActivity;
import com.welmenix.erp.training.training.trainingotherdata.TrainingOtherDataActivity;
import com.welmenix.erp.training.training.trainingsearch.TrainingSearchListActivity;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingSearchClickListener
  implements View.OnClickListener
{
  /**
   * 0 opens client details, 1 opens other training data, and every other value adds a note.
   */
  public final int clickType;
  public final TrainingSearchListActivity activity;

  // 0: client detail, 1: other training data, anything else: add a note
  @Override
  public final void onClick(View view)
  {
    switch (clickType)
    {
      case 0:
      {
        TrainingSearchListActivity searchActivity = activity;
        int i = TrainingSearchListActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        CommonUtils commonUtils = CommonUtils.instance;
        // Only a clientId that CommonUtils.isZeroOrBlank accepts opens the detail screen;
        // otherwise the user is asked to select a client.
        if (!commonUtils.isZeroOrBlank(searchActivity.clientId)) {
          searchActivity.startActivity(new Intent(searchActivity.context, ClientDetailActivity.class).putExtra("clientId", searchActivity.clientId));
        } else {
          CommonUtils.showToast(commonUtils, searchActivity.context, searchActivity.getString(R.string.plz_select_client), 0, 4);
        }
        break;
      }
      case 1:
      {
        TrainingSearchListActivity searchActivity = activity;
        int i = TrainingSearchListActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        CommonUtils commonUtils = CommonUtils.instance;
        // The client is checked before the training, so with neither chosen only the select-client
        // toast appears.
        if (!commonUtils.isZeroOrBlank(searchActivity.clientId))
        {
          if (!commonUtils.isZeroOrBlank(searchActivity.trainingId))
          {
            // The training's other-data screen gets only the trainingId.
            searchActivity.startActivity(new Intent(searchActivity.context, TrainingOtherDataActivity.class).putExtra("trainingId", searchActivity.trainingId));
          }
          else {
            CommonUtils.showToast(commonUtils, searchActivity.context, searchActivity.getString(R.string.plz_select_project), 0, 4);
          }
        }
        else
          CommonUtils.showToast(commonUtils, searchActivity.context, searchActivity.getString(R.string.plz_select_client), 0, 4);
        break;
      }
      default:
      {
        TrainingSearchListActivity activityState;
        activityState = this.activity;
        int i = TrainingSearchListActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activityState, "this$0");
        CommonUtils defaultInstance = CommonUtils.instance;
        if (!defaultInstance.isZeroOrBlank(activityState.clientId))
        {
          // Either a trainingId or a trainingTypeId is enough; for example, a blank trainingId
          // with a set trainingTypeId still opens the note screen.
          if (!defaultInstance.isZeroOrBlank(activityState.trainingId) || !defaultInstance.isZeroOrBlank(activityState.trainingTypeId))
          {
            // startForResult must be assigned before this click; if it is not,
            // throwUninitializedPropertyAccessException throws with the property name, and the
            // throw after it is never reached.
            ActivityResultLauncher<Intent> launcher = activityState.startForResult;
            if (launcher == null) {
              Intrinsics.throwUninitializedPropertyAccessException("startForResult");
              throw null;
            }
            // The note screen is started through the result launcher so the activity gets its
            // result back; the color extras are the resource ids written as decimal strings, not
            // resolved color values.
            launcher.launch(new Intent(activityState.context, AddTrainingAdminCreateNotesActivity.class)
                    .putExtra("actionType", activityState.actionType)
                    .putExtra("trainingId", activityState.trainingId)
                    .putExtra("clientId", activityState.clientId)
                    .putExtra("clientName", activityState.clientName)
                    .putExtra("trainingTypeId", activityState.trainingTypeId)
                    .putExtra("trainingTypeName", activityState.trainingTypeName)
                    .putExtra("assignedUsersList", activityState.assignedUsersList)
                    .putExtra("colorDark", String.valueOf(R.color.color_violet_700))
                    .putExtra("colorLight", String.valueOf(R.color.color_violet_40)), null);
          }
          else {
            CommonUtils.showToast(defaultInstance, activityState.context, activityState.getString(R.string.plz_select_project), 0, 4);
          }
        }
        else {
          CommonUtils.showToast(defaultInstance, activityState.context, activityState.getString(R.string.plz_select_client), 0, 4);
        }
      }
    }
  }

  /**
   * clickType is fixed here for the life of the listener.
   */
  public TrainingSearchClickListener(TrainingSearchListActivity activity, int clickType)
  {
    this.clickType = clickType;
    this.activity = activity;
  }
}
