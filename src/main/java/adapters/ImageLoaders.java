package adapters;

import android.content.Context;
import android.widget.ImageView;

import app.imageloader.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaders {
    /**
     * str and str2 are passed through as the names for the view and its context.
     */
    public static g_2 loadImage(ImageView imageView, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(imageView, str);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, str2);
        return k1.a_2.a(context);
    }
}
