/*
 * Callback interface that passes three int results in one call.
 */
package app.ui3;

public interface IntTripleCallback {
    void onResult(int first, int second, int third);
}
