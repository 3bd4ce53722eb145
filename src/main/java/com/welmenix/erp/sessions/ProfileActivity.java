/*
 * Shows the signed-in user's profile from the app session and sends its edits to the server's
 * Sessions project. onCreate wires each field's end icon, the two date fields, the photo, the OTP
 * dialog's buttons and the menu to ProfileClickListener under a numeric action code. Those
 * listeners and the callback classes handed to each request call back into the public methods
 * here. Name, dates and photo go through updateProfile, while a new e-mail or mobile first passes
 * sendOtp's check and an OTP (verifyEmail or verifyPhone) before updateContact saves it. All of
 * these share one progress dialog, the one OTP dialog with otpType, emailOtp, verificationId and
 * otpAttempts, and the editing flags and date triples, which updateUi resets from the session.
 */
package com.welmenix.erp.sessions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.attachment.AttachmentHelper;
import app.fileupload.ApiClient;
import app.fileupload.FileData;
import app.fileupload.ResponseListener;
import app.login.OtpRequestCallback;
import app.login.ProfilePhoneVerificationCallback;
import app.login.ProfileClickListener;
import app.login.ProfileFieldCallback;
import app.login.ProfileInfoUpdateCallback;
import app.login.ProfileMenuAdapter;
import app.login.ProfileMenuItem;
import app.login.ProfileUpdateCallback;
import app.login.Sessions;
import app.ui.binding.ProfileBinding;
import app.ui.binding.TwoFactorDialogBinding;
import app.ui2.ImageRequests;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.DateSetCallback;
import base.BaseActivity;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import kotlin.Triple;

/**
 * The signed-in user's profile. Each field's end icon switches it to editing and back, and a
 * changed field is saved (ProfileClickListener): name and dates directly, a new e-mail or mobile
 * after an OTP to it. The menu changes the photo, the password, or signs out.
 */
