/*
 * Holds four untyped slots (primary, secondary, tertiary, extra) whose meaning is fixed by the
 * kind each constructor records, and the accessor methods cast those slots assuming the matching
 * kind. The int-kind constructor builds object pools, a dependency graph with a depth-first
 * topological sort, map containers, or a script runtime root. The scope constructor forms a chain
 * of variable scopes, each linked to its parent and sharing one evaluator. Other constructors
 * store a rectangle's coordinates and sizes, a throwable snapshot chained through its causes, or
 * four views of a layout.
 */
package script.runtime;

import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import app.ui.binding.ToolbarBinding;

import edges.Coordinate;
import edges.Dimension;

import interpreter.BreakValue;
import interpreter.Evaluator;
import interpreter.ExpressionValue;
import interpreter.IndexedValues;
import interpreter.NumberValue;
import interpreter.PlatformModule;
import interpreter.RequireFunction;
import interpreter.ScriptNode;
import interpreter.ScriptValue;
import interpreter.StatementValue;

import modules.Registry;

import support.ScopeHelper;
import support.ValueCodec;

public class DataHolder
{
  /**
   * Callers must pair each method with the right kind, because a slot holding another type makes
   * the cast throw ClassCastException.
   */
  public final int kind;

  public Object primary;
  public Object secondary;
  public Object tertiary;
  public Object extra;

  /**
   * Only kinds 1, 2 and 4 have their own branch; any other value, including 0, falls to default,
   * which builds three pools of capacity 256 and an array of 32 SolverVariable slots.
   */
  public DataHolder(int kind)
  {
    this.kind = kind;
    switch (kind) {
      default:
        this.primary = new Pools.SimplePool(256);
        this.secondary = new Pools.SimplePool(256);
        this.tertiary = new Pools.SimplePool(256);
        this.extra = new SolverVariable[32];
        return;

      case 1:
        this.primary = new Pools.SimplePool(10);
        this.secondary = new SimpleArrayMap();
        this.tertiary = new ArrayList();
        this.extra = new HashSet();
        return;

      case 2:
        this.primary = new ArrayMap();
        this.secondary = new SparseArray();
        this.tertiary = new LongSparseArray(10);
        this.extra = new ArrayMap();
        return;

      // Kind 4 is a runtime root: the evaluator goes in primary, a parentless global scope in
      // tertiary, a child of that scope in secondary and the module registry in extra.
      case 4:
        Evaluator callback = new Evaluator();
        this.primary = callback;
        this.tertiary = new DataHolder(null, callback);
        // Because the working scope is a child of the global one, reads and assignments of names
        // the global defines, such as require, reach the global map through parent lookup.
        this.secondary = ((DataHolder)this.tertiary).createChild();
        this.extra = new Registry(8);
        ((DataHolder)this.tertiary)
          .setVariable("require", new RequireFunction((Registry)this.extra));

        // The method reference is stored as a factory, so no PlatformModule is constructed until
        // the Callable is called.
        Callable factory = PlatformModule::new;
        ((Map)((Registry)this.extra).factories).put("internal.platform", factory);
        ((DataHolder)this.tertiary)
          .setVariable("runtime.counter", new NumberValue(0.0D));
    }
  }

  /**
   * The presence check stops an existing dependency list from being replaced by null; a new node
   * gets null, which visit treats as having no dependencies.
   */
  @SuppressWarnings("unchecked")
  public void addToSet(Object snippet) {
    if (((SimpleArrayMap)this.secondary).indexOfKey(snippet) < 0
      ? false
      : true) {
      return;
    }

    ((SimpleArrayMap)this.secondary).put(snippet, null);
  }

  /**
   * Depth-first topological sort: list gathers nodes with dependencies first, and seen holds the
   * nodes on the current recursion path. Example: with A depending on B and B on C, visit(A)
   * appends C, then B, then A; if C also depended on A, A would still be in seen and the call
   * throws.
   */
  @SuppressWarnings("unchecked")
  public void visit(Object node, ArrayList list, HashSet seen) {
    // Nodes already output are skipped, so a dependency shared by several nodes appears in list
    // once.
    if (list.contains(node)) {
      return;
    }

    if (seen.contains(node)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }
    seen.add(node);

    ArrayList deps = (ArrayList)((SimpleArrayMap)this.secondary)
      .getOrDefault(node, null);

    if (deps != null) {
      int count = deps.size();
      for (int i = 0; i < count; i++) {
        visit(deps.get(i), list, seen);
      }
    }

    // Taking the node off the path before appending means a later path that reaches it again finds
    // it in list instead of reporting a false cycle.
    seen.remove(node);
    list.add(node);
  }

