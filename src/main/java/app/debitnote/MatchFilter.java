/*
 * Substring test for the debit note search: true when str holds the typed text anywhere, so an
 * empty query matches every value.
 */
package app.debitnote;

import android.text.Editable;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class MatchFilter {

    public static boolean matches(Editable editable, CommonUtils commonUtils, String str, boolean ignoreCase, int mask) {
        // Like ContainsFilter but delegates to StringsKt.contains; typed text is lowercased here.
        return StringsKt.contains(str, commonUtils.toLowerCaseLocale(String.valueOf(editable)), ignoreCase);
    }

    /**
     * Forwards every argument unchanged, so both entry points give identical results.
     */
    public static boolean matches$default(Editable editable, CommonUtils commonUtils, String str, boolean ignoreCase, int mask) { return matches(editable, commonUtils, str, ignoreCase, mask); }
}
