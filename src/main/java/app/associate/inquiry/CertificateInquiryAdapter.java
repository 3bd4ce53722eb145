/*
 * Shows a list of certificate inquiries as card rows in a RecyclerView and sends row taps to
 * InquiryClickListener. The adapter keeps the caller's list and context; onCreateViewHolder
 * inflates row_associate_inquiry and checks each required child view, and onBindViewHolder copies
 * one inquiry's client name, dates and remark into the row. The same context later reaches the
 * click listeners, which use it to open the client detail or the attachment.
 */
package app.associate.inquiry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickActionHandler;
import app.ui.binding.EmdReceivedRowBinding;
import app.ui3.CommonUtils;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class CertificateInquiryAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, not a copy, so the item count and the bound rows follow
     * whatever is in that list when RecyclerView asks.
     */
    public ArrayList<CertificateInquiry> inquiryList;
    public Context context;

    public CertificateInquiryAdapter(Context context, ArrayList<CertificateInquiry> certificateInquiryList) {
        // Both checks throw at once on a null argument, so the later size() and get() calls never
        // meet a null list.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(certificateInquiryList, "certificateInquiryList");
        this.context = context;
        this.inquiryList = certificateInquiryList;
    }

    @Override
    public final int getItemCount() {
        return this.inquiryList.size();
    }

    public static final class InquiryViewHolder extends RecyclerView.ViewHolder {
        public EmdReceivedRowBinding binding;

        public InquiryViewHolder(EmdReceivedRowBinding emdReceivedRowBinding) {
            super(emdReceivedRowBinding.getCardView());
            this.binding = emdReceivedRowBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_associate_inquiry, viewGroup, false);
        // i11 always holds the ID of the view being looked up, so when a lookup fails the
        // exception below names that view; if tvDueDate is missing, i11 is R.id.tvDueDate when the
        // chain falls through.
        int i11 = R.id.ivAttachedFile;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAttachedFile);
        if (imageView != null) {
            i11 = R.id.tvClientName;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvClientName);
            if (textView != null) {
                i11 = R.id.tvDueDate;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDueDate);
                if (textView2 != null) {
                    i11 = R.id.tvInquiryDate;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvInquiryDate);
                    if (textView3 != null) {
                        i11 = R.id.tvRemark;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemark);
                        if (textView4 != null) {
                            i11 = R.id.tvRemarkText;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tvRemarkText);
                            if (imageView2 != null) {
                                i11 = R.id.tvThreeDots;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tvThreeDots);
                                if (imageView3 != null) {
                                    i11 = R.id.tvTo;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTo);
                                    if (textView5 != null) {
                                        // All eight child views have been found, and the root view
                                        // is cast to MaterialCardView, so the row layout's root
                                        // must be a card.
                                        return new InquiryViewHolder(new EmdReceivedRowBinding((MaterialCardView) inflate, imageView, textView, textView2, textView3, textView4, imageView2, imageView3, textView5));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null, and the message carries the
        // full resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i11)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        // The cast comes before the null check, so a holder not made by onCreateViewHolder fails
        // here with a ClassCastException.
        InquiryViewHolder inquiryViewHolder = (InquiryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(inquiryViewHolder, "holder");
        // get throws if the position is outside the list, which happens if the list shrinks
        // without RecyclerView being told.
        CertificateInquiry certificateInquiry = this.inquiryList.get(i10);
        Intrinsics.checkNotNullExpressionValue(certificateInquiry, "certificateInquiryList[position]");
        final CertificateInquiry certificateInquiry2 = certificateInquiry;
        // Action 0 makes a tap anywhere on the row open the client detail for this inquiry.
        inquiryViewHolder.itemView.setOnClickListener(new InquiryClickListener(this, certificateInquiry2, 0));
        // The four setText calls below set text on every bind, so a recycled row shows only the
        // current inquiry's values.
        EmdReceivedRowBinding binding = inquiryViewHolder.binding;
        ((TextView) binding.titleText).setText(certificateInquiry2.clientName);
        ((TextView) binding.firstView).setText(certificateInquiry2.inquiryDisplayDueDate);
        ((TextView) binding.secondView).setText(certificateInquiry2.inquiryDisplayDate);
        ((TextView) binding.thirdView).setText(certificateInquiry2.remark);
        // Rows are recycled, so visibility is set on both branches. Otherwise a row with no
        // attachment could keep the icon from an earlier
        // item.
        if (CommonUtils.instance.isEmpty(certificateInquiry2.inquiryAttachmentUrl)) {
            ((ImageView) binding.imageView).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
        }
        ((ImageView) binding.imageView).setOnClickListener(new InquiryClickListener(this, certificateInquiry2, 1));
        ((ImageView) binding.fifthView).setOnClickListener(new ClickActionHandler(this, binding, certificateInquiry2));
    }
}
