/*
 * Builds a key by joining a string, an int and a char, so ("a", 3, 'x') gives "a3x".
 */
package app.cms.followup;

public final class KeyBuilder {
    public static String buildKey(String str, int i, char c) {
        return str + i + c;
    }

    public static String build(String str, int i, char c) {
        return buildKey(str, i, c);
    }
}
