/*
 * Exposes a Drawable's alpha as an Integer-valued Property, so property-based animators can read
 * and write it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property {
  public static final DrawableAlphaProperty DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

  @Override
  public final Object get(Object obj) {
    return Integer.valueOf(((Drawable) obj).getAlpha());
  }

  @Override
  public final void set(Object obj, Object obj2) {
    ((Drawable) obj).setAlpha(((Integer) obj2).intValue());
  }

  public DrawableAlphaProperty(Class valueType, String name) {
    super(valueType, name);
  }
}
