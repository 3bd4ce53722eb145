package app.debitnote;

import android.text.Editable;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class MatchFilter {

    public static boolean matches(Editable editable, CommonUtils commonUtils, String str, boolean z, int i) {
        // Like ContainsFilter but delegates to StringsKt.contains; typed text is lowercased here.
        return StringsKt.contains(str, commonUtils.toLowerCaseLocale(String.valueOf(editable)), z);
    }

    public static boolean matches$default(Editable editable, CommonUtils commonUtils, String str, boolean z, int i) { return matches(editable, commonUtils, str, z, i); }
}
