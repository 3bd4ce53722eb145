// Stand-in for play-services-measurement's rule interpreter: the internal.platform module.
package interpreter;

public class PlatformModule implements ScriptValue {
}
