/*
 * Tests whether str starts with the typed text after it goes through
 * CommonUtils.toLowerCaseLocale, passing ignoreCase to StringsKt.startsWith; a null editable
 * becomes "null" via String.valueOf.
 */
package app.debitnote;

import android.text.Editable;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ContainsFilter {

    public static boolean matches(Editable charSequence, CommonUtils commonUtils, String str, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(str, commonUtils.toLowerCaseLocale(String.valueOf(charSequence)), ignoreCase);
    }
}
