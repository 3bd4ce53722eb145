/*
 * Appends a string to a builder and puts the builder's whole text into a TextView; TenderAdapter
 * uses it for the completion period.
 */
package tender;

import android.widget.TextView;

public final class TextAppender {
    public static void appendAndSet(StringBuilder sb, String str, TextView txtView) {
        sb.append(str);
        txtView.setText(sb.toString());
    }
}
