// Stand-in for play-services-measurement's rule interpreter: the evaluator; the interpreter itself is not in this build.
package interpreter;

import script.runtime.DataHolder;

public class Evaluator {
    public ScriptValue evaluate(DataHolder scope, ScriptValue value) {
        throw new UnsupportedOperationException("the measurement rule interpreter is not in this build");
    }
}
