/*
 * Handles taps for five different list rows by storing three untyped references and a kind set by
 * whichever constructor built it. Outward, task and training rows open a PopupMenu. Its items
 * depend on role rights, on task type and status, or on list type, and item taps go to
 * PopupMenuClickHandler or TrainingMenuListener. The share sheet variant joins the selected lines
 * through a static buffer and shares them. The expense variant opens the details screen for the
 * row's date. Each branch casts first, second and third back to the types its constructor took.
 */
package outward;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.analytics.RoleRightsCache;
import app.associate.inquiry.PopupMenuClickHandler;
import app.contacts.DetailStrings;
import app.expense.ExpenseListAdapter;
import app.tasks.ui.TaskListAdapter;
import app.training.ProjectTrainingModel;
import app.training.TrainingListAdapter;
import app.training.TrainingMenuListener;
import app.ui.binding.RowOutwardListBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui3.CommonUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.tools.expense.DailyExpenseActivity;
import com.welmenix.erp.tools.expense.expensedetails.ExpenseDetailsActivity;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import app.tasks.ui.Task;

/**
 * Click listener shared by several list rows; {@code kind} selects which row it serves
 * and how {@code first}, {@code second} and {@code third} are read.
 */
public final class RowMenuClickListener implements View.OnClickListener {
    /**
     * The constructors set kind to 0 (outward row), 1 (detail share sheet), 2 (expense row), 3 (task
     * row) or 4 (training row). It decides how first, second and third are cast in onClick.
     */
    public final int kind;
    /**
     * Holds the adapter for kinds 0, 3 and 4, the dialog for kind 1 and the tapped holder for kind
     * 2.
     */
    public final Object first;
    /**
     * Holds the row binding for kinds 0, 3 and 4, the share list for kind 1 and the adapter for
     * kind 2.
     */
    public final Object second;
    /**
     * Holds the row's record for kinds 0, 3 and 4, the Context for kind 1 and the holder bound at
     * construction for kind 2.
     */
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OutwardAdapter adapter = (OutwardAdapter) first;
                RowOutwardListBinding binding = (RowOutwardListBinding) second;
                Outward outward = (Outward) third;
                // Anchored to the row's menu button, so the popup opens next to the tapped row.
                PopupMenu menu = new PopupMenu(adapter.context, binding.ibtnMenu);
                // Edit appears only when the cached roleUpdate right is "1" (case ignored) and the
                // record allows editing; PDF is always offered.
                if (StringsKt.equals(RoleRightsCache.roleUpdate, "1", true) && outward.canEdit) {
                    menu.getMenu().add(0, 4, 0, "Edit");
                }
                menu.getMenu().add(0, 20, 0, "PDF");
                menu.show();
                menu.setOnMenuItemClickListener(new PopupMenuClickHandler(adapter, outward));
                return;
            }
            case 1: {
                BottomSheetDialog dialog = (BottomSheetDialog) first;
                ArrayList<?> shareList = (ArrayList<?>) second;
                Context context = (Context) third;
                dialog.dismiss();
                // Joins the selected entries line by line and shares them as text
                int size = shareList.size();
                for (int i = 0; i < size; i++) {
                    // For example, entries "A" and "B" append "A\nB\n" to whatever sharedText
                    // already held, and that whole text is then shared.
                    DetailStrings.sharedText = DetailStrings.sharedText + shareList.get(i) + "\n";
                }
                CommonUtils.INSTANCE.shareText(context, DetailStrings.sharedText);
                // Resetting the static buffer and clearing the list afterwards keeps the next
                // share from repeating these lines. The caller's list object is emptied too.
                DetailStrings.sharedText = "";
                shareList.clear();
                return;
            }
            case 2: {
                ExpenseListAdapter.ExpenseViewHolder holder = (ExpenseListAdapter.ExpenseViewHolder) first;
                ExpenseListAdapter adapter = (ExpenseListAdapter) second;
                ExpenseListAdapter.ExpenseViewHolder boundHolder = (ExpenseListAdapter.ExpenseViewHolder) third;
                // Nothing opens when holder.getAdapterPosition() is negative. The date itself is looked up through
                // boundHolder, not holder.
                if (holder.getAdapterPosition() >= 0) {
                    Context context = adapter.context;
                    // Only a DailyExpenseActivity context starts the details screen here; with any
                    // other context the tap does nothing.
                    if (context instanceof DailyExpenseActivity) {
                        ((DailyExpenseActivity) context)
                                .startActivity(new Intent(adapter.context, ExpenseDetailsActivity.class)
                                .putExtra("date", adapter.expenseList.get(boundHolder.getAdapterPosition()).expenseDate));
                    }
                }
                return;
            }
            case 3: {
                TaskListAdapter adapter = (TaskListAdapter) first;
                MultiLayoutBinding binding = (MultiLayoutBinding) second;
                Task task = (Task) third;
                PopupMenu menu = new PopupMenu(adapter.context, (ImageView) binding.input);
                menu.getMenu().add(0, 6, 0, "Followup");
                menu.getMenu().add(0, 40, 0, "Info");
                CommonUtils utils = CommonUtils.INSTANCE;
                // Create Notes appears when the label is "assignedTask" or "task". One label
                // cannot equal both, so the item is added at most once.
                if (utils.equalsText(adapter.label, "assignedTask", true)) {
                    menu.getMenu().add(0, 5, 0, "Create Notes");
                }
                if (utils.equalsText(adapter.label, "task", true)) {
                    menu.getMenu().add(0, 5, 0, "Create Notes");
                }
                // The type and status pairs are checked in order, and only the first match adds
                // items. For example, Private+Pending or General+Return gives Update Status and
                // Re-Assign, and General+Pending gives only Update Status. A Private+Complete task
                // gets no status items at all.
                if (CommonUtils.isEqual$default(utils, task.taskType, "Private", false, 4)
                        && CommonUtils.isEqual$default(utils, task.status, "Pending", false, 4)
                        || CommonUtils.isEqual$default(utils, task.taskType, "General", false, 4)
                        && CommonUtils.isEqual$default(utils, task.status, "Return", false, 4)) {
                    menu.getMenu().add(0, 31, 0, "Update Status");
                    menu.getMenu().add(0, 32, 0, "Re-Assign");
                } else if (CommonUtils.isEqual$default(utils, task.taskType, "General", false, 4)
                        && CommonUtils.isEqual$default(utils, task.status, "Pending", false, 4)) {
                    menu.getMenu().add(0, 31, 0, "Update Status");
                } else if (CommonUtils.isEqual$default(utils, task.taskType, "Confidential", false, 4)
                        && CommonUtils.isEqual$default(utils, task.status, "Pending", false, 4)) {
                    menu.getMenu().add(0, 31, 0, "Update Status");
                    // Confidential+Pending offers Delete only in the assignedTask list, while
                    // Confidential+Return and Confidential+Complete offer it in any list.
                    if (utils.equalsText(adapter.label, "assignedTask", true)) {
                        menu.getMenu().add(0, 38, 0, "Delete");
                    }
                } else if (CommonUtils.isEqual$default(utils, task.taskType, "Confidential", false, 4)
                        && CommonUtils.isEqual$default(utils, task.status, "Return", false, 4)) {
                    menu.getMenu().add(0, 31, 0, "Update Status");
                    menu.getMenu().add(0, 32, 0, "Re-Assign");
                    menu.getMenu().add(0, 38, 0, "Delete");
                } else if (CommonUtils.isEqual$default(utils, task.taskType, "Confidential", false, 4)
                        && CommonUtils.isEqual$default(utils, task.status, "Complete", false, 4)) {
                    menu.getMenu().add(0, 38, 0, "Delete");
                }
                menu.setOnMenuItemClickListener(new PopupMenuClickHandler(adapter, task));
                menu.show();
                return;
            }
            // Serves kind 4, the training row; any kind outside 0 to 3 also lands here.
            default: {
                TrainingListAdapter adapter = (TrainingListAdapter) first;
                MultiLayoutBinding binding = (MultiLayoutBinding) second;
                ProjectTrainingModel training = (ProjectTrainingModel) third;
                PopupMenu menu = new PopupMenu(adapter.context, (ImageButton) binding.ibtnMenu);
                CommonUtils utils = CommonUtils.INSTANCE;
                // Menus differ by the adapter's listType. The admin inquiry list starts with Edit
                // and adds Assign Member, and the associate list adds Add Participant. Both show
                // PDF only when the training has a pdfPath. Any other listType shows an empty
                // menu.
                if (CommonUtils.isEqual$default(utils, adapter.listType, "adminTrainingInquiry", false, 4)) {
                    menu.getMenu().add(0, 4, 0, "Edit");
                    if (!utils.isEmpty(training.pdfPath)) {
                        menu.getMenu().add(0, 20, 0, "PDF");
                    }
                    menu.getMenu().add(0, 35, 0, "Assign Member");
                    menu.getMenu().add(0, 36, 0, "Close Status");
                    menu.getMenu().add(0, 5, 0, "Create Notes");
                    menu.getMenu().add(0, 6, 0, "Followup");
                    menu.getMenu().add(0, 7, 0, "Search");
                } else if (CommonUtils.isEqual$default(utils, adapter.listType, "associateTraining", false, 4)) {
                    menu.getMenu().add(0, 5, 0, "Create Notes");
                    if (!utils.isEmpty(training.pdfPath)) {
                        menu.getMenu().add(0, 20, 0, "PDF");
                    }
                    menu.getMenu().add(0, 6, 0, "Followup");
                    menu.getMenu().add(0, 7, 0, "Search");
                    menu.getMenu().add(0, 36, 0, "Close Status");
                    menu.getMenu().add(0, 37, 0, "Add Participant");
                }
                menu.show();
                menu.setOnMenuItemClickListener(new TrainingMenuListener(adapter, training));
                return;
            }
        }
    }

    /**
     * Kind 1: the dialog is dismissed on tap, shareList supplies the lines and context is used to
     * share them.
     */
    public RowMenuClickListener(BottomSheetDialog dialog, ArrayList<?> shareList, Context context) {
        kind = 1;
        this.first = dialog;
        this.second = shareList;
        this.third = context;
    }

    public RowMenuClickListener(ExpenseListAdapter.ExpenseViewHolder holder, ExpenseListAdapter adapter,
            ExpenseListAdapter.ExpenseViewHolder boundHolder) {
        kind = 2;
        this.first = holder;
        this.second = adapter;
        this.third = boundHolder;
    }

    public RowMenuClickListener(TaskListAdapter adapter, MultiLayoutBinding binding, Task task) {
        kind = 3;
        this.first = adapter;
        this.second = binding;
        this.third = task;
    }

    public RowMenuClickListener(TrainingListAdapter adapter, MultiLayoutBinding binding, ProjectTrainingModel training) {
        kind = 4;
        this.first = adapter;
        this.second = binding;
        this.third = training;
    }

    /**
     * The outward adapter builds one of these on each bind, passing itself, the row binding and
     * the record.
     */
    public RowMenuClickListener(OutwardAdapter adapter, RowOutwardListBinding binding, Outward outward) {
        kind = 0;
        this.first = adapter;
        this.second = binding;
        this.third = outward;
    }
}
