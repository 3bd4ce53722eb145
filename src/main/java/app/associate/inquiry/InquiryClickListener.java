/*
 * Handles taps on an inquiry row, using an integer action chosen by CertificateInquiryAdapter.
 * Each tap reads the adapter's context and the inquiry's client ID or attachment URL, then passes
 * them to the matching helper call.
 */
package app.associate.inquiry;

import android.view.View;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryClickListener implements View.OnClickListener {

    // 0 opens the client detail, any other value opens the attached file
    public final int action;
    public final CertificateInquiryAdapter adapter;
    public final CertificateInquiry inquiry;

    public InquiryClickListener(CertificateInquiryAdapter adapter, CertificateInquiry inquiry, int action) {
        this.action = action;
        this.adapter = adapter;
        this.inquiry = inquiry;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched by value, so 1 or any other number falls to the attachment branch.
        switch (this.action) {
            case 0:
                // Throws if the adapter or inquiry was passed as null, before the context is read.
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.inquiry, "$inquiry");
                CurrencyHelper.instance.openClientDetail(this.adapter.context, this.inquiry.clientId);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.inquiry, "$inquiry");
                // The URL is passed even if empty; the adapter hides the icon then, so this branch
                // is normally reached only when a URL is present.
                CommonUtils.instance.openFile(this.adapter.context, this.inquiry.inquiryAttachmentUrl);
                return;
        }
    }
}
