// Stand-in for play-services-measurement's rule interpreter: the value a break statement yields.
package interpreter;

public class BreakValue implements ScriptValue {
}
