/*
 * Binds each Form9Details entry in form9List to a card row in a RecyclerView. onCreateViewHolder
 * inflates the row and gathers its child views into a RowForm9listBinding. onBindViewHolder fills
 * that binding from the item at the position and uses isAdmin, approvedBy and reportStatus to
 * decide whether the pencil icon shows. A click on the pencil goes to a ClickDispatcher holding
 * the adapter and that row's item. form9List and isAdmin are public fields read at bind time, so
 * changes show only once rows are rebound.
 */
package form9;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.files.ClickDispatcher;
import app.ui.binding.RowForm9listBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class Form9Adapter extends RecyclerView.Adapter<Form9Adapter.Form9ViewHolder> {
    public Context context;
    public ArrayList<Form9Details> form9List;
    /**
     * Read on every bind; it decides which of the two visibility rule chains below can apply.
     */
    public boolean isAdmin;

    public static final class Form9ViewHolder extends RecyclerView.ViewHolder {
        public RowForm9listBinding binding;

        public Form9ViewHolder(RowForm9listBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Form9Adapter(Context context, ArrayList<Form9Details> form9List, boolean isAdmin) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(form9List, "form9List");
        this.context = context;
        this.form9List = form9List;
        this.isAdmin = isAdmin;
    }

    @Override
    public Form9ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot set to false because the RecyclerView attaches the row
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_form9list, parent, false);
        // The id of the first child view that cannot be found is reported
        int missingId = R.id.conCompetentPerson;
        ConstraintLayout conCompetentPerson = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.conCompetentPerson);
        if (conCompetentPerson != null) {
            missingId = R.id.conitem;
            ConstraintLayout conitem = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.conitem);
            if (conitem != null) {
                missingId = R.id.ivPencil;
                ImageView ivPencil = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivPencil);
                if (ivPencil != null) {
                    missingId = R.id.tvCPerson;
                    TextView tvCPerson = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvCPerson);
                    if (tvCPerson != null) {
                        missingId = R.id.tvReportNo;
                        TextView tvReportNo = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvReportNo);
                        if (tvReportNo != null) {
                            missingId = R.id.tvclientName;
                            TextView tvclientName = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvclientName);
                            if (tvclientName != null) {
                                missingId = R.id.tvcompetentUserName;
                                TextView tvcompetentUserName = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvcompetentUserName);
                                if (tvcompetentUserName != null) {
                                    missingId = R.id.tvequipmentName;
                                    TextView tvequipmentName = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvequipmentName);
                                    if (tvequipmentName != null) {
                                        missingId = R.id.tvreportDisplayDate;
                                        TextView tvreportDisplayDate = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvreportDisplayDate);
                                        if (tvreportDisplayDate != null) {
                                            // The root of row_form9list must be a
                                            // MaterialCardView; any other root type throws
                                            // ClassCastException here.
                                            MaterialCardView cardView = (MaterialCardView) itemView;
                                            RowForm9listBinding binding = new RowForm9listBinding(cardView, conCompetentPerson, conitem,
                                                    ivPencil, tvCPerson, tvReportNo, tvclientName, tvcompetentUserName, tvequipmentName,
                                                    tvreportDisplayDate);
                                            return new Form9ViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId names that view, for example the pencil
        // when conCompetentPerson and conitem were found but ivPencil was not.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(Form9ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes form9List directly, so the list must not shrink without notifying the
        // adapter.
        Form9Details form9Details = this.form9List.get(position);
        Intrinsics.checkNotNullExpressionValue(form9Details, "form9List[position]");
        Form9Details form9Details2 = form9Details;
        // In the checks below, admins see the edit icon only on rows with no approver and status
        // "pending". Other users see it only on rows that have an approver and status "approved".
        RowForm9listBinding binding = holder.binding;
        // A reused row first gets back the layout's visible icon, which a row that no check below
        // matches keeps.
        binding.ivPencil.setVisibility(View.VISIBLE);
        // Edit icon for admin users
        if (this.isAdmin && CommonUtils.instance.isZeroOrBlank(form9Details2.approvedBy) && CommonUtils.stringsEqual$default(CommonUtils.instance, form9Details2.reportStatus, "admin", false, 4)) {
            // Worked example: an admin row with blank approvedBy and status "admin" hides the
            // pencil, and the same row with status "approved" hides it too.
            binding.ivPencil.setVisibility(View.GONE);
        } else if (this.isAdmin && CommonUtils.instance.isZeroOrBlank(form9Details2.approvedBy) && CommonUtils.stringsEqual$default(CommonUtils.instance, form9Details2.reportStatus, "pending", false, 4)) {
            binding.ivPencil.setVisibility(View.VISIBLE);
        } else if (this.isAdmin && CommonUtils.instance.isZeroOrBlank(form9Details2.approvedBy) && CommonUtils.stringsEqual$default(CommonUtils.instance, form9Details2.reportStatus, "approved", false, 4)) {
            binding.ivPencil.setVisibility(View.GONE);
        }
        // Edit icon for other users
        if (!this.isAdmin && !CommonUtils.instance.isZeroOrBlank(form9Details2.approvedBy) && CommonUtils.stringsEqual$default(CommonUtils.instance, form9Details2.reportStatus, "admin", false, 4)) {
            binding.ivPencil.setVisibility(View.GONE);
        } else if (!this.isAdmin && !CommonUtils.instance.isZeroOrBlank(form9Details2.approvedBy) && CommonUtils.stringsEqual$default(CommonUtils.instance, form9Details2.reportStatus, "pending", false, 4)) {
            binding.ivPencil.setVisibility(View.GONE);
        } else if (!this.isAdmin && !CommonUtils.instance.isZeroOrBlank(form9Details2.approvedBy) && CommonUtils.stringsEqual$default(CommonUtils.instance, form9Details2.reportStatus, "approved", false, 4)) {
            binding.ivPencil.setVisibility(View.VISIBLE);
        }
        // approvedBy is shown as given, even when it is blank.
        binding.tvCPerson.setText(form9Details2.approvedBy);
        binding.tvReportNo.setText(form9Details2.reportNo);
        binding.tvclientName.setText(form9Details2.clientName);
        binding.tvreportDisplayDate.setText(form9Details2.reportDisplayDate);
        // The competent-person block is hidden when competentUserName is zero or blank, yet its
        // text is still set, so a reused row does not keep a stale name.
        if (CommonUtils.instance.isZeroOrBlank(form9Details2.competentUserName)) {
            binding.conCompetentPerson.setVisibility(View.GONE);
        } else {
            binding.conCompetentPerson.setVisibility(View.VISIBLE);
        }
        binding.tvcompetentUserName.setText(form9Details2.competentUserName);
        // A new listener is created on every bind, so a click carries this row's current item and
        // not one from an earlier use of the recycled view.
        binding.ivPencil.setOnClickListener(new ClickDispatcher(this, form9Details2));
    }

    @Override
    public int getItemCount() {
        return this.form9List.size();
    }
}
