// Stand-in for play-services-measurement's rule interpreter: a statement value that the evaluator runs.
package interpreter;

public class StatementValue implements ScriptValue {
}
