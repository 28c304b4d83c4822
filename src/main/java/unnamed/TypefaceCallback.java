package unnamed;

import android.graphics.Typeface;

/**
 * 字体回调接口。
 */
public interface TypefaceCallback {

    /**
     * @param typeface 字体
     */
    void applyTypeface(Typeface typeface);
}
