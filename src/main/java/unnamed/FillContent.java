/*
 * Draws one filled shape of an animated layer. Paths come from the path providers passed after it
 * in setContents; color and opacity come from keyframe animations built from the ShapeFill; an
 * optional blur and color filter come from the layer's blur effect or from value callbacks. Each
 * animation it creates is registered on the layer and reports back to onValueChanged, which
 * invalidates the drawable so draw runs again with the new values. getBounds and draw both rebuild
 * the shared path from all providers under the given matrix.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements DrawingContent, AnimationUpdateListener, KeyPathElement {
    public BaseKeyframeAnimation blurAnimation;
    public final KeyframeValueInterpolator colorAnimation;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    /**
     * Receives invalidateSelf whenever any attached animation changes.
     */
    public final FetchTask lottieDrawable;
    public final BaseLayer layer;
    public final boolean hidden;
    /**
     * Blur radius used in the previous draw; the mask filter is only swapped when the radius
     * differs from it.
     */
    public float lastBlurRadius;
    public final KeyframeValueInterpolator opacityAnimation;
    public final String name;
    /**
     * Scratch path rebuilt on every getBounds and draw call; it keeps the fill type set in the
     * constructor.
     */
    public final Path path = new Path();
    public final XfermodePaint paint = new XfermodePaint(1, 0);
    public final ArrayList paths = new ArrayList();

    public FillContent(FetchTask lottieDrawable, BaseLayer baseLayer, ShapeFill shapeFill) {
        this.layer = baseLayer;
        ListIteratorFactory opacitySource = shapeFill.opacity;
        ListIteratorFactory colorSource = shapeFill.color;
        this.name = shapeFill.name;
        this.hidden = shapeFill.hidden;
        this.lottieDrawable = lottieDrawable;
        if (baseLayer.getBlurEffect() != null) {
            BaseKeyframeAnimation blur = ((ShapeGroupItem) baseLayer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation = blur;
            blur.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        // Without a color source neither the color nor the opacity animation is created, so both
        // stay null.
        if (colorSource != null) {
            this.path.setFillType(shapeFill.fillType);
            BaseKeyframeAnimation colorKeyframes = colorSource.createAnimation();
            this.colorAnimation = (KeyframeValueInterpolator) colorKeyframes;
            colorKeyframes.addUpdateListener(this);
            baseLayer.addAnimation(colorKeyframes);
            BaseKeyframeAnimation opacityKeyframes = opacitySource.createAnimation();
            this.opacityAnimation = (KeyframeValueInterpolator) opacityKeyframes;
            opacityKeyframes.addUpdateListener(this);
            baseLayer.addAnimation(opacityKeyframes);
            return;
        }
        this.colorAnimation = null;
        this.opacityAnimation = null;
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only contents after this fill are scanned; each PathProvider found is appended, so its
        // path is included in bounds and drawing.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentModel contentModel = (ContentModel) contentsAfter.get(i);
            if (contentModel instanceof PathProvider) {
                this.paths.add((PathProvider) contentModel);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, i, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(TaggedHolderLibraryCopies taggedHolder, Object property) {
        PointF pointF = TextDefaults.pointA;
        // Property keys are compared by identity; 1 targets the color animation and 4 the opacity
        // animation. Keys not matched here or below are ignored.
        if (property == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(taggedHolder);
            return;
        }
        if (property == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(taggedHolder);
            return;
        }
        ColorFilter colorFilter = TextDefaults.colorFilter;
        BaseLayer baseLayer = this.layer;
        if (property == colorFilter) {
            // A new filter callback replaces the previous animation, which is removed from the
            // layer first so only one filter animation stays registered.
            ValueCallbackKeyframeAnimation previousAnimation = this.colorFilterAnimation;
            if (previousAnimation != null) {
                baseLayer.removeAnimation(previousAnimation);
            }
            ValueCallbackKeyframeAnimation filterAnimation = new ValueCallbackKeyframeAnimation(taggedHolder, null);
            this.colorFilterAnimation = filterAnimation;
            filterAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.colorFilterAnimation);
            return;
        }
        if (property == TextDefaults.fontSize17) {
            // An existing blur animation takes the callback; otherwise a callback-driven blur
            // animation is created and registered.
            BaseKeyframeAnimation baseKeyframeAnimation = this.blurAnimation;
            if (baseKeyframeAnimation != null) {
                baseKeyframeAnimation.setValueCallback(taggedHolder);
                return;
            }
            ValueCallbackKeyframeAnimation blurCallbackAnimation = new ValueCallbackKeyframeAnimation(taggedHolder, null);
            this.blurAnimation = blurCallbackAnimation;
            blurCallbackAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.paths.size(); i++) {
            path.addPath(((PathProvider) this.paths.get(i)).getPath(), matrix);
        }
        // After computeBounds with exact set to false, the rectangle grows by 1 on each side;
        // bounds 10,10,20,20 become 9,9,21,21.
        path.computeBounds(rectF, false);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, AlphaCallback alphaCallback) {
        if (this.hidden) {
            return;
        }
        KeyframeValueInterpolator keyframeValueInterpolator = this.colorAnimation;
        int color = keyframeValueInterpolator.getIntValue(keyframeValueInterpolator.keyframes.getCurrentKeyframe(), keyframeValueInterpolator.getInterpolatedProgress());
        // Opacity is a percentage, so 50 becomes 0.5.
        float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        // Parent alpha times opacity, clamped, goes into the top byte; i of 255 and opacity 0.5
        // give 127, that is 0x7F000000.
        int alphaBits = MiscUtils.clampByte((int) (i * opacity)) << 24;
        XfermodePaint xfermodePaint = this.paint;
        // The low 24 bits keep the animated red, green and blue, while the animated alpha byte is
        // replaced.
        xfermodePaint.setColor(alphaBits | (color & 16777215));
        ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
        if (valueCallbackKeyframeAnimation != null) {
            xfermodePaint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.getValue());
        }
        BaseKeyframeAnimation baseKeyframeAnimation = this.blurAnimation;
        if (baseKeyframeAnimation != null) {
            float floatValue = ((Float) baseKeyframeAnimation.getValue()).floatValue();
            // A radius of 0 removes the blur; an unchanged radius leaves the current mask filter
            // on the paint.
            if (floatValue == 0.0f) {
                xfermodePaint.setMaskFilter(null);
            } else if (floatValue != this.lastBlurRadius) {
                BaseLayer baseLayer = this.layer;
                BlurMaskFilter blurMaskFilter;
                // the layer caches one blur filter for the last radius used
                if (baseLayer.blurMaskFilterRadius == floatValue) {
                    blurMaskFilter = baseLayer.blurMaskFilter;
                } else {
                    // The filter radius is half the animated value; a value of 10 gives 5.
                    blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    baseLayer.blurMaskFilter = blurMaskFilter;
                    baseLayer.blurMaskFilterRadius = floatValue;
                }
                xfermodePaint.setMaskFilter(blurMaskFilter);
            }
            this.lastBlurRadius = floatValue;
        }
        if (alphaCallback != null) {
            // The callback gets the fill opacity on a 0 to 255 scale, so 0.5 gives 127; without a
            // callback any shadow layer on the paint is cleared.
            alphaCallback.apply((int) (opacity * 255.0f), xfermodePaint);
        } else {
            xfermodePaint.clearShadowLayer();
        }
        Path path = this.path;
        // Paths are rebuilt from the providers on each draw, transformed by the given matrix, and
        // drawn in one drawPath call.
        path.reset();
        for (int pathIndex = 0; pathIndex < this.paths.size(); pathIndex++) {
            path.addPath(((PathProvider) this.paths.get(pathIndex)).getPath(), matrix);
        }
        canvas.drawPath(path, xfermodePaint);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
