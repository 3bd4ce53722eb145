/*
 * Binds TrainingActivityLog entries to swipeable rows through MultiLayoutBinding, whose fields
 * have generic names. When actionType equals "log" (ignoring case), each row also shows the client
 * name, the training type name and a report icon; otherwise these are hidden. Each row hides its
 * remark, system notes and attachment icon when that value is empty. Three of the row's controls
 * get an ActivityLogClickListener with types 0, 1 and 2. One ViewBinderHelper is shared by all
 * rows to keep their swipe state, and setLogs replaces the list and redraws it.
 */
package app.training.activitylog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import java.util.ArrayList;

import app.ui.binding.MultiLayoutBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrainingActivityLogAdapter
  extends RecyclerView.Adapter<TrainingActivityLogAdapter.ProjectActivityLogViewHolder>
{
  public String actionType;
  public Context context;
  public ArrayList<TrainingActivityLog> logs;
  /**
   * A single helper for every row, so it can remember each row's open state and close the others.
   */
  public com.chauthai.swipereveallayout.ViewBinderHelper viewBinder;

  public TrainingActivityLogAdapter(Context context, ArrayList<TrainingActivityLog> logs, String actionType)
  {
    this.context = context;
    this.logs = logs;
    this.actionType = actionType;
    this.viewBinder = new com.chauthai.swipereveallayout.ViewBinderHelper();
  }

  @Override
  public int getItemCount()
  {
    return this.logs.size();
  }

  @Override
  public void onBindViewHolder(ProjectActivityLogViewHolder holder, final int position)
  {
    final TrainingActivityLog activityLog = logs.get(position);
    MultiLayoutBinding binding = holder.binding;
    com.chauthai.swipereveallayout.ViewBinderHelper binderHelper = viewBinder;
    // With this set, opening one row's swipe layout closes any other open row.
    binderHelper.setOpenOnlyOne(true);
    // The row's swipe layout is registered with viewBinder under its log entry's identity, so the
    // open state follows the entry.
    binderHelper.bind((SwipeRevealLayout) binding.scrollView, String.valueOf(System.identityHashCode(activityLog)));
    // Kotlin's case-insensitive equals matches "LOG" or "Log", and a null actionType counts as not
    // equal, so those views are hidden.
    if (StringsKt.equals(this.actionType, "log", true))
    {
      ((TextView) binding.labelFour).setVisibility(View.VISIBLE);
      // labelTwo shows the client name and carries the client-detail click (type 0), so it is
      // shown or hidden together with the other log-mode views.
      binding.labelTwo.setVisibility(View.VISIBLE);
      ((ImageView) binding.container).setVisibility(View.VISIBLE);
    }
    else
    {
      ((TextView) binding.labelFour).setVisibility(View.GONE);
      binding.labelTwo.setVisibility(View.GONE);
      ((ImageView) binding.container).setVisibility(View.GONE);
    }
    CommonUtils commonUtils = CommonUtils.instance;
    // The remark, system-notes and attachment views each hide when CommonUtils reports the
    // matching value as null or empty.
    if (commonUtils.isNullOrEmpty(activityLog.remark)) {
      ((TextView) binding.labelFive).setVisibility(View.GONE);
    } else {
      ((TextView) binding.labelFive).setVisibility(View.VISIBLE);
    }
    if (commonUtils.isNullOrEmpty(activityLog.sysNotes)) {
      ((TextView) binding.inputLayout).setVisibility(View.GONE);
    } else {
      ((TextView) binding.inputLayout).setVisibility(View.VISIBLE);
    }
    if (commonUtils.isNullOrEmpty(activityLog.actionAttachmentUrl)) {
      ((ImageView) binding.image).setVisibility(View.GONE);
    } else {
      ((ImageView) binding.image).setVisibility(View.VISIBLE);
    }
    // Listeners are rebuilt on each bind, so they hold this position's entry and not the one a
    // recycled holder last showed.
    binding.labelTwo.setOnClickListener(new ActivityLogClickListener(this, activityLog, 0));
    ((ImageView) binding.image).setOnClickListener(new ActivityLogClickListener(this, activityLog, 1));
    // labelThree shows the display date, toggle the user name, labelFive the remark, inputLayout
    // the system notes, labelOne the action activity, labelFour the training type and labelTwo the
    // client name.
    binding.labelThree.setText(activityLog.logDisplayDate);
    ((TextView) binding.toggle).setText(activityLog.userName);
    ((TextView) binding.labelFive).setText(activityLog.remark);
    ((TextView) binding.inputLayout).setText(activityLog.sysNotes);
    binding.labelOne.setText(activityLog.actionActivity);
    ((TextView) binding.labelFour).setText(activityLog.trainingTypeName);
    binding.labelTwo.setText(activityLog.clientName);
    ((ImageView) binding.container).setOnClickListener(new ActivityLogClickListener(this, activityLog, 2));
  }

  @Override
  public ProjectActivityLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // attachToRoot is false because RecyclerView attaches the row itself.
    return new ProjectActivityLogViewHolder(MultiLayoutBinding.inflateActivityLog(LayoutInflater.from(this.context), parent, false));
  }

  public final void setLogs(ArrayList<TrainingActivityLog> projectActivityLogList)
  {
    // Throws if the new list is null.
    Intrinsics.checkNotNullParameter(projectActivityLogList, "projectActivityLogList");
    this.logs = projectActivityLogList;
    // There is no diffing, so every row is redrawn.
    notifyDataSetChanged();
  }

  public final class ProjectActivityLogViewHolder
    extends RecyclerView.ViewHolder
  {
    public final MultiLayoutBinding binding;

    public ProjectActivityLogViewHolder(MultiLayoutBinding binding)
    {
      // The binding's card root is used as the item view.
      super(binding.getCardRoot());
      this.binding = binding;
    }
  }
}
