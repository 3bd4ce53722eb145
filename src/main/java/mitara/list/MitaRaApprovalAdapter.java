/*
 * Renders approval entries as cards in a RecyclerView, one per MitaRa in mitaRaList, and wires
 * each card's attachment icon and its Approve, Partial and Reject buttons to click handlers.
 * onCreateViewHolder inflates the row layout and looks up its child views by hand, and
 * onBindViewHolder fills them from the entry at the given position. The list is swapped by
 * reference through updateList, which ApprovalSearchWatcher and ApprovalResponseCallback both
 * call. The context doubles as the approval activity that the button listeners call back into.
 */
package mitara.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.analytics.RoleRightsCache;
import app.clicks2.ClickHandler;
import app.mitara.MitaRa;
import app.ui.binding.RowProjectCopApprovalListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import kotlin.text.StringsKt;
import tender.TextAppender;

import java.util.ArrayList;

public final class MitaRaApprovalAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation and currency formatting. ApprovalClickListener casts it to
     * MitaRaApprovalListActivity, so it must be that activity.
     */
    public Context context;
    /**
     * Backs getItemCount and onBindViewHolder. It is replaced in updateList, and
     * ApprovalResponseCallback removes entries from it directly.
     */
    public ArrayList<MitaRa> mitaRaList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.row_project_cop_approval_list, parent, false);
        // Each required child is looked up in turn, and id always holds the one being checked, so
        // a failed lookup leaves id naming exactly the missing view.
        int id = R.id.btnApprove;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (materialButton != null) {
            id = R.id.btnPartial;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (materialButton2 != null) {
                id = R.id.btnReject;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (materialButton3 != null) {
                    id = R.id.clRemark;
                    ConstraintLayout clRemark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clRemark != null) {
                        // The root itself is the card. If the layout's root changes type, this
                        // cast throws ClassCastException instead of reaching the missing-view
                        // path.
                        MaterialCardView materialCardView = (MaterialCardView) rootView;
                        id = R.id.ivAttachment;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.llApproval;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout != null) {
                                id = R.id.tvAmounts;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = R.id.tvClientName;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView2 != null) {
                                        id = R.id.tvDate;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView3 != null) {
                                            id = R.id.tvExpenseType;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView4 != null) {
                                                id = R.id.tvProjectType;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView5 != null) {
                                                    id = R.id.tvQtyUnitAmount;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textView6 != null) {
                                                        id = R.id.tvRemark;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView7 != null) {
                                                            // The card is passed twice, as root and as its own
                                                            // field. Arguments must follow the binding
                                                            // constructor's order, and swapping two views of the
                                                            // same type still compiles.
                                                            RowProjectCopApprovalListBinding binding = new RowProjectCopApprovalListBinding(materialCardView, materialButton, materialButton2, materialButton3, clRemark, materialCardView, imageView, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                            return new ApprovalViewHolder(binding);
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
        // Reached only when a lookup returned null; getResourceName turns that id into a readable
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApprovalViewHolder viewHolder = (ApprovalViewHolder) holder;
        // position indexes the current mitaRaList, which after a search is the activity's
        // filteredMitaRaList.
        Object obj = this.mitaRaList.get(position);
        MitaRa proj = (MitaRa) obj;
        RowProjectCopApprovalListBinding binding = viewHolder.binding;
        // Approval actions are shown only when the approval flag is "1"
        View[] views = new View[] {binding.llApproval};
        for (View view : views) {
            // roleApproval is read on every bind and compared without regard to case, so a change
            // shows on the next redraw; a null value hides the buttons.
            if (StringsKt.equals(RoleRightsCache.roleApproval, "1", true)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        binding.tvDate.setText(proj.mitaRaDisplayDate);
        binding.tvExpenseType.setText(proj.expenseTypeName);
        binding.tvProjectType.setSelected(true);
        TextAppender.appendAndSet(new StringBuilder().append(proj.projectId).append(" - "), proj.projectTypeName, binding.tvProjectType);
        binding.tvClientName.setSelected(true);
        binding.tvClientName.setText(proj.clientName);
        // Two formatted amounts on one line: amount after "A- " and copTypeAmount after " | M- ".
        binding.tvAmounts.setText("A- " + CurrencyHelper.formatCurrency(CurrencyHelper.INSTANCE, this.context, proj.amount, null, 4) + " | M- " + CurrencyHelper.formatCurrency(CurrencyHelper.INSTANCE, this.context, proj.copTypeAmount, null, 4));
        // Quantity, unit, then the total; for example, a totalQty of 5 and a unitName of Bags give
        // "5 Bags / " followed by the formatted totalAmount.
        binding.tvQtyUnitAmount.setText(proj.totalQty + " " + proj.unitName + " / " + CurrencyHelper.formatCurrency(CurrencyHelper.INSTANCE, this.context, proj.totalAmount, null, 4));
        binding.tvRemark.setText(proj.remark);
        // Visibility is set both ways on every bind because holders are recycled; setting only
        // GONE would leave the remark hidden on a reused row that has one.
        if (CommonUtils.INSTANCE.isNullOrEmpty(proj.remark)) {
            binding.tvRemark.setVisibility(View.GONE);
        } else {
            binding.tvRemark.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.INSTANCE.isNullOrEmpty(proj.mitaRaAttachmentUrl)) {
            binding.ivAttachment.setVisibility(View.GONE);
        } else {
            binding.ivAttachment.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each bind so a recycled holder never keeps the previous
        // entry's callbacks. Action codes 0, 1 and 2 select Approve, Partial and Reject in
        // ApprovalClickListener.
        binding.ivAttachment.setOnClickListener(new ClickHandler(this, proj));
        binding.btnApprove.setOnClickListener(new ApprovalClickListener(this, position, proj, 0));
        binding.btnPartial.setOnClickListener(new ApprovalClickListener(this, position, proj, 1));
        binding.btnReject.setOnClickListener(new ApprovalClickListener(this, position, proj, 2));
    }

    @Override
    public int getItemCount() {
        return this.mitaRaList.size();
    }

    /**
     * Takes the list by reference, not as a copy, and redraws every row; after a call with
     * filteredMitaRaList the adapter and the activity share that object.
     */
    public final void updateList(ArrayList<MitaRa> mitaRaList2) {
        this.mitaRaList = mitaRaList2;
        notifyDataSetChanged();
    }

    public MitaRaApprovalAdapter(Context context2, ArrayList<MitaRa> mitaRaList2) {
        super();
        this.context = context2;
        this.mitaRaList = mitaRaList2;
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row views without further lookups.
     */
    public final class ApprovalViewHolder extends RecyclerView.ViewHolder {
        public final RowProjectCopApprovalListBinding binding;

        public ApprovalViewHolder(RowProjectCopApprovalListBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }
}
