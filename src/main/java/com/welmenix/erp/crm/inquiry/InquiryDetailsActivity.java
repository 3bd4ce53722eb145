/*
 * Shows the details of one inquiry that the launching Intent carries as a parcelable extra under
 * "inquiry". onCreate inflates the layout and binds each required view into an
 * InquiryDetailsBinding, failing fast with the resource name of the first view it cannot find. It
 * then fills the text fields from the Inquiry, hides each row whose value
 * CommonUtils.isZeroOrEmpty rejects, and hides a group container when all of its rows are empty.
 * It turns the client coordinates into a place name with Geocoder and wires four click listeners.
 * onResume reads the binding created in onCreate to set up the toolbar title, so onCreate must
 * have finished first.
 */
package com.welmenix.erp.crm.inquiry;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import com.welmenix.erp.R;

import app.ui.binding.InquiryDetailsBinding;
import app.ui.binding.ToolbarBinding;

import app.inquiry.Inquiry;
import app.inquiry.InquiryDetailsClickListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import androidx.viewbinding.ViewBindings;


/** Activity showing detailed information about a specific Inquiry. */
public final class InquiryDetailsActivity extends BaseActivity {
  public static final int NO_FLAGS = 0;

  /**
   * Assigned once in onCreate before any read; onResume and the click listeners depend on it being
   * non-null.
   */
  public InquiryDetailsBinding binding;
  /**
   * Set only when the Intent has the "inquiry" extra; otherwise it stays null and none of the
   * data-filling code runs.
   */
  public Inquiry myInquiry;

  /**
   * Used as the Context for the progress dialog, string lookups and toolbar setup.
   */
  public InquiryDetailsActivity activity = this;

