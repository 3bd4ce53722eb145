/*
 * Holds one static mutable string, starting out empty, shared by all callers.
 */
package app.contacts;

public final class DetailStrings {
    public static String sharedText = "";
}
