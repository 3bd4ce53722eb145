/*
 * Forwards each call to the matching kotlin.jvm.internal.Intrinsics method, so Java code gets
 * Kotlin's null checks, null-safe equality and string joining.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the names the credit note classes call. */
public final class RuntimeChecks {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * True when both are null or when first.equals(second); a null first never throws.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A null first or second is written as the text "null".
     */
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
