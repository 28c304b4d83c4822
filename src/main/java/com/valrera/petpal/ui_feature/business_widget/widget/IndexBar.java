/*
 * Draws a vertical strip of letters in equal-height rows and lets a finger select the letter under
 * it. Each new selection is passed to a Function1 callback. The selected letter is drawn in its
 * own color and scaled about its own center. onDraw eases that scale a step per frame toward 2
 * while a letter is selected, or toward 1 after the selection is cleared. Row height is view
 * height divided by letter count, recomputed both in onSizeChanged and in setLetters. onMeasure
 * asks for 16dp of width and 16dp of height per letter.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.DispatchRunnable2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

public final class IndexBar extends View {
    public static final int INITIAL_INDEX = 0;
    public final float textSize;
    public final float itemSizeDp;
    public final int normalColor;
    public final int selectedColor;
    public final float selectedScale;
    public final Paint paint;
    public float itemHeight;
    /**
     * This is a raw List of String letters, starting empty.
     */
    public List letters;
    public String selectedLetter;
    public Function1 onLetterSelected;
    public boolean isScaleAnimating;
    public float currentScale;
    public float targetScale;

    public IndexBar(Context context) {
        this(context, null, 6, 0);
    }

    public IndexBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public IndexBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.textSize = AndroidFastFuncKt.spToPx(12.0f, context);
        this.itemSizeDp = 16.0f;
        this.normalColor = ContextCompat.getColor(context, R.color.color165_use_pet_pet_info_bg);
        this.selectedColor = ContextCompat.getColor(context, R.color.color150_use_res_arrow_left_24_tint);
        this.selectedScale = 2.0f;
        Paint paint = new Paint(1);
        this.paint = paint;
        this.letters = EmptyList.INSTANCE;
        this.currentScale = 1.0f;
        this.targetScale = 1.0f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(this.textSize);
        paint.setColor(this.normalColor);
    }

    // Bit 2 of mask drops the attribute set; the style attribute always falls back to 0.
    public IndexBar(Context context, AttributeSet attributeSet, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty list draws nothing. With zero letters itemHeight is height / 0 and is not a
        // usable row height.
        if (this.letters.isEmpty()) {
            return;
        }
        float width = ((float) getWidth()) / 2.0f;
        Iterable<String> iterable = this.letters;
        int i2 = 0;
        for (String str : iterable) {
            int i3 = i2 + 1;
            // This guard comes from indexed iteration and is reached only if the counter overflows
            // int.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str2 = str;
            // Row i is centered at (i + 0.5) × itemHeight. With 40 px rows, row 2 is centered at y
            // = 100.
            float f = ((float) i2) + 0.5f;
            float f2 = this.itemHeight * f;
            Paint paint = this.paint;
            paint.setTextSize(this.textSize);
            if (Intrinsics.areEqual(str2, this.selectedLetter)) {
                // save and restore bracket the scale so that it applies only to the selected
                // letter, about the point (width / 2, row center).
                canvas.save();
                float f3 = this.currentScale;
                canvas.scale(f3, f3, width, f2);
                paint.setColor(this.selectedColor);
            } else {
                paint.setColor(this.normalColor);
            }
            // The baseline sits one third of the text size below the row center to center the
            // glyph visually. For example, 36 px text is drawn 12 px lower.
            canvas.drawText(str2, width, f2 + (paint.getTextSize() / 3.0f), paint);
            if (Intrinsics.areEqual(str2, this.selectedLetter)) {
                canvas.restore();
            }
            i2 = i3;
        }
        // Ease the selected letter's scale toward its target, one step per frame.
        if (this.isScaleAnimating) {
            // Each frame closes 20% of the remaining gap. Growing from 1 toward 2 gives 1.2, 1.36,
            // 1.488, and so on, until the gap is under 0.01 and the value snaps to the target.
            float f4 = this.targetScale - this.currentScale;
            if (Math.abs(f4) < 0.01f) {
                this.currentScale = this.targetScale;
                this.isScaleAnimating = false;
                return;
            }
            this.currentScale = (0.2f * f4) + this.currentScale;
            // postInvalidateOnAnimation schedules the next frame. Animation stops once the snap
            // above returns before this line.
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context context = getContext();
        // The desired height is 16dp per letter and the width is 16dp. dpToPx returns whole
        // pixels.
        int dpToPx = AndroidFastFuncKt.dpToPx(this.itemSizeDp, context) * this.letters.size();
        Context context2 = getContext();
        int dpToPx2 = AndroidFastFuncKt.dpToPx(this.itemSizeDp, context2);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        // Integer.MIN_VALUE is the AT_MOST mode and 1073741824 is EXACTLY. For AT_MOST the desired
        // size is capped, EXACTLY takes the given size, and UNSPECIFIED keeps the desired size.
        if (mode != Integer.MIN_VALUE) {
            if (mode == 1073741824) {
                dpToPx2 = size;
            }
        } else {
            dpToPx2 = Math.min(dpToPx2, size);
        }
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 == 1073741824) {
                dpToPx = size2;
            }
        } else {
            dpToPx = Math.min(dpToPx, size2);
        }
        setMeasuredDimension(dpToPx2, dpToPx);
    }

    @Override
    public final void onSizeChanged(int i2, int i3, int i4, int i5) {
        super.onSizeChanged(i2, i3, i4, i5);
        // With zero letters this divides by zero. onDraw and onTouchEvent both handle an empty
        // list without using the result.
        this.itemHeight = ((float) i3) / ((float) this.letters.size());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // The touch y is turned into a row index and clamped to the list. With 40 px rows, y =
            // 130 selects index 3, and touches above or below the strip pick the first or last
            // letter. On an empty list the bound is 0 and getOrNull returns null.
            String str2 = (String) CollectionsKt.getOrNull(this.letters, RangesKt.coerceIn((int) (motionEvent.getY() / this.itemHeight), 0, Math.max(this.letters.size() - 1, 0)));
            // The callback fires only when the letter changes, so dragging within one row does not
            // repeat it.
            if (!(str2 == null || str2.equals(this.selectedLetter))) {
                setSelectedLetter(str2);
                Function1 function1 = this.onLetterSelected;
                if (function1 != null) {
                    function1.invoke(str2);
                }
            }
            // Down and move are consumed so that later move events in the same gesture keep
            // arriving.
            return true;
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return super.onTouchEvent(motionEvent);
        } else {
            // On lift or cancel a runnable holding this view is posted to run 500 ms later, and
            // the event is consumed.
            postDelayed(new DispatchRunnable2(this, 27), 500);
            return true;
        }
    }

    public final void setLetters(List<String> indexList) {
        this.letters = indexList;
        // Row height is recomputed here because onSizeChanged fires only when the size actually
        // changes, which may not happen for a list of the same length.
        this.itemHeight = ((float) getHeight()) / ((float) this.letters.size());
        requestLayout();
        invalidate();
    }

    public final void setOnLetterSelectedListener(Function1 function1) {
        this.onLetterSelected = function1;
    }

    public final void setSelectedLetter(String index) {
        this.selectedLetter = index;
        // A null letter clears the selection and targets scale 1. Switching between two letters
        // keeps the target at 2, so the new letter shows at the current scale without a grow step.
        this.targetScale = index != null ? this.selectedScale : 1.0f;
        this.isScaleAnimating = true;
        invalidate();
    }
}