  @Override
  public void onBackPressed() {
    // The result is set before dispatching back, so the caller receives RESULT_OK when the
    // activity finishes through the back action.
    setResult(RESULT_OK);
    getOnBackPressedDispatcher().onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent and without attaching, because the root is handed to
    // setContentView once every child has been found.
    View rootView = getLayoutInflater().inflate(R.layout.activity_inquiry_details, null, false);

    // Bind every required view; a missing one aborts with its resource name.
    ConstraintLayout rootLayout;
    // Breaking out of missingView jumps to the throw below with missingId still holding the id of
    // the lookup that failed, while break bindViews skips the throw; missingId is reassigned
    // before each lookup so the error names the right view.
    bindViews:
    {
      int missingId;
      missingView:
      {
        missingId = R.id.btnViewClientInfo;
        TextView btnViewClientInfo = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (btnViewClientInfo == null) break missingView;
        // Because every path that skips this assignment ends in the throw, rootLayout is always
        // assigned when setContentView is reached.
        rootLayout = (ConstraintLayout) rootView;
        missingId = R.id.ivBackImage;
        LinearLayout ivBackImage = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (ivBackImage == null) break missingView;
        missingId = R.id.ivBackImagex;
        ImageView ivBackImagex = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (ivBackImagex == null) break missingView;
        missingId = R.id.ivClientImage;
        ImageView ivClientImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (ivClientImage == null) break missingView;
        missingId = R.id.llCPersonMobEmail;
        LinearLayout llCPersonMobEmail =
            (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llCPersonMobEmail == null) break missingView;
        missingId = R.id.llContactPerson;
        LinearLayout llContactPerson = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llContactPerson == null) break missingView;
        missingId = R.id.llDate;
        LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llDate == null) break missingView;
        missingId = R.id.llMainAddress;
        LinearLayout llMainAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llMainAddress == null) break missingView;
        missingId = R.id.llMobile;
        LinearLayout llMobile = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llMobile == null) break missingView;
        missingId = R.id.llMobileEmail;
        LinearLayout llMobileEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llMobileEmail == null) break missingView;
        missingId = R.id.llProductName;
        LinearLayout llProductName = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llProductName == null) break missingView;
        missingId = R.id.llProductSOIROI;
        LinearLayout llProductSOIROI = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llProductSOIROI == null) break missingView;
        missingId = R.id.llBrariVel;
        LinearLayout llBrariVel =
            (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llBrariVel == null) break missingView;
        missingId = R.id.llRemark;
        LinearLayout llRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llRemark == null) break missingView;
        missingId = R.id.llSolneTo;
        LinearLayout llSolneTo =
            (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llSolneTo == null) break missingView;
        missingId = R.id.llemail;
        LinearLayout llEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (llEmail == null) break missingView;
        missingId = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, missingId);
        if (toolbar == null) break missingView;
        // The toolbar is an included layout, so it gets its own binding; onResume later casts that
        // binding's root to ConstraintLayout.
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
        missingId = R.id.tvClientAddress;
        TextView tvClientAddress = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvClientAddress == null) break missingView;
        missingId = R.id.tvClientName;
        TextView tvClientName = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvClientName == null) break missingView;
        missingId = R.id.tvContactPerson;
        TextView tvContactPerson = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvContactPerson == null) break missingView;
        missingId = R.id.tvDate;
        TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvDate == null) break missingView;
        missingId = R.id.tvEmail;
        TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvEmail == null) break missingView;
        missingId = R.id.tvInquiryId;
        TextView tvInquiryId = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvInquiryId == null) break missingView;
        missingId = R.id.tvMobile;
        TextView tvMobile = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvMobile == null) break missingView;
        missingId = R.id.tvProductName;
        TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvProductName == null) break missingView;
        missingId = R.id.tvBrariVel;
        TextView tvBrariVel = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvBrariVel == null) break missingView;
        missingId = R.id.tvRemark;
        TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvRemark == null) break missingView;
        missingId = R.id.tvSolneTo;
        TextView tvSolneTo = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (tvSolneTo == null) break missingView;

        // Arguments are positional and must follow the InquiryDetailsBinding constructor order
        // exactly; rootLayout fills two of the slots.
        binding =
            new InquiryDetailsBinding(
                rootLayout,
                btnViewClientInfo,
                rootLayout,
                ivBackImage,
                ivBackImagex,
                ivClientImage,
                llCPersonMobEmail,
                llContactPerson,
                llDate,
                llMainAddress,
                llMobile,
                llMobileEmail,
                llProductName,
                llProductSOIROI,
                llBrariVel,
                llRemark,
                llSolneTo,
                llEmail,
                toolbarBinding,
                tvClientAddress,
                tvClientName,
                tvContactPerson,
                tvDate,
                tvEmail,
                tvInquiryId,
                tvMobile,
                tvProductName,
                tvBrariVel,
                tvRemark,
                tvSolneTo);
        break bindViews;
      }
      String resourceName = rootView.getResources().getResourceName(missingId);
      // getResourceName returns package, type and entry, so a missing tvRemark would report
      // "Missing required view with ID: com.welmenix.erp:id/tvRemark".
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    setContentView(rootLayout);

    // Content stays hidden until the inquiry data is applied below; without the extra it is never
    // made visible.
    binding.contentLayout.setVisibility(View.GONE);
    binding.llMainAddress.setVisibility(View.GONE);

    CommonUtils.showProgressDialog$default(CommonUtils.instance, activity, 0, null, null, 14);

    if (getIntent() != null && getIntent().hasExtra("inquiry")) {
      myInquiry = getIntent().getParcelableExtra("inquiry");

      // set data
      binding.tvClientName.setText(myInquiry.clientName);
      binding.tvDate.setText(myInquiry.inquiryDisplayDate);
      binding.tvInquiryId.setText(myInquiry.inquiryId);
      // Each optional field follows the same rule: show the text when present, otherwise hide its
      // whole row.
      if (!CommonUtils.instance.isZeroOrEmpty(myInquiry.contactName)) {
        binding.tvContactPerson.setText(myInquiry.contactName);
      } else {
        binding.llContactPerson.setVisibility(View.GONE);
      }
      if (!CommonUtils.instance.isZeroOrEmpty(myInquiry.contactMobile)) {
        binding.tvMobile.setText(myInquiry.contactMobile);
      } else {
        binding.llMobile.setVisibility(View.GONE);
      }
      if (!CommonUtils.instance.isZeroOrEmpty(myInquiry.contactEmail)) {
        binding.tvEmail.setText(myInquiry.contactEmail);
        // Selecting the TextView allows a marquee ellipsize, if the layout uses one, to scroll
        // long addresses.
        binding.tvEmail.setSelected(true);
      } else {
        binding.llEmail.setVisibility(View.GONE);
      }
      // The combined row hides only when both parts are empty. For example, an empty email with a
      // mobile number keeps llMobileEmail visible, and only llEmail is hidden above.
      if (CommonUtils.instance.isZeroOrEmpty(myInquiry.contactEmail) && CommonUtils.instance.isZeroOrEmpty(myInquiry.contactMobile)) {
        binding.llMobileEmail.setVisibility(View.GONE);
      }
      if (!CommonUtils.instance.isZeroOrEmpty(myInquiry.productName)) {
        binding.tvProductName.setText(myInquiry.productName);
      } else {
        binding.llProductName.setVisibility(View.GONE);
      }
      if (!CommonUtils.instance.isZeroOrEmpty(myInquiry.solneToName)) {
        binding.tvSolneTo.setText(myInquiry.solneToName);
      } else {
        binding.llSolneTo.setVisibility(View.GONE);
      }
      if (!CommonUtils.instance.isZeroOrEmpty(myInquiry.brariVelName)) {
        binding.tvBrariVel.setText(myInquiry.brariVelName);
      } else {
        binding.llBrariVel.setVisibility(View.GONE);
      }
      if (!CommonUtils.instance.isZeroOrEmpty(myInquiry.remark)) {
        binding.tvRemark.setText(myInquiry.remark);
      } else {
        binding.llRemark.setVisibility(View.GONE);
      }

      // Group containers are hidden only when every child row was hidden above, so no empty
      // section header is left behind.
      if (CommonUtils.instance.isZeroOrEmpty(myInquiry.contactName)
          && CommonUtils.instance.isZeroOrEmpty(myInquiry.contactMobile)
          && CommonUtils.instance.isZeroOrEmpty(myInquiry.contactEmail)) {
        binding.llCPersonMobEmail.setVisibility(View.GONE);
      }
      if (CommonUtils.instance.isZeroOrEmpty(myInquiry.productName)
          && CommonUtils.instance.isZeroOrEmpty(myInquiry.solneToName)
          && CommonUtils.instance.isZeroOrEmpty(myInquiry.brariVelName)) {
        binding.llProductSOIROI.setVisibility(View.GONE);
      }
      // The && checks short-circuit, so parseDouble runs only on non-empty strings. A zero in
      // either coordinate counts as unset; for example, latitude "0.0" with longitude "72.5" hides
      // the address row. A non-numeric string makes parseDouble throw NumberFormatException.
      if (!myInquiry.clientAreaLatitude.isEmpty()
          && !myInquiry.clientAreaLongitude.isEmpty()
          && Double.parseDouble(myInquiry.clientAreaLatitude) != 0.0
          && Double.parseDouble(myInquiry.clientAreaLongitude) != 0.0) {
        binding.llMainAddress.setVisibility(View.VISIBLE);
      } else {
        binding.llMainAddress.setVisibility(View.GONE);
      }

      // Gates the geocoding on the same coordinate rule used for the row's visibility just above.
      if (!myInquiry.clientAreaLatitude.isEmpty()
          && !myInquiry.clientAreaLongitude.isEmpty()
          && Double.parseDouble(myInquiry.clientAreaLatitude) != 0.0
          && Double.parseDouble(myInquiry.clientAreaLongitude) != 0.0) {
        // Starts empty so that every failure path, whether an IOException, empty results or null
        // name parts, falls through to the fallback text.
        String location = "";
        // Up to three geocoder attempts while no address is found.
        for (int attempt = 0; attempt < 3; attempt++) {
          // A new Geocoder is created for each attempt; an empty result list moves on to the next
          // attempt.
          Geocoder geocoder = new Geocoder(this, Locale.getDefault());
          List<Address> addressList;
          try {
            // Asks for at most one address; getFromLocation blocks the calling thread until it
            // returns.
            addressList =
                geocoder.getFromLocation(
                    Double.parseDouble(myInquiry.clientAreaLatitude),
                    Double.parseDouble(myInquiry.clientAreaLongitude),
                    1);
          } catch (IOException e) {
            // An IOException from the geocoder ends the retries; the remaining attempts do not run
            // and the fallback text is shown.
            break;
          }
          if (!addressList.isEmpty()) {
            // A null sub-locality or locality is left out of the joined text. For example, a null
            // sub-locality and a locality of "Springfield" give "Springfield".
            String subLocality = addressList.get(0).getSubLocality();
            String locality = addressList.get(0).getLocality();
            // Both parts are joined with a comma and no space, so "Northside" and "Springfield"
            // give "Northside,Springfield"; both null give an empty string.
            location =
                subLocality == null
                    ? (locality == null ? "" : locality)
                    : (locality == null ? subLocality : subLocality + "," + locality);
            // Retries stop at the first non-empty list even if both name parts were null, in which
            // case the fallback text is shown.
            break;
          }
        }
        // The fallback "Not Found..." covers all three attempts returning nothing, an IOException,
        // or an address with no sub-locality and no locality.
        if (!CommonUtils.instance.isZeroOrEmpty(location)) {
          binding.tvClientAddress.setText(location);
        } else {
          binding.tvClientAddress.setText("Not Found...");
        }
      } else {
        // The row has already been hidden by the visibility check above; the text is set anyway so
        // the field is never left blank.
        binding.tvClientAddress.setText(activity.getString(R.string.location_not_added));
        binding.llMainAddress.setVisibility(View.GONE);
      }
      // Reached only when the extra was present, after every field and visibility decision has
      // been made.
      binding.contentLayout.setVisibility(View.VISIBLE);
    }

    // The integer tells the shared listener class which of the four views it is handling; these
    // are wired even when no inquiry extra arrived.
    binding.ivClientImage.setOnClickListener(new InquiryDetailsClickListener(this, 0));
    binding.llMainAddress.setOnClickListener(new InquiryDetailsClickListener(this, 1));
    binding.llEmail.setOnClickListener(new InquiryDetailsClickListener(this, 2));
    binding.llMobile.setOnClickListener(new InquiryDetailsClickListener(this, 3));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only delegates; no request codes are handled here.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume, so the title is reapplied each time; it depends on binding.toolbar
    // having been created in onCreate.
    CurrencyHelper.setupToolbar$default(
        CurrencyHelper.instance,
        activity,
        (ConstraintLayout) binding.toolbar.root,
        getString(R.string.inquiry_details),
        false,
        false,
        false,
        false,
        null,
        248);
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is rethrown unchanged while the
    // compiler treats it as unchecked; the RuntimeException return type lets callers write "throw
    // sneakyThrow(e)".
    throw (T) thrown;
  }
}
