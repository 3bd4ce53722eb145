/*
 * Shows tender queries in a RecyclerView, one card per item with subject, user name, date range,
 * question, an optional attachment icon and a nested list of answers. Row creation inflates the
 * layout and builds a binding from its child views, failing fast if any is absent; binding fills
 * it from the item at a position. Attachment and answer button clicks go to MidaRenClickListener
 * with codes 0 and 1, and whole-row clicks go to MenuClickListener; both reach back through this
 * adapter.
 */
package app.midaren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.List;

import app.ui.binding.RowTenderQueryListBinding;

import app.ui2.MenuClickListener;

import app.ui3.CommonUtils;

import tender.TextAppender;
import androidx.viewbinding.ViewBindings;

public final class MidaRenListAdapter extends RecyclerView.Adapter<MidaRenListAdapter.ViewHolder> {

    /**
     * The caller's list is held, not copied; each bind reads it by position and its size is the
     * item count.
     */
    public List<MidaRen> tenderQueries;
    /**
     * Also read by the click listeners, which cast it to MidaRenListActivity for the answer
     * action.
     */
    public Context context;


    /**
     * Adapter for the tender query list.
     * @param context : context
     * @param midaRenList : list
     */
    public MidaRenListAdapter(Context context, List<MidaRen> midaRenList) {

        this.context = context;
        this.tenderQueries = midaRenList;

    }



    @NonNull
    @Override
    public MidaRenListAdapter.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_tender_query_list, parent, false);

        // id of the view being looked up, reported when it is missing
        int missingId = R.id.btnAnswer;
        // Each lookup first stores its id in missingId, so when a view is absent the chain falls
        // through with that id; for example, a layout lacking tvDate leaves missingId at
        // R.id.tvDate.
        MaterialButton btnAnswer = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnAnswer);
        if (btnAnswer != null) {
            missingId = R.id.clAnswer;
            ConstraintLayout clAnswer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAnswer);
            if (clAnswer != null) {
                missingId = R.id.ivAttachment;
                ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAttachment);
                if (ivAttachment != null) {
                    missingId = R.id.rvAnswer;
                    RecyclerView rvAnswer = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAnswer);
                    if (rvAnswer != null) {
                        missingId = R.id.tvDate;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                        if (tvDate != null) {
                            missingId = R.id.tvLblAnswers;
                            TextView tvLblAnswers = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblAnswers);
                            if (tvLblAnswers != null) {
                                missingId = R.id.tvQuestion;
                                TextView tvQuestion = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuestion);
                                if (tvQuestion != null) {
                                    missingId = R.id.tvSubject;
                                    TextView tvSubject = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubject);
                                    if (tvSubject != null) {
                                        missingId = R.id.tvUserName;
                                        TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                                        if (tvUserName != null) {
                                            missingId = R.id.v;
                                            View v = ViewBindings.findChildViewById(view, R.id.v);
                                            if (v != null) {
                                                // Throws ClassCastException unless the inflated root
                                                // is a MaterialCardView.
                                                MaterialCardView root = (MaterialCardView) view;
                                                RowTenderQueryListBinding binding = new RowTenderQueryListBinding(root, btnAnswer, clAnswer,
                                                        ivAttachment, rvAnswer, tvDate, tvLblAnswers, tvQuestion, tvSubject, tvUserName, v);
                                                return new ViewHolder(binding);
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
        // Reached only after a lookup returned null; the message carries the resource name of the
        // missing id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);

    }

    @Override
    public void onBindViewHolder(MidaRenListAdapter.ViewHolder holder, int itemPos) {

        final MidaRen midaRen = tenderQueries.get(itemPos);
        final RowTenderQueryListBinding itemBinding = holder.binding;

        // show the answer section only for an expanded query
        itemBinding.clAnswer.setVisibility(midaRen.expanded ? View.VISIBLE : View.GONE);

        // Hidden when CommonUtils.isNullOrEmpty reports the attachment URL empty; a GONE view gets
        // no clicks, so the action-0 listener below only runs for items with an attachment.
        itemBinding.ivAttachment.setVisibility(CommonUtils.INSTANCE.isNullOrEmpty(midaRen.queryAttachmentUrl) ? View.GONE : View.VISIBLE);

        itemBinding.tvSubject.setText(midaRen.subject);

        itemBinding.tvUserName.setText(midaRen.userName);

        // Passes a builder holding the question display date and " to ", together with the due
        // display date and tvDate, to TextAppender.appendAndSet.
        TextAppender.appendAndSet(new StringBuilder().append(midaRen.queryQuestionDisplayDate).append(" to "), midaRen.queryQuestionDisplayDueDate, itemBinding.tvDate);

        itemBinding.tvQuestion.setText(midaRen.desc);

        // answer available or not
        if (midaRen.queryAnswerList.size() > 0) {

            // A fresh vertical LinearLayoutManager and MidaRenAdapter are attached on every bind,
            // so a recycled row shows only the current item's answers.
            itemBinding.btnAnswer.setVisibility(View.GONE);

            itemBinding.rvAnswer.setLayoutManager(new LinearLayoutManager(context));
            itemBinding.rvAnswer.setHasFixedSize(true);

            itemBinding.rvAnswer.setAdapter(new MidaRenAdapter(context, midaRen.queryAnswerList));

        }
        else {

            itemBinding.btnAnswer.setVisibility(View.VISIBLE);
            // Overrides the expanded check above, so a query without answers never shows the
            // answer section.
            itemBinding.clAnswer.setVisibility(View.GONE);

        }

        // Listeners are rebuilt per bind so each captures the currently bound item; code 0 opens
        // the attachment, 1 the answer dialog.
        itemBinding.ivAttachment.setOnClickListener(new MidaRenClickListener(this, midaRen, 0));
        itemBinding.btnAnswer.setOnClickListener(new MidaRenClickListener(this, midaRen, 1));
        // The row listener gets the item, this adapter and the position as of this bind.
        holder.itemView.setOnClickListener(new MenuClickListener(midaRen, this, itemPos));

    }



    @Override
    public int getItemCount() {
        return tenderQueries.size();
    }



    /**
     * Keeps the row binding so binds reach every child view without lookups; the item view is the
     * binding's root card.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final RowTenderQueryListBinding binding;



        public ViewHolder(RowTenderQueryListBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

        }

    }

}
