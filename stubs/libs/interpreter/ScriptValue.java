// Stand-in for play-services-measurement's rule interpreter: a value.
package interpreter;

public interface ScriptValue {
    ScriptValue EMPTY = new ScriptValue() {
    };
}
