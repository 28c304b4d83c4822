/*
 * Builds a closed elliptical Path from a size and a position animation, caches it, and runs it
 * through the collected path modifiers. a() drops the cache and redraws, getPath rebuilds only
 * when the cache is stale, b() collects the modifiers, and d() routes SIZE and POSITION values to
 * the matching animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ka1 implements PathProvider, du, df2 {
    // true while the cached path is up to date
    public boolean pathDirty;
    public final String name;
    public final FetchTask lottieDrawable;
    public final TypedKeyframeAnimation shapeSize;
    public final hu position;
    public final EllipseShape shape;
    public final Path path = new Path();
    public final PathList pathModifiers = new PathList(1);

    public ka1(FetchTask fetchTask, ju baseLayer, EllipseShape ellipseShape) {
        this.name = ellipseShape.name;
        this.lottieDrawable = fetchTask;
        hu sizeAnimation = ellipseShape.size.toAnimation();
        this.shapeSize = (TypedKeyframeAnimation) sizeAnimation;
        this.position = ellipseShape.position.toAnimation();
        this.shape = ellipseShape;
        baseLayer.f(sizeAnimation);
        baseLayer.f(this.position);
        sizeAnimation.a(this);
        this.position.a(this);
    }

    @Override
    public final void a() {
        // Clearing the flag first means a getPath made during the redraw builds a fresh path.
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void b(List list, List list2) {
        // Only CompositeTaskGroup entries of type 1 are kept. Each is appended and gets this
        // object as a listener, so calling b again adds them again.
        for (int i = 0; i < list.size(); i++) {
            ho0 content = (ho0) list.get(i);
            if (content instanceof CompositeTaskGroup) {
                CompositeTaskGroup compositeTaskGroup = (CompositeTaskGroup) content;
                if (compositeTaskGroup.type == 1) {
                    this.pathModifiers.items.add(compositeTaskGroup);
                    compositeTaskGroup.addListener(this);
                }
            }
        }
    }

    @Override
    public final void c(bf2 keyPath, int i, ArrayList arrayList, bf2 keyPath2) {
        g13.g(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void d(TaggedHolderLibraryCopies taggedHolder, Object obj) {
        // Only SIZE and POSITION are handled; other properties are ignored.
        if (obj == TextDefaults.SIZE) {
            this.shapeSize.j(taggedHolder);
        } else if (obj == TextDefaults.POSITION) {
            this.position.j(taggedHolder);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        EllipseShape ellipseShape;
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        ellipseShape = this.shape;
        // A hidden shape yields the reset, empty path and still marks it cached.
        if (ellipseShape.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF pointF = (PointF) this.shapeSize.e();
        float f = pointF.x / 2.0f;
        // Half-axes: a size of (100, 60) gives 50 and 30, with control offsets of about 27.6 and
        // 16.6.
        float f2 = pointF.y / 2.0f;
        // control point offset approximating a quarter ellipse with a cubic curve
        float f3 = f * 0.55228f;
        float f4 = 0.55228f * f2;
        this.path.reset();
        // Both branches start at (0, -ry). The normal one passes (rx, 0), (0, ry) and (-rx, 0),
        // and the reversed one passes them in the opposite order, which changes only the winding
        // direction.
        if (ellipseShape.reversed) {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f - f3, -f2, -f, 0.0f - f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f + f4, 0.0f - f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f + f3, f2, f, 0.0f + f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f - f4, 0.0f + f3, -f2, 0.0f, -f2);
        } else {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f + f3, -f2, f, 0.0f - f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f + f4, 0.0f + f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f - f3, f2, -f, 0.0f + f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f - f4, 0.0f - f3, -f2, 0.0f, -f2);
        }
        PointF pointF2 = (PointF) this.position.e();
        // The ellipse is built around the origin, then moved by the position value; (10, 20) puts
        // the top of a 100 by 60 ellipse at (10, -10).
        this.path.offset(pointF2.x, pointF2.y);
        this.path.close();
        this.pathModifiers.applyTo(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
