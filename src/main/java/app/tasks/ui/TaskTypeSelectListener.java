/*
 * Reacts to a task-type choice on the add-task form by storing the chosen item's id as the
 * activity's selectedType and showing or hiding the user pickers to match. AddTaskClickListener
 * later reads selectedType to decide which user checks to run and how to fill userId. Only the ids
 * "Private", "Confidential" and "General" change visibility; any other id leaves the views as they
 * were.
 */
package app.tasks.ui;

import android.view.View;

import com.welmenix.erp.tools.task.AddTaskActivity;

import app.ui.binding.ActivityAddTaskBinding;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class TaskTypeSelectListener implements OnItemSelectedListener {
   public final AddTaskActivity activity;

   public TaskTypeSelectListener(AddTaskActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemSelected(int position) {
      AddTaskActivity owner = this.activity;
      // position indexes taskTypeList, and the item's id, not its name, becomes selectedType.
      owner.selectedType = owner.taskTypeList.get(position).id;
      CommonUtils utils = CommonUtils.INSTANCE;
      if (CommonUtils.stringsEqual$default(utils, this.activity.selectedType, "Private", false, 4)) {
         ActivityAddTaskBinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Private hides both user pickers. INVISIBLE keeps the space; GONE removes it.
         binding.confidentialRow.setVisibility(View.INVISIBLE);
         binding.tvUser.setVisibility(View.GONE);
         binding.tvConfidentialUser.setVisibility(View.INVISIBLE);
      } else if (CommonUtils.stringsEqual$default(utils, this.activity.selectedType, "Confidential", false, 4)) {
         ActivityAddTaskBinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Confidential shows the multi-user picker and removes the
         // single-user one.
         binding.confidentialRow.setVisibility(View.VISIBLE);
         binding.tvUser.setVisibility(View.GONE);
         binding.tvConfidentialUser.setVisibility(View.VISIBLE);
      } else if (CommonUtils.stringsEqual$default(utils, this.activity.selectedType, "General", false, 4)) {
         ActivityAddTaskBinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // General shows the single-user picker and removes the multi-user one, the reverse of
         // Confidential.
         binding.confidentialRow.setVisibility(View.VISIBLE);
         binding.tvUser.setVisibility(View.VISIBLE);
         binding.tvConfidentialUser.setVisibility(View.GONE);
      }

   }
}
