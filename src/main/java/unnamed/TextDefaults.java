/*
 * Holds shared constants: empty points, a scale helper, boxed floats 0 to 18 plus 12.1, an empty
 * color filter, integer array and path, the default typeface, a one-pixel alpha bitmap and a text
 * tag. Each field is created once when the interface initializes and is shared by every user.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface TextDefaults {
    /**
     * Interface fields are implicitly static final, so each PointF here is one shared mutable
     * object; a value written into it by one caller is what the next caller sees.
     */
    public static final PointF pointA = new PointF();
    public static final PointF pointB = new PointF();
    public static final Float fontSize15 = Float.valueOf(15.0f);
    public static final Float fontSize16 = Float.valueOf(16.0f);
    public static final Float fontSize17 = Float.valueOf(17.0f);
    public static final PointF pointC = new PointF();
    public static final PointF pointD = new PointF();
    public static final Float zeroValue = Float.valueOf(0.0f);
    public static final PointF pointE = new PointF();
    public static final ScaleXY helper = new ScaleXY();
    public static final Float oneValue = Float.valueOf(1.0f);
    /**
     * Copies refer to the same boxed object as their source, so an identity comparison with ==
     * between them is true.
     */
    public static final Float zeroValueCopy = zeroValue;
    public static final Float zeroValueCopy2 = zeroValueCopy;
    public static final Float twoValue = Float.valueOf(2.0f);
    public static final Float threeValue = Float.valueOf(3.0f);
    public static final Float fourValue = Float.valueOf(4.0f);
    public static final Float fiveValue = Float.valueOf(5.0f);
    public static final Float sixValue = Float.valueOf(6.0f);
    public static final Float sevenValue = Float.valueOf(7.0f);
    public static final Float eightValue = Float.valueOf(8.0f);
    public static final Float nineValue = Float.valueOf(9.0f);
    public static final Float tenValue = Float.valueOf(10.0f);
    public static final Float elevenValue = Float.valueOf(11.0f);
    public static final Float twelveValue = Float.valueOf(12.0f);
    public static final Float twelvePointOneValue = Float.valueOf(12.1f);
    public static final Float thirteenValue = Float.valueOf(13.0f);
    public static final Float fourteenValue = Float.valueOf(14.0f);
    /**
     * Same objects as the font size constants above, not new boxes.
     */
    public static final Float fontSize15Copy = fontSize15;
    public static final Float fontSize16Copy = fontSize16;
    public static final Float fontSize17Copy = fontSize17;
    public static final Float eighteenValue = Float.valueOf(18.0f);
    public static final ColorFilter emptyColorFilter = new ColorFilter();
    public static final Integer[] emptyIntegerArray = new Integer[0];
    public static final Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * A 1 by 1 ALPHA_8 bitmap stores only one alpha byte, the smallest bitmap this call can make.
     */
    public static final Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Set through a static interface method, which Java permits from version 8 on; the field holds
     * the fixed string that method returns.
     */
    public static final String DYNAMIC_TEXT_TAG = createDynamicTextTag();

    static String createDynamicTextTag() {
        return "dynamic_text";
    }

    public static final Path emptyPath = new Path();
}
