// Stand-in for PdfViewPager's EmptyClickListener (es.voghdev.pdfviewpager, not served by any registry): the page click listener that does nothing.
package es.voghdev.pdfviewpager.library.adapter;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
