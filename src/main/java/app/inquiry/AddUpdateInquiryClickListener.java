/*
 * Handles the two buttons of the inquiry form, picked by kind: kind 0 performs a back press
 * through the activity's dispatcher, and any other kind validates and submits the form. Submitting
 * first resets the error background on the client, assigned-contact, product, solneTo, brariVel
 * and remark fields and copies the trimmed remark into the activity's inquiry. It then checks the
 * required values in a fixed order and flags only the first one that fails. When all of them pass,
 * it shows the progress dialog and posts an addUpdateInquiry request, and InquirySaveCallback
 * handles the reply.
 */
package app.inquiry;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.ui.binding.TenderRowBinding;

import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.fileupload.ApiClient;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class AddUpdateInquiryClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; 0 means back and any other value means submit.
     */
    public final int kind;
    public final AddUpdateInquiryActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ComponentActivity addUpdateInquiryActivity = this.activity;
                // The Kotlin null check throws a NullPointerException for a null activity before
                // any work is done.
                Intrinsics.checkNotNullParameter(addUpdateInquiryActivity, "this$0");
                addUpdateInquiryActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                AddUpdateInquiryActivity addUpdateInquiryActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(addUpdateInquiryActivity2, "this$0");
                TenderRowBinding tenderRowBinding = addUpdateInquiryActivity2.binding;
                // A null binding throws an uninitialized-property exception from the Kotlin
                // helper, so the throw null after it is never reached.
                if (tenderRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // All six error backgrounds are cleared before validating, so a field flagged on
                // an earlier attempt does not stay marked once it is filled in.
                CommonUtils commonUtils = CommonUtils.instance;
                TextView textView = tenderRowBinding.tvClient;
                Intrinsics.checkNotNullExpressionValue(textView, "tvClient");
                commonUtils.setNoErrorBackground(textView);
                TextView textView2 = tenderRowBinding.tvAssignedContact;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvAssignedContact");
                commonUtils.setNoErrorBackground(textView2);
                TextView textView3 = (TextView) tenderRowBinding.tvProduct;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvProduct");
                commonUtils.setNoErrorBackground(textView3);
                TextView textView4 = (TextView) tenderRowBinding.tvSolneTo;
                Intrinsics.checkNotNullExpressionValue(textView4, "tvSolneTo");
                commonUtils.setNoErrorBackground(textView4);
                TextView textView5 = (TextView) tenderRowBinding.tvBrariVel;
                Intrinsics.checkNotNullExpressionValue(textView5, "tvBrariVel");
                commonUtils.setNoErrorBackground(textView5);
                EditText editText = (EditText) tenderRowBinding.etRemark;
                Intrinsics.checkNotNullExpressionValue(editText, "etRemark");
                commonUtils.setNoErrorBackground(editText);
                Inquiry inquiry3 = addUpdateInquiryActivity2.inquiry;
                // The remark is trimmed before it is stored, so text made only of spaces becomes
                // empty and fails the remark check below.
                String obj = StringsKt.trim(((EditText) tenderRowBinding.etRemark).getText().toString()).toString();
                Objects.requireNonNull(inquiry3);
                Intrinsics.checkNotNullParameter(obj, "<set-?>");
                inquiry3.remark = obj;
                TextView errorView;
                // Checks run in this order: client, contact (only while assignContact is true),
                // product, solneTo, brariVel, then remark. If clientId and productId both fail,
                // only tvClient is flagged and scrolled to.
                if (commonUtils.isZeroOrBlank(inquiry3.clientId)) {
                    errorView = tenderRowBinding.tvClient;
                    Intrinsics.checkNotNullExpressionValue(errorView, "tvClient");
                } else if (addUpdateInquiryActivity2.assignContact && commonUtils.isZeroOrBlank(inquiry3.contactId)) {
                    errorView = tenderRowBinding.tvAssignedContact;
                    Intrinsics.checkNotNullExpressionValue(errorView, "tvAssignedContact");
                } else if (commonUtils.isZeroOrBlank(inquiry3.productId)) {
                    errorView = (TextView) tenderRowBinding.tvProduct;
                    Intrinsics.checkNotNullExpressionValue(errorView, "tvProduct");
                } else if (commonUtils.isZeroOrBlank(inquiry3.solneToId)) {
                    errorView = (TextView) tenderRowBinding.tvSolneTo;
                    Intrinsics.checkNotNullExpressionValue(errorView, "tvSolneTo");
                } else if (commonUtils.isZeroOrBlank(inquiry3.brariVelId)) {
                    errorView = (TextView) tenderRowBinding.tvBrariVel;
                    Intrinsics.checkNotNullExpressionValue(errorView, "tvBrariVel");
                } else {
                    // The remark uses isNullOrEmpty, while the id fields use isZeroOrBlank.
                    if (!commonUtils.isNullOrEmpty(inquiry3.remark)) {
                        // inquiry2 is the same activity.inquiry object as inquiry3, so the request
                        // sends the trimmed remark that was just stored.
                        Inquiry inquiry2 = addUpdateInquiryActivity2.inquiry;
                        Dialog dialog = addUpdateInquiryActivity2.pDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                            throw null;
                        }
                        // The dialog is shown here, and both paths of InquirySaveCallback dismiss
                        // it.
                        dialog.show();
                        HashMap hashMap = new HashMap();
                        hashMap.put("systemProject", "CRM");
                        hashMap.put("systemModuleFunction", "addUpdateInquiry");
                        hashMap.put("action", addUpdateInquiryActivity2.action);
                        hashMap.put("inquiryId", inquiry2.inquiryId);
                        // The date is formatted with false for the request, while
                        // InquiryDateListener uses true for the text on screen.
                        hashMap.put("inquiryDate", commonUtils.formatDate(addUpdateInquiryActivity2.inquiryDate, false));
                        hashMap.put("clientId", inquiry2.clientId);
                        hashMap.put("contactId", inquiry2.contactId);
                        hashMap.put("productId", inquiry2.productId);
                        hashMap.put("solneToId", inquiry2.solneToId);
                        hashMap.put("brariVelId", inquiry2.brariVelId);
                        hashMap.put("remark", inquiry2.remark);
                        ApiClient.request(ApiClient.instance, addUpdateInquiryActivity2.context, hashMap, new InquirySaveCallback(addUpdateInquiryActivity2), null, null, 24);
                        // Returning here skips the error display below, which is reached only when
                        // a check has failed.
                        return;
                    }
                    // Reached only when every id passes and the remark is empty.
                    errorView = (EditText) tenderRowBinding.etRemark;
                    Intrinsics.checkNotNullExpressionValue(errorView, "etRemark");
                }
                ScrollView scrollView = (ScrollView) tenderRowBinding.svRoot;
                Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                // The first failing view is marked and scrolled into view inside svRoot, so an
                // error below the fold is still seen.
                commonUtils.showErrorSmoothScroll(errorView, scrollView);
                return;
        }
    }

    /**
     * Kind 0 gives the back button; any other value gives the submit button.
     */
    public AddUpdateInquiryClickListener(AddUpdateInquiryActivity addUpdateInquiryActivity, int i) {
        this.kind = i;
        this.activity = addUpdateInquiryActivity;
    }
}
