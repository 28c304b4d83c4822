/*
 * Lets an object accept a Material ShapeAppearanceModel to apply to its shape.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceReceiver {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
