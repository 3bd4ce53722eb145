/*
 * Adapter that shows participantList in row_participant_details rows. Each holder looks up its
 * five views once, and each bind fills them for one position. The serial number comes from the
 * position, not the model. The PDF icon shows only when trainingAttachmentPDFUrl has a value, and
 * its click goes to a SharedClickListener holding this adapter and the participant.
 */
package app.participants;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.training.ProjectTrainingModel;
import app.transactionrequest.ui.SharedClickListener;
import app.ui3.CommonUtils;

/**
 * The participants of a training (ParticipantDetailsActivity): name, department and designation,
 * and the participant's certificate, opened from the row's PDF icon when there is one.
 */
public final class ParticipantAdapter extends RecyclerView.Adapter<ParticipantAdapter.ParticipantViewHolder> {
    public Context context;
    /**
     * Kept by reference; callers that change it must notify the adapter, or the counts and rows
     * fall out of step.
     */
    public ArrayList<ProjectTrainingModel> participantList;

    public ParticipantAdapter(Context context, ArrayList<ProjectTrainingModel> participantList) {
        this.context = context;
        this.participantList = participantList;
    }

    @Override
    public int getItemCount() {
        return participantList.size();
    }

    @Override
    public ParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new ParticipantViewHolder(LayoutInflater.from(context).inflate(R.layout.row_participant_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ParticipantViewHolder holder, int position) {
        ProjectTrainingModel participant = participantList.get(position);
        // Numbering starts at 1, so position 0 shows "1". Numbers follow the current position and
        // change only when rows are rebound.
        holder.tvSrNo.setText(String.valueOf(position + 1));
        holder.tvParticipantName.setText(participant.participantName);
        holder.tvDepartment.setText(participant.participantDepartment);
        holder.tvDesignation.setText(participant.participantDesignation);
        // A null or empty URL hides the icon. The listener is still attached on the next line, but
        // a GONE view receives no taps.
        holder.ivPdf.setVisibility(CommonUtils.INSTANCE.isNullOrEmpty(participant.trainingAttachmentPDFUrl) ? View.GONE : View.VISIBLE);
        // Rebuilt on every bind so a recycled row's icon refers to the participant now shown.
        holder.ivPdf.setOnClickListener(new SharedClickListener(this, participant));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvSrNo;
        public final TextView tvParticipantName;
        public final TextView tvDepartment;
        public final TextView tvDesignation;
        public final ImageView ivPdf;

        public ParticipantViewHolder(View view) {
            super(view);
            // findChildViewById returns null when the id is missing from the layout, and the first
            // setText on that view would then throw.
            tvSrNo = ViewBindings.findChildViewById(view, R.id.tvSrNo);
            tvParticipantName = ViewBindings.findChildViewById(view, R.id.tvParticipantName);
            tvDepartment = ViewBindings.findChildViewById(view, R.id.tvDepartment);
            tvDesignation = ViewBindings.findChildViewById(view, R.id.tvDesignation);
            ivPdf = ViewBindings.findChildViewById(view, R.id.ivPdf);
        }
    }
}
