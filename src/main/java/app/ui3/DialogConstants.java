package app.ui3;

import android.content.Context;

/**
 * The screen whose location dialog DialogClickHandler's kind 0 serves: its context opens the
 * system location settings.
 */
public class DialogConstants {
    public Context context;
}
