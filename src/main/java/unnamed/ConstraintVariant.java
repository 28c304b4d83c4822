/*
 * Describes one size-based variant of a constraint layout state, read from XML attributes. The
 * constructor reads width and height bounds, plus an optional layout whose constraints are cloned
 * into a ConstraintSet. matches then reports whether a given width and height fall within those
 * bounds. Any bound the XML leaves out stays NaN and is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

public final class ConstraintVariant {
    /**
     * NaN means the bound was not given, so matches skips it.
     */
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    /**
     * Stays -1 until the constraints attribute supplies a resource id.
     */
    public int constraintsId = -1;
    public ConstraintSet constraintSet;

    public ConstraintVariant(Context context, XmlResourceParser xmlResourceParser) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.Variant);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            // Only a resource of type layout is inflated and cloned, and its root must be a
            // ConstraintLayout for the cast to hold; any other type keeps the id but leaves
            // constraintSet null.
            if (index == R.styleable.Variant_constraints) {
                int resourceId = typedArrayObtainStyledAttributes.getResourceId(index, this.constraintsId);
                this.constraintsId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    this.constraintSet = new ConstraintSet();
                    this.constraintSet.clone((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            } else if (index == R.styleable.Variant_region_heightLessThan) {
                // heightLessThan sets the upper bound and heightMoreThan the lower; the two width
                // attributes follow the same pattern.
                this.maxHeight = typedArrayObtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == R.styleable.Variant_region_heightMoreThan) {
                this.minHeight = typedArrayObtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == R.styleable.Variant_region_widthLessThan) {
                this.maxWidth = typedArrayObtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == R.styleable.Variant_region_widthMoreThan) {
                this.minWidth = typedArrayObtainStyledAttributes.getDimension(index, this.minWidth);
            } else {
                // Attributes outside the Variant styleable are logged and skipped.
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this.
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Bounds are inclusive: with minWidth 300 and maxWidth 600, widths 300 and 600 match while 299
     * and 601 fail, and with every bound NaN any size matches.
     */
    public final boolean matches(float f, float f2) {
        float f3 = this.minWidth;
        if (!Float.isNaN(f3) && f < f3) {
            return false;
        }
        float f4 = this.minHeight;
        if (!Float.isNaN(f4) && f2 < f4) {
            return false;
        }
        float f5 = this.maxWidth;
        if (!Float.isNaN(f5) && f > f5) {
            return false;
        }
        float f6 = this.maxHeight;
        return Float.isNaN(f6) || !(f2 > f6);
    }
}
