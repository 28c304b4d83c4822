/*
 * Strokes the paths gathered from sibling contents onto a canvas. Cap, join and miter are fixed at
 * construction, while opacity, stroke width, dash pattern, dash offset, color filter and blur are
 * read from keyframe animations on every draw. The constructor builds those animations, hands them
 * to the layer and subscribes this object to each one. setContents must run before drawing,
 * because it splits the later paths into groups, each tied to one trim group or to none. draw
 * renders each group whole or cut to a start–end window measured along its length, and getBounds
 * unions the same paths widened by the stroke.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements Task, KeyPathElement, Content {
   public final RectF bounds = new RectF();
   public final TaskRegistry baseLayer;
   public Animatable2 blurCallback;
   public ValueCallbackKeyframeAnimation colorFilterCallback;
   public final KeyframeValueInterpolator colorAnimation;
   public final FetchTask drawable;
   /**
    * One animation per dash-pattern entry, in list order; in draw, even positions feed dash
    * lengths and odd positions feed gap lengths.
    */
   public final ArrayList dashPatternAnimations;
   public final ScalarKeyframeAnimation dashOffsetAnimation;
   /**
    * Reused buffer of the same length as dashPatternAnimations, refilled before every
    * DashPathEffect is built.
    */
   public final float[] dashPatternValues;
   /**
    * Radius applied by the previous draw; when the next radius is the same, the paint's mask
    * filter is left as it is.
    */
   public float lastBlurRadius;
   public final ScalarKeyframeAnimation opacityAnimation;
   public final Path path;
   public final PathMeasure pathMeasure;
   /**
    * Scratch copy of one provider's path, trimmed in place so the provider's own path stays
    * unchanged.
    */
   public final Path pathCopy;
   public final XfermodePaint strokePaint;
   /**
    * TrimPathGroup entries built by setContents; until it runs the list is empty and draw and
    * getBounds handle no paths.
    */
   public final ArrayList trimPathContents;

   /**
    * Dash arrays are sized from dashPatternItems so animations and values stay index-aligned; the
    * dash offset animation exists only when dashOffsetSource is non-null.
    */
   public BaseStrokeContent(FetchTask drawable, TaskRegistry baseLayer, Paint.Cap cap, Paint.Join join, float miterLimit, ListIteratorFactory colorSource, ShapeGroupItem opacitySource, ArrayList dashPatternItems, ShapeGroupItem dashOffsetSource) {
      this.pathMeasure = new PathMeasure();
      this.path = new Path();
      this.pathCopy = new Path();
      this.strokePaint = new XfermodePaint(1, 0);
      this.trimPathContents = new ArrayList();
      this.lastBlurRadius = 0.0F;
      this.drawable = drawable;
      this.baseLayer = baseLayer;
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setStrokeCap(cap);
      this.strokePaint.setStrokeJoin(join);
      this.strokePaint.setStrokeMiter(miterLimit);
      KeyframeValueInterpolator colorAnimation = (KeyframeValueInterpolator)colorSource.createAnimation();
      this.colorAnimation = colorAnimation;
      ScalarKeyframeAnimation animation = opacitySource.createAnimation();
      this.opacityAnimation = animation;
      if (dashOffsetSource == null) {
         animation = null;
      } else {
         animation = dashOffsetSource.createAnimation();
      }

      this.dashOffsetAnimation = animation;
      this.dashPatternAnimations = new ArrayList(dashPatternItems.size());
      this.dashPatternValues = new float[dashPatternItems.size()];

      int index;
      for(index = 0; index < dashPatternItems.size(); ++index) {
         this.dashPatternAnimations.add(((ShapeGroupItem)dashPatternItems.get(index)).createAnimation());
      }

      // Every animation that draw reads is handed to the layer here and, below, gets this object
      // as its update listener.
      baseLayer.addAnimation(colorAnimation);
      baseLayer.addAnimation(this.opacityAnimation);

      for(index = 0; index < this.dashPatternAnimations.size(); ++index) {
         baseLayer.addAnimation((Animatable2)this.dashPatternAnimations.get(index));
      }

      animation = this.dashOffsetAnimation;
      if (animation != null) {
         baseLayer.addAnimation(animation);
      }

      colorAnimation.addUpdateListener(this);
      this.opacityAnimation.addUpdateListener(this);

      for(index = 0; index < dashPatternItems.size(); ++index) {
         ((Animatable2)this.dashPatternAnimations.get(index)).addUpdateListener(this);
      }

      animation = this.dashOffsetAnimation;
      if (animation != null) {
         animation.addUpdateListener(this);
      }

      // A blur animation exists from the start only when the layer reports a dash-offset entry,
      // whose value creates it; otherwise blurCallback stays null until a blur callback is added.
      if (baseLayer.getDashOffsetEntry() != null) {
         this.blurCallback = ((ShapeGroupItem)baseLayer.getDashOffsetEntry().value).createAnimation();
         this.blurCallback.addUpdateListener(this);
         baseLayer.addAnimation(this.blurCallback);
      }

   }

   /**
    * Routes a value callback to the animation matching property, compared by reference; a property
    * matching none of the keys is ignored.
    */
   @Override
   public void addValueCallback(TaggedHolderLibraryCopies callback, Object property) {
      PointF point = TextDefaults.pointA;
      // Integer.valueOf(4) returns the cached boxed instance for small values, so the reference
      // test succeeds when the caller passes that same boxed 4.
      if (property == Integer.valueOf(4)) {
         this.colorAnimation.setValueCallback(callback);
      } else if (property == TextDefaults.twoValue) {
         this.opacityAnimation.setValueCallback(callback);
      } else {
         ColorFilter colorFilterKey = TextDefaults.colorFilterKey;
         TaskRegistry layer = this.baseLayer;
         // A new color filter replaces the old one: the previous callback animation is removed
         // from the layer before the new one is added, so the layer never holds two.
         if (property == colorFilterKey) {
            ValueCallbackKeyframeAnimation previous = this.colorFilterCallback;
            if (previous != null) {
               layer.removeAnimation(previous);
            }

            this.colorFilterCallback = new ValueCallbackKeyframeAnimation(callback, (ColorFilter)null);
            this.colorFilterCallback.addUpdateListener(this);
            layer.addAnimation(this.colorFilterCallback);
         } else if (property == TextDefaults.fontSize17) {
            // An existing blur animation just takes the new callback; otherwise a callback-driven
            // one is created, subscribed and registered, which turns on draw's blur branch.
            Animatable2 blur = this.blurCallback;
            if (blur != null) {
               blur.setValueCallback(callback);
            } else {
               this.blurCallback = new ValueCallbackKeyframeAnimation(callback, (Object)null);
               this.blurCallback.addUpdateListener(this);
               layer.addAnimation(this.blurCallback);
            }
         }

      }
   }

   /**
    * Configures the shared paint from current animation values, then draws each trim group between
    * save and restore so the concatenated matrix does not affect later drawing.
    */
   @Override
   public void draw(Canvas canvas, Matrix matrix, int parentAlpha, AlphaCallback alphaCallback) {
      // A pooled four-float array holds the origin and a fixed second point. After mapping, equal
      // x coordinates or equal y coordinates mean the transform flattens the content, and nothing
      // is drawn.
      float[] points = (float[])PathTransformer.POINTS_POOL.get();
      points[0] = 0.0F;
      points[1] = 0.0F;
      points[2] = 37394.73F;
      points[3] = 39575.234F;
      matrix.mapPoints(points);
      if (points[0] != points[2]) {
         if (points[1] == points[3]) {
            return;
         }

         // Opacity is colorAnimation's value as a percentage: 50 with parentAlpha 255 gives 127.5,
         // truncated to 127 before clamping.
         float opacity = (float)((Integer)this.colorAnimation.getValue()).intValue() / 100.0F;
         int alpha = MathUtils2.clampAlpha((int)((float)parentAlpha * opacity));
         XfermodePaint paint = this.strokePaint;
         paint.setAlpha(alpha);
         // The stroke width comes from opacityAnimation; a zero or negative width returns before
         // any canvas state changes.
         paint.setStrokeWidth(this.opacityAnimation.computeStartValue());
         if (paint.getStrokeWidth() <= 0.0F) {
            return;
         }

         // With dash animations a new DashPathEffect is built on every draw; with none, the
         // paint's path effect is left untouched.
         if (!this.dashPatternAnimations.isEmpty()) {
            // 虚线段长度至少为 1，间隔至少为 0.1
            for(int index = 0; index < this.dashPatternAnimations.size(); ++index) {
               float dashValue = (Float)((Animatable2)this.dashPatternAnimations.get(index)).getValue();
               this.dashPatternValues[index] = dashValue;
               if (index % 2 == 0) {
                  if (dashValue < 1.0F) {
                     this.dashPatternValues[index] = 1.0F;
                  }
               } else if (dashValue < 0.1F) {
                  this.dashPatternValues[index] = 0.1F;
               }
            }

            // Without a dash offset animation the pattern starts at offset 0.
            ScalarKeyframeAnimation dashOffset = this.dashOffsetAnimation;
            float offsetValue;
            if (dashOffset == null) {
               offsetValue = 0.0F;
            } else {
               offsetValue = (Float)dashOffset.getValue();
            }

            paint.setPathEffect(new DashPathEffect(this.dashPatternValues, offsetValue));
         }

         ValueCallbackKeyframeAnimation colorFilter = this.colorFilterCallback;
         if (colorFilter != null) {
            paint.setColorFilter((ColorFilter)colorFilter.getValue());
         }

         // A radius of 0 clears the mask filter. A changed non-zero radius reuses the layer's
         // cached filter when the layer last built one for that radius, so contents on the same
         // layer share it.
         Animatable2 blur = this.blurCallback;
         if (blur != null) {
            float blurRadius = (Float)blur.getValue();
            if (blurRadius == 0.0F) {
               paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
               TaskRegistry layer = this.baseLayer;
               BlurMaskFilter filter;
               if (layer.cachedBlurRadius == blurRadius) {
                  filter = layer.cachedBlurFilter;
               } else {
                  // BlurMaskFilter receives half the animated value: an animated 10 becomes a
                  // radius of 5.
                  filter = new BlurMaskFilter(blurRadius / 2.0F, BlurMaskFilter.Blur.NORMAL);
                  layer.cachedBlurFilter = filter;
                  layer.cachedBlurRadius = blurRadius;
               }

               paint.setMaskFilter(filter);
            }

            this.lastBlurRadius = blurRadius;
         }

         // The callback receives opacity on a 0–255 scale without parentAlpha, so opacity 0.5
         // passes 127.
         if (alphaCallback != null) {
            alphaCallback.apply((int)(opacity * 255.0F), paint);
         }

         canvas.save();
         canvas.concat(matrix);

         // Within each group the paths are combined in reverse list order, so the last provider is
         // added first.
         for(int groupIndex = 0; groupIndex < this.trimPathContents.size(); ++groupIndex) {
            TrimPathGroup group = (TrimPathGroup)this.trimPathContents.get(groupIndex);
            CompositeTaskGroup trimPath = group.trimPath;
            ArrayList paths = group.paths;
            Path path = this.path;
            if (trimPath != null) {
               path.reset();

               for(int index = paths.size() - 1; index >= 0; --index) {
                  path.addPath(((PathProvider)paths.get(index)).getPath());
               }

               // Start and end are percentages and offset is in degrees: 25, 75 and 90 become
               // 0.25, 0.75 and 0.25 of the length.
               float start = (Float)trimPath.startAnimation.getValue() / 100.0F;
               float end = (Float)trimPath.endAnimation.getValue() / 100.0F;
               float offset = (Float)trimPath.offsetAnimation.getValue() / 360.0F;
               // A window covering nearly the whole length (start under 1%, end over 99%) skips
               // measuring and draws the combined path at once.
               if (start < 0.01F && end > 0.99F) {
                  canvas.drawPath(path, paint);
               } else {
                  PathMeasure measure = this.pathMeasure;
                  measure.setPath(path, false);
                  // PathMeasure reports one contour at a time, so the lengths of all contours are
                  // summed to get the total.
                  float totalLength = measure.getLength();

                  while(measure.nextContour()) {
                     totalLength += measure.getLength();
                  }

                  // Positions are lengths along the combined paths. For a total of 200 with start
                  // 0.2, end 0.6 and offset 0, startLength is 40 and endLength is min(120, 239) =
                  // 120. The cap at startLength + totalLength - 1 keeps the window shorter than
                  // one full loop.
                  float offsetLength = offset * totalLength;
                  float startLength = start * totalLength + offsetLength;
                  float endLength = Math.min(end * totalLength + offsetLength, startLength + totalLength - 1.0F);
                  float currentLength = 0.0F;

                  for(int index = paths.size() - 1; index >= 0; --index) {
                     Path segment = ((PathProvider)paths.get(index)).getPath();
                     Path pathCopy = this.pathCopy;
                     pathCopy.set(segment);
                     measure.setPath(pathCopy, false);
                     float segmentLength = measure.getLength();
                     float wrappedEnd;
                     // 裁剪区间越过路径末尾时，从头部绘制剩余部分
                     if (endLength > totalLength && (wrappedEnd = endLength - totalLength) < currentLength + segmentLength && currentLength < wrappedEnd) {
                        // This segment holds the part of the window that ran past the total and
                        // wrapped to the head. It is cut from the start overflow, or 0, to
                        // wrappedEnd as a fraction of the segment, capped at 1.
                        PathTransformer.trimPath(pathCopy, startLength > totalLength ? (startLength - totalLength) / segmentLength : 0.0F, Math.min(wrappedEnd / segmentLength, 1.0F), 0.0F);
                        canvas.drawPath(pathCopy, paint);
                     } else {
                        float segmentEnd = currentLength + segmentLength;
                        // Segments lying wholly before or wholly after the window are skipped, but
                        // currentLength still advances below.
                        if (!(segmentEnd < startLength) && !(currentLength > endLength)) {
                           // A segment is drawn uncut only when endLength reaches its end and
                           // startLength lies strictly before its start.
                           if (segmentEnd <= endLength && startLength < currentLength) {
                              canvas.drawPath(pathCopy, paint);
                           } else {
                              // Otherwise the segment is cut to its share of the window. With two
                              // segments of 100 and the window 40–120, the first (0–100) becomes
                              // 0.4–1.0 and the second (100–200) becomes 0–0.2, drawing 60 + 20 =
                              // 80, which is 0.4 of 200.
                              PathTransformer.trimPath(pathCopy, startLength < currentLength ? 0.0F : (startLength - currentLength) / segmentLength, endLength > segmentEnd ? 1.0F : (endLength - currentLength) / segmentLength, 0.0F);
                              canvas.drawPath(pathCopy, paint);
                           }
                        }
                     }

                     // The running total gives each later segment its starting position on the
                     // combined length.
                     currentLength += segmentLength;
                  }
               }
            } else {
               // Without a trim group the paths are combined and drawn in one call.
               path.reset();

               for(int index = paths.size() - 1; index >= 0; --index) {
                  path.addPath(((PathProvider)paths.get(index)).getPath());
               }

               canvas.drawPath(path, paint);
            }
         }

         canvas.restore();
      }
   }

   /**
    * Unions every grouped path transformed by matrix, then pads each side by half the stroke width
    * plus one unit; a width of 4 widens each side by 3. path and bounds are scratch fields also
    * used by draw.
    */
   @Override
   public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
      this.path.reset();

      for(int groupIndex = 0; groupIndex < this.trimPathContents.size(); ++groupIndex) {
         TrimPathGroup group = (TrimPathGroup)this.trimPathContents.get(groupIndex);

         for(int index = 0; index < group.paths.size(); ++index) {
            this.path.addPath(((PathProvider)group.paths.get(index)).getPath(), matrix);
         }
      }

      this.path.computeBounds(this.bounds, false);
      float width = this.opacityAnimation.computeStartValue();
      RectF bounds = this.bounds;
      bounds.set(bounds.left - width / 2.0F, bounds.top - width / 2.0F, bounds.right + width / 2.0F, bounds.bottom + width / 2.0F);
      outBounds.set(this.bounds);
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   /**
    * Forwards to the drawable's invalidateSelf so the stroke is drawn again.
    */
   @Override
   public final void invalidate() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      MathUtils2.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   /**
    * contentsBefore is scanned from its end toward its start, so when several type-2 groups occur,
    * the one at the lowest index becomes trimPathBefore and is registered with this object.
    */
   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      CompositeTaskGroup trimPathBefore = null;

      for(int index = contentsBefore.size() - 1; index >= 0; --index) {
         Listenable content = (Listenable)contentsBefore.get(index);
         if (content instanceof CompositeTaskGroup) {
            CompositeTaskGroup group = (CompositeTaskGroup)content;
            if (group.type == 2) {
               trimPathBefore = group;
            }
         }
      }

      if (trimPathBefore != null) {
         trimPathBefore.register(this);
      }

      TrimPathGroup currentGroup = null;

      // Walking contentsAfter backward, each type-2 group closes the open group and starts one
      // trimmed by it. Path providers join the open group, and if none is open they start one with
      // trimPathBefore, which may be null and then means no trimming. Other content is ignored.
      // For [P1, T, P2] this yields a group for P2 with trimPathBefore, then a group for P1
      // trimmed by T.
      for(int index = contentsAfter.size() - 1; index >= 0; --index) {
         Listenable content = (Listenable)contentsAfter.get(index);
         if (content instanceof CompositeTaskGroup) {
            CompositeTaskGroup group = (CompositeTaskGroup)content;
            if (group.type == 2) {
               if (currentGroup != null) {
                  this.trimPathContents.add(currentGroup);
               }

               currentGroup = new TrimPathGroup(group);
               group.register(this);
               continue;
            }
         }

         if (content instanceof PathProvider) {
            if (currentGroup == null) {
               currentGroup = new TrimPathGroup(trimPathBefore);
            }

            currentGroup.paths.add((PathProvider)content);
         }
      }

      // The last open group is added here; input with no path providers and no type-2 groups adds
      // nothing.
      if (currentGroup != null) {
         this.trimPathContents.add(currentGroup);
      }

   }
}
