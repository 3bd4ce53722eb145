/*
 * ViewPager adapter base that opens a PDF file with PdfRenderer and prepares the shared bitmap
 * pool. The constructor resolves the path to a read-only descriptor, builds the renderer, and
 * sizes pool bitmaps from the first page times scale. If opening fails with an IOException, the
 * renderer stays null and getCount reports zero pages. Each page object is its view, matched by
 * identity.
 */
package pdfviewer;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.util.Objects;

public class PdfPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Render multiplier: a 612 by 792 point first page gives 1224 by 1584 pixel bitmaps.
     */
    public float scale;
    public PdfRenderer pdfRenderer;
    public LayoutInflater inflater;
    public BitmapStore bitmapPool;
    public String filePath;
    public Context context;
    /**
     * Base pool size; BitmapPool makes 2 * 1 + 1 = 3 slots.
     */
    public int cacheSize;
    public Object lock = new Object();


    public PdfPagerAdapter(Context context, String filePath) {
        this.filePath = filePath;
        this.context = context;
        scale = 2.0f;
        cacheSize = 1;
        ParcelFileDescriptor descriptor = null;
        try {
            // Throws FileNotFoundException, an IOException, when no source can be opened, which
            // the catch below handles.
            descriptor = openFileDescriptor2(this.filePath);
            pdfRenderer = new PdfRenderer(descriptor);
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            PdfRenderer renderer = this.pdfRenderer;
            float scale = this.scale;
            // Only page 0 is measured; its scaled size is used for every page's bitmap.
            PdfRenderer.Page page = renderer.openPage(0);

            PageBitmapSpec bitmapSpec = new PageBitmapSpec();
            bitmapSpec.poolSize = cacheSize;
            bitmapSpec.width = (int)( page.getWidth() * scale );
            bitmapSpec.height = (int)( page.getHeight() * scale );

            page.close();

            bitmapPool = new BitmapPool(bitmapSpec);
        } catch (IOException ex) {
            Objects.requireNonNull(lock);
            // The descriptor is closed only when the renderer was never created; once created, the
            // renderer owns it.
            if (pdfRenderer == null && descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public ParcelFileDescriptor openFileDescriptor2(String filePath) throws FileNotFoundException {
        ParcelFileDescriptor fileDescriptor;

        File file = new File(filePath);
        if (file.exists()) {
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } else {
            if (filePath.startsWith("/")) {
                URI uri = URI.create(String.format("file://%s", filePath));
                Uri fileUri = Uri.parse(uri.toString());
                ContentResolver resolver = context.getContentResolver();
                fileDescriptor = resolver.openFileDescriptor(fileUri, "r");
            } else {
                // A relative name such as "doc.pdf" is looked up in getCacheDir().
                File fileInAppFolder = new File(context.getCacheDir(), filePath);
                fileDescriptor = ParcelFileDescriptor.open(fileInAppFolder, ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        return fileDescriptor;
    }

    @Override public void destroyItem(ViewGroup viewGroup, int i, Object o) {
        // Each page object is its own view, so remove it from the container.
        viewGroup.removeView((View) o);
    }

    /**
     * instantiateItem returns the page view itself, so identity comparison is enough.
     */
    @Override public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Zero when the file could not be opened, so the pager shows no pages.
     */
    @Override
    public int getCount() {
        return (pdfRenderer != null ? pdfRenderer.getPageCount() : 0);
    }



}
