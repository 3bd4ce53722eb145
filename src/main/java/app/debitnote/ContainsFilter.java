package app.debitnote;

import android.text.Editable;

import app.ui3.CommonUtils;
import app.regex.h_2;

public final class ContainsFilter {

    public static boolean matches(Editable charSequence, CommonUtils commonUtils, String str, boolean ignoreCaseBoolean, int endIndex) {
        // Lowercases only the typed text; DebitNoteFilterWatcher lowercases str itself before
        // calling.
        return h_2.C(str, commonUtils.toLowerCaseLocale(String.valueOf(charSequence)), ignoreCaseBoolean, endIndex);
    }
}
