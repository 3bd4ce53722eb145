/*
 * Feeds a RecyclerView with activity-log rows, one per element of the list it holds.
 * onCreateViewHolder inflates the row layout and wires its child views into a binding.
 * onBindViewHolder copies one log's fields into that binding and attaches a fresh click listener
 * to each tappable view, and getItemCount reports the list size. The click listeners open screens
 * through this adapter's context, and submit swaps the list and forces a full redraw.
 */
package app.cms;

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

import java.util.ArrayList;

import app.ui.binding.RowCmsActivityLogListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;

public final class CmsActivityLogAdapter extends RecyclerView.Adapter<CmsActivityLogAdapter.ViewHolder>
{
    public Context context;
    public ArrayList<CmsActivityLog> cmsActivityLogList;
    
    /**
     * actionType is checked for null but not kept; only the context and list are stored.
     */
    public CmsActivityLogAdapter(final Context context, final ArrayList<CmsActivityLog> cmsActivityLogList, final String actionType) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cmsActivityLogList, "cmsActivityLogList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.context = context;
        this.cmsActivityLogList = cmsActivityLogList;
    }
    
    /**
     * The reference is replaced rather than the old list being changed. notifyDataSetChanged
     * redraws every row because no per-item change is computed.
     */
    public final void submit(final ArrayList<CmsActivityLog> cmsActivityLogList) {
        Intrinsics.checkNotNullParameter(cmsActivityLogList, "projectActivityLogList");
        this.cmsActivityLogList = cmsActivityLogList;
        notifyDataSetChanged();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(this.context).inflate(R.layout.row_cms_activity_log_list, parent, false);
        // The layout's root must be a MaterialCardView; any other root makes this cast throw
        // ClassCastException.
        final MaterialCardView cardView = (MaterialCardView) view;
        // missingId is set to each child's id just before that child is looked up, so when a
        // lookup returns null the exception below names the first missing view. For example, a
        // layout without tvLogDate leaves missingId at R.id.tvLogDate.
        int missingId = R.id.ivAttachment;
        final ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAttachment);
        if (ivAttachment != null) {
            missingId = R.id.tvActionActivity;
            final TextView tvActionActivity = (TextView) ViewBindings.findChildViewById(view, R.id.tvActionActivity);
            if (tvActionActivity != null) {
                missingId = R.id.tvClientName;
                final TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientName);
                if (tvClientName != null) {
                    missingId = R.id.tvLogDate;
                    final TextView tvLogDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvLogDate);
                    if (tvLogDate != null) {
                        missingId = R.id.tvRemark;
                        final TextView tvRemark = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemark);
                        if (tvRemark != null) {
                            missingId = R.id.tvSysNotes;
                            final TextView tvSysNotes = (TextView) ViewBindings.findChildViewById(view, R.id.tvSysNotes);
                            if (tvSysNotes != null) {
                                missingId = R.id.tvTenderName;
                                final TextView tvTenderName = (TextView) ViewBindings.findChildViewById(view, R.id.tvTenderName);
                                if (tvTenderName != null) {
                                    missingId = R.id.tvUserName;
                                    final TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                                    if (tvUserName != null) {
                                        // All eight child views were found by this point; the card
                                        // view is passed for two of the binding's parameters.
                                        final RowCmsActivityLogListBinding binding = new RowCmsActivityLogListBinding(cardView, cardView, ivAttachment, tvActionActivity, tvClientName, tvLogDate, tvRemark, tvSysNotes, tvTenderName, tvUserName);
                                        return new ViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id into its
        // resource name for the message.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Object value = this.cmsActivityLogList.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "cmsActivityLogList[position]");
        final CmsActivityLog cmsActivityLog = (CmsActivityLog)value;
        final RowCmsActivityLogListBinding binding = holder.binding;
        // The tender and client name views are hidden on every bind, whatever the log contains.
        binding.tvTenderName.setVisibility(View.GONE);
        binding.tvClientName.setVisibility(View.GONE);
        final CommonUtils commonUtils = CommonUtils.INSTANCE;
        // Each optional view is set both ways because a recycled holder may still carry the
        // visibility from the row it showed before.
        if (commonUtils.isNullOrEmpty(cmsActivityLog.remark)) {
            binding.tvRemark.setVisibility(View.GONE);
        }
        else {
            binding.tvRemark.setVisibility(View.VISIBLE);
        }
        if (commonUtils.isNullOrEmpty(cmsActivityLog.sysNotes)) {
            binding.tvSysNotes.setVisibility(View.GONE);
        }
        else {
            binding.tvSysNotes.setVisibility(View.VISIBLE);
        }
        if (commonUtils.isNullOrEmpty(cmsActivityLog.actionAttachmentUrl)) {
            binding.ivAttachment.setVisibility(View.GONE);
        }
        else {
            binding.ivAttachment.setVisibility(View.VISIBLE);
        }
        // New listeners are made on every bind, so a recycled holder acts on the log now at this
        // position, not the one it was first bound to.
        binding.tvClientName.setOnClickListener(new CmsActionClickListener(this, cmsActivityLog, 0));
        binding.ivAttachment.setOnClickListener(new CmsActionClickListener(this, cmsActivityLog, 1));
        binding.tvLogDate.setText(cmsActivityLog.logDisplayDate);
        binding.tvUserName.setText(cmsActivityLog.userName);
        binding.tvRemark.setText(cmsActivityLog.remark);
        binding.tvSysNotes.setText(cmsActivityLog.sysNotes);
        binding.tvActionActivity.setText(cmsActivityLog.actionActivity);
        binding.tvTenderName.setText(cmsActivityLog.tenderName);
        binding.tvClientName.setText(cmsActivityLog.clientName);
    }
    
    @Override
    public int getItemCount() {
        // Reads the list current at call time, so after submit it reflects the new list; an empty
        // list shows no rows.
        return this.cmsActivityLogList.size();
    }
    
    /**
     * Keeps the binding so each bind reuses the views already looked up instead of searching the
     * layout again.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder
    {
        public final RowCmsActivityLogListBinding binding;
        
        public ViewHolder(final RowCmsActivityLogListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
