package app.ui2;

import android.content.Context;
import android.widget.ImageView;

public final class ImageRequests {

    /**
     * Returns the image loader tied to the view's Context.
     */
    public static k1.g_2 requestFor(ImageView imageView, String str) {
        Context context = imageView.getContext();
        return k1.a_2.a(context);
    }
}
