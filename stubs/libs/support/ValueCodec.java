// Stand-in for play-services-measurement's rule interpreter: turns a parsed statement into a value; not in this build.
package support;

import interpreter.ScriptNode;
import interpreter.ScriptValue;

public final class ValueCodec {
    public static ScriptValue decode(ScriptNode node) {
        throw new UnsupportedOperationException("the measurement rule interpreter is not in this build");
    }
}
