/*
 * Shows a playback position on a seek bar with a fixed 0 to 10000 range and a time label, keeping
 * the position and duration in fields. setDuration and both position setters clamp the position,
 * then redraw the bar through updateSeekBarProgress and the label through updateTimeText.
 * progressToPosition maps a bar value back to a position. While dragging is true,
 * setCurrentPosition ignores updates and only setCurrentPositionForce applies them.
 */
package com.valrera.petpal.ui_feature.business_widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoSeekBarBinding;

import java.util.Arrays;

import kotlin.ranges.RangesKt;
import unnamed.SeekBarChangeListenerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 播放进度 调节 Bar */
public final class VideoSeekBar extends FrameLayout {

    public static final int defaultPosition = 0;

    public final WidgetVideoSeekBarBinding binding;

    /** 当前播放位置 */
    public int currentPosition;

    /** 当前进度条 是否 正在被拖动 */
    public boolean dragging;

    /** 进度条最大值 */
    public final int maxProgress;

    /**
     * Both are filled by the setters below and stay null until then.
     */
    public Function1<? super Boolean, Unit> dragStateListener;
    public Function1<? super Integer, Unit> seekListener;

    /** 当前视频时长 */
    public int duration;

    public VideoSeekBar(Context context) {
        this(context, null, 6, 0);
    }

    public VideoSeekBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public VideoSeekBar(Context context, AttributeSet attributeSet, int i, int i3) {
        this(context, (i & 2) != 0 ? null :  attributeSet, 0);
    }

    public VideoSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WidgetVideoSeekBarBinding root2 = WidgetVideoSeekBarBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = root2;
        this.maxProgress = 10000;
        // The bar max is the same 10000 as maxProgress, so bar values and the conversions share
        // one scale.
        this.binding.seekBar.setMax(10000);
        this.binding.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListenerImpl(this, 3));
        // Draws the first label while both position and duration are 0.
        updateTimeText();
    }

    public static String formatTime(int x) {
        // x is read as whole seconds: 3725 gives 1:02:05 and 125 gives 02:05. Hours appear only
        // when they are nonzero and are not zero-padded, and zero or negative input gives 00:00.
        if (x <= 0) {
            return "00:00";
        }
        int i = x / 3600;
        int i3 = (x % 3600) / 60;
        int i5 = x % 60;
        if (i > 0) {
            String format = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i3), Integer.valueOf(i5)}, 3));
            return format;
        }
        String format2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i5)}, 2));
        return format2;
    }

    private final int getMaxDuration() {
        return this.duration;
    }

    /** 将进度条进度换算为播放位置 */
    public final int progressToPosition(int x) {
        int maxDuration = getMaxDuration();
        if (maxDuration > 0) {
            // The product is taken as a long because 10000 times a large duration would overflow
            // an int; 10000 × 3,600,000 is 3.6e10. For example, x = 2500 with duration 60000 gives
            // 15000, and a duration of 0 maps every x to 0.
            return RangesKt.coerceIn((int) (((long) x * maxDuration) / this.maxProgress), 0, maxDuration);
        }
        return 0;
    }

    public final void updateSeekBarProgress() {
        int coerceIn;
        int i = this.currentPosition;
        int maxDuration = getMaxDuration();
        if (maxDuration > 0) {
            int i3 = this.maxProgress;
            // This is the inverse of progressToPosition: position 15000 of 60000 gives bar value
            // 2500, and a position past the duration is held at 10000.
            coerceIn = RangesKt.coerceIn((int) (((long) i * i3) / maxDuration), 0, i3);
        } else {
            coerceIn = 0;
        }
        this.binding.seekBar.setProgress(coerceIn);
    }

    /** 00:00 / 00:00 */
    public final void updateTimeText() {
        int maxDuration = getMaxDuration();
        this.binding.tvTime.setText(formatTime(this.currentPosition) + " / " + formatTime(maxDuration));
    }

    public final void setOnDragStateChangeListener(Function1<? super Boolean, Unit> listener) {
        this.dragStateListener = listener;
    }

    public final void setOnSeekListener(Function1<? super Integer, Unit> listener) {
        this.seekListener = listener;
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getSeekBarWidth() {
        // Returns 0 until the seek bar has been laid out.
        return this.binding.seekBar.getWidth();
    }

    public final void setCurrentPosition(int ms) {
        // During a drag, playback updates are dropped, so they can't move the thumb under the
        // user; setCurrentPositionForce skips this check.
        if (this.dragging) {
            return;
        }
        int maxDuration = getMaxDuration();
        // With a known duration, the position is clamped to the range 0 to duration. With duration
        // 0, only negative values are raised to 0, so the position may run past it until
        // setDuration pulls it back.
        if (maxDuration > 0) {
            ms = RangesKt.coerceIn(ms, 0, maxDuration);
        } else if (ms < 0) {
            ms = 0;
        }
        // The bar and the label are redrawn only when the value actually changes.
        if (this.currentPosition != ms) {
            this.currentPosition = ms;
            updateSeekBarProgress();
            updateTimeText();
        }
    }

    public final void setCurrentPositionForce(int ms) {
        int maxDuration = getMaxDuration();
        if (maxDuration > 0) {
            ms = RangesKt.coerceIn(ms, 0, maxDuration);
        } else if (ms < 0) {
            ms = 0;
        }
        if (this.currentPosition != ms) {
            this.currentPosition = ms;
            updateSeekBarProgress();
            updateTimeText();
        }
    }

    public final void setDuration(int ms) {
        // Negative durations become 0. A position beyond the new duration is pulled back to it,
        // whatever the dragging flag says: a position of 90000 after setDuration(60000) becomes
        // 60000.
        int max = Math.max(0, ms);
        if (this.duration != max) {
            this.duration = max;
            if (this.currentPosition > max) {
                this.currentPosition = max;
            }
            updateSeekBarProgress();
            updateTimeText();
        }
    }
}
