// Stand-in for play-services-measurement's rule interpreter: a parsed statement.
package interpreter;

public class ScriptNode {
}
