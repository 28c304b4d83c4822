/*
 * A layer that draws nothing and reports no area. getBounds lets the base class fill the rectangle
 * and then sets it to all zeros, and drawEdge has an empty body.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class HiddenEdgeTreatment extends BaseLayer {
    public HiddenEdgeTreatment(FetchTask fetchTask, LayerModel layerModel) {
        super(fetchTask, layerModel);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void drawEdge(Canvas canvas, Matrix matrix, int i, AlphaCallback alphaCallback) {
    }
}
