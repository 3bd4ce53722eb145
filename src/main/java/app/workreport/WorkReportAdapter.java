/*
 * Binds a list of DailyReport items to swipeable rows inflated from row_getdailyreport.
 * onCreateViewHolder looks up each required child view and wraps them in a DailyReportRowBinding.
 * onBindViewHolder fills the serial number, title and report text and decides which icons show,
 * and taps on the attachment and location icons go to DailyReportActionListener with actions 0 and
 * 1. One ViewBinderHelper, shared by all rows, keeps each row's swipe state under its position.
 */
package app.workreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.welmenix.erp.R;

import app.ui.binding.DailyReportRowBinding;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class WorkReportAdapter extends RecyclerView.Adapter<WorkReportAdapter.ViewHolder> {
    public final Context context;
    /**
     * Read directly on every bind and count, so after changing or replacing this list the adapter
     * must be notified for the rows to refresh.
     */
    public ArrayList<DailyReport> dailyReports;
    /**
     * Created once per adapter so swipe state survives rebinds of recycled views.
     */
    public final ViewBinderHelper viewBinderHelper;

    public WorkReportAdapter(Context context, ArrayList<DailyReport> getDailyReportList) {
        this.context = context;
        this.dailyReports = getDailyReportList;
        this.viewBinderHelper = new ViewBinderHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_getdailyreport, parent, false);
        // i2 always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names that exact missing view.
        int i2 = R.id.conItem;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conItem);
        if (constraintLayout != null) {
            i2 = R.id.conOne;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conOne);
            if (constraintLayout2 != null) {
                i2 = R.id.ivAttachedFile;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAttachedFile);
                if (imageView != null) {
                    i2 = R.id.ivLocation;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLocation);
                    if (imageView2 != null) {
                        i2 = R.id.llSwipeLayoutAddEdit;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSwipeLayoutAddEdit);
                        if (linearLayout != null) {
                            // The inflated root is itself the SwipeRevealLayout and is passed to
                            // the binding twice, as the root and as the swipe layout.
                            SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) inflate;
                            i2 = R.id.tvAreaName;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAreaName);
                            if (textView != null) {
                                i2 = R.id.tvReport;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvReport);
                                if (textView2 != null) {
                                    i2 = R.id.tvSrNo;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSrNo);
                                    if (textView3 != null) {
                                        i2 = R.id.tvTitle;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                        if (textView4 != null) {
                                            // The last argument selects the row layout variant of the shared binding
                                            return new ViewHolder(new DailyReportRowBinding(swipeRevealLayout, constraintLayout, constraintLayout2, imageView, imageView2, linearLayout, swipeRevealLayout, textView, textView2, textView3, textView4, 1));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the id in i2 into its resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // A holder with no adapter position (RecyclerView reports -1 then) is skipped and keeps
        // its old content.
        if (holder.getAdapterPosition() >= 0) {
            Object obj = this.dailyReports.get(i);
            DailyReport dailyReport = (DailyReport) obj;
            DailyReportRowBinding dailyReportRowBinding = holder.binding;
            ViewBinderHelper viewBinderHelper = this.viewBinderHelper;
            // Set on every bind; with it on, opening one row's swipe closes the row that was open
            // before.
            viewBinderHelper.setOpenOnlyOne(true);
            ViewBinderHelper viewBinderHelper2 = this.viewBinderHelper;
            SwipeRevealLayout swipeRevealLayout = dailyReportRowBinding.getRoot();
            // The position string is the swipe-state key, so the saved state follows the position,
            // not the item.
            viewBinderHelper2.bind(swipeRevealLayout, String.valueOf(i));
            dailyReportRowBinding.tvTitle.setSelected(true);
            // Serial numbers count from 1: position 0 shows "1." and position 4 shows "5.".
            dailyReportRowBinding.tvSrNo.setText((i + 1) + ".");
            dailyReportRowBinding.tvTitle.setText(dailyReport.title);
            dailyReportRowBinding.tvReport.setText(dailyReport.report);
            // The area name is never shown in this list.
            holder.binding.tvAreaName.setVisibility(View.GONE);
            // TextUtils.isEmpty is true for null as well as for an empty string, and in either
            // case the title view is removed from the layout.
            if (TextUtils.isEmpty(dailyReport.title)) {
                dailyReportRowBinding.tvTitle.setVisibility(View.GONE);
            } else {
                dailyReportRowBinding.tvTitle.setVisibility(View.VISIBLE);
            }
            // INVISIBLE: the icon keeps its space when there is no attachment, unlike
            // the GONE used for the title.
            if (TextUtils.isEmpty(dailyReport.attachment)) {
                // The attachment icon hides as INVISIBLE, so it keeps its space.
                dailyReportRowBinding.ivAttachedFile.setVisibility(View.INVISIBLE);
            } else {
                dailyReportRowBinding.ivAttachedFile.setVisibility(View.VISIBLE);
            }
            // Listeners are set again on every bind, so a recycled row's icons always act on its
            // current item.
            dailyReportRowBinding.ivAttachedFile.setOnClickListener(new DailyReportActionListener(this, dailyReport, 0));
            CommonUtils commonUtils = CommonUtils.instance;
            if (!commonUtils.isNullOrEmpty(dailyReport.location) && !commonUtils.isNullOrEmpty(dailyReport.location)) {
                ImageView ivLocation = dailyReportRowBinding.ivLocation;
                // setVisibleIf receives true only when isNullOrEmpty is false for location.
                commonUtils.setVisibleIf(true, ivLocation);
            } else {
                ImageView ivLocation2 = dailyReportRowBinding.ivLocation;
                commonUtils.setVisibleIf(false, ivLocation2);
            }
            // The location icon uses action 1 and the attachment icon uses action 0 on the same
            // listener class.
            dailyReportRowBinding.ivLocation.setOnClickListener(new DailyReportActionListener(this, dailyReport, 1));
        }
    }

    @Override
    public int getItemCount() {
        // Uses the list held at call time, so it follows any replacement of dailyReports.
        return this.dailyReports.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches the row's child views without looking them up again.
         */
        public DailyReportRowBinding binding;

        public ViewHolder(DailyReportRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
