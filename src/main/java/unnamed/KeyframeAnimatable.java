/*
 * Interpolates keyframe values of a kind chosen by type: 0 for KeyValueCurve pairs of float keys
 * and int colors, 1 for PointF, and any other value for FloatPair. Each kind writes into one
 * output object created in the constructor and returns that same instance, so a caller that keeps
 * a result sees it change on the next call. For points and pairs, a value callback can supply the
 * result instead of interpolation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeAnimatable extends KeyframeValueAnimation {
   public final int type;
   public final Object value;

   public KeyframeAnimatable(List keyframes, int type) {
      super(keyframes);
      this.type = type;
      switch (type) {
         case 1:
            this.value = new PointF();
            return;
         case 2:
            this.value = new FloatPair();
            return;
         default:
            // The curve buffer matches the longest start curve among the keyframes, so any of them
            // fits without resizing; keyframes with no start value are skipped.
            int maxSize = 0;

            for(int index = 0; index < keyframes.size(); ++index) {
               KeyValueCurve curve = (KeyValueCurve)((Keyframe)keyframes.get(index)).startValue;
               if (curve != null) {
                  maxSize = Math.max(maxSize, curve.values.length);
               }
            }

            this.value = new KeyValueCurve(new float[maxSize], new int[maxSize]);
      }
   }

   /**
    * x and y use separate progress values; missing start or end values are reported and return
    * null.
    */
   public PointF interpolatePoint(Keyframe keyframe, float progress, float xProgress, float yProgress) {
      PointF point = (PointF)this.value;
      if (keyframe.startValue == null || keyframe.endValue == null) {
         Logger.reportInvalidResume("Missing values for keyframe.");
         return null;
      }

      PointF start = (PointF)keyframe.startValue;
      PointF end = (PointF)keyframe.endValue;
      TaggedHolderLibraryCopies callback = this.valueCallback;
      if (callback != null) {
         // A non-null callback result is returned as is, and the shared point is left unchanged.
         PointF result = (PointF)callback.fillResult(keyframe.startFrame, keyframe.endFrame, start, end, progress, this.getLinearProgress(), this.linearProgress);
         if (result != null) {
            return result;
         }
      }

      float startX = start.x;
      float x = WindowUtils.lerp(end.x, startX, xProgress, startX);
      float startY = start.y;
      point.set(x, WindowUtils.lerp(end.y, startY, yProgress, startY));
      return point;
   }

   @Override
   public final Object getValue(Keyframe keyframe, float progress) {
      switch(this.type) {
      case 0:
         KeyValueCurve curve = (KeyValueCurve)this.value;
         KeyValueCurve start = (KeyValueCurve)keyframe.startValue;
         KeyValueCurve end = (KeyValueCurve)keyframe.endValue;
         int[] values = curve.values;
         float[] keys = curve.keys;
         int[] startValues = start.values;
         // Equal curves, or progress outside the open range 0 to 1, copy an endpoint without
         // blending.
         if (start.equals(end)) {
            curve.copyFrom(start);
         } else if (progress <= 0.0F) {
            curve.copyFrom(start);
         } else if (progress >= 1.0F) {
            curve.copyFrom(end);
         } else if (startValues.length != end.values.length) {
            StringBuilder builder = new StringBuilder();
            builder.append("Cannot interpolate between gradients. Lengths vary (");
            builder.append(startValues.length);
            builder.append(" vs ");
            ExceptionFactory.report(IdGenerator.format(builder, end.values.length, ")"));
            return null;
         } else {
            // Each key is interpolated with MathUtils2.lerp and each color blended by
            // AliPlayerBridge.blendColors, both driven by the same progress.
            for(int index = 0; index < startValues.length; ++index) {
               keys[index] = MathUtils2.lerp(start.keys[index], end.keys[index], progress);
               values[index] = AliPlayerBridge.blendColors(progress, startValues[index], end.values[index]);
            }

            // 多出的位置沿用最后一个值
            for(int index = startValues.length; index < keys.length; ++index) {
               keys[index] = keys[startValues.length - 1];
               values[index] = values[startValues.length - 1];
            }
         }

         return curve;
      case 1:
         // Type 1 applies one progress to both axes.
         return this.interpolatePoint(keyframe, progress, progress, progress);
      default:
         FloatPair pair = (FloatPair)this.value;
         if (keyframe.startValue == null || keyframe.endValue == null) {
            Logger.reportInvalidResume("Missing values for keyframe.");
            return null;
         }

         FloatPair startPair = (FloatPair)keyframe.startValue;
         FloatPair endPair = (FloatPair)keyframe.endValue;
         TaggedHolderLibraryCopies callback = this.valueCallback;
         if (callback != null) {
            FloatPair result = (FloatPair)callback.fillResult(keyframe.startFrame, keyframe.endFrame, startPair, endPair, progress, this.getLinearProgress(), this.linearProgress);
            if (result != null) {
               return result;
            }
         }

         // Each component is interpolated from start toward end by progress, then stored in the
         // shared pair.
         float x = MathUtils2.lerp(startPair.x, endPair.x, progress);
         float y = MathUtils2.lerp(startPair.y, endPair.y, progress);
         pair.x = x;
         pair.y = y;
         return pair;
      }
   }

   /**
    * Only type 1 uses separate x and y progress; every other type hands the call to the
    * superclass.
    */
   @Override
   public Object getValue(Keyframe keyframe, float progress, float xProgress, float yProgress) {
      switch(this.type) {
      case 1:
         return this.interpolatePoint(keyframe, progress, xProgress, yProgress);
      default:
         return super.getValue(keyframe, progress, xProgress, yProgress);
      }
   }
}
