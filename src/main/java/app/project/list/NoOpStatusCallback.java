/*
 * Selection listener that ignores every pick, for callers that react only later.
 */
package app.project.list;

import app.spinner2.OnItemSelectedListener;

public final class NoOpStatusCallback implements OnItemSelectedListener {
    @Override
    public void onItemSelected(int i) {
    }
}
