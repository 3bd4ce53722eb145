/*
 * RecyclerView adapter that shows one card per inquiry and wires each card's views to
 * InquiryClickListener actions and a ClickActionHandler menu. onCreateViewHolder inflates the row
 * layout, looks up every required child by ID and wraps them in a MultiLayoutBinding2 held by
 * InquiryViewHolder. onBindViewHolder fills in the text, sets the visibility of the contact block
 * and attaches listeners. InquirySearchWatcher replaces the public inquiries field with a filtered
 * list and then calls notifyDataSetChanged, so counting and binding always read whichever list was
 * assigned last.
 */
package app.inquiry;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.List;

import app.clicks.ClickActionHandler;
import app.ui.binding.MultiLayoutBinding2;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InquiryListAdapter extends RecyclerView.Adapter {

    public androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Used to inflate rows and handed to every InquiryClickListener, so all row actions start
     * activities from this context.
     */
    public Context context;
    /**
     * Holds the caller's list reference without copying it, so later changes to that list appear
     * after a notify call.
     */
    public List<Inquiry> inquiries;

    public InquiryListAdapter(Context context, List<Inquiry> inquiryList, androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inquiryList, "inquiryList");
        this.context = context;
        this.inquiries = inquiryList;
        this.resultLauncher = resultLauncher;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.row_inquiry_list, parent, false);
        // i always holds the ID being looked up. When a lookup returns null, the nested ifs fall
        // through with i still naming the missing view, and the exception below reports it.
        int i = R.id.clContactDetails;
        ConstraintLayout clContactDetails = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (clContactDetails != null) {
            i = R.id.ibtnMenu;
            ImageButton ibtnMenu = (ImageButton) ViewBindings.findChildViewById(inflate, i);
            if (ibtnMenu != null) {
                // The inflated root is cast to MaterialCardView, so the row layout's root must be
                // one or a ClassCastException follows. It is passed to the binding twice.
                MaterialCardView container = (MaterialCardView) inflate;
                i = R.id.tvCall;
                TextView tvCall = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (tvCall != null) {
                    i = R.id.tvClientName;
                    TextView tvClientName = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (tvClientName != null) {
                        i = R.id.tvDate;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (tvDate != null) {
                            i = R.id.tvEmail;
                            TextView tvEmail = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (tvEmail != null) {
                                i = R.id.tvProductName;
                                TextView tvProductName = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (tvProductName != null) {
                                    i = R.id.tvWhatsApp;
                                    TextView tvWhatsApp = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (tvWhatsApp != null) {
                                        i = R.id.vEW;
                                        View vEW = ViewBindings.findChildViewById(inflate, i);
                                        if (vEW != null) {
                                            i = R.id.vWC;
                                            View vWC = ViewBindings.findChildViewById(inflate, i);
                                            if (vWC != null) {
                                                // A binding is built only when all ten children are
                                                // found. For example, if tvDate is absent, the chain
                                                // exits with i equal to R.id.tvDate.
                                                MultiLayoutBinding2 multiLayoutBinding2 = new MultiLayoutBinding2(container, clContactDetails, ibtnMenu, container, tvCall, tvClientName, tvDate, tvEmail, tvProductName, tvWhatsApp, vEW, vWC);
                                                return new InquiryViewHolder(multiLayoutBinding2);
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

        // Reached only after a failed lookup. getResourceName turns the last tried ID into its
        // resource name for the message.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public int getItemCount() {
        return inquiries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns InquiryViewHolder.
        InquiryViewHolder holder = (InquiryViewHolder) viewHolder;

        Intrinsics.checkNotNullParameter(holder, "holder");
        Inquiry inquiry = inquiries.get(position);
        // A tap anywhere on the row opens the details screen. Fresh listeners are created on every
        // bind, replacing those left from the item the recycled holder showed before.
        holder.itemView.setOnClickListener(new InquiryClickListener(this, inquiry, 0));

        MultiLayoutBinding2 binding = holder.binding;
        TextView tvClientName = (TextView) binding.chart;
        tvClientName.setSelected(true);
        ((TextView) binding.chart).setText(inquiry.clientName);

        ((TextView) binding.spinnerFirst).setText(inquiry.productName);
        ((TextView) binding.panel).setText(inquiry.inquiryDisplayDate);

        CommonUtils utils = CommonUtils.instance;
        // The contact block shows when at least one of email or mobile is present, and is GONE
        // when both are missing so the row collapses.
        if (!utils.isNullOrEmpty(inquiry.contactEmail) || !utils.isNullOrEmpty(inquiry.contactMobile)) {
            // Example: an inquiry with an email but no mobile shows the block, keeps binding.list
            // and binding.extra visible, and hides binding.title, binding.spinnerSecond and
            // binding.footer.
            ConstraintLayout clContactDetails = (ConstraintLayout) binding.secondary;
            clContactDetails.setVisibility(View.VISIBLE);
            // Missing contact actions use INVISIBLE, not GONE, so the remaining ones keep
            // their positions.
            if (utils.isNullOrEmpty(inquiry.contactEmail)) {
                ((TextView) binding.list).setVisibility(View.INVISIBLE);
                ((View) binding.extra).setVisibility(View.INVISIBLE);
            } else {
                ((TextView) binding.list).setVisibility(View.VISIBLE);
                ((View) binding.extra).setVisibility(View.VISIBLE);
            }
            // binding.extra is set only by the email check and binding.footer only by the mobile
            // check.
            if (utils.isNullOrEmpty(inquiry.contactMobile)) {
                // binding.title and binding.spinnerSecond receive actions 3 and 4 below, which
                // both use contactMobile, so both follow the mobile check.
                binding.title.setVisibility(View.INVISIBLE);
                ((TextView) binding.spinnerSecond).setVisibility(View.INVISIBLE);
                ((View) binding.footer).setVisibility(View.INVISIBLE);
            } else {
                binding.title.setVisibility(View.VISIBLE);
                ((TextView) binding.spinnerSecond).setVisibility(View.VISIBLE);
                ((View) binding.footer).setVisibility(View.VISIBLE);
            }
            ((View) binding.footer).getVisibility();
        } else {
            ConstraintLayout clContactDetails2 = (ConstraintLayout) binding.secondary;
            clContactDetails2.setVisibility(View.GONE);
        }

        ((TextView) binding.chart).setOnClickListener(new InquiryClickListener(this, inquiry, 1));
        ((TextView) binding.list).setOnClickListener(new InquiryClickListener(this, inquiry, 2));
        // Action 1 on the client-name view opens the client detail, 2 on binding.list emails, 3
        // dials and 4 opens WhatsApp.
        binding.title.setOnClickListener(new InquiryClickListener(this, inquiry, 3));
        ((TextView) binding.spinnerSecond).setOnClickListener(new InquiryClickListener(this, inquiry, 4));
        ((ImageButton) binding.tertiary).setOnClickListener(new ClickActionHandler(this, binding, inquiry));
    }

    /**
     * Inner holder that keeps the binding, so binding a row needs no further view lookups.
     * itemView is the binding's root.
     */
    public final class InquiryViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding2 binding;

        public InquiryViewHolder(MultiLayoutBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
