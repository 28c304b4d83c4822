/*
 * Static helpers for Android code: closing a stream without throwing, checking size and step
 * arguments, picking a camera index, rebuilding a typeface with the system font weight adjustment,
 * reading a Reader into a string, and reading values from the current theme. The theme readers all
 * go through resolveTypedValue, which yields null when the attribute does not resolve. Each of
 * them then checks the value's type code and falls back to a default, a dimension resource, or a
 * thrown error.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class AndroidUtils {

   public static final int RESERVED_INT_A = 0;
   public static final int RESERVED_INT_B = 0;
   public static final int RESERVED_INT_C = 0;
   public static final int RESERVED_INT_D = 0;
   public static final int RESERVED_INT_E = 0;
   public static final int RESERVED_INT_F = 0;
   public static final int RESERVED_INT_G = 0;
   public static final int RESERVED_INT_H = 0;
   public static final int RESERVED_INT_I = 0;
   public static final int RESERVED_INT_J = 0;
   public static final int RESERVED_INT_K = 0;
   public static final int RESERVED_INT_L = 0;

   /**
    * A null argument is ignored, and an IOException from close is logged at warn level and
    * dropped. Any unchecked exception from close still reaches the caller.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            Log.w("IOUtil","closeSecure IOException");
         }
      }

   }

   /**
    * Both values must be positive. When they are equal, the message names only size; otherwise it
    * names both, so size 3 and step 0 report both numbers.
    */
   public static final void checkSizeAndStep(int size, int step) {
      boolean isSizeValid = size > 0;
      boolean isStepValid = step > 0;
      if (!isSizeValid || !isStepValid) {
         ThrowingResultMapper.throwIllegalArgumentFor(size != step ? "Both size " + size + " and step " + step + " must be greater than zero." : ConcatFormatter.concat(size, "size ", " must be greater than zero."));
      }

   }

   /**
    * Returns -1 when the device has no cameras or when a given non-negative index is not below the
    * camera count. A negative index means: search for the first camera whose facing is 0, the
    * back-facing constant. If none matches, the loop ends at numberOfCameras and 0 is returned.
    * With two front cameras and input -1 the result is 0; with input 5 it is -1.
    */
   public static int findCameraId(int cameraId) {
      int numberOfCameras = Camera.getNumberOfCameras();
      if (numberOfCameras == 0) {
         Log.w("oq2", "No cameras!");
         return -1;
      } else {
         boolean isSpecified = cameraId >= 0;
         if (!isSpecified) {
            for(cameraId = 0; cameraId < numberOfCameras; ++cameraId) {
               Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
               Camera.getCameraInfo(cameraId, cameraInfo);
               if (cameraInfo.facing == 0) {
                  break;
               }
            }
         }

         if (cameraId < numberOfCameras) {
            return cameraId;
         } else {
            return isSpecified ? -1 : 0;
         }
      }
   }

   /**
    * Returns null unless the API level is 31 or later, fontWeightAdjustment is defined
    * (Integer.MAX_VALUE marks it undefined) and non-zero, and base is non-null. The new weight is
    * clamped to 1..1000, so weight 400 with +300 gives 700, and weight 900 with +300 gives 1000.
    */
   public static Typeface adjustTypefaceWeight(Configuration config, Typeface base) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && config.fontWeightAdjustment != Integer.MAX_VALUE && config.fontWeightAdjustment != 0 && base != null) {
         int baseWeight = base.getWeight();
         int targetWeight = CommonUtils4.clampInt(baseWeight + config.fontWeightAdjustment, 1, 1000);
         boolean isItalic = base.isItalic();
         Typeface adjustedTypeface = Typeface.create(base, targetWeight, isItalic);
         return adjustedTypeface;
      } else {
         return null;
      }
   }

   /**
    * Copies in 8192-char chunks until read returns -1. The reader is not closed here.
    */
   public static final String readAll(Reader reader$this$readText) throws java.io.IOException {
      StringWriter buffer = new StringWriter();
      char[] chars = new char[8192];

      int nRead;
      while((nRead = reader$this$readText.read(chars)) >= 0) {
         buffer.write(chars, 0, nRead);
      }

      String text = buffer.toString();
      return text;
   }

   // 从主题中解析特定属性
   public static TypedValue resolveTypedValue(int attrResId, Context context) {
      TypedValue typedValue = new TypedValue();
      // Passing true makes the theme follow attribute references to the final value.
      return context.getTheme().resolveAttribute(attrResId, typedValue, true) ? typedValue : null;
   }

   public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
      // 解析下布尔，优先读目标的，否则取默认
      TypedValue typedValue = AndroidUtils.resolveTypedValue(attr, context);
      boolean result;
      // Type 18 is TypedValue.TYPE_INT_BOOLEAN, and any non-zero data counts as true. Every other
      // type uses defaultValue.
      if (typedValue != null && typedValue.type == 18) {
         result = typedValue.data != 0;
      } else {
         result = defaultValue;
      }
      return result;
   }

   public static int resolveInt(Context context,
           int attributeResId, int defaultValue) {
      TypedValue typedValue = AndroidUtils.resolveTypedValue(attributeResId, context);
      // Only type 16, TypedValue.TYPE_INT_DEC, is accepted, so other integer encodings such as hex
      // return defaultValue.
      return typedValue != null && typedValue.type == 16 ? typedValue.data : defaultValue;
   }

   // 获取最小触摸目标尺寸
   public static int getMinTouchTargetSize(Context context) {
      int touchTargetSizeAttr = R.attr.minTouchTargetSize;
      int defaultValueResId = R.dimen.mtrl_min_touch_target_size;

      // 从主题中解析触摸目标尺寸属性
      TypedValue parsedAttr = AndroidUtils.resolveTypedValue(touchTargetSizeAttr, context);
      // Type 5 is TypedValue.TYPE_DIMENSION. The cast truncates the pixel size, so 48dp at density
      // 1.33 gives 63.84, returned as 63.
      if (parsedAttr != null && parsedAttr.type == 5) {
         // 直接返回解析后的像素值
         return (int) parsedAttr.getDimension(context.getResources().getDisplayMetrics());
      }

      // 否则，回退到使用默认的尺寸资源
      return (int) context.getResources().getDimension(defaultValueResId);
   }

   /**
    * Returns the resolved value, or passes a message naming the component and the attribute's full
    * resource name to EmptyIteratorThrower.throwFormatted. The null return is reached only if that
    * call returns.
    */
   public static TypedValue requireThemeValue(int attr, String component, Context context) {
      TypedValue resultValue = AndroidUtils.resolveTypedValue(attr, context);
      if (resultValue != null) {
         return resultValue;
      } else {
         String messageFormat = "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).";
         String resName = context.getResources().getResourceName(attr);
         EmptyIteratorThrower.throwFormatted(messageFormat, new Object[]{component, resName});
         return null;
      }
   }

}
