// Stand-in for play-services-measurement's rule interpreter: an expression value that the evaluator runs.
package interpreter;

public class ExpressionValue implements ScriptValue {
}
