/*
 * Supplies a ShapeableImageView's outline from a drawable built from the view's field i and sized
 * to its rectangle b, creating that drawable once and keeping it in field h.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // With field i null the outline is left as it was passed in.
        if (this.view.i == null) {
            return;
        }
        if (this.view.h == null) {
            this.view.h = new ShapeAppearanceDrawable(this.view.i);
        }
        RectF destination = this.view.b;
        // Rounding into the reused bounds avoids an allocation per call; (0.4, 0.6, 99.5, 50.2)
        // rounds to (0, 1, 100, 50).
        destination.round(this.bounds);
        this.view.h.setBounds(this.bounds);
        this.view.h.getOutline(outline);
    }
}
