/*
 * Reads one Variant element from XML into four size bounds and a constraints resource id, then
 * answers whether a given width and height fall inside that region. A bound left as NaN places no
 * limit, and constraintsId stays -1 when the element names no constraints.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import androidx.constraintlayout.widget.R;

public final class ConstraintLayoutVariant {
    public float widthLessThan = Float.NaN;
    public float heightLessThan = Float.NaN;

    public float widthMoreThan = Float.NaN;
    public float heightMoreThan = Float.NaN;
    
    public int constraintsId = -1;

    public ConstraintLayoutVariant(Context parentContext, XmlResourceParser xmlResourceParser) {
        TypedArray arr;
        AttributeSet attrs = Xml.asAttributeSet(xmlResourceParser);
        arr = parentContext.obtainStyledAttributes(attrs, R.styleable.Variant);
        // Only attributes actually present on the element are visited, so any bound the XML leaves
        // out keeps its NaN default; the current field value serves as each getter's default.
        int count = arr.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = arr.getIndex(i);
            if (attr == R.styleable.Variant_constraints) {
                this.constraintsId = arr.getResourceId(attr, constraintsId);
                String type = parentContext.getResources().getResourceTypeName(constraintsId);
                parentContext.getResources().getResourceName(constraintsId);
                "layout".equals(type);
            } else if (attr == R.styleable.Variant_region_heightLessThan) {
                heightLessThan = arr.getDimension(attr, heightLessThan);
            } else if (attr == R.styleable.Variant_region_heightMoreThan) {
                heightMoreThan = arr.getDimension(attr, heightMoreThan);
            } else if (attr == R.styleable.Variant_region_widthLessThan) {
                widthLessThan = arr.getDimension(attr, widthLessThan);
            } else if (attr == R.styleable.Variant_region_widthMoreThan) {
                widthMoreThan = arr.getDimension(attr, widthMoreThan);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }

        // The TypedArray must be recycled once read, and nothing may be read from it after this.
        arr.recycle();
    }

    /**
     * Both kinds of bound are inclusive: with widthMoreThan 600, a width of 600 passes and 599
     * fails, and with heightLessThan 400, a height of 400 passes and 401 fails. A NaN width or
     * height passes every check, since comparisons with NaN are false.
     */
    public final boolean matches(float width, float height) {
        if (!Float.isNaN(widthMoreThan) && width < widthMoreThan) {
            return false;
        }
        if (!Float.isNaN(heightMoreThan) && height < heightMoreThan) {
            return false;
        }
        if (!Float.isNaN(widthLessThan) && width > widthLessThan) {
            return false;
        }
        return Float.isNaN(heightLessThan) || !(height > heightLessThan);
    }
}
