/*
 * Abstract base for file click callbacks, carrying a shared lastClickTime field.
 */
package app.files;

public abstract class FileClickListener {
    public long lastClickTime;
}
