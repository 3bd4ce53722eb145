package app.tasks.ui;

import android.content.Context;
import android.widget.ImageView;

import app.attachment.AttachmentManager;
import app.ui.binding.TermsConditionRowBinding;
import app.ui3.MediaPickerCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Media picker callback whose only custom behaviour is clearing imageTwo on dismissal. The other
 * events use the interface defaults or do nothing.
 */
public final class AvatarImageCallback implements MediaPickerCallback {
    public final TermsConditionRowBinding binding;

    public AvatarImageCallback(TermsConditionRowBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onStart() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onFinish() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onSelected(Context context, boolean selected) {
        MediaPickerCallback.DefaultImpls.onSelected(this, context, selected);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }

    @Override
    public void onMessage(String message) {
        MediaPickerCallback.DefaultImpls.onMessage(this, message);
    }

    @Override
    public void onDismissed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Under Kotlin's default-argument mask, 2 marks the second parameter as defaulted, so the
        // false passed here is replaced by that parameter's default.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, (ImageView) binding.imageTwo, false, 2);
    }

    @Override
    public void onChanged(Context context, boolean changed) {
        MediaPickerCallback.DefaultImpls.onChanged(this, context, changed);
    }

    @Override
    public void onCancelled(Context context) {
        MediaPickerCallback.DefaultImpls.onCancelled(this, context);
    }
}
