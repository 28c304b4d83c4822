/*
 * Abstract description of a layout element: width, height, tag and an attribute map. Subclasses
 * fill attributes from XML, report attribute names, add values and make copies.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class LayoutSpec {
    public HashMap attributes;
    public int width = -1;
    public int height = -1;
    public String tag = null;

    public abstract void applyAttributes(Context context, AttributeSet attributeSet);

    public abstract void collectAttributes(HashSet hashSet);

    public void applyCustomValues(HashMap hashMap) {
    }

    public abstract void addValues(HashMap hashMap);

    public abstract LayoutSpec copyAttributes();

    /**
     * Floats pass straight through. Any other Number is converted through its string form, so a
     * Double 1.5 becomes 1.5f, and a null argument throws NullPointerException.
     */
    public static float toFloat(Number number) {
        if (number instanceof Float) {
            return ((Float) number).floatValue();
        }
        return Float.parseFloat(number.toString());
    }

    public LayoutSpec copyFrom(LayoutSpec layoutSpec) {
        this.width = layoutSpec.width;
        this.height = layoutSpec.height;
        this.tag = layoutSpec.tag;
        // The attribute map itself is shared, so a later edit through either spec is visible to
        // both.
        this.attributes = layoutSpec.attributes;
        return this;
    }
}
