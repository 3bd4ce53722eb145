package app.clicks2;

import java.util.regex.Pattern;

import j7.e_2;

public final class PatternMatchKt {
    // Checks the given values for null, then matches text against regex.
    public static final boolean matches2(String first, String firstName, String second, String secondName, String regex, String patternExpression, String extra, String input, String inputName, String text) {
        e_2.e(first, firstName);
        e_2.e(second, secondName);
        // The regex is compiled on every call. matches() must match all of text, not a substring.
        // Only text is matched; input is only checked.
        Pattern pattern = Pattern.compile(regex);
        e_2.d(pattern, patternExpression);
        e_2.e(input, inputName);
        return pattern.matcher(text).matches();
    }
}
