/*
 * A thin seek bar used only for display. Its public progress methods work in percent, while the
 * stored value runs on a 0 to 10000 scale. setProgress scales a clamped 0-100 value up by max/100,
 * and getProgress divides the stored value back down, also clamped.
 */
package com.valrera.petpal.ui_feature.business_widget.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import kotlin.ranges.RangesKt;

public final class VideoProgressBar extends AppCompatSeekBar {
    public VideoProgressBar(Context context) {
        this(context, null, 6, 0);
    }

    public VideoProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public VideoProgressBar(Context context, AttributeSet attributeSet, int i, int i3) {
        this(context, (i & 2) != 0 ? null :  attributeSet, 0);
    }

    public VideoProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setProgressDrawable(context.getDrawable(R.drawable.style273_video_progressbar_progress));
        setThumb(context.getDrawable(R.drawable.style274_video_progressbar_thumb));
        setMinHeight(AndroidFastFuncKt.dpToPx(2, context));
        setMaxHeight(AndroidFastFuncKt.dpToPx(2, context));
        // A disabled SeekBar can't be dragged, so progress changes only through code.
        setClickable(false);
        setFocusable(false);
        setEnabled(false);
        setMax(10000);
    }

    @Override
    public int getProgress() {
        // Integer division truncates: a stored value of 4567 out of 10000 reads as 45.
        return RangesKt.coerceIn((super.getProgress() * 100) / getMax(), 0, 100);
    }

    @Override
    public void setProgress(int i) {
        // Input is clamped first, so 150 becomes 100 and stores 10000, while 37 stores 3700. The
        // super call is skipped when the stored value would not change.
        int coerceIn = RangesKt.coerceIn(i, 0, 100);
        int max = getMax();
        int coerceIn2 = RangesKt.coerceIn((max * coerceIn) / 100, 0, max);
        if (super.getProgress() != coerceIn2) {
            super.setProgress(coerceIn2);
        }
    }
}
