/*
 * Shows each follow-up Task of a list as a card with a date, a user name, two text fields and an
 * attachment icon. A single details dialog is inflated in the constructor and shared by all rows:
 * tapping a card writes that follow-up's text into tvDetail and shows the dialog. updateItems
 * swaps in a new list and redraws every row.
 */
package app.taskfollowup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.inward.callbacks.ActionClickListener;
import app.tasks.ui.Task;
import app.ui.binding.RowTaskNotesFollowupBinding;
import app.ui3.CommonUtils;

/**
 * Follow-up rows of one task. A tapped row opens the one details dialog built with the adapter.
 */
public final class FollowupAdapter extends RecyclerView.Adapter<FollowupAdapter.FollowupHolder> {
    public Context context;
    public ArrayList<Task> followups;
    /**
     * Created once per adapter and reused by every row, so the dialog holds whichever follow-up
     * was tapped last.
     */
    public final Dialog dialog;
    public final TextView tvDetail;

    public FollowupAdapter(Context context, ArrayList<Task> followups) {
        this.context = context;
        this.followups = followups;
        // Inflated without a parent, so the layout stays unattached until the dialog takes it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_followup_details, null, false);
        tvDetail = ViewBindings.findChildViewById(view, R.id.tvDetail);
        MaterialButton btnClose = ViewBindings.findChildViewById(view, R.id.btnClose);
        btnClose.setOnClickListener(new ActionClickListener(this));
        dialog = CommonUtils.INSTANCE.createDialog(context, view);
    }

    @Override
    public FollowupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_task_notes_followup, parent, false);
        // The row binding is built by hand from id lookups. Its constructor arguments are
        // positional, so the views must follow the order of RowTaskNotesFollowupBinding's
        // parameters.
        return new FollowupHolder(new RowTaskNotesFollowupBinding((MaterialCardView) view, ViewBindings.findChildViewById(view, R.id.ivAttachment),
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.mainLL), ViewBindings.findChildViewById(view, R.id.tvDate),
                ViewBindings.findChildViewById(view, R.id.tvNotes), ViewBindings.findChildViewById(view, R.id.tvRemark),
                ViewBindings.findChildViewById(view, R.id.tvUsetName)));
    }

    @Override
    public void onBindViewHolder(FollowupHolder holder, int position) {
        Task followup = followups.get(position);
        RowTaskNotesFollowupBinding binding = holder.binding;
        binding.tvDate.setText(followup.followUpDisplayDate);
        binding.tvUserName.setText(followup.userName);
        binding.tvNotes.setText(followup.followupRemark);
        binding.tvRemark.setText(followup.followupNote);
        ImageView ivAttachment = binding.ivAttachment;
        // The icon is set to GONE, taking no space, when isNullOrEmpty accepts
        // followUpAttachmentUrl, and is visible otherwise.
        ivAttachment.setVisibility(CommonUtils.INSTANCE.isNullOrEmpty(followup.followUpAttachmentUrl) ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind and captures this position's follow-up, so a
        // recycled card opens its current item. The dialog shows three lines: display date, user
        // name and followupRemark. followupNote is not included.
        binding.root.setOnClickListener(v -> {
            tvDetail.setText(followup.followUpDisplayDate + "\n" + followup.userName + "\n" + followup.followupRemark);
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return followups.size();
    }

    /**
     * Replaces the list reference and redraws every row. The old list is left as it was.
     */
    public final void updateItems(ArrayList<Task> followups) {
        this.followups = followups;
        notifyDataSetChanged();
    }

    public static final class FollowupHolder extends RecyclerView.ViewHolder {
        public final RowTaskNotesFollowupBinding binding;

        public FollowupHolder(RowTaskNotesFollowupBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
