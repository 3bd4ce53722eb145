package app.mitara;

import com.welmenix.erp.project.mitara.AddMitaRaActivity;

import app.ui3.MediaPickerCallback;

/**
 * The attachment sheet of the COP entry: the interface's defaults open the camera, gallery and
 * document pickers, whose result AddMitaRaActivity shows; the other events need nothing here.
 */
public final class MitaRaAttachmentCallback implements MediaPickerCallback {
    public final AddMitaRaActivity activity;

    public MitaRaAttachmentCallback(AddMitaRaActivity activity) {
        this.activity = activity;
    }
}
