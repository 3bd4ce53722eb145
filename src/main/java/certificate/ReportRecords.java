package certificate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

/**
 * Reads one report record of a server reply into a holder's public String fields of the same
 * names (the certificate lists' rows: centrifuge, Form 9, Form 10, power press and stability).
 */
public final class ReportRecords {
    public static <T> T read(T holder, JSONObject record) {
        for (Field field : holder.getClass().getFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                try {
                    field.set(holder, record.optString(field.getName(), ""));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return holder;
    }
}
