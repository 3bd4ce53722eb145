/*
 * Appends text and a suffix to a shared builder that is never cleared, then adds the whole
 * accumulated string to the list.
 */
package app.contacts;

import java.util.ArrayList;

public final class TextListHelper {
    public static void appendAndCollect(StringBuilder builder, String text, char suffix, ArrayList<String> list) {
        builder.append(text);
        builder.append(suffix);
        list.add(builder.toString());
    }
}
