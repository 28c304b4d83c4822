/*
 * Square image view whose side follows its measured height instead of its width.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.image;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 宽度依赖高度
 */
public final class HeightSquareImage extends SquareImage {

    public HeightSquareImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // matchHeight starts at 0 and sideMode is 1, so this always runs at construction and makes
        // SquareImage.onMeasure take the height; requestLayout re-measures with that rule.
        if (matchHeight != sideMode) {
            matchHeight = sideMode;
            requestLayout();
        }
    }

    public HeightSquareImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeightSquareImage(Context context) {
        this(context, null);
    }
}
