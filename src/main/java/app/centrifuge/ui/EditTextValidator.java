package app.centrifuge.ui;

import android.widget.EditText;

import app.ui3.CommonUtils;

/**
 * EN: Checks whether the text of an EditText is zero or blank.
 * HI: जाँचता है कि EditText का text शून्य या खाली है या नहीं।
 */
public final class EditTextValidator {
    /**
     * Returns true when the EditText's text is zero or blank.
     */
    public static boolean isZeroOrBlank(EditText editText, CommonUtils commonUtils) {
        // The text is read when this is called; CommonUtils decides what counts as zero or blank.
        return commonUtils.isZeroOrBlank(editText.getText().toString());
    }
}
