// Stand-in for play-services-measurement's rule interpreter: a number value.
package interpreter;

public class NumberValue implements ScriptValue {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }
}
