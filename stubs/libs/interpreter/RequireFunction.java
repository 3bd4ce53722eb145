// Stand-in for play-services-measurement's rule interpreter: the require function, which loads modules from a registry.
package interpreter;

import modules.Registry;

public class RequireFunction implements ScriptValue {
    public final Registry registry;

    public RequireFunction(Registry registry) {
        this.registry = registry;
    }
}
