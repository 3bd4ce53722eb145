/*
 * Shows MidaRen answer rows in a RecyclerView. onCreateViewHolder inflates the row layout, finds
 * its five required child views and wraps them in a ToolbarBinding held by ViewHolder.
 * onBindViewHolder then fills that binding from the item at the position. The constructor keeps
 * the list by reference, so getItemCount and binding read whatever it holds when RecyclerView
 * asks.
 */
package app.midaren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.List;

import app.files.ClickDispatcher;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MidaRenAdapter extends RecyclerView.Adapter<MidaRenAdapter.ViewHolder> {

    public Context context;
    public List<MidaRen> tenderQueries;


    @Override
    public int getItemCount() {
        return this.tenderQueries.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_tender_query_answer_list, parent, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception below names that first missing view; a layout without tvDate fails with the
        // resource name of R.id.tvDate.
        int missingId = R.id.ivAttachment;
        ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAttachment);
        if (ivAttachment != null) {
            missingId = R.id.tvAnswer;
            TextView tvAnswer = (TextView) ViewBindings.findChildViewById(view, R.id.tvAnswer);
            if (tvAnswer != null) {
                missingId = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                if (tvDate != null) {
                    missingId = R.id.tvSubject;
                    TextView tvSubject = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubject);
                    if (tvSubject != null) {
                        missingId = R.id.tvUserName;
                        TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                        if (tvUserName != null) {
                            // The inflated root must be a MaterialCardView, or this cast throws
                            // ClassCastException.
                            MaterialCardView root = (MaterialCardView) view;
                            ToolbarBinding binding = new ToolbarBinding(root, ivAttachment, tvAnswer, tvDate, tvSubject, tvUserName);
                            return new ViewHolder(binding);
                        }
                    }
                }
            }
        }

        // Reached only after a lookup failed; getResourceName turns the id into its readable
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public MidaRenAdapter(Context context, List<MidaRen> items) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "midaRen");
        this.context = context;
        this.tenderQueries = items;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ToolbarBinding binding;

        public ViewHolder(ToolbarBinding binding) {
            // The card root becomes itemView, the view RecyclerView recycles for this holder.
            super((MaterialCardView) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MidaRen queryTender = tenderQueries.get(position);

        // The image view ibtnBack is hidden when queryAttachmentUrl is empty and gets a
        // ClickDispatcher carrying this adapter and the row's item. Four text views get subject,
        // user name, answer display date and description. Every bind sets all of these, so a
        // recycled row keeps nothing from its previous item.
        ToolbarBinding binding = holder.binding;
        ((ImageView) binding.ibtnBack).setVisibility(CommonUtils.INSTANCE.isNullOrEmpty(queryTender.queryAttachmentUrl) ? View.GONE : View.VISIBLE);
        ((TextView) binding.ibtnHome).setText(queryTender.subject);
        ((TextView) binding.contentView).setText(queryTender.userName);
        ((TextView) binding.tvTitle).setText(queryTender.queryAnswerDisplayDate);
        ((TextView) binding.tvMenu).setText(queryTender.desc);
        ((ImageView) binding.ibtnBack).setOnClickListener(new ClickDispatcher(this, queryTender));
    }
}
