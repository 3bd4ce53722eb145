/*
 * Renders PDF pages into a ViewPager, one zoomable image view per page. instantiateItem opens the
 * requested page from the parent's PdfRenderer, draws it into a bitmap taken from the shared
 * BitmapPool, and adds the page view to the container. Pages whose index maps to the same pool
 * slot share one bitmap.
 */
package pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.erp.R;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import java.util.Objects;

public class PdfPageAdapter extends PdfPagerAdapter {
    /**
     * Starts as a no-op listener; replace it to react to taps on any page.
     */
    public View.OnClickListener pageClickListener = new es.voghdev.pdfviewpager.library.adapter.EmptyClickListener();

    public PdfPageAdapter(Context context, String filePath) {
        super(context, filePath);
    }


    /**
     * With no renderer the inflated view is returned without being added to the container.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int i) {
        View view = inflater.inflate(R.layout.view_pdf_page, container, false);
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view.findViewById(R.id.subsamplingImageView);


        if (pdfRenderer != null) {
            if( getCount() >= i ) {
                PdfRenderer.Page page = pdfRenderer.openPage(i);
                // Bitmaps are reused round-robin across the pool slots
                int index = i % ((BitmapPool)bitmapPool).poolSize;
                // Slots are created lazily at the pool's fixed size and format, so every page is
                // drawn at the first page's dimensions.
                if (((BitmapPool)bitmapPool).bitmaps[index] == null) {
                    Bitmap bitmap = Bitmap.createBitmap( ((BitmapPool)bitmapPool).width,  ((BitmapPool)bitmapPool).height, ((BitmapPool)bitmapPool).config);
                    ( ((BitmapPool)bitmapPool).bitmaps)[index] = bitmap;
                }

                ( ((BitmapPool)bitmapPool).bitmaps)[index].eraseColor(0);
                // The image view displays this pooled bitmap, so later rendering into the same
                // slot changes what it shows.
                final Bitmap targetBm = ( ((BitmapPool)bitmapPool).bitmaps)[index];
                Objects.requireNonNull(targetBm, "Bitmap must not be null");
                imageView.setImage(es.voghdev.pdfviewpager.library.subscaleview.ImageSource.bitmap(targetBm));
                // Forwards through the field at click time, so a listener set after the page is
                // built still applies.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageClickListener.onClick(v);
                    }
                });
                // Each opened page must be closed before another can be opened, hence the close
                // right after rendering.
                page.render(targetBm, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();

                // Index 0 puts the new page first among the container's children; destroyItem
                // removes it again.
                container.addView(view, 0);
            }
        }

        return view;
    }


}
