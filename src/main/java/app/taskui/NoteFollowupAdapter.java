/*
 * Renders Task entries as cards holding a date, a user name, a text and an attachment icon.
 * onCreateViewHolder inflates each row and binds its six child views by ID. onBindViewHolder fills
 * them from the item's note or follow-up fields and attaches a listener that opens the matching
 * attachment through CommonUtils. updateItems swaps the whole list and redraws all rows, which the
 * search and tab code use to switch between a filtered list and a full one.
 */
package app.taskui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.ui3.CommonUtils;
import app.ui.binding.RowTaskNotesFollowupBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import app.tasks.ui.Task;
import kotlin.jvm.internal.Ref;

/**
 * Serves both the notes and follow-up lists. isFollowup, fixed at construction, picks which
 * Task fields fill the shared row layout.
 */
public final class NoteFollowupAdapter extends RecyclerView.Adapter<NoteFollowupAdapter.NoteFollowupHolder> {
    public boolean isFollowup;
    /**
     * Held by reference. After a search this is the host activity's filteredItems, which
     * SearchTextWatcher clears and refills before handing it back through updateItems.
     */
    public ArrayList<Task> items;
    public Context context;

    public NoteFollowupAdapter(Context context, ArrayList<Task> list, boolean isFollowup) {
        super();
        this.context = context;
        this.items = list;
        this.isFollowup = isFollowup;
    }

    @Override
    public NoteFollowupAdapter.NoteFollowupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_task_notes_followup, parent, false);
        // The six children are checked in order: ivAttachment, mainLL, tvDate, tvNotes, tvRemark,
        // tvUsetName. The exception names the first one missing.
        int missingId = R.id.ivAttachment;
        ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAttachment);
        if (ivAttachment != null) {
            missingId = R.id.mainLL;
            LinearLayout mainLL = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mainLL);
            if (mainLL != null) {
                missingId = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                if (tvDate != null) {
                    missingId = R.id.tvNotes;
                    TextView tvNotes = (TextView) ViewBindings.findChildViewById(view, R.id.tvNotes);
                    if (tvNotes != null) {
                        missingId = R.id.tvRemark;
                        // Required for the binding even though onBindViewHolder writes no text to
                        // it.
                        TextView tvRemark = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemark);
                        if (tvRemark != null) {
                            // The layout ID tvUsetName is bound to the binding's tvUserName field.
                            missingId = R.id.tvUsetName;
                            TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUsetName);
                            if (tvUserName != null) {
                                RowTaskNotesFollowupBinding chargeItemBinding = new RowTaskNotesFollowupBinding((MaterialCardView) view, ivAttachment, mainLL, tvDate, tvNotes, tvRemark, tvUserName);
                                return new NoteFollowupAdapter.NoteFollowupHolder(chargeItemBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(NoteFollowupAdapter.NoteFollowupHolder holder, int position) {
        // A fresh Ref.ObjectRef per bind ties the attachment listener set below to this item, not to
        // whatever the recycled holder shows later.
        Ref.ObjectRef notesOrFollowup = new Ref.ObjectRef();
        Task item = this.items.get(position);
        notesOrFollowup.element = item;
        RowTaskNotesFollowupBinding binding = holder.binding;
        CommonUtils utils = CommonUtils.instance;
        String notesType = item.notesType;
        // Logs the item's notesType on every bind, in both modes.
        utils.logNamedString("taskType", notesType);
        if (!this.isFollowup) {
            // A notesType matching "private" tints the row blue, and any other value sets white.
            // Both branches set a color so that a recycled holder does not keep the previous row's
            // tint.
            if (utils.equalsText(((Task)notesOrFollowup.element).notesType, "private", true)) {
                LinearLayout mainLL = binding.mainLL;
                utils.setBackgroundColorRes(this.context, mainLL, R.color.color_blue_50);
            } else {
                LinearLayout mainLL = binding.mainLL;
                utils.setBackgroundColorRes(this.context, mainLL, R.color.color_white);
            }

            binding.tvDate.setText(((Task)notesOrFollowup.element).noteDisplayDate);
            binding.tvUserName.setText(((Task)notesOrFollowup.element).userName);
            binding.tvNotes.setText(((Task)notesOrFollowup.element).taskNote);
            // The icon shows only when attachmentUrl has text. Both branches set visibility for
            // the same recycling reason.
            if (utils.isNullOrEmpty(((Task)notesOrFollowup.element).attachmentUrl)) {
                binding.ivAttachment.setVisibility(View.GONE);
            } else {
                binding.ivAttachment.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on every bind, even when the icon is hidden. Type 0 makes
            // it open attachmentUrl.
            binding.ivAttachment.setOnClickListener( new AttachmentClickListener(this, notesOrFollowup, 0));
        } else {
            binding.tvDate.setText(((Task)notesOrFollowup.element).followUpDisplayDate);
            binding.tvUserName.setText(((Task)notesOrFollowup.element).userName);
            // Follow-up rows put followupRemark into tvNotes, the same view that note rows use for
            // taskNote.
            binding.tvNotes.setText(((Task)notesOrFollowup.element).followupRemark);
            if (utils.isNullOrEmpty(((Task)notesOrFollowup.element).followUpAttachmentUrl)) {
                binding.ivAttachment.setVisibility(View.GONE);
            } else {
                binding.ivAttachment.setVisibility(View.VISIBLE);
            }

            // Type 1 makes the listener open followUpAttachmentUrl instead.
            binding.ivAttachment.setOnClickListener( new AttachmentClickListener(this, notesOrFollowup, 1));
        }

    }

    @Override
    public int getItemCount() {
        // Counts whichever list updateItems last set, full or filtered.
        return this.items.size();
    }

    public final void updateItems(ArrayList<Task> notesList) {
        this.items = notesList;
        // Redraws every row, because the new list may differ from the old one in size and order.
        this.notifyDataSetChanged();
    }

    public final class NoteFollowupHolder extends RecyclerView.ViewHolder {
        public final RowTaskNotesFollowupBinding binding;

        public NoteFollowupHolder(RowTaskNotesFollowupBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
