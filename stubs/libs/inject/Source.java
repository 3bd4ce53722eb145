// Stand-in for firebase-components' Provider (com.google.firebase.inject.Provider).
package inject;

public interface Source<T> {
    T get();
}
