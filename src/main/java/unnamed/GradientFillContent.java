/*
 * Fills the combined outline of sibling path contents with an animated linear or radial gradient,
 * as one fill element inside a layer of a Lottie-style renderer. The constructor turns each
 * keyframed property of the fill data into an animation, registers this object as listener and
 * hands the animation to the layer, so each value change reaches onValueChanged and invalidates
 * the owning drawable. setContents collects the path providers that draw and getBounds merge into
 * one shared Path. draw reuses shaders from two caches keyed by quantized animation progress.
 * addValueCallback swaps in override animations for opacity, color filter, gradient colors and
 * blur.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements Content, DrawingContent, KeyPathElement {
    public final String name;
    public final boolean hidden;
    public final BaseLayer lottieDrawable;
    public final Path path;
    public final XfermodePaint fillPaint;
    public final RectF bounds;
    public final int gradientType;
    public final KeyframeValueInterpolator opacityAnimation;
    public final TypedKeyframeAnimation gradientColorAnimation;
    public final TypedKeyframeAnimation startPointAnimation;
    public final TypedKeyframeAnimation endPointAnimation;
    /**
     * PathProvider entries gathered by setContents and merged into path on each draw and
     * getBounds.
     */
    public final ArrayList pathContents;
    public BaseKeyframeAnimation blurAnimation;
    /**
     * Blur radius seen on the previous draw, kept so the mask filter is not rebuilt while the
     * radius stays the same.
     */
    public float cachedBlurRadius;
    /**
     * Shader caches keyed by getGradientHash, one for linear and one for radial gradients.
     */
    public final GradientCache linearGradientCache;
    public final GradientCache radialGradientCache;
    public final FetchTask drawableOwner;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final int cacheSteps;
    /**
     * Override for the gradient colors, set through addValueCallback; while it is non-null,
     * getColors takes its values instead of the keyframed ones.
     */
    public ValueCallbackKeyframeAnimation colorAnimation;

    public GradientFillContent(FetchTask drawableOwner, LottieComposition composition, BaseLayer lottieDrawable, FillData fillData) {
        this.linearGradientCache = new GradientCache();
        this.radialGradientCache = new GradientCache();
        this.path = new Path();
        this.fillPaint = new XfermodePaint(1, 0);
        this.bounds = new RectF();
        this.pathContents = new ArrayList();
        this.cachedBlurRadius = 0.0F;
        this.lottieDrawable = lottieDrawable;
        this.name = fillData.name;
        this.hidden = fillData.hidden;
        this.drawableOwner = drawableOwner;
        this.gradientType = fillData.gradientType;
        this.path.setFillType(fillData.fillType);
        // Number of steps used to quantize progress in getGradientHash. The float result is
        // truncated, so a duration of 3200 gives 100 steps. A duration under 32 gives 0 steps,
        // every progress then rounds to 0, and the hash is always 17.
        this.cacheSteps = (int)(composition.getDuration() / 32.0F);

        // Each animation gets this object as update listener and is added to the layer, which
        // drives its progress. The casts fix the concrete types whose progress and values the rest
        // of the class reads.
        BaseKeyframeAnimation gradientColor = fillData.gradientColor.createAnimation();
        this.gradientColorAnimation = (TypedKeyframeAnimation)gradientColor;
        gradientColor.addUpdateListener(this);
        lottieDrawable.addAnimation(gradientColor);

        BaseKeyframeAnimation opacity = fillData.opacity.createAnimation();
        this.opacityAnimation = (KeyframeValueInterpolator)opacity;
        opacity.addUpdateListener(this);
        lottieDrawable.addAnimation(opacity);

        BaseKeyframeAnimation startPoint = fillData.startPoint.createAnimation();
        this.startPointAnimation = (TypedKeyframeAnimation)startPoint;
        startPoint.addUpdateListener(this);
        lottieDrawable.addAnimation(startPoint);

        BaseKeyframeAnimation endPoint = fillData.endPoint.createAnimation();
        this.endPointAnimation = (TypedKeyframeAnimation)endPoint;
        endPoint.addUpdateListener(this);
        lottieDrawable.addAnimation(endPoint);

        // A blur animation is created only when the layer has a blur effect; otherwise
        // blurAnimation stays null until addValueCallback sets one.
        if (lottieDrawable.getBlurEffect() != null) {
            this.blurAnimation = ((ShapeGroupItem)lottieDrawable.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            lottieDrawable.addAnimation(this.blurAnimation);
        }
    }

    // Cache key for gradient shaders, built from the animation progress of the points and colors.
    public final int getGradientHash() {
        float steps = (float)this.cacheSteps;
        // Progress is scaled by cacheSteps and rounded, so nearby frames share a cache entry: with
        // 100 steps, progress 0.496 and 0.504 both give 50.
        int startPointProgress = Math.round(this.startPointAnimation.progress * steps);
        int endPointProgress = Math.round(this.endPointAnimation.progress * steps);
        int colorProgress = Math.round(this.gradientColorAnimation.progress * steps);
        int hash;
        // A zero term is skipped rather than multiplied in, so one property at the start of its
        // animation does not zero the whole key; 527 is 17 times 31. With 100 steps and progress
        // 0.5 for start, 0 for end and 0.25 for colors, hash is 527*50 = 26350, the end term is
        // skipped, and the result is 26350*31*25 = 20421250.
        if (startPointProgress != 0) {
            hash = 527 * startPointProgress;
        } else {
            hash = 17;
        }

        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }

        return colorProgress != 0 ? hash * 31 * colorProgress : hash;
    }

    /**
     * Returns the colors to use. When a color override is set, its Integer values replace the
     * keyframed ones: they are copied into the given array in place when the lengths match and
     * into a new array otherwise. Without an override, the given array is returned unchanged.
     */
    public final int[] getColors(int[] colors) {
        ValueCallbackKeyframeAnimation colorAnimation = this.colorAnimation;
        if (colorAnimation != null) {
            Integer[] dynamicColors = (Integer[])colorAnimation.getValue();
            int i = 0;
            if (colors.length == dynamicColors.length) {
                for (; i < colors.length; ++i) {
                    colors[i] = dynamicColors[i];
                }
            } else {
                colors = new int[dynamicColors.length];
                for (; i < dynamicColors.length; ++i) {
                    colors[i] = dynamicColors[i];
                }
            }
        }

        return colors;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, AlphaCallback alphaCallback) {
        if (this.hidden) {
            return;
        }
        // The path is rebuilt on every draw from the current path contents, each transformed by
        // matrix, so the bounds below are in the same space as the drawing.
        this.path.reset();

        for(int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(((PathProvider)this.pathContents.get(i)).getPath(), matrix);
        }

        this.path.computeBounds(this.bounds, false);
        Shader shader;
        // gradientType 1 selects a linear gradient and any other value a radial one. Each kind has
        // its own cache, so shaders of the two kinds never share a hash.
        if (this.gradientType == 1) {
            long hash = this.getGradientHash();
            shader = (LinearGradient)this.linearGradientCache.get(hash);
            if (shader == null) {
                PointF startPoint = (PointF)this.startPointAnimation.getValue();
                PointF endPoint = (PointF)this.endPointAnimation.getValue();
                KeyValueCurve gradientColor = (KeyValueCurve)this.gradientColorAnimation.getValue();
                int[] colors = this.getColors(gradientColor.values);
                float[] positions = gradientColor.keys;
                // Android gradients need at least two colors, so a single color is doubled and
                // spread over positions 0 and 1, which fills the shape with that one color.
                if (colors.length < 2) {
                    colors = new int[]{colors[0], colors[0]};
                    positions = new float[]{0.0F, 1.0F};
                }

                // CLAMP extends the end colors past the start and end points. The shader is stored
                // under the progress hash, so later frames at the same quantized progress reuse
                // it.
                shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(hash, shader);
            }
        } else {
            long hash = this.getGradientHash();
            shader = (RadialGradient)this.radialGradientCache.get(hash);
            if (shader == null) {
                PointF startPoint = (PointF)this.startPointAnimation.getValue();
                PointF endPoint = (PointF)this.endPointAnimation.getValue();
                KeyValueCurve gradientColor = (KeyValueCurve)this.gradientColorAnimation.getValue();
                int[] colors = this.getColors(gradientColor.values);
                float[] positions = gradientColor.keys;
                if (colors.length < 2) {
                    colors = new int[]{colors[0], colors[0]};
                    positions = new float[]{0.0F, 1.0F};
                }

                float x = startPoint.x;
                float y = startPoint.y;
                // The radius is the distance from the start point to the end point: for start
                // (0,0) and end (3,4) it is 5. Coincident points would give 0, which
                // RadialGradient rejects, so 0.001 is used instead.
                float distance = (float)Math.hypot((double)(endPoint.x - x), (double)(endPoint.y - y));
                float radius = distance <= 0.0F ? 0.001F : distance;

                shader = new RadialGradient(x, y, radius, colors, positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(hash, shader);
            }
        }

        // The local matrix is set on every draw, cached shaders included, because the hash does
        // not cover the transform.
        shader.setLocalMatrix(matrix);
        this.fillPaint.setShader(shader);
        if (this.colorFilterAnimation != null) {
            this.fillPaint.setColorFilter((ColorFilter)this.colorFilterAnimation.getValue());
        }

        if (this.blurAnimation != null) {
            float blurRadius = (Float)this.blurAnimation.getValue();
            // A zero radius removes the blur. A nonzero radius builds a new BlurMaskFilter only
            // when it differs from the previous frame's, so a steady radius keeps the existing
            // filter.
            if (blurRadius == 0.0F) {
                this.fillPaint.setMaskFilter(null);
            } else if (blurRadius != this.cachedBlurRadius) {
                this.fillPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
            }

            // The cached radius is updated every frame, zero included, so a later change back to a
            // nonzero radius builds a fresh filter.
            this.cachedBlurRadius = blurRadius;
        }

        // Opacity is stored as a percentage: 50 gives 0.5, and with parentAlpha 255 the value
        // passed to MiscUtils.clamp is (int)127.5 = 127.
        float opacity = ((Integer)this.opacityAnimation.getValue()).intValue() / 100.0F;
        this.fillPaint.setAlpha(MiscUtils.clamp((int)(parentAlpha * opacity)));
        if (alphaCallback != null) {
            // The callback gets the fill's own opacity on the 0 to 255 scale, without parentAlpha,
            // together with the paint.
            alphaCallback.apply((int)(opacity * 255.0F), this.fillPaint);
        }

        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void getBounds(RectF rect, Matrix matrix, boolean applyParents) {
        // This rebuilds the same shared path that draw uses. draw always resets and rebuilds it,
        // so calling the two in either order leaves draw correct.
        this.path.reset();

        for(int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(((PathProvider)this.pathContents.get(i)).getPath(), matrix);
        }

        this.path.computeBounds(rect, false);
        // The computed bounds are widened by 1 on every side, so 10,10,50,50 becomes 9,9,51,51.
        rect.set(rect.left - 1.0F, rect.top - 1.0F, rect.right + 1.0F, rect.bottom + 1.0F);
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only contentsAfter is scanned, and only PathProvider items are appended to pathContents.
        // A second call adds to the list instead of replacing it.
        for(int i = 0; i < contentsAfter.size(); ++i) {
            ContentItem content = (ContentItem)contentsAfter.get(i);
            if (content instanceof PathProvider) {
                this.pathContents.add((PathProvider)content);
            }
        }
    }

    @Override
    public final void onValueChanged() {
        // Every animation registered in the constructor or in addValueCallback reports here, so
        // any value change schedules a redraw of the owning drawable.
        this.drawableOwner.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList list, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, list, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(TaggedHolderLibraryCopies holder, Object callback) {
        PointF position = TextDefaults.pointA;
        // Keys are matched by reference against shared constants, not with equals.
        // Integer.valueOf(4) returns the cached boxed instance, so it matches a key boxed the same
        // way.
        if (callback == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(holder);
            return;
        }

        ColorFilter colorFilter = TextDefaults.COLOR_FILTER;
        // A color filter override replaces any earlier one. The old animation is removed from the
        // layer first, so it stops being updated.
        if (callback == colorFilter) {
            if (this.colorFilterAnimation != null) {
                this.lottieDrawable.removeAnimation(this.colorFilterAnimation);
            }

            this.colorFilterAnimation = new ValueCallbackKeyframeAnimation(holder, null);
            this.colorFilterAnimation.addUpdateListener(this);
            this.lottieDrawable.addAnimation(this.colorFilterAnimation);
            return;
        }

        if (callback == TextDefaults.GRADIENT_COLOR) {
            if (this.colorAnimation != null) {
                this.lottieDrawable.removeAnimation(this.colorAnimation);
            }

            // Both shader caches are cleared because their shaders were built with the old colors,
            // and the hash reflects only progress, not the override.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            this.colorAnimation = new ValueCallbackKeyframeAnimation(holder, null);
            this.colorAnimation.addUpdateListener(this);
            this.lottieDrawable.addAnimation(this.colorAnimation);
            return;
        }

        if (callback == TextDefaults.fontSize17) {
            // An existing blur animation only gets the new callback. Otherwise a new one is
            // created, which makes draw apply blur even when the layer has no blur effect.
            if (this.blurAnimation != null) {
                this.blurAnimation.setValueCallback(holder);
                return;
            }

            this.blurAnimation = new ValueCallbackKeyframeAnimation(holder, null);
            this.blurAnimation.addUpdateListener(this);
            this.lottieDrawable.addAnimation(this.blurAnimation);
        }
    }

}
