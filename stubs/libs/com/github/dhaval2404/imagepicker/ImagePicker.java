// Stand-in for com.github.dhaval2404:imagepicker's ImagePicker (the library is not served). Its
// Builder starts the platform camera or gallery for a result under the caller's request code, the
// result's data Uri being the picture; crop settings are kept but not applied.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class ImagePicker {

    public static final class Builder {
        private final Activity activity;
        private ImageProvider imageProvider = ImageProvider.BOTH;
        private boolean crop;
        private float cropX;
        private float cropY;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder provider(ImageProvider imageProvider) {
            this.imageProvider = imageProvider;
            return this;
        }

        public Builder crop() {
            this.crop = true;
            return this;
        }

        public Builder crop(float x, float y) {
            this.cropX = x;
            this.cropY = y;
            return crop();
        }

        public void start(int reqCode) {
            Intent intent = imageProvider == ImageProvider.CAMERA
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            activity.startActivityForResult(intent, reqCode);
        }
    }
}
