/*
 * Turns a drop-shadow description into five keyframe animations for color, opacity, direction,
 * distance and radius. Each is added to the layer with this object as listener, so any change is
 * forwarded to invalidator. createShadow reads their current values and returns an AlphaCallback
 * holding blur, offset and color, mapped by the parent matrix and then by the inverse of the
 * layer's own transform.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModelLazy;

public final class DropShadowAnimation implements du {
   public final ju invalidator;
   public final KeyframeValueInterpolator colorAnimation;
   public final ScalarKeyframeAnimation blurAnimation;
   public final ScalarKeyframeAnimation distanceAnimation;
   public final ScalarKeyframeAnimation rotationAnimation;
   public final ScalarKeyframeAnimation alphaAnimation;
   public Matrix tempMatrix;
   public final ju layer;

   public DropShadowAnimation(@NotNull ju invalidator, @NotNull ju layer, @NotNull ViewModelLazy dropShadow) {
      this.invalidator = invalidator;
      this.layer = layer;
      hu _color = ((ColorAnimatable)dropShadow.colorValue).createAnimation();
      this.colorAnimation = (KeyframeValueInterpolator)_color;
      _color.addListener(this);
      layer.addAnimation(_color);
      this.alphaAnimation = ((ShapeGroupItem)dropShadow.opacityValue).createAnimation();
      this.alphaAnimation.addListener(this);
      layer.addAnimation(this.alphaAnimation);
      this.rotationAnimation = ((ShapeGroupItem)dropShadow.directionValue).createAnimation();
      this.rotationAnimation.addListener(this);
      layer.addAnimation(this.rotationAnimation);
      this.distanceAnimation = ((ShapeGroupItem)dropShadow.distanceValue).createAnimation();
      this.distanceAnimation.addListener(this);
      layer.addAnimation(this.distanceAnimation);
      this.blurAnimation = ((ShapeGroupItem)dropShadow.radiusValue).createAnimation();
      this.blurAnimation.addListener(this);
      layer.addAnimation(this.blurAnimation);
   }

   @Override
   public final void onChanged() {
      this.invalidator.onChanged();
   }

   /**
    * Only the opacity animation receives the wrapped callback; the other four animations are left
    * as they are.
    */
   public final void addListener(@NotNull TaggedHolderLibraryCopies listener) {
      ShadowCallbackAdapter compositeAnimation = new ShadowCallbackAdapter(listener);
      this.alphaAnimation.setValueCallback(compositeAnimation);
   }

   @NotNull
   public final AlphaCallback createShadow(@NotNull Matrix _parentMatrix, int parentAlpha) {
      // Direction is in degrees. Example: 90° at distance 10 gives x = 10 and y ≈ 0; 0° gives x =
      // 0 and y = -10, since cos(r + π) = -cos r.
      float angle = this.rotationAnimation.getFloatValue();
      float radians = angle * (float) (Math.PI / 180);
      float radius = (Float)this.distanceAnimation.getValue();
      // Math.sin uses radians
      float x = (float)Math.sin((double)radians) * radius;
      float y = (float)Math.cos((double)radians + Math.PI) * radius;
      float blurRadius = (Float)this.blurAnimation.getValue();
      int originalColor = (Integer)this.colorAnimation.getValue();
      float opacity = ((Float)this.alphaAnimation.getValue()).floatValue();
      // Opacity is taken on a 0–255 scale and multiplies the parent alpha: parentAlpha 255 with
      // opacity 128 gives 128, and so does parentAlpha 128 with opacity 255.
      int shadowAlpha = Math.round((float)parentAlpha * opacity / 255.0F);
      // The animated color's own alpha is dropped; only its red, green and blue are kept.
      int shadowColor = Color.argb(
         shadowAlpha, Color.red(originalColor), Color.green(originalColor), Color.blue(originalColor)
      );
      AlphaCallback result = new AlphaCallback();
      result.blurRadius = blurRadius * 0.33F;
      result.dx = x;
      result.dy = y;
      result.color = shadowColor;
      result.extra = null;
      result.applyMatrix(_parentMatrix);
      // The matrix is created on first use and reused afterwards, so later calls don't allocate a
      // new one.
      if (this.tempMatrix == null) {
         this.tempMatrix = new Matrix();
      }

      // Order matters here: the parent matrix is applied first, then the inverse of the layer's
      // transform.
      this.layer.transform.getMatrix().invert(this.tempMatrix);
      result.applyMatrix(this.tempMatrix);
      return result;
   }
}
