/*
 * Static helper that null-checks its arguments through Kotlin intrinsics and then tests a text
 * against a regular expression compiled on each call.
 */
package app.clicks2;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PatternMatchKt {
    // Checks the given values for null, then matches text against regex.
    public static final boolean matches(String first, String firstName, String second, String secondName, String regex, String patternExpression, String extra, String input, String inputName, String text) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        // The pattern is compiled anew on every call. An invalid regex throws
        // PatternSyntaxException here.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, patternExpression);
        Intrinsics.checkNotNullParameter(input, inputName);
        // matches() requires the whole text to match. Example: "a+" matches "aaa" but not "aab".
        return pattern.matcher(text).matches();
    }
}