  /**
   * Every branch returns primary, so the call succeeds for any kind whose primary is a
   * ConstraintLayout and throws for the rest.
   */
  public ConstraintLayout getConstraintLayout() {
    switch (this.kind) {
      default:
        return (ConstraintLayout)this.primary;

      case 7:
        return (ConstraintLayout)this.primary;

      case 9:
        return (ConstraintLayout)this.primary;

      case 10:
        return (ConstraintLayout)this.primary;

      case 11:
        return (ConstraintLayout)this.primary;

      case 14:
        return (ConstraintLayout)this.primary;
    }
  }

  public MaterialCardView getMaterialCardView() {
    switch (this.kind) {
      default:
        return (MaterialCardView)this.primary;

      case 12:
        return (MaterialCardView)this.primary;

      case 13:
        return (MaterialCardView)this.primary;
    }
  }

  /**
   * Each view constructor records its own kind, which tells callers what type primary holds before
   * using getConstraintLayout or getMaterialCardView.
   */
  public DataHolder(LinearLayout layout, RecyclerView recyclerView, RecyclerView recyclerView2, ToolbarBinding binding) {
    this.kind = 8;

    this.primary = layout;
    this.secondary = recyclerView;
    this.tertiary = recyclerView2;
    this.extra = binding;
  }

  public DataHolder(CardView data, CardView cardView, ImageView layout, TextView editor) {
    this.kind = 15;

    this.primary = data;
    this.secondary = cardView;
    this.tertiary = layout;
    this.extra = editor;
  }

  public DataHolder(ConstraintLayout data, CheckBox cardView, TextView imageView, View editor) {
    this.kind = 14;

    this.primary = data;
    this.secondary = cardView;
    this.tertiary = imageView;
    this.extra = editor;
  }

  public DataHolder(ConstraintLayout data, TextView cardView, TextView imageView, TextView editor) {
    this.kind = 11;

    this.primary = data;
    this.secondary = cardView;
    this.tertiary = imageView;
    this.extra = editor;
  }

  public DataHolder(ConstraintLayout data, ConstraintLayout cardView, TextView imageView, View editor) {
    this.kind = 17;

    this.primary = data;
    this.secondary = cardView;
    this.tertiary = imageView;
    this.extra = editor;
  }

  public DataHolder(ConstraintLayout data, ConstraintLayout cardView, RecyclerView imageView, ToolbarBinding editor) {
    this.kind = 10;

    this.primary = data;
    this.secondary = cardView;
    this.tertiary = imageView;
    this.extra = editor;
  }

  public DataHolder(ConstraintLayout data, MaterialButton cardView, EditText imageView, ToolbarBinding editor) {
    this.kind = 9;

    this.primary = data;
    this.secondary = cardView;
    this.tertiary = imageView;
    this.extra = editor;
  }

  public DataHolder(ConstraintLayout data, TabLayout cardView, ToolbarBinding imageView, ViewPager editor) {
    this.kind = 7;

    this.primary = data;
    this.secondary = cardView;
    this.tertiary = imageView;
    this.extra = editor;
  }

  public DataHolder(MaterialCardView container, EditText input, ImageView action, ImageView close) {
    this.kind = 13;

    this.primary = container;
    this.secondary = input;
    this.tertiary = action;
    this.extra = close;
  }

  public DataHolder(MaterialCardView container, ImageView image, RecyclerView list, TextView text) {
    this.kind = 16;

    this.primary = container;
    this.secondary = image;
    this.tertiary = list;
    this.extra = text;
  }

  public DataHolder(MaterialCardView data, TextView cardView, MaterialCardView imageView, ConstraintLayout editor) {
    this.kind = 12;

    this.primary = data;
    this.secondary = cardView;
    this.tertiary = imageView;
    this.extra = editor;
  }

  /**
   * Kind 3 stores a rectangle: x and y in the first two slots, width and height in the last two.
   */
  public DataHolder(Coordinate x, Coordinate y, Dimension width, Dimension height) {
    this.kind = 3;

    this.primary = x;
    this.secondary = y;
    this.tertiary = width;
    this.extra = height;
  }

  /**
   * The snapshot keeps the message, the class name and a trimmed stack trace, and wraps the cause
   * recursively, so extra is null at the deepest cause.
   */
  public DataHolder(Throwable error, StackTraceTrimmingStrategy filter) {
    this.kind = 6;

    this.primary = error.getLocalizedMessage();
    this.secondary = error.getClass().getName();
    this.tertiary = filter.getTrimmedStackTrace(error.getStackTrace());
    Throwable cause = error.getCause();
    this.extra = cause != null ? new DataHolder(cause, filter) : null;
  }

  /**
   * Scope layout: parent in primary (null for the global scope), shared evaluator in secondary,
   * variables in tertiary and constant names in extra.
   */
  public DataHolder(DataHolder parent, Evaluator executor) {
    this.kind = 5;

    this.tertiary = new HashMap();
    this.extra = new HashMap();
    this.primary = parent;
    this.secondary = executor;
  }

