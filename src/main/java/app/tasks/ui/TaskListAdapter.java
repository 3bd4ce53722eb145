/*
 * Binds a list of Task records to card rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout and checks that each required child view exists, packing them into a MultiLayoutBinding
 * held by TaskViewHolder. onBindViewHolder then fills the text, shows or hides optional lines,
 * picks status and priority backgrounds, and attaches click, long-click and menu listeners for
 * that row's task. The list is held by reference and replaced through updateTasks, which redraws
 * every row.
 */
package app.tasks.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.TaskListingActivity;

import app.ui.binding.MultiLayoutBinding;
import app.ui3.CommonUtils;
import tender.TextAppender;
import outward.RowMenuClickListener;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

/**
 * Populates my Task RecyclerView
 */

public final class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskViewHolder> {
    /**
     * Used to inflate rows and, by its type, to decide whether a row shows the sender's or the
     * recipient's name.
     */
    public Context context;
    /**
     * Read by index on every bind and for the item count. Replacing it without updateTasks leaves
     * the displayed rows out of step.
     */
    public ArrayList<Task> tasks;
    public String label;

    public TaskListAdapter(Context context, ArrayList<Task> tasks, String label) {
        this.context = context;
        this.tasks = tasks;
        this.label = label;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_my_task_list, viewGroup, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.clRootView;
        // Each lookup must succeed before the next one runs. The first null leaves the nest with
        // missingId naming that view, so a row lacking tvDate reports tvDate.
        ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRootView);
        if (rootLayout != null) {
            missingId = R.id.ivAttachment;
            ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAttachment);
            if (ivAttachment != null) {
                missingId = R.id.ivEye;
                ImageView ivEye = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEye);
                if (ivEye != null) {
                    missingId = R.id.ivMoreDots;
                    ImageView ivMoreDots = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMoreDots);
                    if (ivMoreDots != null) {
                        missingId = R.id.tvAssignFrom;
                        TextView tvAssignFrom = (TextView) ViewBindings.findChildViewById(view, R.id.tvAssignFrom);
                        if (tvAssignFrom != null) {
                            missingId = R.id.tvClientName;
                            TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientName);
                            if (tvClientName != null) {
                                missingId = R.id.tvCloseRemark;
                                TextView tvCloseRemark = (TextView) ViewBindings.findChildViewById(view, R.id.tvCloseRemark);
                                if (tvCloseRemark != null) {
                                    missingId = R.id.tvDate;
                                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                    if (tvDate != null) {
                                        missingId = R.id.tvPriority;
                                        TextView tvPriority = (TextView) ViewBindings.findChildViewById(view, R.id.tvPriority);
                                        if (tvPriority != null) {
                                            missingId = R.id.tvRemark;
                                            TextView tvRemark = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemark);
                                            if (tvRemark != null) {
                                                missingId = R.id.tvStatus;
                                                TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                                                if (tvStatus != null) {
                                                    missingId = R.id.tvTypeOfTask;
                                                    TextView tvTypeOfTask = (TextView) ViewBindings.findChildViewById(view, R.id.tvTypeOfTask);
                                                    if (tvTypeOfTask != null) {
                                                        // The inflated root itself is cast to CardView, so
                                                        // the row layout's top element has to be a card.
                                                        CardView cardView = (CardView) view;
                                                        MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(cardView, rootLayout,
                                                                ivAttachment, ivEye, ivMoreDots, tvAssignFrom, tvClientName,
                                                                tvCloseRemark, tvDate, tvPriority, tvRemark, tvStatus,
                                                                tvTypeOfTask);
                                                        return new TaskViewHolder(multiLayoutBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return this.tasks.size();
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int i) {
        TaskViewHolder taskViewHolder = holder;
        // The position comes from RecyclerView and must fall within the list last announced
        // through notifyDataSetChanged.
        Object obj = this.tasks.get(i);
        Task task = (Task) obj;
        MultiLayoutBinding binding = taskViewHolder.binding;

        // Inside the task listing activity a row shows who the task came from. In any other
        // context it shows who it was sent to.
        TextView textView = context instanceof TaskListingActivity ? binding.labelOne : binding.labelOne;
        textView.setText(context instanceof TaskListingActivity ? task.fromUserName : task.toUserName);

        // The client line appears only for a non-zero, non-blank client id. It is hidden
        // explicitly otherwise, because a recycled row keeps the visibility left by its previous
        // task.
        if (!CommonUtils.instance.isZeroOrBlank(task.clientId)) {
            binding.labelTwo.setText(task.clientName);
            binding.labelTwo.setVisibility(View.VISIBLE);
        }else {
            binding.labelTwo.setVisibility(View.GONE);
        }

        TextView textView3 = (TextView) binding.labelFour;
        // Shows the task's display date, the word "to", then its display due date, with
        // TextAppender appending the due date and setting the text.
        TextAppender.appendAndSet(new StringBuilder().append(task.taskDisplayDate).append(" to "), task.taskDisplayDueDate, textView3);
        ((TextView) binding.inputLayout).setText(task.desc);
        ((TextView) binding.labelFive).setText(task.priorityName);
        ((TextView) binding.scrollView).setText(task.status);
        ((TextView) binding.toggle).setText(task.taskType);

        // The close remark line is shown only when the remark has text, and is hidden again for
        // recycled rows without one.
        if (!CommonUtils.instance.isNullOrEmpty(task.closeRemark)) {
            binding.labelThree.setText(task.closeRemark);
            binding.labelThree.setVisibility(View.VISIBLE);
        } else {
            binding.labelThree.setVisibility(View.GONE);
        }

        TextView textView2 = (TextView) binding.scrollView;
        // The status background starts as the complete drawable and is then narrowed. "complete"
        // keeps it, "return" switches to the return drawable, and any other status, such as
        // "pending", gets the pending one.
        int i2 = R.drawable.back_status_complete;
        if (!CommonUtils.stringsEqual(CommonUtils.instance, task.status, "complete", false, 4)) {
            int i3 = R.drawable.back_status_return;
            if (!CommonUtils.stringsEqual(CommonUtils.instance, task.status, "return", false, 4)) {
                i2 = R.drawable.back_status_pending;
            } else {
                i2 = i3;
            }
        }
        textView2.setBackgroundResource(i2);

        // Case is ignored, so "LOW" or "Low" match too. A priority other than low, medium or high
        // clears the background, since rows are recycled.
        if (StringsKt.equals(task.priorityName, "low", true)) {
            ((TextView) binding.labelFive).setBackgroundResource(R.drawable.back_priority_low);
        } else if (StringsKt.equals(task.priorityName, "medium", true)) {
            ((TextView) binding.labelFive).setBackgroundResource(R.drawable.back_priority_medium);

        } else if (StringsKt.equals(task.priorityName, "high", true)) {
            ((TextView) binding.labelFive).setBackgroundResource(R.drawable.back_priority_high);

        } else {
            ((TextView) binding.labelFive).setBackground(null);
        }

        // Listener code 0 goes on the client line and code 1 on the attachment icon, each holding
        // this row's task. Setting them on every bind keeps a recycled row from acting on its
        // previous task.
        binding.labelTwo.setOnClickListener(
                new TaskClickListener(this, task, 0)
               );

        // The attachment icon is visible only when an attachment URL is present, though its click
        // listener below is set either way.
        if (CommonUtils.instance.isNullOrEmpty(task.taskAttachmentUrl)) {
            ((ImageView) binding.image).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.image).setVisibility(View.VISIBLE);
        }

        ((ImageView) binding.image).setOnClickListener(
                new TaskClickListener(this, task, 1)
        );

        // A long press anywhere on the row goes to TaskLongClickListener with this row's task and
        // the adapter.
        taskViewHolder.itemView.setOnLongClickListener(
                new TaskLongClickListener(task, this)
        );

        ((ImageView) binding.input).setOnClickListener(
                new RowMenuClickListener(this, binding, task)
        );
    }

    /**
     * Replaces the list reference and redraws all rows. No per-item difference is computed, so
     * scroll animations for single changes are lost.
     */
    public final void updateTasks(ArrayList<Task> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        public TaskViewHolder(MultiLayoutBinding multiLayoutBinding) {
            // The holder's item view is the card taken from the binding, which is the view
            // RecyclerView attaches and recycles.
            super((CardView) multiLayoutBinding.button);
            this.binding = multiLayoutBinding;
        }
    }
}
