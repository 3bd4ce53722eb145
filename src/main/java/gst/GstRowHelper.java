/*
 * Appends one cell to a table row; the cell's text is text followed by suffix via Kotlin's
 * stringPlus, and the cell comes from GSTDetailsActivity.createCell.
 */
package gst;

import android.widget.TableRow;

import com.welmenix.erp.crm.gst.GSTDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GstRowHelper {
    public static void addCell(String text, String suffix, GSTDetailsActivity gSTDetailsActivity, TableRow tableRow) {
        tableRow.addView(gSTDetailsActivity.createCell(Intrinsics.stringPlus(text, suffix)));
    }
}
