package app.ui.binding;

import android.widget.ImageView;

/**
 * The binding whose attachment image ActionClickListener's case 9 clears.
 */
public final class CmsDashboardBinding {
    public ImageView attachmentImage;
}
