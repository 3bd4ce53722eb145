/*
 * Click handler that performs one of five actions for an inquiry row, chosen by the integer given
 * at construction. Action 0 opens the details screen with the inquiry as an extra, 1 opens the
 * client detail for its clientId, 2 starts an email to contactEmail, 3 dials contactMobile, and
 * any other value opens WhatsApp for contactMobile. InquiryListAdapter creates one instance per
 * view on every bind and supplies its own context, which each branch uses to start the target
 * screen.
 */
package app.inquiry;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.inquiry.InquiryDetailsActivity;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CurrencyHelper;

public final class InquiryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 to 3 have their own case, so every other value,
     * including negatives, takes the WhatsApp branch.
     */
    public final int action;
    public final InquiryListAdapter adapter;
    public final Inquiry inquiry;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                InquiryListAdapter adapter = this.adapter;
                Inquiry inquiry = this.inquiry;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(inquiry, "$inquiry");

                Context context = adapter.context;
                Intent intent = new Intent(context, InquiryDetailsActivity.class);
                // This compiles only because Inquiry is Parcelable or Serializable, since those
                // are the object overloads of putExtra.
                intent.putExtra("inquiry", inquiry);

                adapter.context.startActivity(intent);
                break;

            case 1:
                adapter = this.adapter;
                inquiry = this.inquiry;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(inquiry, "$inquiry");

                CurrencyHelper.INSTANCE.openClientDetail(adapter.context, inquiry.clientId);
                break;

            case 2:
                adapter = this.adapter;
                inquiry = this.inquiry;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(inquiry, "$inquiry");

                CommonUtils.instance.sendEmail(adapter.context, inquiry.contactEmail);
                break;

            case 3:
                adapter = this.adapter;
                inquiry = this.inquiry;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(inquiry, "$inquiry");

                CommonUtils.instance.dialPhone(adapter.context, inquiry.contactMobile);
                break;
            default:
                adapter = this.adapter;
                inquiry = this.inquiry;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(inquiry, "$inquiry");

                // Unlike the other branches, this one does its own work rather than calling a
                // CommonUtils helper. It null-checks the context and the number, then either
                // launches or shows a toast.
                CommonUtils utils = CommonUtils.instance;
                context = adapter.context;
                String whatsapp_number = inquiry.contactMobile;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(whatsapp_number, "whatsappNumber");
                // A null or empty number shows the mobile-number-not-found toast instead of
                // launching. Otherwise the number is appended unchanged after the fixed prefix 91,
                // with an empty text parameter, and the URL is opened with a VIEW intent.
                if (!utils.isNullOrEmpty(whatsapp_number)) {
                    String url = "https://api.whatsapp.com/send?phone=91" + whatsapp_number + "&text=";

                    Intent whatsIntent = new Intent("android.intent.action.VIEW");
                    whatsIntent.setData(Uri.parse(url));

                    context.startActivity(whatsIntent);
                } else {
                    CommonUtils commonUtils = utils;
                    Context context2 = context;

                    String string = context.getString(R.string.mobile_number_not_found);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri….mobile_number_not_found)");
                    CommonUtils.showToast(commonUtils, context2, string, 0, 4);
                }
                break;
        }
    }

    public InquiryClickListener(InquiryListAdapter adapter, Inquiry inquiry, int action) {
        this.action = action;
        this.adapter = adapter;
        this.inquiry = inquiry;
    }
}
