// Stand-in for play-services-measurement's rule interpreter: an array value.
package interpreter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IndexedValues implements ScriptValue {
    public final List<ScriptValue> values = new ArrayList<>();

    public Iterator<Integer> indexIterator() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public ScriptValue get(int index) {
        return values.get(index);
    }
}
