/*
 * Returns Coil's singleton ImageLoader for an ImageView's context; the string argument is not
 * used.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;
import coil.ImageLoader;
import coil.Coil;

public final class ImageRequests {

    public static ImageLoader requestFor(ImageView imageView, String str) {
        Context context = imageView.getContext();
        return Coil.imageLoader(context);
    }
}
