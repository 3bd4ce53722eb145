package app.tasks.ui;

import android.widget.TextView;

import com.welmenix.erp.tools.task.AddTaskActivity;

import app.ui.binding.ActivityAddTaskBinding;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

/**
 * Stores the chosen task type and shows only the user fields that type needs.
 */
public final class TaskTypeSelectListener implements OnItemSelectedListener {
   public final AddTaskActivity activity;

   public TaskTypeSelectListener(AddTaskActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemSelected(int position) {
      AddTaskActivity owner = this.activity;
      // selectedType holds the item's id. Both here and in AddTaskClickListener it is compared
      // with "General", "Confidential" and "Private".
      owner.selectedType = owner.taskTypeList.get(position).id;
      CommonUtils utils = CommonUtils.INSTANCE;
      if (CommonUtils.stringsEqual$default(utils, this.activity.selectedType, "Private", false, 4)) {
         ActivityAddTaskBinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Private hides both user pickers. 4 is View.INVISIBLE, which keeps the space; 8 is
         // View.GONE, which removes it.
         binding.confidentialRow.setVisibility(4);
         binding.tvUser.setVisibility(8);
         binding.tvConfidentialUser.setVisibility(4);
      } else if (CommonUtils.stringsEqual$default(utils, this.activity.selectedType, "Confidential", false, 4)) {
         ActivityAddTaskBinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Confidential shows the multi-user picker (0 is View.VISIBLE) and removes the
         // single-user one.
         binding.confidentialRow.setVisibility(0);
         binding.tvUser.setVisibility(8);
         binding.tvConfidentialUser.setVisibility(0);
      } else if (CommonUtils.stringsEqual$default(utils, this.activity.selectedType, "General", false, 4)) {
         ActivityAddTaskBinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // General shows the single-user picker and removes the multi-user one. An id matching
         // none of the three types leaves visibility unchanged.
         binding.confidentialRow.setVisibility(0);
         binding.tvUser.setVisibility(0);
         binding.tvConfidentialUser.setVisibility(8);
      }

   }
}
