package app.attachment;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit that would leave the field other than a number (an optional leading sign,
 * digits, one point) with more than digitsAfterZero digits after the point, or more than
 * digitsBeforeZero before it (0: any number). Bit 2 of mask gives digitsBeforeZero its default, 0.
 */
public final class DecimalDigitsInputFilter implements InputFilter {
    public final int digitsAfterZero;
    public final int digitsBeforeZero;

    public DecimalDigitsInputFilter(int digitsAfterZero, int digitsBeforeZero, int mask) {
        this.digitsAfterZero = digitsAfterZero;
        this.digitsBeforeZero = (mask & 2) != 0 ? 0 : digitsBeforeZero;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        String before = digitsBeforeZero > 0 ? "{0," + digitsBeforeZero + "}" : "*";
        return result.matches("[+-]?[0-9]" + before + "(\\.[0-9]{0," + digitsAfterZero + "})?") ? null : "";
    }
}
