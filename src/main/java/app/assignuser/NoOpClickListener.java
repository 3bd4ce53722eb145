/*
 * Ignores every click; assignment rows share its single INSTANCE.
 */
package app.assignuser;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