public final class ProfileActivity extends BaseActivity {
    public static final int FLAG = 0;
    /**
     * The two values otpType can hold, naming which contact the OTP dialog is checking.
     */
    public final String typeMobile = "mobile";
    public final String typeEmail = "email";
    public ProfileBinding binding;
    public Dialog dialog;
    public Dialog dialogOTP;
    public TwoFactorDialogBinding bindingOTPDialog;
    public Dialog changePasswordDialog;
    /** typeEmail or typeMobile: what the open OTP dialog verifies. */
    public String otpType = "";
    /** The OTP the server sent to the new e-mail (OtpRequestCallback). */
    public String emailOtp = "";
    public String verificationId;
    /**
     * Counts OTP tries for the mobile; verifyPhone sets it back to 0 before each new SMS, and
     * nothing else in this class changes it.
     */
    public int otpAttempts;
    public FirebaseAuth auth = FirebaseAuth.getInstance();
    /**
     * One flag per field, true while that field is open for editing; updateUi clears all five at
     * the same time as it disables the fields, so the flags and the enabled states agree.
     */
    public boolean isNameEditing, isEmailEditing, isMobileEditing, isDobEditing, isOtherDateEditing;
    /**
     * Year, month and day that each date picker opens on; updateUi seeds them from the session or
     * from today's date, and the two listeners below replace them with the picked date.
     */
    public Triple<Integer, Integer, Integer> dobCalendar, otherDateCalendar;
    /**
     * Keeps the picked date so a reopened picker starts there, and shows it in the field as
     * formatted by CommonUtils.
     */
    public DateSetCallback dobDateSetListener = (year, month, day) -> {
        dobCalendar = new Triple<>(year, month, day);
        binding.etDob.setText(CommonUtils.INSTANCE.formatDate(dobCalendar, true));
    };
    public DateSetCallback otherDateSetListener = (year, month, day) -> {
        otherDateCalendar = new Triple<>(year, month, day);
        binding.etOtherDate.setText(CommonUtils.INSTANCE.formatDate(otherDateCalendar, true));
    };
    /**
     * Menu entries in button order; onMenuSelected maps a position to an action by index, so the
     * order here and its actions array must change together.
     */
    public ArrayList<ProfileMenuItem> menuItems = new ArrayList<>();
    public ProfileMenuAdapter menuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, (ViewGroup) binding.toolbar, getString(R.string.my_profile), true, false, false, false, null, 0);
        // One progress dialog serves every request in this screen: it is shown before the call and
        // dismissed in the response callback.
        dialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The OTP dialog is inflated once and reused for every e-mail or mobile check, so
        // verifyPhone and verifyEmail clear its code field before each new OTP.
        bindingOTPDialog = TwoFactorDialogBinding.inflate(getLayoutInflater());
        dialogOTP = CommonUtils.INSTANCE.createDialog(context, bindingOTPDialog.rootView);
        bindingOTPDialog.tv2fa.setText(getString(R.string.enter_otp));
        bindingOTPDialog.tvClose.setOnClickListener(new ProfileClickListener(this, 3));
        bindingOTPDialog.tvVerify.setOnClickListener(new ProfileClickListener(this, 4));

        // The numbers select the action inside ProfileClickListener: the end icons of the five
        // fields, taps on the two date fields, and the photo.
        binding.tilName.setEndIconOnClickListener(new ProfileClickListener(this, 8));
        binding.tilEmail.setEndIconOnClickListener(new ProfileClickListener(this, 13));
        binding.tilMobile.setEndIconOnClickListener(new ProfileClickListener(this, 1));
        binding.tilDob.setEndIconOnClickListener(new ProfileClickListener(this, 9));
        binding.tilOtherDate.setEndIconOnClickListener(new ProfileClickListener(this, 10));
        binding.etDob.setOnClickListener(new ProfileClickListener(this, 11));
        binding.etOtherDate.setOnClickListener(new ProfileClickListener(this, 12));
        binding.ivProfile.setOnClickListener(new ProfileClickListener(this, 7));

        // Positions 0, 1 and 2 here are the photo, password and sign-out buttons.
        menuItems.add(new ProfileMenuItem("photo", R.drawable.ic_add_attachment, R.color.color_blue_500, R.color.color_white, false, 0));
        menuItems.add(new ProfileMenuItem("password", R.drawable.ic_edit_black, R.color.color_green_500, R.color.color_white, false, 0));
        menuItems.add(new ProfileMenuItem("logout", R.drawable.ic_right_double_black, R.color.color_red_500, R.color.color_white, false, 0));
        binding.rvProfileMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new ProfileMenuAdapter(context, menuItems);
        binding.rvProfileMenu.setAdapter(menuAdapter);
        // Fills the fields from the session already held, without a server call; refreshProfile is
        // the path that fetches fresh data.
        updateUi();
    }

    /** Leaving reports a change, so the project dashboard redraws its header (TaskDispatcher 25). */
    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /** A menu button: photo (ProfileClickListener 6), password (2) or sign out (5). */
    public final void onMenuSelected(int position) {
        // Marks only the tapped entry as selected and redraws the whole row, so the previous
        // highlight is cleared.
        for (int i = 0; i < menuItems.size(); i++) {
            menuItems.get(i).isSelected = i == position;
        }
        menuAdapter.notifyDataSetChanged();
        // Maps position to action code: 0 gives 6 (photo), 1 gives 2 (password) and 2 gives 5
        // (sign out), so position must be 0 to 2.
        int[] actions = {6, 2, 5};
        // The action runs at once, with the menu's RecyclerView passed as the clicked view.
        new ProfileClickListener(this, actions[position]).onClick(binding.rvProfileMenu);
    }

    /** Shows the session's user with every field closed for editing. */
    public final void updateUi() {
        Sessions user = ERP.Companion.getUserSession();
        isNameEditing = isEmailEditing = isMobileEditing = isDobEditing = isOtherDateEditing = false;
        binding.etName.setText(user.userMasterName);
        binding.etEmail.setText(user.userMasterEmail);
        binding.etMobile.setText(user.userMasterMobile);
        binding.etDob.setText(CommonUtils.INSTANCE.convertDateFormat(user.userMasterDOB));
        // A stored other date equal to the date_zero string means none is set, so it is shown and
        // treated as empty.
        String doa = getString(R.string.date_zero).equals(user.userMasterDOA) ? "" : user.userMasterDOA;
        binding.etOtherDate.setText(CommonUtils.INSTANCE.convertDateFormat(doa));
        // An empty stored date makes the picker open on today; otherwise dayOf turns the stored
        // date into the triple.
        dobCalendar = CommonUtils.INSTANCE.isNullOrEmpty(user.userMasterDOB) ? CommonUtils.INSTANCE.getTodayDate() : dayOf(user.userMasterDOB);
        otherDateCalendar = CommonUtils.INSTANCE.isNullOrEmpty(doa) ? CommonUtils.INSTANCE.getTodayDate() : dayOf(doa);
        binding.tvUniqueId.setText(user.uniqueId);
        binding.tvDesignation.setText(user.userMasterDesignation);
        // Every field starts read-only with the edit icon, and the end-icon actions enable them
        // again.
        binding.etName.setEnabled(false);
        binding.etEmail.setEnabled(false);
        binding.etMobile.setEnabled(false);
        binding.etDob.setEnabled(false);
        binding.etOtherDate.setEnabled(false);
        binding.tilName.setEndIconDrawable(getDrawable(R.drawable.ic_edit_black));
        binding.tilEmail.setEndIconDrawable(getDrawable(R.drawable.ic_edit_black));
        binding.tilMobile.setEndIconDrawable(getDrawable(R.drawable.ic_edit_black));
        binding.tilDob.setEndIconDrawable(getDrawable(R.drawable.ic_edit_black));
        binding.tilOtherDate.setEndIconDrawable(getDrawable(R.drawable.ic_edit_black));
        // Coil loads the photo into ivProfile cropped to a circle; the default profile image shows
        // while it loads and when the load fails.
        ImageRequest.Builder request = new ImageRequest.Builder(context).data(user.userMasterProfileImageUrl).target(binding.ivProfile)
                .transformations(new CircleCropTransformation()).placeholder(R.drawable.img_user_profile).error(R.drawable.img_user_profile);
        ImageRequests.requestFor(binding.ivProfile, "context").enqueue(request.build());
    }

    /** Reads the user again from the server, keeps it, and shows it. */
    public final void refreshProfile() {
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "getUserDetails");
        ApiClient.request(ApiClient.INSTANCE, context, map, new ResponseListener() {
            @Override
            public void onError(String message) {
                // A failed call still redraws the screen from the session, which also closes any
                // field left open and drops edits that were not saved.
                dialog.dismiss();
                updateUi();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(message), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Only responseCode "1" copies the server's user into the session; any other
                    // code leaves the session unchanged and just redraws it, with no message.
                    if ("1".equals(jsonObject.getString("responseCode"))) {
                        JSONObject userMaster = jsonObject.getJSONObject("result").getJSONObject("userMaster");
                        Sessions user = ERP.Companion.getUserSession();
                        user.setUserMasterName(userMaster.getString("userMasterName"));
                        user.setUserMasterEmail(userMaster.getString("userMasterEmail"));
                        user.setUserMasterMobile(userMaster.getString("userMasterMobile"));
                        user.setUserMasterDOB(userMaster.getString("userMasterDOB"));
                        user.setUserMasterDOA(userMaster.getString("userMasterDOA"));
                        user.userMasterDesignation = userMaster.getString("userMasterDesignation");
                        user.userMasterProfileImageUrl = userMaster.getString("userMasterProfileImageUrl");
                        // Writes the updated user to the app database as well as to the in-memory
                        // session.
                        ERP.Companion.getDatabase().saveUserMaster(user);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs after success, after a code other than "1" and after a parse error alike,
                // so the fields always end closed and showing the session.
                updateUi();
            }
        }, null, null, 24);
    }

    /**
     * The picker opens preset to date and hands the chosen day to listener; pair dobCalendar with
     * dobDateSetListener and otherDateCalendar with otherDateSetListener so each triple stays in
     * step with its field.
     */
    public final void showDatePicker(Triple<Integer, Integer, Integer> date, DateSetCallback listener) {
        CommonUtils.INSTANCE.showDatePicker(context, date, listener, false, null, false, null);
    }

    /**
     * Saves name, date of birth and other date (yyyy-MM-dd), and a new photo when imagePath is
     * given. Bits 1 to 16 of mask leave imagePath, name, dob, doa and imageName at their defaults:
     * no photo and the session's values.
     */
    public static void updateProfile$default(ProfileActivity activity, String imagePath, String name, String dob, String doa, String imageName, int mask) {
        // Example: onActivityResult passes mask 14 (2 + 4 + 8), so the new photo's path and
        // fileName are used while name, DOB and DOA come from the session unchanged.
        Sessions user = ERP.Companion.getUserSession();
        activity.updateProfile((mask & 1) != 0 ? "" : imagePath, (mask & 2) != 0 ? user.userMasterName : name,
                (mask & 4) != 0 ? user.userMasterDOB : dob, (mask & 8) != 0 ? user.userMasterDOA : doa, (mask & 16) != 0 ? "" : imageName);
    }

    public final void updateProfile(String imagePath, String name, String dob, String doa, String imageName) {
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "updateProfile");
        map.put("userMasterName", name);
        map.put("userMasterDOB", dob);
        map.put("userMasterDOA", doa);
        // A file is attached only when imagePath is non-empty, so a mask with bit 1 set sends the
        // text fields alone.
        ArrayList<FileData> files = new ArrayList<>();
        if (!CommonUtils.INSTANCE.isNullOrEmpty(imagePath)) {
            files.add(new FileData(imageName, imagePath));
        }
        // ProfileUpdateCallback takes the response; this method does not dismiss the progress
        // dialog itself.
        ApiClient.request(ApiClient.INSTANCE, context, map, new ProfileUpdateCallback(this), files, null, 16);
    }

    /** Bits 1, 2 and 4 of mask keep the session's name, e-mail and mobile. */
    public static void updateContact$default(ProfileActivity activity, String name, String email, String mobile, int mask) {
        Sessions user = ERP.Companion.getUserSession();
        // Example: mask 3 keeps the session's name and e-mail and sends only the mobile passed in.
        activity.updateContact((mask & 1) != 0 ? user.userMasterName : name, (mask & 2) != 0 ? user.userMasterEmail : email,
                (mask & 4) != 0 ? user.userMasterMobile : mobile);
    }

    /** Saves a verified e-mail or mobile (ProfileInfoUpdateCallback). */
    public final void updateContact(String name, String email, String mobile) {
        // The OTP dialog is closed before saving, so by the time this runs the code must already
        // have been checked.
        dialogOTP.dismiss();
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "updateProfile");
        map.put("userMasterName", name);
        // Name, e-mail and mobile are all sent, and the callback receives the same three values.
        map.put("userMasterEmail", email);
        map.put("userMasterMobile", mobile);
        ApiClient.request(ApiClient.INSTANCE, context, map, new ProfileInfoUpdateCallback(this, name, email, mobile), null, null, 24);
    }

    /** Bits 2, 4 and 8 of mask leave name empty and keep the session's e-mail and mobile. */
    public static void sendOtp$default(ProfileActivity activity, String type, String name, String email, String mobile, int mask) {
        Sessions user = ERP.Companion.getUserSession();
        // Example: mask 10 (2 + 8) passes an empty name, the given e-mail and the session's
        // mobile.
        activity.sendOtp(type, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? user.userMasterEmail : email,
                (mask & 8) != 0 ? user.userMasterMobile : mobile);
    }

    /**
     * A new e-mail or mobile (type) must not be another user's (Sessions checkUserContact); then
     * ProfileFieldCallback has it verified.
     */
    public final void sendOtp(String type, String name, String email, String mobile) {
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        // checkUserContact only checks the contact against other users and sends no OTP itself;
        // ProfileFieldCallback gets type, mobile and email to take the next step.
        map.put("systemModuleFunction", "checkUserContact");
        map.put("otpType", type);
        map.put("userMasterEmail", email);
        map.put("userMasterMobile", mobile);
        ApiClient.request(ApiClient.INSTANCE, context, map, new ProfileFieldCallback(type, this, mobile, email), null, null, 24);
    }

    /** An SMS code to the new mobile (ProfilePhoneVerificationCallback opens the OTP dialog). */
    public static void verifyPhone(ProfileActivity activity, String mobile) {
        // Resets the try count and the code field before a new SMS, so an earlier attempt does not
        // carry over.
        activity.otpAttempts = 0;
        activity.bindingOTPDialog.etOtp.setText("");
        // The mobile is sent with the fixed "+91" prefix, so it must be passed without it. 60
        // seconds is the auto-retrieval timeout, and passing the activity ties the callbacks to
        // its lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + mobile, 60L, TimeUnit.SECONDS, activity, new ProfilePhoneVerificationCallback(activity));
    }

    /** An OTP to the new e-mail (OtpRequestCallback keeps it and opens the OTP dialog). */
    public static void verifyEmail(ProfileActivity activity, String email) {
        // Clears any earlier code before the new OTP is requested.
        activity.bindingOTPDialog.etOtp.setText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "sendOtp");
        map.put("userMasterEmail", email);
        ApiClient.request(ApiClient.INSTANCE, activity.context, map, new OtpRequestCallback(activity), null, null, 24);
    }

    /** The photo's removal was confirmed (ClickHandler 19). */
    public static void removeProfileImage(ProfileActivity activity) {
        activity.dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "updateProfile");
        // Only the removal flag is sent, without name or dates, and the same ProfileUpdateCallback
        // handles the reply as for a photo upload.
        map.put("removeProfileImage", "1");
        ApiClient.request(ApiClient.INSTANCE, activity.context, map, new ProfileUpdateCallback(activity), null, null, 24);
    }

    /** A photo from the camera or gallery becomes the new profile photo. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper interprets the request and result codes and reports isSuccess with the
        // file's name and path; when isSuccess is false, nothing is uploaded.
        AttachmentHelper.INSTANCE.handleActivityResult(context, requestCode, resultCode, data, (isSuccess, fileName, path) -> {
            if (isSuccess) {
                updateProfile$default(this, path, null, null, null, fileName, 14);
            }
        }, R.string.attachment_filename);
    }
}
