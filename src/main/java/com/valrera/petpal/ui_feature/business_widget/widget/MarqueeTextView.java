/*
 * Shows single-line text that scrolls as an endless marquee only while it is wider than the padded
 * width. The constructor sets single-line marquee ellipsizing with no repeat limit.
 * updateMarqueeState measures the text after every layout, size change and setText call, and
 * records whether it overflows. isFocused reports that flag, because a TextView marquee runs only
 * while the view counts as focused. Focus-loss callbacks are not passed on, which keeps a running
 * marquee from being stopped by them.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class MarqueeTextView extends AppCompatTextView {
    public final boolean marqueeEnabled;
    public boolean isTextOverflowing;

    public MarqueeTextView(Context context) {
        this(context, null, 6, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.marqueeEnabled = true;
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat indefinitely.
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    // Bit 2 of mask drops the attribute set; the style attribute always falls back to 0.
    public MarqueeTextView(Context context, AttributeSet attrs, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    // Marquee runs only while the text is wider than the available space.
    public final void updateMarqueeState() {
        if (!this.marqueeEnabled) {
            this.isTextOverflowing = false;
            return;
        }
        CharSequence text = getText();
        // Empty text measures as 0, so it never counts as overflowing.
        float measureText = text.length() > 0 ? getPaint().measureText(getText().toString()) : 0.0f;
        int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
        // A padded width of 0 or less, as before the first layout, never counts as overflowing.
        // With 200 px available and text measuring 260 px, the flag becomes true.
        boolean z = measureText > ((float) width) && width > 0;
        // requestLayout is issued only when the flag changes. The layout pass calls this method
        // again, finds the flag equal and stops, so there is no layout loop.
        if (z != this.isTextOverflowing) {
            this.isTextOverflowing = z;
            requestLayout();
        }
    }

    @Override
    public final boolean isFocused() {
        return this.marqueeEnabled && this.isTextOverflowing;
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only gained focus reaches TextView. Losing focus is dropped, so a marquee already
        // scrolling is not stopped by it.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMarqueeState();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMarqueeState();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        // A window losing focus is likewise not passed on, so the marquee keeps scrolling.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Calls made from the superclass constructor happen before marqueeEnabled is assigned, so
        // they see false and only clear the overflow flag.
        updateMarqueeState();
    }
}
