/*
 * Handles a tap on one training row by one of two routes chosen by clickType: 0 opens the
 * participant details screen for that training, and every other value opens the client detail
 * screen for the row's client.
 */
package app.training;

import android.content.Intent;
import android.view.View;

import app.ui3.CurrencyHelper;

import com.welmenix.erp.training.training.participantdetaillist.ParticipantDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectTrainingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click; only 0 is special, so any unexpected value
     * falls through to the client detail route.
     */
    public final int clickType;
    public final TrainingListAdapter adapter;
    public final ProjectTrainingModel projectTraining;

    public ProjectTrainingClickListener(TrainingListAdapter trainingListAdapter, ProjectTrainingModel projectTrainingModel, int i) {
        this.clickType = i;
        this.adapter = trainingListAdapter;
        this.projectTraining = projectTrainingModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                TrainingListAdapter trainingListAdapter = this.adapter;
                ProjectTrainingModel projectTrainingModel = this.projectTraining;
                Intrinsics.checkNotNullParameter(trainingListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(projectTrainingModel, "$projectTraining");
                // The model travels as a Parcelable extra under selectedObject next to the
                // adapter's actionType, and the new screen is started through the adapter's
                // resultLauncher with no launch options.
                Intent intent = new Intent(trainingListAdapter.context, ParticipantDetailsActivity.class);
                intent.putExtra("actionType", trainingListAdapter.actionType);
                intent.putExtra("selectedObject", projectTrainingModel);
                trainingListAdapter.resultLauncher.launch(intent, null);
                return;
            default:
                TrainingListAdapter trainingListAdapter2 = this.adapter;
                ProjectTrainingModel projectTrainingModel2 = this.projectTraining;
                Intrinsics.checkNotNullParameter(trainingListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(projectTrainingModel2, "$projectTraining");
                // Only clientId is taken from the model here, and it is passed on as stored.
                CurrencyHelper.instance.openClientDetail(trainingListAdapter2.context, projectTrainingModel2.clientId);
                return;
        }
    }
}
