/*
 * Animatable Property with two modes chosen by the constructor: the Float opacity of an
 * ExtendedFloatingActionButton's label text, or the Matrix of an ImageView. variant picks the
 * branch in both get and set, and target holds either the LabelAnimationHolder or one Matrix
 * reused by every get.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class AnimatedPropertyAdapter extends Property {
   public final int variant;
   public final Object target;

   public AnimatedPropertyAdapter(LabelAnimationHolder holder) {
      super(Float.class, "LABEL_OPACITY_PROPERTY");
      this.variant = 0;
      this.target = holder;
   }

   public AnimatedPropertyAdapter() {
      super(Matrix.class, "imageMatrixProperty");
      this.variant = 1;
      this.target = new Matrix();
   }

   @Override
   public final Object get(Object object) {
      Object result;
      switch(this.variant) {
      case 0:
         ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)object;
         int colorForState = button.P0.getColorForState(button.getDrawableState(), ((LabelAnimationHolder)this.target).button.P0.getDefaultColor());
         // Opacity is the current text alpha relative to the alpha P0 gives for the button's
         // current state; alpha 128 against 255 gives a ratio near 0.5.
         result = LerpUtils.lerp(0.0F, 1.0F, (float)Color.alpha(button.getCurrentTextColor()) / 255.0F / ((float)Color.alpha(colorForState) / 255.0F));
         break;
      default:
         ImageView imageView = (ImageView)object;
         Matrix matrix = (Matrix)this.target;
         // Each get overwrites the one shared Matrix, so a caller keeping an earlier result will
         // see it change.
         matrix.set(imageView.getImageMatrix());
         result = matrix;
      }

      return result;
   }

   @Override
   public final void set(Object object, Object value) {
      switch(this.variant) {
      case 0:
         ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)object;
         float opacity = (Float)value;
         int colorForState = button.P0.getColorForState(button.getDrawableState(), ((LabelAnimationHolder)this.target).button.P0.getDefaultColor());
         // Keeps the state color's RGB and scales only its alpha by the opacity, so opacity 0
         // yields alpha 0.
         value = ColorStateList.valueOf(Color.argb((int)(LerpUtils.lerp(0.0F, (float)Color.alpha(colorForState) / 255.0F, (Float)value) * 255.0F), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
         // At opacity 1 the button's own P0 list is passed instead of the single-color list built
         // above.
         if (opacity == 1.0F) {
            button.l(button.P0);
         } else {
            button.l((ColorStateList)value);
         }
         break;
      default:
         ((ImageView)object).setImageMatrix((Matrix)value);
      }

   }
}
