// Stand-in for firebase-components' ComponentContainer.
package components;

import java.util.Set;

public interface Container {
    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);
}
