/*
 * Binds the list of daily reports into swipeable rows. onCreateViewHolder inflates the row layout
 * and builds a binding from its child views, and onBindViewHolder fills one row from the report at
 * its position. The edit and delete icons appear only when the cached role flags equal "1". The
 * attachment, location and client views appear only when the report carries that data. Each icon
 * gets a fresh ReportItemClickListener tied to the row's report, and a shared ViewBinderHelper
 * keeps the swipe state so that only one row is open at a time.
 */
package dailyreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RoleRightsCache;
import app.ui.binding.MultiLayoutBinding;
import app.ui3.CommonUtils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import android.view.LayoutInflater;

public final class DailyReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Read directly on each count and bind, so changes to this list show only after the adapter is
     * notified.
     */
    public ArrayList<DailyReport> dailyReports;
    /**
     * One helper serves the whole adapter, so the open/closed swipe state survives rebinding and
     * row recycling.
     */
    public ViewBinderHelper swipeHelper;

    public DailyReportAdapter(Context context, ArrayList<DailyReport> dailyReportList) {
        super();
        this.context = context;
        this.dailyReports = dailyReportList;
        this.swipeHelper = new ViewBinderHelper();
    }

    @Override
    public int getItemCount() {
        return this.dailyReports.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DailyReportViewHolder viewHolder = (DailyReportViewHolder) holder;
        // A holder that has lost its adapter position reports −1 (RecyclerView.NO_POSITION).
        // Binding is skipped for it, so no listener gets tied to a stale row.
        if (viewHolder.getAdapterPosition() >= 0) {
            // The container view is shown only when roleUpdate equals "1", ignoring case. For any
            // other value, or null, it is set to GONE and takes no space.
            View[] editViews = new View[]{(ImageView) viewHolder.binding.container};
            View view;
            for (int index = 0; index < 1; ++index) {
                view = editViews[index];
                if (StringsKt.equals(RoleRightsCache.roleUpdate, "1", true)) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }

            // Same gating for the image view, checked against roleDelete.
            View[] deleteViews = new View[]{(ImageView) viewHolder.binding.image};
            int count = deleteViews.length;
            for (int index = 0; index < count; ++index) {
                View v = deleteViews[index];
                if (StringsKt.equals(RoleRightsCache.roleDelete, "1", true)) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }

            DailyReport report = this.dailyReports.get(position);
            viewHolder.binding.labelTwo.setText(report.drDetails);
            viewHolder.binding.labelOne.setText(report.areaName);
            // Opening one row's swipe closes any other open row. Setting this on every bind just
            // repeats the same value.
            this.swipeHelper.setOpenOnlyOne(true);
            // Swipe state is keyed by the report object, so it stays with the report when items
            // move.
            this.swipeHelper.bind((SwipeRevealLayout) viewHolder.binding.button, String.valueOf(System.identityHashCode(report)));
            viewHolder.binding.labelOne.setVisibility(View.GONE);
            // The number shown comes from the position, not from srNo: position 0 shows "1.".
            viewHolder.binding.labelThree.setText((position + 1) + ".");
            // A clientId of "0" hides the client label. A null clientId is not equal to "0", so in
            // that case the label is shown with clientName.
            if (Objects.equals(report.clientId, "0")) {
                ((TextView) viewHolder.binding.labelFour).setVisibility(View.GONE);
            } else {
                ((TextView) viewHolder.binding.labelFour).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.binding.labelFour).setText(report.clientName);
                ((TextView) viewHolder.binding.labelFour).setSelected(true);
            }

            // isEmpty is true for null as well as "", so either value hides the attachment icon.
            if (TextUtils.isEmpty(report.drAttachment)) {
                ((ImageView) viewHolder.binding.scrollView).setVisibility(View.GONE);
            } else {
                ((ImageView) viewHolder.binding.scrollView).setVisibility(View.VISIBLE);
            }

            ((ImageView) viewHolder.binding.scrollView).setOnClickListener(new ReportItemClickListener(this, report, 0));
            ((ImageView) viewHolder.binding.image).setOnClickListener(new ReportItemClickListener(report, this));
            ((ImageView) viewHolder.binding.container).setOnClickListener(new ReportItemClickListener(this, report, 2));
            ((ImageView) viewHolder.binding.toggle).setOnClickListener(new ReportItemClickListener(this, report, 3));
            CommonUtils utils = CommonUtils.instance;
            boolean hasLocation;
            // Both coordinates must be present; a report with only a latitude, for example, gets
            // no location icon.
            if (!utils.isNullOrEmpty(report.areaLatitude) && !utils.isNullOrEmpty(report.areaLongitude)) {
                hasLocation = true;
            } else {
                hasLocation = false;
            }

            ImageView locationView = (ImageView) viewHolder.binding.toggle;
            utils.setVisibleIf(hasLocation, locationView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_edit_daily_report_list, parent, false);
        // missingId is set to each ID before its lookup, so when a lookup returns null the
        // exception names the first absent view. For example, with RvDelete found and RvEdit
        // absent, the message names RvEdit.
        int missingId = R.id.RvDelete;
        ImageView rvDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.RvDelete);
        MultiLayoutBinding binding;
        if (rvDelete != null) {
            missingId = R.id.RvEdit;
            ImageView rvEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.RvEdit);
            if (rvEdit != null) {
                missingId = R.id.conItem;
                ConstraintLayout conItem = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conItem);
                if (conItem != null) {
                    missingId = R.id.conOne;
                    ConstraintLayout conOne = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conOne);
                    if (conOne != null) {
                        missingId = R.id.ivAttachedFile;
                        ImageView ivAttachedFile = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAttachedFile);
                        if (ivAttachedFile != null) {
                            missingId = R.id.ivLocation;
                            ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLocation);
                            if (ivLocation != null) {
                                missingId = R.id.llSwipeLayoutAddEdit;
                                LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSwipeLayoutAddEdit);
                                if (llSwipeLayout != null) {
                                    // The row's root must be a SwipeRevealLayout, and it is passed
                                    // to the binding twice.
                                    SwipeRevealLayout swipeLayout = (SwipeRevealLayout) view;
                                    missingId = R.id.tvAreaName;
                                    TextView tvAreaName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAreaName);
                                    if (tvAreaName != null) {
                                        missingId = R.id.tvReport;
                                        TextView tvReport = (TextView) ViewBindings.findChildViewById(view, R.id.tvReport);
                                        if (tvReport != null) {
                                            missingId = R.id.tvSrNo;
                                            TextView tvSrNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvSrNo);
                                            if (tvSrNo != null) {
                                                missingId = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    binding = new MultiLayoutBinding(swipeLayout, rvDelete, rvEdit, conItem, conOne, ivAttachedFile, ivLocation,
                                                            llSwipeLayout, swipeLayout, tvAreaName, tvReport, tvSrNo, tvTitle);
                                                    return new DailyReportViewHolder(binding);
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

        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class DailyReportViewHolder extends RecyclerView.ViewHolder {
        public MultiLayoutBinding binding;

        public DailyReportViewHolder(MultiLayoutBinding binding) {
            // binding.button becomes itemView, and it is the same view the swipe helper binds in
            // onBindViewHolder.
            super((SwipeRevealLayout) binding.button);
            this.binding = binding;
        }
    }
}
