/*
 * Appends one cell to a table row; the cell's text is text followed by suffix, built with Kotlin's
 * stringPlus, which prints a null part as "null", and the cell itself comes from
 * GSTDetailsList.createCell.
 */
package gst;

import android.widget.TableRow;

import com.welmenix.erp.crm.gst.GSTDetailsList;
import kotlin.jvm.internal.Intrinsics;

public final class GstListRowHelper {
    public static void addCell(String text, String suffix, GSTDetailsList gSTDetailsList, TableRow tableRow) {
        tableRow.addView(gSTDetailsList.createCell(Intrinsics.stringPlus(text, suffix)));
    }
}
