/*
 * Shows the participant list in a RecyclerView, with one swipeable row for each
 * ProjectTrainingModel in participantList. onCreateViewHolder inflates the row layout, finds every
 * required child view and wraps them in a ListRowBinding held by ParticipantViewHolder.
 * onBindViewHolder fills that row from the participant at the position and attaches two
 * ParticipantClickListener instances: kind 0 for delete and kind 1 for edit. Those listeners read
 * this adapter's context to open the dialog or reach the editing activity, and swipeState tracks
 * which row is open across rebinds.
 */
package app.training.participant;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.training.ProjectTrainingModel;
import app.ui.binding.ListRowBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.welmenix.erp.R;


import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class ParticipantListAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, and by ParticipantClickListener to build the delete dialog and to find
     * the editing activity.
     */
    public Context context;
    /**
     * The list passed in is stored as is, and getItemCount and onBindViewHolder read it directly,
     * so changes to it show only after the adapter is notified.
     */
    public ArrayList<ProjectTrainingModel> participantList;
    /**
     * One helper serves the whole adapter, so a row's open or closed swipe state is kept when its
     * view is recycled for another position.
     */
    public ViewBinderHelper swipeState;

    public ParticipantListAdapter(
            Context context,
            ArrayList<ProjectTrainingModel> participantList,
            String actionType,
            ActivityResultLauncher<Intent> launcher) {
        this.context = context;
        this.participantList = participantList;
        this.swipeState = new ViewBinderHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the root's layout params are resolved.
        View view = LayoutInflater.from(this.context).inflate(
                R.layout.row_participant_list,
                parent,
                false
        );
        // Each lookup stores its id in idx before the null check. When any required view is
        // missing, idx still holds that view's id, and control falls through to the exception
        // below. The order of lookups only decides which missing view is reported first.
        int idx = R.id.conDepartment;
        ConstraintLayout conDepartment = (ConstraintLayout) ViewBindings.findChildViewById(view, idx);
        if (conDepartment != null) {
            idx = R.id.conDesignation;
            ConstraintLayout conDesignation = (ConstraintLayout) ViewBindings.findChildViewById(view, idx);
            if (conDesignation != null) {
                idx = R.id.conItem;
                ConstraintLayout conItem = (ConstraintLayout) ViewBindings.findChildViewById(view, idx);
                if (conItem != null) {
                    idx = R.id.conMain;
                    ConstraintLayout conMain = (ConstraintLayout) ViewBindings.findChildViewById(view, idx);
                    if (conMain != null) {
                        idx = R.id.conPerson;
                        ConstraintLayout conPerson = (ConstraintLayout) ViewBindings.findChildViewById(view, idx);
                        if (conPerson != null) {
                            idx = R.id.ivDelete;
                            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, idx);
                            if (ivDelete != null) {
                                idx = R.id.ivDepartment;
                                ImageView ivDepartment = (ImageView) ViewBindings.findChildViewById(view, idx);
                                if (ivDepartment != null) {
                                    idx = R.id.ivDesignation;
                                    ImageView ivDesignation = (ImageView) ViewBindings.findChildViewById(view, idx);
                                    if (ivDesignation != null) {
                                        idx = R.id.ivEdit;
                                        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, idx);
                                        if (ivEdit != null) {
                                            idx = R.id.ivParticipant;
                                            ImageView ivParticipant = (ImageView) ViewBindings.findChildViewById(view, idx);
                                            if (ivParticipant != null) {
                                                idx = R.id.ivThreeDots;
                                                ImageView ivThreeDots = (ImageView) ViewBindings.findChildViewById(view, idx);
                                                if (ivThreeDots != null) {
                                                    idx = R.id.llSwipeLayoutAddEdit;
                                                    LinearLayout llSwipeLayoutAddEdit = (LinearLayout) ViewBindings.findChildViewById(view, idx);
                                                    if (llSwipeLayoutAddEdit != null) {
                                                        idx = R.id.tvDepartment;
                                                        TextView tvDepartment = (TextView) ViewBindings.findChildViewById(view, idx);
                                                        if (tvDepartment != null) {
                                                            idx = R.id.tvDesignation;
                                                            TextView tvDesignation = (TextView) ViewBindings.findChildViewById(view, idx);
                                                            if (tvDesignation != null) {
                                                                idx = R.id.tvParticipantName;
                                                                TextView tvParticipantName = (TextView) ViewBindings.findChildViewById(view, idx);
                                                                if (tvParticipantName != null) {
                                                                    idx = R.id.tvSrNo;
                                                                    TextView tvSrNo = (TextView) ViewBindings.findChildViewById(view, idx);
                                                                    if (tvSrNo != null) {
                                                                        // The inflated root is passed twice, once as the
                                                                        // root and once as the swipe layout, so the row
                                                                        // layout's root must be a SwipeRevealLayout or the
                                                                        // cast throws ClassCastException.
                                                                        return new ParticipantViewHolder(new ListRowBinding(
                                                                                (SwipeRevealLayout) view,
                                                                                conDepartment,
                                                                                conDesignation,
                                                                                conItem,
                                                                                conMain,
                                                                                conPerson,
                                                                                ivDelete,
                                                                                ivDepartment,
                                                                                ivDesignation,
                                                                                ivEdit,
                                                                                ivParticipant,
                                                                                ivThreeDots,
                                                                                llSwipeLayoutAddEdit,
                                                                                (SwipeRevealLayout) view,
                                                                                tvDepartment,
                                                                                tvDesignation,
                                                                                tvParticipantName,
                                                                                tvSrNo
                                                                        ));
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource for the id left
        // in idx; for example, a row without tvSrNo reports that id's resource name.
        String name;
        Resources res;
        String missingId;
        res = view.getResources();
        name = res.getResourceName(idx);
        missingId = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(missingId);
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
        public final ListRowBinding binding;

        public ParticipantViewHolder(ListRowBinding binding) {
            super((SwipeRevealLayout) binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParticipantViewHolder participantHolder = (ParticipantViewHolder) holder;
        ProjectTrainingModel participant = this.participantList.get(position);
        ListRowBinding binding = participantHolder.binding;
        ViewBinderHelper binderHelper = this.swipeState;
        // With open-only-one set, opening one row's swipe menu closes any other open row this
        // helper tracks.
        binderHelper.setOpenOnlyOne(true);
        SwipeRevealLayout container = (SwipeRevealLayout) binding.rootView;
        // The key is the participant id, so open or closed state follows the participant when rows
        // are inserted or removed.
        String idx = String.valueOf(participant.participantId);
        binderHelper.bind(container, idx);
        binding.titleText.setText(participant.participantDepartment);
        binding.subtitleText.setText(participant.participantDesignation);
        binding.amountText.setText(participant.participantName);
        // The id is shown with a "# " prefix, so participant id 12 appears as "# 12".
        binding.dateText.setText("# " + participant.participantId);
        // New listeners are made on every bind, so each one holds the participant now at this
        // position rather than the one the recycled view showed before.
        View.OnClickListener deleteListener = new ParticipantClickListener(
                this,
                participant,
                0
        );
        binding.iconView.setOnClickListener(deleteListener);
        // Kind 1 goes to the listener's default branch, which fills the editing form.
        View.OnClickListener editListener = new ParticipantClickListener(
                this,
                participant,
                1
        );
        ((ImageView) binding.cardView).setOnClickListener(editListener);
    }

    @Override
    public int getItemCount() {
        // Returns the current size of the shared list, so an empty list shows no rows.
        return this.participantList.size();
    }
}
