/*
 * Round pet avatar that is always measured as a square. It uses the default pet drawable for a
 * missing URL or a failed load. onMeasure keeps the parent's measurement, then sets both sides to
 * the measured width, or to the measured height when matchHeight is non-zero.
 */
package com.valrera.petpal.ui_feature.business_widget.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;

public final class PetAvatarImage extends UrlAvatarImage {

    public final int matchHeightMode;
    // Non-zero makes the square side follow the measured height instead of the width.
    public int matchHeight;

    public PetAvatarImage(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The other side is discarded, so a square can be larger than the height or width the
        // parent asked for.
        if (matchHeight != 0) {
            measuredWidth = measuredHeight;
        }
        // For example, a measurement of 120x80 becomes 120x120 by default, or 80x80 when
        // matchHeight is set.
        setMeasuredDimension(measuredWidth, measuredWidth);
    }

    public final void setUrl(String url) {
        loadUrl(R.drawable.style292_pet_avatar_default, url);
    }

    public PetAvatarImage(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public PetAvatarImage(Context context, AttributeSet attributeSet, int defaultsMask, int reserved) {
        // Only bit 2 is checked; the style attribute becomes 0 whatever the mask.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public PetAvatarImage(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        matchHeightMode = 1;
        // Zero by default, so the square follows the width unless a caller changes it.
        matchHeight = 0;
    }
}
