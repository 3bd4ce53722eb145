/*
 * Null-checks an ImageView and its Context, using the two strings as the names reported on
 * failure. It then returns Coil's shared ImageLoader for that context without starting any
 * request.
 */
package adapters;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import coil.ImageLoader;
import coil.Coil;

public final class ImageLoaders {
    public static ImageLoader loadImage(ImageView imageView, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(imageView, str);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, str2);
        return Coil.imageLoader(context);
    }
}
