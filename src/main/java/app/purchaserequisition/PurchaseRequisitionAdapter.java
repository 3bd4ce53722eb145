/*
 * Feeds a RecyclerView with one card per purchase requisition from a shared list.
 * onCreateViewHolder inflates the row layout, looks up each child view and packs them into a
 * MultiLayoutBinding kept by the view holder. onBindViewHolder then fills those views from the
 * requisition at the given position and attaches a ClickActionHandler to the three-dot image.
 * getItemCount and onBindViewHolder read the same list, so its size and contents decide what is
 * shown.
 */
package app.purchaserequisition;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.clicks.ClickActionHandler;
import app.ui.binding.MultiLayoutBinding;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import tender.TextAppender;

import java.util.ArrayList;

public final class PurchaseRequisitionAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows; RequisitionMenuClickListener also reads it and opens the status dialog
     * only when it is a PurchaseRequisitionListActivity.
     */
    public Context context;
    /**
     * Kept by reference rather than copied, so changes its owner makes to this list show up on the
     * next bind or size query; the adapter itself never notifies RecyclerView of them.
     */
    public ArrayList<PurchaseRequisition> purchaseRequisitionList;

    public PurchaseRequisitionAdapter(Context context, ArrayList<PurchaseRequisition> purchaseRequisitionList, androidx.activity.result.ActivityResultLauncher<Intent> pickMedia) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(purchaseRequisitionList, "purchaseRequisitionList");

        this.context = context;
        this.purchaseRequisitionList = purchaseRequisitionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row root's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_purchase_requisition_list, parent, false);

        // Look up every row view; the first one that is missing is reported by its id.
        int missingId = R.id.ivThreeDot;
        // missingId is advanced before each lookup, so when one returns null it already names that
        // view: if llQty is absent, the chain stops there with missingId equal to R.id.llQty.
        ImageView ivThreeDot = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThreeDot);
        if (ivThreeDot != null) {
            missingId = R.id.llDate;
            LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llDate);
            if (llDate != null) {
                missingId = R.id.llQty;
                LinearLayout llQty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llQty);
                if (llQty != null) {
                    missingId = R.id.llRemark;
                    LinearLayout llRemark = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llRemark);
                    if (llRemark != null) {
                        missingId = R.id.llUserName;
                        LinearLayout llUserName = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llUserName);
                        if (llUserName != null) {
                            missingId = R.id.tvPrNo;
                            TextView tvPrNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrNo);
                            if (tvPrNo != null) {
                                missingId = R.id.tvProjectTypeName;
                                TextView tvProjectTypeName = (TextView) ViewBindings.findChildViewById(view, R.id.tvProjectTypeName);
                                if (tvProjectTypeName != null) {
                                    missingId = R.id.tvRemark;
                                    TextView tvRemark = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemark);
                                    if (tvRemark != null) {
                                        missingId = R.id.tvRequisitionDate;
                                        TextView tvRequisitionDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvRequisitionDate);
                                        if (tvRequisitionDate != null) {
                                            missingId = R.id.tvStatus;
                                            TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                                            if (tvStatus != null) {
                                                missingId = R.id.tvTotalQty;
                                                TextView tvTotalQty = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalQty);
                                                if (tvTotalQty != null) {
                                                    missingId = R.id.tvUserName;
                                                    TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                                                    if (tvUserName != null) {
                                                        // The layout root itself must be a MaterialCardView;
                                                        // any other root type fails this cast with
                                                        // ClassCastException even when every child is found.
                                                        MaterialCardView cardRoot = (MaterialCardView) view;
                                                        MultiLayoutBinding binding = new MultiLayoutBinding(cardRoot, ivThreeDot, llDate, llQty, llRemark,
                                                                llUserName, tvPrNo, tvProjectTypeName, tvRemark, tvRequisitionDate, tvStatus, tvTotalQty,
                                                                tvUserName);
                                                        return new RequisitionViewHolder(binding);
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
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder making only RequisitionViewHolder, which holds
        // because it ignores viewType.
        RequisitionViewHolder holder = (RequisitionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // position must be below the list's current size, which getItemCount reports.
        final PurchaseRequisition purchaseRequisition = purchaseRequisitionList.get(position);
        MultiLayoutBinding binding = holder.binding;

        binding.labelTwo.setText(purchaseRequisition.projectTypeName);
        ((LinearLayout) binding.container).setVisibility(View.GONE);
        // Prefixes the number with a hash sign, so requisition number 15 shows as #15.
        binding.labelOne.setText(Intrinsics.stringPlus("#", purchaseRequisition.purchaseRequisitionNo));
        TextView labelFour = (TextView) binding.labelFour;
        // Builds the display date followed by a slash separator, then passes that builder, the due
        // date and the target view to TextAppender.appendAndSet.
        TextAppender.appendAndSet(new StringBuilder().append(purchaseRequisition.purchaseRequisitionDateDisplayDate).append(" / "), purchaseRequisition.purchaseRequisitionDateDisplayDueDate, labelFour);
        ((TextView) binding.inputLayout).setText(NumberFormatter.roundStringPrecisionC(NumberFormatter.INSTANCE, purchaseRequisition.totalQty, 0, 2));
        ((TextView) binding.labelFive).setText(purchaseRequisition.status);
        ((TextView) binding.toggle).setText(Intrinsics.stringPlus(" ", purchaseRequisition.userName));

        ((ImageView)binding.image).setOnClickListener(new ClickActionHandler(this, binding, purchaseRequisition));
    }

    @Override
    public int getItemCount() {
        return purchaseRequisitionList.size();
    }

    /**
     * Keeps the binding so each bind reuses the looked-up views instead of searching the row
     * again; the card root becomes the item view.
     */
    public final class RequisitionViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;
        public RequisitionViewHolder(MultiLayoutBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }
}