  /**
   * Needs a Pool in primary (default kind or kind 1); it reuses a pooled list when one is free and
   * otherwise allocates a new one.
   */
  public ArrayList getItems() {
    ArrayList output = (ArrayList)((Pools.Pool)this.primary).acquire();
    return output != null
      ? output
      : new ArrayList();
  }

  /**
   * The list is cleared before release so the next getItems caller gets it empty; if the pool is
   * already full, release returns false and the list is dropped.
   */
  public void fillItems(ArrayList items) {
    items.clear();
    ((Pools.Pool)this.primary).release(items);
  }

  /**
   * Runs on a kind-4 root. Each node is decoded, and only statement and expression values are
   * evaluated against the given scope; other values pass through unchanged. The last node's result
   * is returned, or EMPTY when no nodes are given.
   */
  public ScriptValue execute(DataHolder scope, ScriptNode... nodes) {
    ScriptValue result = ScriptValue.EMPTY;
    for (ScriptNode node: nodes) {
      result = ValueCodec.decode(node);
      ScopeHelper.check((DataHolder)this.tertiary);
      if ((result instanceof StatementValue) ||
        (result instanceof ExpressionValue)) {
        result = ((Evaluator)this.primary).evaluate(scope, result);
      }
    }

    return result;
  }

  /**
   * The scope passes itself to the shared evaluator, so names resolve from this scope outward.
   */
  public ScriptValue evaluate(ScriptValue value) {
    return ((Evaluator)this.secondary).evaluate(this, value);
  }

  /**
   * Each element is evaluated in iterator order and the latest result is kept; a BreakValue ends
   * the loop and is returned so the caller sees the break. An empty array yields EMPTY.
   */
  public ScriptValue evaluateIndexed(IndexedValues array) {
    ScriptValue output = ScriptValue.EMPTY;
    Iterator<Integer> indices = array.indexIterator();
    while (indices.hasNext()) {
      int index = indices.next().intValue();
      output = ((Evaluator)this.secondary).evaluate(
        this,
        array.get(index)
      );

      // Stop evaluating once a break is reached.
      if (output instanceof BreakValue) {
        break;
      }
    }
    return output;
  }

  /**
   * The child shares this scope's evaluator and has empty variable and constant maps.
   */
  public DataHolder createChild() {
    return new DataHolder(
      this,
      (Evaluator)this.secondary
    );
  }

  /**
   * Walks up the parent chain and returns true at the first scope holding the key, or false past
   * the root.
   */
  public boolean isDefined(String key) {
    if (((Map)this.tertiary).containsKey(key)) {
      return true;
    }

    DataHolder parent = (DataHolder)this.primary;
    if (parent != null) {
      return parent.isDefined(key);
    }

    return false;
  }

  /**
   * Assignment rule: an existing local key is updated here, a key defined only in an ancestor is
   * handed to that ancestor, and an unknown key becomes a new local. For example, if the global
   * scope defines x, child.setVariable("x", v) updates the global x.
   */
  @SuppressWarnings("unchecked")
  public void setVariable(String key, ScriptValue value) {
    boolean overrideValue = ((Map)this.tertiary).containsKey(key);

    if (!overrideValue) {
      // Look for the key in the parent.
      DataHolder parent = (DataHolder)this.primary;
      if ((parent != null) && parent.isDefined(key)) {
        // The key exists, so pass it to the parent.
        ((DataHolder)this.primary).setVariable(key, value);
        return;
      }
    }

    // Writes to a name in this scope's constant map are silently ignored; a passed-up write is
    // checked against the receiving scope's own map.
    if (((Map)this.extra).containsKey(key)) {
      // The key is constant so we're done.
      return;
    }

    // A null value deletes the local entry, after which a same-named ancestor variable becomes
    // visible again.
    if (value == null) {
      ((Map)this.tertiary).remove(key);
    } else {
      ((Map)this.tertiary).put(key, value);
    }
  }

  /**
   * Unlike setVariable, this never consults parents, so it can shadow an ancestor's variable with
   * a local one.
   */
  @SuppressWarnings("unchecked")
  public void declareLocal(String key, ScriptValue value) {
    if (((Map)this.extra).containsKey(key)) {
      // The key is constant so we're done.
      return;
    }

    if (value == null) {
      ((Map)this.tertiary).remove(key);
    } else {
      ((Map)this.tertiary).put(key, value);
    }
  }

  /**
   * The nearest scope holding the key wins; after the root, it throws IllegalArgumentException
   * with the message "<key> is not defined".
   */
  public ScriptValue getVariable(String key) {
    if (((Map)this.tertiary).containsKey(key)) {
      return (ScriptValue)((Map)this.tertiary).get(key);
    }

    DataHolder parent = (DataHolder)this.primary;
    if (parent != null) {
      return parent.getVariable(key);
    }

    throw new IllegalArgumentException(
      String.format("%s is not defined", key)
    );
  }
}
