/*
 * Loads one vendor's details from a server response and fills the vendor detail screen with them.
 * onSuccess dismisses the activity's progress dialog and copies the first object of result.vendor
 * into the activity's shared objVendor. It also rebuilds the assigned-contact list and the
 * numbered site-address text. It then walks the activity's view binding, showing or hiding each
 * section according to those values. Parsing and display are separate steps: a JSON error only
 * raises a toast, and the screen is still filled from whatever objVendor holds at that point.
 * onError shows the message as a toast and dismisses the dialog; both callbacks throw if pDialog
 * was never assigned.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.contacts.VendorDetailActivity;

import java.util.ArrayList;
import java.util.Objects;

import adapters.ImageLoaders;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityVendorDetailBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.text.StringsKt;

/**
 * Writes straight into the activity's fields (objVendor, vendorSiteAddress, assignedList) and its
 * binding views rather than returning data, so it has to be invoked on the thread that owns those
 * views.
 */
public final class VendorDetailCallback implements ResponseListener {
    public final VendorDetailActivity activity;

    public VendorDetailCallback(VendorDetailActivity activity) {
        this.activity = activity;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String response) {
        // The dialog is dismissed before parsing so it closes on every outcome, including a parse
        // error; if pDialog was never assigned the method throws here and nothing below runs.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            // String.valueOf turns a null response into the text "null", which fails JSON parsing
            // and ends in the catch block.
            JSONObject jsonObjVendor = new JSONObject(String.valueOf(response));
            // The code is compared case-insensitively with "1"; any other code skips all parsing,
            // but the display code after the try still runs on the existing objVendor.
            if (StringsKt.equals(jsonObjVendor.getString("responseCode"), "1", true)) {
                JSONObject jsonObjResult = jsonObjVendor.getJSONObject("result");
                // Only the first element of the vendor array is used; an empty or missing array
                // throws JSONException and goes to the catch.
                JSONObject jsonVendorObj = jsonObjResult.getJSONArray("vendor").getJSONObject(0);
                // The activity keeps one Vendor instance that is refilled in place on every load
                // instead of being replaced.
                this.activity.objVendor.clear();
                Vendor vendor = this.activity.objVendor;
                // getString throws JSONException when a key is missing, so one absent field stops
                // the fill and leaves objVendor partly updated; a non-string value such as a
                // number comes back as its text form.
                String string = jsonVendorObj.getString("vendorId");
                Intrinsics.checkNotNullExpressionValue(string, "jsonVendorObj.getString(\"vendorId\")");
                Objects.requireNonNull(vendor);
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                vendor.vendorId = string;
                // Each following field is overwritten with the raw response text, with no
                // filtering; for example, a vendorPhone of "0" is stored as "0", and only the
                // display step below treats it as absent.
                Vendor vendor2 = this.activity.objVendor;
                String string2 = jsonVendorObj.getString("vendorName");
                Intrinsics.checkNotNullExpressionValue(string2, "jsonVendorObj.getString(\"vendorName\")");
                Intrinsics.checkNotNullParameter(string2, "<set-?>");
                vendor2.vendorName = string2;
                Vendor vendor3 = this.activity.objVendor;
                String string3 = jsonVendorObj.getString("vendorPrintName");
                Intrinsics.checkNotNullExpressionValue(string3, "jsonVendorObj.getString(\"vendorPrintName\")");
                Intrinsics.checkNotNullParameter(string3, "<set-?>");
                vendor3.vendorPrintName = string3;
                Vendor vendor4 = this.activity.objVendor;
                String string4 = jsonVendorObj.getString("vendorOwnerName");
                Intrinsics.checkNotNullExpressionValue(string4, "jsonVendorObj.getString(\"vendorOwnerName\")");
                Intrinsics.checkNotNullParameter(string4, "<set-?>");
                vendor4.vendorOwnerName = string4;
                Vendor vendor5 = this.activity.objVendor;
                String string5 = jsonVendorObj.getString("vendorMobile");
                Intrinsics.checkNotNullExpressionValue(string5, "jsonVendorObj.getString(\"vendorMobile\")");
                Intrinsics.checkNotNullParameter(string5, "<set-?>");
                vendor5.vendorMobile = string5;
                Vendor vendor6 = this.activity.objVendor;
                String string6 = jsonVendorObj.getString("vendorPhone");
                Intrinsics.checkNotNullExpressionValue(string6, "jsonVendorObj.getString(\"vendorPhone\")");
                Intrinsics.checkNotNullParameter(string6, "<set-?>");
                vendor6.vendorPhone = string6;
                Vendor vendor7 = this.activity.objVendor;
                String string7 = jsonVendorObj.getString("vendorEmail");
                Intrinsics.checkNotNullExpressionValue(string7, "jsonVendorObj.getString(\"vendorEmail\")");
                Intrinsics.checkNotNullParameter(string7, "<set-?>");
                vendor7.vendorEmail = string7;
                Vendor vendor8 = this.activity.objVendor;
                String string8 = jsonVendorObj.getString("vendorWebsite");
                Intrinsics.checkNotNullExpressionValue(string8, "jsonVendorObj.getString(\"vendorWebsite\")");
                Intrinsics.checkNotNullParameter(string8, "<set-?>");
                vendor8.vendorWebsite = string8;
                Vendor vendor9 = this.activity.objVendor;
                String string9 = jsonVendorObj.getString("vendorRegisteredAddress");
                Intrinsics.checkNotNullExpressionValue(string9, "jsonVendorObj.getString(\"vendorRegisteredAddress\")");
                Intrinsics.checkNotNullParameter(string9, "<set-?>");
                vendor9.vendorRegisteredAddress = string9;
                Vendor vendor10 = this.activity.objVendor;
                String string10 = jsonVendorObj.getString("vendorBillingAddress");
                Intrinsics.checkNotNullExpressionValue(string10, "jsonVendorObj.getString(\"vendorBillingAddress\")");
                Intrinsics.checkNotNullParameter(string10, "<set-?>");
                vendor10.vendorBillingAddress = string10;
                Vendor vendor11 = this.activity.objVendor;
                String string11 = jsonVendorObj.getString("vendorAreaPinCode");
                Intrinsics.checkNotNullExpressionValue(string11, "jsonVendorObj.getString(\"vendorAreaPinCode\")");
                Intrinsics.checkNotNullParameter(string11, "<set-?>");
                vendor11.vendorAreaPinCode = string11;
                Vendor vendor12 = this.activity.objVendor;
                String string12 = jsonVendorObj.getString("vendorCountry");
                Intrinsics.checkNotNullExpressionValue(string12, "jsonVendorObj.getString(\"vendorCountry\")");
                Intrinsics.checkNotNullParameter(string12, "<set-?>");
                vendor12.vendorCountry = string12;
                Vendor vendor13 = this.activity.objVendor;
                String string13 = jsonVendorObj.getString("vendorState");
                Intrinsics.checkNotNullExpressionValue(string13, "jsonVendorObj.getString(\"vendorState\")");
                Intrinsics.checkNotNullParameter(string13, "<set-?>");
                vendor13.vendorState = string13;
                Vendor vendor14 = this.activity.objVendor;
                String string14 = jsonVendorObj.getString("vendorCity");
                Intrinsics.checkNotNullExpressionValue(string14, "jsonVendorObj.getString(\"vendorCity\")");
                Intrinsics.checkNotNullParameter(string14, "<set-?>");
                vendor14.vendorCity = string14;
                Vendor vendor15 = this.activity.objVendor;
                String string15 = jsonVendorObj.getString("vendorCode");
                Intrinsics.checkNotNullExpressionValue(string15, "jsonVendorObj.getString(\"vendorCode\")");
                Intrinsics.checkNotNullParameter(string15, "<set-?>");
                vendor15.vendorCode = string15;
                Vendor vendor16 = this.activity.objVendor;
                String string16 = jsonVendorObj.getString("vendorGSTNo");
                Intrinsics.checkNotNullExpressionValue(string16, "jsonVendorObj.getString(\"vendorGSTNo\")");
                Intrinsics.checkNotNullParameter(string16, "<set-?>");
                vendor16.vendorGSTNo = string16;
                // The contact list and the site-address text are reset first, so a response with
                // empty arrays leaves both empty instead of keeping the previous vendor's data.
                this.activity.objVendor.assignedContactList.clear();
                this.activity.vendorSiteAddress = "";
                ArrayList<String> arrayList = new ArrayList<>();
                // getJSONArray throws if the key is missing or the value is not an array, which
                // also aborts the contact parsing below.
                JSONArray jsonArraySiteList = jsonVendorObj.getJSONArray("vendorSiteAddress");
                int nSfSL = jsonArraySiteList.length();
                // Site addresses are collected as strings in response order; for example ["A",
                // "B"] becomes a two-item list before CommonUtils.buildNumberedList turns it into
                // the single vendorSiteAddress text.
                for (int j = 0; j < nSfSL; j++) {
                    String jsProduct = jsonArraySiteList.getString(j);
                    arrayList.add(jsProduct);
                }
                this.activity.vendorSiteAddress = CommonUtils.instance.buildNumberedList(arrayList);
                // Each assigned contact becomes its own Vendor object that carries only contact
                // fields.
                JSONArray jsonArrayAssignedCont = jsonVendorObj.getJSONArray("assignedContact");
                int nOfAC = jsonArrayAssignedCont.length();
                int i2 = 0;
                while (i2 < nOfAC) {
                    JSONObject jsonAssignedObj = jsonArrayAssignedCont.getJSONObject(i2);
                    // A new Vendor is created per contact with null arguments and then filled
                    // field by field; only the fields set below come from this response.
                    Vendor objAssigned = new Vendor(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 3);
                    String string17 = jsonAssignedObj.getString("assignedId");
                    Intrinsics.checkNotNullExpressionValue(string17, "jsonAssignedObj.getString(\"assignedId\")");
                    Intrinsics.checkNotNullParameter(string17, "<set-?>");
                    objAssigned.assignedId = string17;
                    String string18 = jsonAssignedObj.getString("departmentId");
                    Intrinsics.checkNotNullExpressionValue(string18, "jsonAssignedObj.getString(\"departmentId\")");
                    Intrinsics.checkNotNullParameter(string18, "<set-?>");
                    objAssigned.departmentId = string18;
                    String string19 = jsonAssignedObj.getString("departmentName");
                    Intrinsics.checkNotNullExpressionValue(string19, "jsonAssignedObj.getString(\"departmentName\")");
                    Intrinsics.checkNotNullParameter(string19, "<set-?>");
                    objAssigned.departmentName = string19;
                    String string20 = jsonAssignedObj.getString("contactId");
                    Intrinsics.checkNotNullExpressionValue(string20, "jsonAssignedObj.getString(\"contactId\")");
                    Intrinsics.checkNotNullParameter(string20, "<set-?>");
                    objAssigned.contactId = string20;
                    String string21 = jsonAssignedObj.getString("contactName");
                    Intrinsics.checkNotNullExpressionValue(string21, "jsonAssignedObj.getString(\"contactName\")");
                    Intrinsics.checkNotNullParameter(string21, "<set-?>");
                    objAssigned.contactName = string21;
                    String string22 = jsonAssignedObj.getString("contactMobile");
                    Intrinsics.checkNotNullExpressionValue(string22, "jsonAssignedObj.getString(\"contactMobile\")");
                    Intrinsics.checkNotNullParameter(string22, "<set-?>");
                    objAssigned.contactMobile = string22;
                    String string23 = jsonAssignedObj.getString("contactOtherMobile");
                    Intrinsics.checkNotNullExpressionValue(string23, "jsonAssignedObj.getString(\"contactOtherMobile\")");
                    Intrinsics.checkNotNullParameter(string23, "<set-?>");
                    objAssigned.contactOtherMobile = string23;
                    String string24 = jsonAssignedObj.getString("contactEmail");
                    Intrinsics.checkNotNullExpressionValue(string24, "jsonAssignedObj.getString(\"contactEmail\")");
                    Intrinsics.checkNotNullParameter(string24, "<set-?>");
                    objAssigned.contactEmail = string24;
                    String string25 = jsonAssignedObj.getString("contactDesignation");
                    Intrinsics.checkNotNullExpressionValue(string25, "jsonAssignedObj.getString(\"contactDesignation\")");
                    Intrinsics.checkNotNullParameter(string25, "<set-?>");
                    objAssigned.contactDesignation = string25;
                    String string26 = jsonAssignedObj.getString("contactDOB");
                    Intrinsics.checkNotNullExpressionValue(string26, "jsonAssignedObj.getString(\"contactDOB\")");
                    Intrinsics.checkNotNullParameter(string26, "<set-?>");
                    objAssigned.contactDOB = string26;
                    String string27 = jsonAssignedObj.getString("contactDisplayDOB");
                    Intrinsics.checkNotNullExpressionValue(string27, "jsonAssignedObj.getString(\"contactDisplayDOB\")");
                    Intrinsics.checkNotNullParameter(string27, "<set-?>");
                    objAssigned.contactDisplayDOB = string27;
                    String string28 = jsonAssignedObj.getString("contactDOA");
                    Intrinsics.checkNotNullExpressionValue(string28, "jsonAssignedObj.getString(\"contactDOA\")");
                    Intrinsics.checkNotNullParameter(string28, "<set-?>");
                    objAssigned.contactDOA = string28;
                    String string29 = jsonAssignedObj.getString("contactDisplayDOA");
                    Intrinsics.checkNotNullExpressionValue(string29, "jsonAssignedObj.getString(\"contactDisplayDOA\")");
                    Intrinsics.checkNotNullParameter(string29, "<set-?>");
                    objAssigned.contactDisplayDOA = string29;
                    String string30 = jsonAssignedObj.getString("contactPANNo");
                    Intrinsics.checkNotNullExpressionValue(string30, "jsonAssignedObj.getString(\"contactPANNo\")");
                    Intrinsics.checkNotNullParameter(string30, "<set-?>");
                    objAssigned.contactPANNo = string30;
                    String string31 = jsonAssignedObj.getString("contactAadharNo");
                    Intrinsics.checkNotNullExpressionValue(string31, "jsonAssignedObj.getString(\"contactAadharNo\")");
                    Intrinsics.checkNotNullParameter(string31, "<set-?>");
                    objAssigned.contactAadharNo = string31;
                    // Contacts are appended in response order; a missing key in any contact stops
                    // the loop and keeps the contacts added before it.
                    this.activity.objVendor.assignedContactList.add(objAssigned);
                    i2++;
                }
                // Logged only when parsing reached the end without an exception.
                Log.d("objVendor", this.activity.objVendor.toString());
            }
        } catch (JSONException e) {
            // A parse error is reported with the data_parse_error string resource; execution then
            // continues to the display code below.
            CommonUtils instance = CommonUtils.instance;
            VendorDetailActivity vendorDetailActivity = this.activity.context;
            String string32 = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string32, "getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(instance, vendorDetailActivity, string32, 0, 4);
        }
        // From here the binding is read for every outcome; it throws naming binding if the
        // activity never assigned it.
        VendorDetailActivity vendorDetailActivity2 = this.activity;
        ActivityVendorDetailBinding clientRecord = vendorDetailActivity2.binding;
        if (clientRecord == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = clientRecord.ivClientProfile;
        // ImageLoaders.loadImage supplies the coil ImageLoader; the request always shows the
        // bundled img_user_profile drawable, never an image from the response.
        coil.ImageLoader requestManager = ImageLoaders.loadImage(imageView, "ivClientProfile", "context");
        Integer valueOf = Integer.valueOf(R.drawable.img_user_profile);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The request is built on the image view's own context and targets that view, so coil sets
        // the drawable into it when the asynchronous enqueue completes.
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(valueOf);
        imageRequestBuilder.target(imageView);
        requestManager.enqueue(imageRequestBuilder.build());
        // The name is set with no empty check, so an empty name leaves the view blank instead of
        // hiding it.
        clientRecord.tvVendorName.setText(vendorDetailActivity2.objVendor.vendorName);
        // Email and its divider are hidden when the value is empty or exactly "0"; any other
        // value, even whitespace, is shown as is.
        if (TextUtils.isEmpty(vendorDetailActivity2.objVendor.vendorEmail) || Intrinsics.areEqual(vendorDetailActivity2.objVendor.vendorEmail, "0")) {
            clientRecord.layoutEmail.setVisibility(View.GONE);
            clientRecord.dividerEmail.setVisibility(View.GONE);
        } else {
            clientRecord.layoutEmail.setVisibility(View.VISIBLE);
            clientRecord.dividerEmail.setVisibility(View.VISIBLE);
            clientRecord.tvEmail.setText(vendorDetailActivity2.objVendor.vendorEmail);
        }
        // The website follows the same rule as email: empty or "0" hides the row and divider.
        if (TextUtils.isEmpty(vendorDetailActivity2.objVendor.vendorWebsite) || Intrinsics.areEqual(vendorDetailActivity2.objVendor.vendorWebsite, "0")) {
            clientRecord.layoutWebsite.setVisibility(View.GONE);
            clientRecord.dividerWebsite.setVisibility(View.GONE);
        } else {
            clientRecord.layoutWebsite.setVisibility(View.VISIBLE);
            clientRecord.dividerWebsite.setVisibility(View.VISIBLE);
            clientRecord.tvWebsite.setText(vendorDetailActivity2.objVendor.vendorWebsite);
        }
        // The print name only checks for empty, so a value of "0" is still shown.
        if (TextUtils.isEmpty(vendorDetailActivity2.objVendor.vendorPrintName)) {
            clientRecord.layoutPrintName.setVisibility(View.GONE);
        } else {
            clientRecord.layoutPrintName.setVisibility(View.VISIBLE);
            clientRecord.tvPrintName.setText(vendorDetailActivity2.objVendor.vendorPrintName);
        }
        CommonUtils instance2 = CommonUtils.instance;
        // The whole numbers block is hidden only when CommonUtils.isEmptyNumber is true for both
        // mobile and phone; otherwise each number decides its own row below.
        if (instance2.isEmptyNumber(vendorDetailActivity2.objVendor.vendorMobile) && instance2.isEmptyNumber(vendorDetailActivity2.objVendor.vendorPhone)) {
            clientRecord.layoutContactNumbers.setVisibility(View.GONE);
            clientRecord.layoutMobile.setVisibility(View.GONE);
            clientRecord.layoutPhone.setVisibility(View.GONE);
        } else {
            // A number is shown only if it is non-empty, not "0" and digits only. For example,
            // "9876543210" is shown, while "+91 98765" is hidden because of the plus sign and the
            // space. The non-digit branch also hides layoutContactNumbers, unless a mobile number
            // is shown there.
            if (TextUtils.isEmpty(vendorDetailActivity2.objVendor.vendorMobile) || Intrinsics.areEqual(vendorDetailActivity2.objVendor.vendorMobile, "0")) {
                clientRecord.layoutMobile.setVisibility(View.GONE);
            } else if (TextUtils.isDigitsOnly(vendorDetailActivity2.objVendor.vendorMobile)) {
                clientRecord.layoutMobile.setVisibility(View.VISIBLE);
                clientRecord.tvMobile.setText(vendorDetailActivity2.objVendor.vendorMobile);
                clientRecord.layoutContactNumbers.setVisibility(View.VISIBLE);
            } else {
                clientRecord.layoutMobile.setVisibility(View.GONE);
                clientRecord.layoutContactNumbers.setVisibility(View.GONE);
            }
            // Phone is evaluated after mobile, so its branch sets layoutContactNumbers last
            // whenever it reaches the digits-only test, and keeps it for a shown mobile number.
            if (TextUtils.isEmpty(vendorDetailActivity2.objVendor.vendorPhone) || Intrinsics.areEqual(vendorDetailActivity2.objVendor.vendorPhone, "0")) {
                clientRecord.layoutPhone.setVisibility(View.GONE);
            } else if (TextUtils.isDigitsOnly(vendorDetailActivity2.objVendor.vendorPhone)) {
                clientRecord.layoutPhone.setVisibility(View.VISIBLE);
                clientRecord.tvPhone.setText(vendorDetailActivity2.objVendor.vendorPhone);
                clientRecord.layoutContactNumbers.setVisibility(View.VISIBLE);
            } else {
                clientRecord.layoutPhone.setVisibility(View.GONE);
                if (clientRecord.layoutMobile.getVisibility() != View.VISIBLE) {
                    clientRecord.layoutContactNumbers.setVisibility(View.GONE);
                }
            }
        }
        clientRecord.layoutExtra.setVisibility(View.GONE);
        clientRecord.dividerExtra.setVisibility(View.GONE);
        // Designation, birth date and anniversary each show a fixed English label and their value
        // only when the value is non-empty; birth date and anniversary use the display fields, not
        // contactDOB or contactDOA.
        if (TextUtils.isEmpty(vendorDetailActivity2.objVendor.contactDesignation)) {
            clientRecord.tvDesignationLabel.setVisibility(View.GONE);
            clientRecord.tvDesignation.setVisibility(View.GONE);
        } else {
            clientRecord.tvDesignationLabel.setText("Designation: ");
            clientRecord.tvDesignation.setText(vendorDetailActivity2.objVendor.contactDesignation);
            clientRecord.tvDesignationLabel.setVisibility(View.VISIBLE);
            clientRecord.tvDesignation.setVisibility(View.VISIBLE);
            clientRecord.layoutExtra.setVisibility(View.GONE);
            clientRecord.dividerExtra.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(vendorDetailActivity2.objVendor.contactDisplayDOB)) {
            clientRecord.tvDobLabel.setVisibility(View.GONE);
            clientRecord.tvDob.setVisibility(View.GONE);
        } else {
            clientRecord.tvDobLabel.setText("Date of Birth: ");
            clientRecord.tvDob.setText(vendorDetailActivity2.objVendor.contactDisplayDOB);
            clientRecord.tvDobLabel.setVisibility(View.VISIBLE);
            clientRecord.tvDob.setVisibility(View.VISIBLE);
            clientRecord.layoutExtra.setVisibility(View.GONE);
            clientRecord.dividerExtra.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(vendorDetailActivity2.objVendor.contactDisplayDOA)) {
            clientRecord.tvAnniversaryLabel.setVisibility(View.GONE);
            clientRecord.tvAnniversary.setVisibility(View.GONE);
        } else {
            clientRecord.tvAnniversaryLabel.setText("Date of Anniversary: ");
            clientRecord.tvAnniversary.setText(vendorDetailActivity2.objVendor.contactDisplayDOA);
            clientRecord.tvAnniversaryLabel.setVisibility(View.VISIBLE);
            clientRecord.tvAnniversary.setVisibility(View.VISIBLE);
            clientRecord.layoutExtra.setVisibility(View.GONE);
            clientRecord.dividerExtra.setVisibility(View.GONE);
        }
        // PAN is the only one of these extra fields that also treats "0" as absent; for example a
        // PAN of "0" hides both its label and value.
        if (!TextUtils.isEmpty(vendorDetailActivity2.objVendor.contactPANNo) && !Intrinsics.areEqual(vendorDetailActivity2.objVendor.contactPANNo, "0")) {
            clientRecord.tvPanLabel.setText("PAN No: ");
            clientRecord.tvPan.setText(vendorDetailActivity2.objVendor.contactPANNo);
            clientRecord.tvPanLabel.setVisibility(View.VISIBLE);
            clientRecord.tvPan.setVisibility(View.VISIBLE);
            clientRecord.layoutExtra.setVisibility(View.GONE);
            clientRecord.dividerExtra.setVisibility(View.GONE);
        } else {
            clientRecord.tvPanLabel.setVisibility(View.GONE);
            clientRecord.tvPan.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(vendorDetailActivity2.objVendor.contactAadharNo)) {
            clientRecord.tvDesignationLabel.setVisibility(View.GONE);
            clientRecord.tvDesignation.setVisibility(View.GONE);
        } else {
            clientRecord.tvDesignationLabel.setText("Aadhar No: ");
            clientRecord.tvDesignation.setText(vendorDetailActivity2.objVendor.contactAadharNo);
            clientRecord.tvDesignationLabel.setVisibility(View.VISIBLE);
            clientRecord.tvDesignation.setVisibility(View.VISIBLE);
            clientRecord.layoutExtra.setVisibility(View.GONE);
            clientRecord.dividerExtra.setVisibility(View.GONE);
        }
        // Throws NullPointerException if objVendor is null, before the assigned list is touched.
        Objects.requireNonNull(vendorDetailActivity2.objVendor);
        // assignedList is rebuilt from scratch on each load, with one AssignedContact per parsed
        // contact carrying contactId, contactName and departmentName in the same order.
        vendorDetailActivity2.assignedList.clear();
        int size = vendorDetailActivity2.objVendor.assignedContactList.size();
        for (int i3 = 0; i3 < size; i3++) {
            vendorDetailActivity2.assignedList.add(new AssignedContact(vendorDetailActivity2.objVendor.assignedContactList.get(i3).contactId, vendorDetailActivity2.objVendor.assignedContactList.get(i3).contactName, vendorDetailActivity2.objVendor.assignedContactList.get(i3).departmentName));
        }
        // An empty list hides the header and RecyclerView; otherwise a new horizontal
        // LinearLayoutManager and a new adapter are attached on every load, with the text "vendor"
        // passed to the adapter.
        if (vendorDetailActivity2.assignedList.isEmpty()) {
            clientRecord.assignedHeader.setVisibility(View.GONE);
            clientRecord.rvAssigned.setVisibility(View.GONE);
        } else {
            clientRecord.assignedHeader.setVisibility(View.VISIBLE);
            clientRecord.rvAssigned.setVisibility(View.VISIBLE);
            clientRecord.rvAssigned.setLayoutManager(new LinearLayoutManager(vendorDetailActivity2.context, RecyclerView.HORIZONTAL, false));
            AssignedContactAdapter assignedContactAdapter = new AssignedContactAdapter(vendorDetailActivity2.context, vendorDetailActivity2.assignedList, "vendor");
            clientRecord.rvAssigned.setAdapter(assignedContactAdapter);
        }
        CommonUtils instance3 = CommonUtils.instance;
        // The address block is shown when CommonUtils.isEmptyText is false for any one of billing,
        // registered or the text form of vendorSiteAddressList, and hidden only when all three
        // count as empty.
        if (!instance3.isEmptyText(vendorDetailActivity2.objVendor.vendorBillingAddress) || !instance3.isEmptyText(vendorDetailActivity2.objVendor.vendorRegisteredAddress) || !instance3.isEmptyText(vendorDetailActivity2.objVendor.vendorSiteAddressList.toString())) {
            clientRecord.layoutAddress.setVisibility(View.VISIBLE);
            clientRecord.dividerAddress.setVisibility(View.VISIBLE);
            // A tab whose source is empty is hidden along with its layout and divider; a non-empty
            // one gets its string-resource label and the location icon.
            if (instance3.isEmptyText(vendorDetailActivity2.objVendor.vendorBillingAddress)) {
                clientRecord.tvBillingTab.setVisibility(View.GONE);
                clientRecord.layoutBillingTab.setVisibility(View.GONE);
                clientRecord.dividerBillingTab.setVisibility(View.GONE);
            } else {
                clientRecord.tvBillingTab.setText(vendorDetailActivity2.getString(R.string.billing));
                clientRecord.ivBillingTab.setImageResource(R.drawable.ic_location_black);
            }
            if (instance3.isEmptyText(vendorDetailActivity2.objVendor.vendorRegisteredAddress)) {
                clientRecord.tvRegisteredTab.setVisibility(View.GONE);
                clientRecord.layoutRegisteredTab.setVisibility(View.GONE);
                clientRecord.dividerRegisteredTab.setVisibility(View.GONE);
            } else {
                clientRecord.tvRegisteredTab.setText(vendorDetailActivity2.getString(R.string.register));
                clientRecord.ivRegisteredTab.setImageResource(R.drawable.ic_location_black);
            }
            if (instance3.isEmptyText(vendorDetailActivity2.objVendor.vendorSiteAddressList.toString())) {
                clientRecord.tvSiteTab.setVisibility(View.GONE);
                clientRecord.layoutSiteTab.setVisibility(View.GONE);
                clientRecord.dividerSiteTab.setVisibility(View.GONE);
            } else {
                clientRecord.tvSiteTab.setText(vendorDetailActivity2.getString(R.string.site));
                clientRecord.ivSiteTab.setImageResource(R.drawable.ic_location_black);
            }
            // Select the first address tab that has content
            if (!instance3.isEmptyText(vendorDetailActivity2.objVendor.vendorBillingAddress)) {
                vendorDetailActivity2.selectAddressTab(0);
            } else if (instance3.isEmptyText(vendorDetailActivity2.objVendor.vendorRegisteredAddress)) {
                if (!instance3.isEmptyText(vendorDetailActivity2.objVendor.vendorSiteAddressList.toString())) {
                    vendorDetailActivity2.selectAddressTab(2);
                }
            } else {
                vendorDetailActivity2.selectAddressTab(1);
            }
        } else {
            clientRecord.layoutAddress.setVisibility(View.GONE);
            clientRecord.dividerAddress.setVisibility(View.GONE);
        }
        // The details layout is made visible at the end of every path through onSuccess, including
        // after a parse error or a response code other than "1".
        clientRecord.layoutDetails.setVisibility(View.VISIBLE);
    }

    /**
     * The toast comes before the dismiss, so the message is still shown even when the missing
     * pDialog makes the method throw afterwards.
     */
    @Override // app.fileupload.ResponseListener
    public void onError(String responseMsg) {
        CommonUtils instance = CommonUtils.instance;
        VendorDetailActivity vendorDetailActivity = this.activity.context;
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to showToast.
        CommonUtils.showToast$default(instance, vendorDetailActivity, "" + responseMsg, 0, 4);
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
