/*
 * Callback with a single no-argument complete() call; each implementer decides what completion
 * does.
 */
package app.coroutines;

public interface Completable {

    void complete();
}
