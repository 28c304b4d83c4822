/*
 * Rounded-corner image view that measures itself square, taking the side from the measured width
 * by default, or from the measured height when matchHeight is nonzero.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.image;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 正方形
 */
public class SquareImage extends RoundCornerImage {

    /**
     * The value a subclass stores in matchHeight to make the height decide the side.
     */
    public final int sideMode =
            1;

    public int matchHeight = 0;

    public SquareImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int usedWidth = getMeasuredWidth();
        int usedHeight = getMeasuredHeight();
        // A view measured at 300x120 becomes 300x300 when matchHeight is 0, and 120x120 otherwise.
        int newSize = matchHeight == 0 ? usedWidth : usedHeight;
        setMeasuredDimension(newSize, newSize);
    }

    public SquareImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImage(Context context) {
        this(context, null);
    }
}
