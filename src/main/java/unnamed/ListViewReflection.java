/*
 * Looks up three non-public list view methods once, in the static initializer, and makes them
 * accessible for reflective calls. reflectionAvailable is true only when all three lookups
 * succeed; otherwise one or more of the methods is null, so callers should check the flag first.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
  public static final Method positionSelectorMethod;
  public static final Method setSelectedPositionIntMethod;
  public static final Method setNextSelectedPositionIntMethod;
  public static final boolean reflectionAvailable;

  static {
    Method positionSelector = null;
    Method setSelectedPositionInt = null;
    Method setNextSelectedPositionInt = null;
    boolean available = false;
    // Lookups stop at the first missing method; the later ones stay null.
    try {
      // Parameter types must match the declared signature exactly: int, View, boolean, float,
      // float.
      positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE);
      positionSelector.setAccessible(true);
      setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
      setSelectedPositionInt.setAccessible(true);
      setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
      setNextSelectedPositionInt.setAccessible(true);
      // Set last, so any earlier failure leaves it false.
      available = true;
    } catch (NoSuchMethodException e) {
      // A missing method is logged and not rethrown, so class initialization still completes.
      e.printStackTrace();
    }
    positionSelectorMethod = positionSelector;
    setSelectedPositionIntMethod = setSelectedPositionInt;
    setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
    reflectionAvailable = available;
  }
}
