/*
 * Acts as a media picker callback for ProfileActivity, and the only callback with its own
 * behaviour is onDismissed. onDismissed shows a confirmation dialog titled with profile_remove,
 * wires its cancel button through DialogButtonBinder, and hands the confirm button to a
 * ClickHandler that holds the dialog and the activity. The camera, gallery, document, clear and
 * URL callbacks pass straight to the interface's DefaultImpls. onConfirmed and onCancelled only
 * check their receiver.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clicks2.ClickHandler;
import app.centrifuge.ui.DialogButtonBinder;
import app.ui3.CommonUtils;
import app.ui3.MediaPickerCallback;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import app.dialog.ConfirmDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRemoveListener implements MediaPickerCallback {

    public final ProfileActivity activity;

    @Override
    public void openCamera(Context context, boolean z) {
        // DefaultImpls is the static holder for a Kotlin interface's default method bodies, so
        // this is passed in as the receiver.
        MediaPickerCallback.DefaultImpls.openCamera(this, context, z);
    }

    @Override
    public void openGallery(Context context, boolean z) {
        MediaPickerCallback.DefaultImpls.openGallery(this, context, z);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.DefaultImpls.openDocumentPicker(this, context);
    }

    @Override
    public void onDismissed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
        CommonUtils commonUtils = CommonUtils.instance;

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bindingConfirmDialog.root");
        // createDialog is given the binding's root, so the title and message set below change
        // views that are already inside the dialog.
        Dialog dialog = commonUtils.createDialog(context, root);

        binding.titleText.setText(activity.getString(R.string.profile_remove));
        binding.messageText.setText(activity.getString(R.string.are_you_sure));
        dialog.show();
        DialogButtonBinder.bindDialogButton(dialog, 28, binding.cancelButton);
        binding.confirmButton.setOnClickListener(new ClickHandler(dialog, activity));
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }

    @Override
    public void onConfirmed() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onCancelled() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onUrlSelected(String url) {
        MediaPickerCallback.DefaultImpls.onUrlSelected(this, url);
    }

    public ProfileRemoveListener(ProfileActivity activity) {
        this.activity = activity;
    }
}
