/*
 * Shows a list of daily reports as swipeable rows and wires each row's attachment and location
 * icons to click handlers. onCreateViewHolder inflates the row layout and looks up every required
 * child view, failing fast if one is absent. onBindViewHolder fills the row from the report at
 * that position and registers the swipe layout with a shared ViewBinderHelper, so open/closed
 * swipe state survives view recycling. Clicks are delegated to DailyReportListClickListener, which
 * reads this adapter's context and the bound report.
 */
package dailyreport;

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
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui.binding.DailyReportRowBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class DailyReportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read directly by position; getItemCount returns its size, so replacing or
     * changing it needs a matching notify call.
     */
    public ArrayList<DailyReport> dailyReports;
    /**
     * Used both to inflate rows and, through the click listener, to reach the hosting activity.
     */
    public final Context context;
    /**
     * Tracks each row's swipe state by a string key, so a recycled view is restored to the state
     * of the report it now shows.
     */
    public com.chauthai.swipereveallayout.ViewBinderHelper viewBinderHelper;

    public DailyReportListAdapter(Context context, ArrayList<DailyReport> dailyReportList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dailyReportList, "dailyReportList");
        this.context = context;
        this.dailyReports = dailyReportList;
        this.viewBinderHelper = new com.chauthai.swipereveallayout.ViewBinderHelper();
    }

    /**
     * Holds the generated row binding so bind calls reach child views without further lookups.
     */
    public static final class DailyReportViewHolder extends RecyclerView.ViewHolder {
        public DailyReportRowBinding binding;

        public DailyReportViewHolder(DailyReportRowBinding dailyReportRowBinding) {
            super(dailyReportRowBinding.getRoot());
            this.binding = dailyReportRowBinding;
        }
    }

    @Override
    public int getItemCount() {
        return dailyReports.size();
    }

    /**
     * Skips all binding when the holder reports a negative adapter position; otherwise it reads
     * the report at i, so i must be within the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DailyReportViewHolder dailyReportViewHolder = (DailyReportViewHolder) viewHolder;
        if (dailyReportViewHolder.getAdapterPosition() >= 0) {
            Object obj = this.dailyReports.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "dailyReportList[position]");
            DailyReport dailyReport = (DailyReport) obj;
            // With this set, opening one row's swipe layout closes any other open row.
            this.viewBinderHelper.setOpenOnlyOne(true);
            // The key is the identity hash of the report object, so swipe state follows that
            // object and not its position; two equal but distinct reports get separate states.
            this.viewBinderHelper.bind(
                    dailyReportViewHolder.binding.swipeLayout,
                    String.valueOf(System.identityHashCode(dailyReport))
            );
            DailyReportRowBinding binding = dailyReportViewHolder.binding;
            binding.tvTitle.setSelected(true);
            // Numbering is 1-based and built from the position, e.g. position 0 shows "1.".
            binding.tvSrNo.setText(i + 1 + ".");
            // The title shows the report's srNo field, and the next check hides it entirely when
            // that field is empty.
            binding.tvTitle.setText(dailyReport.srNo);
            binding.tvReport.setText(dailyReport.drDetails);
            // Area name is always hidden in this list.
            binding.tvAreaName.setVisibility(View.GONE);

            if (TextUtils.isEmpty(dailyReport.srNo)) {
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without
            // attachments stay aligned.
            if (TextUtils.isEmpty(dailyReport.drAttachment)) {
                binding.ivAttachedFile.setVisibility(View.INVISIBLE);
            } else {
                binding.ivAttachedFile.setVisibility(View.VISIBLE);
            }
            // Action 0 makes the listener open the attachment; a new listener is set on every
            // bind, so it always refers to the currently bound report.
            binding.ivAttachedFile.setOnClickListener(new DailyReportListClickListener(this, dailyReport, 0));

            CommonUtils commonUtils = CommonUtils.instance;
            // The location icon is enabled only when both latitude and longitude are non-empty; if
            // either is missing it is disabled.
            if (!commonUtils.isNullOrEmpty(dailyReport.areaLatitude) && !commonUtils.isNullOrEmpty(dailyReport.areaLongitude)) {
                ImageView imageView = binding.ivLocation;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivLocation");
                commonUtils.setViewEnabled(true, imageView);
            } else {
                ImageView imageView2 = binding.ivLocation;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivLocation");
                commonUtils.setViewEnabled(false, imageView2);
            }
            // Action 1 takes the listener's non-zero branch, which opens the location screen.
            binding.ivLocation.setOnClickListener(new DailyReportListClickListener(this, dailyReport, 1));
        }
    }

    /**
     * Each lookup first stores its ID in id, so when a child is missing the exception names the
     * first view that could not be found.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_daily_report_list, viewGroup, false);
        int id = R.id.conItem;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conItem);
        if (constraintLayout != null) {
            id = R.id.conOne;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conOne);
            if (constraintLayout2 != null) {
                id = R.id.ivAttachedFile;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAttachedFile);
                if (imageView != null) {
                    id = R.id.ivLocation;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLocation);
                    if (imageView2 != null) {
                        id = R.id.llSwipeLayoutAddEdit;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSwipeLayoutAddEdit);
                        if (linearLayout != null) {
                            // The inflated root itself is the swipe layout, so it is passed both
                            // as the binding root and as the swipeLayout field.
                            SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) inflate;
                            id = R.id.tvAreaName;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAreaName);
                            if (textView != null) {
                                id = R.id.tvReport;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvReport);
                                if (textView2 != null) {
                                    id = R.id.tvSrNo;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSrNo);
                                    if (textView3 != null) {
                                        id = R.id.tvTitle;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                        if (textView4 != null) {
                                            DailyReportRowBinding binding = new DailyReportRowBinding((SwipeRevealLayout) inflate, constraintLayout, constraintLayout2, imageView, imageView2, linearLayout, swipeRevealLayout, textView, textView2, textView3, textView4, 0);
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
        // Reached only when some lookup returned null; id still holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
