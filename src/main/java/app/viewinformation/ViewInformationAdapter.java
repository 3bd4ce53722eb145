/*
 * Shows a list of information entries as card rows in a RecyclerView. onCreateViewHolder inflates
 * row_view_information, looks up each required child and wraps them in a binding held by the view
 * holder. onBindViewHolder copies one entry's texts into that binding, sets the attachment icon's
 * visibility and installs a click handler on it. The list is read by position on each bind and can
 * be replaced through its public field, after which notifyDataSetChanged must be called, as
 * ViewInformationCallback does.
 */
package app.viewinformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.clicks2.ClickHandler;
import app.ui.binding.EmdReceivedRowBinding;
import app.ui3.CommonUtils;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ViewInformationAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read at every bind and count, so changing it without notifying the adapter leaves the shown
     * rows out of step with getItemCount.
     */
    public ArrayList<ViewInformation> viewInformationList;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the child views found once at creation, so binding does no view lookups.
         */
        public EmdReceivedRowBinding binding;

        public ViewHolder(EmdReceivedRowBinding binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }

    public ViewInformationAdapter(Context context, ArrayList<ViewInformation> viewInformationList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewInformationList, "viewInformationList");
        this.context = context;
        this.viewInformationList = viewInformationList;
    }

    @Override
    public int getItemCount() {
        return this.viewInformationList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates against the parent to get its layout params but does not attach; RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_view_information, parent, false);
        // missingId is set to each ID just before that lookup, so when a lookup returns null the
        // exception below names the first absent child. For example, a layout without tvDate fails
        // naming tvDate after the five earlier lookups succeed.
        int missingId = R.id.ivAttachedFile;
        ImageView ivAttachedFile = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAttachedFile);
        if (ivAttachedFile != null) {
            missingId = R.id.llActivity;
            LinearLayout llActivity = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llActivity);
            if (llActivity != null) {
                missingId = R.id.llDate;
                LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llDate);
                if (llDate != null) {
                    missingId = R.id.llRemark;
                    LinearLayout llRemark = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llRemark);
                    if (llRemark != null) {
                        missingId = R.id.tvActivity;
                        TextView tvActivity = (TextView) ViewBindings.findChildViewById(view, R.id.tvActivity);
                        if (tvActivity != null) {
                            missingId = R.id.tvDate;
                            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                            if (tvDate != null) {
                                missingId = R.id.tvRemark;
                                TextView tvRemark = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemark);
                                if (tvRemark != null) {
                                    missingId = R.id.tvSrNo;
                                    TextView tvSrNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvSrNo);
                                    if (tvSrNo != null) {
                                        // The root is cast to MaterialCardView, so the layout's
                                        // root element must be one.
                                        return new ViewHolder(new EmdReceivedRowBinding((MaterialCardView) view, ivAttachedFile, llActivity, llDate, llRemark, tvActivity, tvDate, tvRemark, tvSrNo));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView passes a position from 0 to getItemCount()-1; get throws if the list shrank
        // without a notify.
        ViewInformation item = this.viewInformationList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "viewInformationList[position]");
        EmdReceivedRowBinding binding = holder.binding;
        ((TextView) binding.titleText).setText(item.actions);
        ((TextView) binding.fourthView).setText(item.displayDate);
        ((TextView) binding.fifthView).setText(item.remark);
        ((TextView) binding.rowItem).setText(Intrinsics.stringPlus("#", item.srNo));
        // A blank or zero attachment hides the icon with INVISIBLE, keeping its space so rows
        // stay aligned; otherwise it is VISIBLE.
        if (CommonUtils.instance.isZeroOrBlank(item.attachment)) {
            binding.imageView.setVisibility(View.INVISIBLE);
        } else {
            binding.imageView.setVisibility(View.VISIBLE);
        }
        // Set on every bind, so a recycled holder's icon refers to the entry now shown and not to
        // the one bound before.
        binding.imageView.setOnClickListener(new ClickHandler(this, item));
    }
}
