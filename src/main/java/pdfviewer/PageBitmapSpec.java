/*
 * Describes the bitmaps to pool: pixel size, slot count base and format, ARGB_8888 by default.
 */
package pdfviewer;

import android.graphics.Bitmap;

public class PageBitmapSpec {

    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    public Bitmap.Config config;
    public int width;
    /**
     * Base count only; BitmapPool turns n into 2n+1 slots.
     */
    public int poolSize;
    public int height;

    public PageBitmapSpec() {
        config = DEFAULT_CONFIG;
    }

}
