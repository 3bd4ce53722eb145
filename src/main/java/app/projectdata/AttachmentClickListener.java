package app.projectdata;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui3.CommonUtils;
import app.ui3.MediaPickerCallback;

/**
 * Attachment callback tied to one adapter. Only onAttachmentClick does anything: it opens the
 * given location with the adapter's context.
 */
public final class AttachmentClickListener implements MediaPickerCallback {
    public final ProjectOtherDataAdapter adapter;

    public AttachmentClickListener(ProjectOtherDataAdapter projectOtherDataAdapter) {
        this.adapter = projectOtherDataAdapter;
    }

    /**
     * Cancel and confirm have no effect for attachment taps.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onAttachmentClick(@NonNull String attachmentPDFUrl) {
        CommonUtils.INSTANCE.openFile(this.adapter.context, attachmentPDFUrl);
    }

    @Override
    public void onConfirm() {
    }

    /**
     * The remaining callbacks fall through to the interface's default implementations.
     */
    @Override
    public void onStateChanged(Context context, boolean enabled) {
        MediaPickerCallback.DefaultImpls.onStateChanged(this, context, enabled);
    }

    @Override
    public void onOpen(Context context) {
        MediaPickerCallback.DefaultImpls.onOpen(this, context);
    }

    @Override
    public void onClose(Context context) {
        MediaPickerCallback.DefaultImpls.onClose(this, context);
    }

    @Override
    public void onSelectionChanged(Context context, boolean selected) {
        MediaPickerCallback.DefaultImpls.onSelectionChanged(this, context, selected);
    }

    @Override
    public void onRefresh(Context context) {
        MediaPickerCallback.DefaultImpls.onRefresh(this, context);
    }
}
