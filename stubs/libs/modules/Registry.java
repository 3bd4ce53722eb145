// Stand-in for play-services-measurement's rule interpreter: its module registry.
package modules;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class Registry {
    public final Map<String, Callable<?>> factories;

    public Registry(int initialCapacity) {
        factories = new HashMap<>(initialCapacity);
    }
}
