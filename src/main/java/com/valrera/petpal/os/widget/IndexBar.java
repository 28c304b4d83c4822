/*
 * Draws a vertical strip of index letters, enlarges and recolours the letter under the finger, and
 * reports each newly touched letter to a listener. The letter list sets both the measured height
 * (one fixed cell per letter) and itemHeight. onDraw uses itemHeight to centre each letter, and
 * onTouchEvent uses it to map a touch y back to an index. Selecting a letter sets a target scale
 * and starts an eased animation that onDraw advances frame by frame. Lifting the finger clears the
 * selection after a delay, so the letter eases back to normal size.
 */
package com.valrera.petpal.os.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valrera.petpal.os.help.AndroidFastFuncKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class IndexBar extends View {
  private final Paint paint;

  private List<String> letters;

  private String selectedLetter;

  private Function1<String, Unit> onLetterSelectedListener;

  private float itemHeight;
  /**
   * Current draw scale of the selected letter, moved toward targetScale by onDraw.
   */
  private float scale;

  private float targetScale;

  private boolean animating;

  private final float textSize;

  private final int unselectedColor;

  private final int selectedColor;

  private final float itemSizeDp;

  private final float maxScale;
  public IndexBar(Context context) {
    this(context, null, 0);
  }
  public IndexBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.paint = new Paint(1);
    this.letters = CollectionsKt.emptyList();
    this.scale = 1.0f;
    this.targetScale = 1.0f;
    this.textSize = AndroidFastFuncKt.spToPx(12.0f, context);
    this.unselectedColor = Color.parseColor("#4785FF");
    this.selectedColor = Color.parseColor("#000000");
    this.itemSizeDp = 16.0f;
    this.maxScale = 2.0f;
    this.paint.setTextAlign(Paint.Align.CENTER);
    this.paint.setTextSize(this.textSize);
    this.paint.setColor(this.unselectedColor);
  }

  /**
   * Static helper that the delayed runnable in onTouchEvent calls to clear the selection.
   */
  private static final void clearSelection(IndexBar indexBar) {
    indexBar.setSelectedLetter(null);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (this.letters.isEmpty()) {
      return;
    }
    float centerX = getWidth() / 2.0f;
    Iterator<String> it = this.letters.iterator();
    int index = 0;
    while (it.hasNext()) {
      Object next = it.next();
      int i = index + 1;
      String str = (String) next;
      // Each letter is centred in its own cell; with itemHeight 32, index 2 is centred at y=80.
      float centerY = (index + 0.5f) * this.itemHeight;
      this.paint.setTextSize(this.textSize);
      if (Intrinsics.areEqual(str, this.selectedLetter)) {
        canvas.save();
        // Scales about the letter's own centre, so the letter grows in place; the restore below
        // undoes it before the next letter.
        canvas.scale(this.scale, this.scale, centerX, centerY);
        this.paint.setColor(this.selectedColor);
      } else {
        this.paint.setColor(this.unselectedColor);
      }
      // Moving the baseline down by a third of the text size places the glyph roughly on the
      // cell's centre line.
      canvas.drawText(str, centerX, centerY + (this.paint.getTextSize() / 3), this.paint);
      if (Intrinsics.areEqual(str, this.selectedLetter)) {
        canvas.restore();
      }
      index = i;
    }
    // Ease the selected letter's scale towards its target
    if (this.animating) {
      float diff = this.targetScale - this.scale;
      if (Math.abs(diff) < 0.01f) {
        this.scale = this.targetScale;
        this.animating = false;
      } else {
        // Each frame closes 20% of the remaining gap. Going from 1 to 2, the gap is 0.8^n after n
        // frames, which drops below 0.01 at frame 21, where the scale snaps to the target.
        this.scale += diff * 0.2f;
        postInvalidateOnAnimation();
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int minWidth = AndroidFastFuncKt.dpFtoPx(this.itemSizeDp, getContext());
    int minHeight = AndroidFastFuncKt.dpFtoPx(this.itemSizeDp, getContext()) * this.letters.size();
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
    // Integer.MIN_VALUE is MeasureSpec.AT_MOST, which caps the minimum at the offered size.
    // 1073741824 is EXACTLY, which takes the offered size. Any other mode uses the minimum, e.g.
    // 26 letters at 32 px per 16 dp cell gives a height of 832.
    int finalWidth = widthMode != Integer.MIN_VALUE ? widthMode != 1073741824 ? minWidth : widthSize : Math.min(minWidth, widthSize);
    int finalHeight = heightMode != Integer.MIN_VALUE ? heightMode != 1073741824 ? minHeight : heightSize : Math.min(minHeight, heightSize);
    setMeasuredDimension(finalWidth, finalHeight);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Draw and touch handling both return early on an empty list, so itemHeight is only used when
    // there are letters.
    this.itemHeight = (float) h / this.letters.size();
  }

  @Override
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case 0:
      case 2:
        if (this.letters.isEmpty()) {
          return true;
        }
        // A touch at y=100 with itemHeight 32 maps to index 3. Touches above or below the strip
        // are clamped to the first or last letter.
        int currentIndex = RangesKt.coerceIn((int) (event.getY() / this.itemHeight), 0, this.letters.size() - 1);
        String currentLetter = CollectionsKt.getOrNull(this.letters, currentIndex);
        // The listener fires only when the letter changes, so moving within one cell does not
        // repeat the callback.
        if (currentLetter != null && !currentLetter.equals(this.selectedLetter)) {
          setSelectedLetter(currentLetter);
          Function1<String, Unit> listener = this.onLetterSelectedListener;
          if (listener != null) {
            listener.invoke(currentLetter);
          }
        }
        return true;
      // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL; actions 0 and 2 above are ACTION_DOWN and
      // ACTION_MOVE.
      case 1:
      case 3:
        // Clears the selection after 500 ms, which sets the target scale back to 1 so the letter
        // shrinks.
        postDelayed(() -> clearSelection(this), 500L);
        return true;
    }
    return super.onTouchEvent(event);
  }

  public final void setLetters(List<String> letterList) {
    this.letters = letterList;
    this.itemHeight = (float) getHeight() / this.letters.size();
    // The measured height depends on the letter count, so a new layout pass is needed, and
    // onSizeChanged recomputes itemHeight if the height changes.
    requestLayout();
    invalidate();
  }

  public final void setOnLetterSelectedListener(Function1<String, Unit> listener) {
    this.onLetterSelectedListener = listener;
  }

  public final void setSelectedLetter(String letter) {
    this.selectedLetter = letter;
    // A null letter eases back to normal size; any other letter eases up to maxScale.
    this.targetScale = letter != null ? this.maxScale : 1.0f;
    this.animating = true;
    invalidate();
  }
}
