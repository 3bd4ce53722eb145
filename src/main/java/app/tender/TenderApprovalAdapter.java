/*
 * Lists tenders waiting for approval with the same card layout as TenderAdapter, adding Approve
 * and Reject buttons that depend on the approval kind in actionType and on the user's approval
 * right. A button tap opens a confirmation through ActionButtonClickListener, whose confirm step
 * calls submitApproval. That method posts the decision, and ApprovalResponseListener removes the
 * row once the server accepts it. The listener classes read tenderList and context directly.
 */
package app.tender;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RoleRightsCache;
import app.cms.Tender;
import app.clicks.DialogMapUtils;
import app.files.ClickDispatcher;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.TenderRowBinding;
import app.ui2.MenuClickListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tender.TextAppender;
import kotlin.text.StringsKt;

public final class TenderApprovalAdapter extends RecyclerView.Adapter<TenderApprovalAdapter.ViewHolder> {
    public Context context;
    public ArrayList<Tender> tenderList;
    /**
     * Approval kind, also sent to the server as actionType. The values "tenderApproval",
     * "emdApproval" and "sdisdApproval" change which buttons show, and "sdisdApproval" also
     * changes which id is sent.
     */
    public String actionType;

    public TenderApprovalAdapter(Context context, ArrayList<Tender> tenderList, String actionType) {
        this.context = context;
        this.tenderList = tenderList;
        this.actionType = actionType;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TenderRowBinding binding = TenderRowBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tender listObject = tenderList.get(position);
        TenderRowBinding binding = holder.binding;
        ((View) binding.buttonsLayout).setVisibility(View.VISIBLE);
        // With "tenderApproval" both buttons follow the right. With "emdApproval" or
        // "sdisdApproval" only Approve follows it and Reject is always hidden. Any other
        // actionType leaves the buttons as the layout or a recycled card left them.
        if (actionType.equals("tenderApproval")) {
            for (View v : new View[]{binding.approveButton, binding.rejectButton}) {
                // The right counts only when RoleRightsCache.roleApproval is "1", ignoring case. A
                // null value compares unequal and hides the button.
                if (StringsKt.equals(RoleRightsCache.roleApproval, "1", true)) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
        } else if (actionType.equals("emdApproval") || actionType.equals("sdisdApproval")) {
            for (View v : new View[]{binding.approveButton}) {
                if (StringsKt.equals(RoleRightsCache.roleApproval, "1", true)) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
            binding.rejectButton.setVisibility(View.GONE);
        }
        binding.clientNameView.setText(tenderList.get(position).clientName);
        binding.shortNameView.setText(tenderList.get(position).tenderShortName);
        binding.locationView.setText(tenderList.get(position).locationName);
        binding.tenderNumberView.setText(tenderList.get(position).tenderNo);
        binding.tenderValueView.setText(tenderList.get(position).tenderAmount);
        binding.emdValueView.setText(tenderList.get(position).mEMDAmount);
        binding.tenderNameView.setText(tenderList.get(position).tenderName);
        binding.downloadStartDateView.setText(tenderList.get(position).tenderDownloadStartDisplayDate);
        binding.downloadStartTimeView.setText(tenderList.get(position).tenderDownloadDisplayTime);
        binding.closeDateView.setText(tenderList.get(position).tenderClosingDisplayDate);
        binding.openDateView.setText(tenderList.get(position).tenderOpeningDisplayDate);
        // Shows the completion period followed by its unit.
        TextAppender.appendAndSet(new StringBuilder().append(tenderList.get(position).tenderCompletionPeriod).append(' '), tenderList.get(position).tenderCompletionPeriodBy, binding.completionPeriodView);
        // Set in both branches so a recycled card does not keep another tender's expanded state.
        if (tenderList.get(position).expandDetails) {
            binding.expandableLayout.setVisibility(View.VISIBLE);
        } else {
            binding.expandableLayout.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new ClickDispatcher(listObject, this));
        // Both listeners capture this bind's position; code 0 leads to a "reject" request and code
        // 1 to an "approve" one.
        binding.rejectButton.setOnClickListener(new ActionButtonClickListener(this, position, 0));
        binding.approveButton.setOnClickListener(new ActionButtonClickListener(this, position, 1));
        ((ImageView) binding.menuImage).setOnClickListener(new MenuClickListener(this, binding, position));

    }

    @Override
    public int getItemCount() {
        return tenderList.size();
    }

    public final void setTenders(ArrayList<Tender> arrayList) {
        tenderList = arrayList;
        notifyDataSetChanged();
    }

    /**
     * The tender must still be at position in tenderList, because the response listener removes
     * that index on success. Example: approving row 2 with actionType "sdisdApproval" sends
     * mSDISDId and status "approve", while with "tenderApproval" it sends tenderId instead.
     */
    public final void submitApproval(String tenderId, String status, String sdisdId, int position) {
        // The progress dialog stays open until ApprovalResponseListener dismisses it on either
        // outcome.
        Dialog dialog = CommonUtils.showProgressDialog(CommonUtils.INSTANCE, context, 0, null, null, 14);
        HashMap<String, String> params = DialogMapUtils.buildDialogMap(dialog, "systemProject", "CMS", "systemModuleFunction", "approvalTenderDetails");
        params.put("actionType", actionType);
        if (actionType.equals("sdisdApproval")) {
            params.put("mSDISDId", sdisdId);
        } else {
            params.put("tenderId", tenderId);
        }
        params.put("status", status);
        ApiClient.post(ApiClient.INSTANCE, context, params, new ApprovalResponseListener(dialog, this, position), null, null, 24);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TenderRowBinding binding;

        public ViewHolder(TenderRowBinding binding) {
            super((View) binding.rootCard);
            this.binding = binding;
        }
    }


    /**
     * Handles the server reply to one approval request, holding the progress dialog to close and
     * the row position to drop.
     */
    public static final class ApprovalResponseListener implements ResponseListener {
        public final Dialog dialog;
        public final TenderApprovalAdapter approvalAdapter;
        public final int position;

        public ApprovalResponseListener(Dialog dialog, TenderApprovalAdapter tenderApprovalAdapter, int position) {
            this.dialog = dialog;
            approvalAdapter = tenderApprovalAdapter;
            this.position = position;
        }

        @Override
        public void onError(@NonNull String err) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.INSTANCE, approvalAdapter.context, String.valueOf(err), 0, 4);
        }

        @Override
        public void onSuccess(@NonNull String value) {
            dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(value));
                // Only responseCode "1" (in any case) counts as accepted. Otherwise the server's
                // message is shown and the row stays.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    approvalAdapter.tenderList.remove(position);
                    // A full refresh, rather than a single removal notice, makes every remaining
                    // row rebind, so the positions captured by their button listeners shift too.
                    // After removing row 2 of 5, the tender that was row 3 rebinds with position
                    // 2.
                    approvalAdapter.notifyDataSetChanged();
                    CommonUtils.showToast(CommonUtils.INSTANCE, approvalAdapter.context, jsonObject.getString("message"), 0, 4);
                } else {
                    CommonUtils.showToast(CommonUtils.INSTANCE, approvalAdapter.context, jsonObject.getString("message"), 0, 4);
                }
            } catch (JSONException e) {
                // Reached when the reply is not JSON or lacks responseCode or message.
                CommonUtils.showToast(CommonUtils.INSTANCE, approvalAdapter.context, approvalAdapter.context.getString(R.string.data_parse_error), 0, 4);
            }
        }
    }
}
