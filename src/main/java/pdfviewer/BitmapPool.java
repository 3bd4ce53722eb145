/*
 * Fixed-size store of reusable page bitmaps, sized from a PageBitmapSpec; PdfPageAdapter picks
 * slots by page index modulo poolSize.
 */
package pdfviewer;

import android.graphics.Bitmap;

public class BitmapPool implements BitmapStore {

     public int poolSize;
     public Bitmap.Config config;
     public int width;
     public int height;
     public Bitmap[] bitmaps;



    public BitmapPool(PageBitmapSpec bitmapSpec) {
        // With the spec's poolSize of 1 this gives 3 slots; slots start null and are filled on
        // demand.
        this.poolSize = bitmapSpec.poolSize * 2 + 1;
        this.width = bitmapSpec.width;
        this.height = bitmapSpec.height;
        this.config = bitmapSpec.config;
        bitmaps = new Bitmap[poolSize];
    }

}
