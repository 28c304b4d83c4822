/*
 * Draws a row of equal-width bars and highlights the selected one. setIndicatorCount decides how
 * many bars exist and rebuilds them through rebuildDots. setChosenIndex stores the selected
 * position. updateSelection gives the chosen bar one background and every other bar a second
 * background, taking each from a LazyValue. A count of 0 or 1 shows no bars, and chosenIndex is
 * clamped to the bar range only while painting.
 */
package com.valrera.petpal.ui_feature.business_widget.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import unnamed.IndicatorDrawableFactory;
import unnamed.LazyValue;
import kotlin.ranges.RangesKt;

/** 视频图片的位置指示器 */
public final class VideoImageIndicatorWidget extends LinearLayout {

    public static final int defaultIndex = 0;

    /** 未选中指示条背景（懒加载） */
    public final LazyValue defaultDrawable;

    /** 当前选中的位置 */
    public int chosenIndex;

    /** 选中指示条背景（懒加载） */
    public final LazyValue chosenDrawable;

    /** 指示条视图 */
    public final ArrayList<View> dots;

    /** 指示条高度 */
    public final int dotSize;

    /** 指示条之间的间距 */
    public final int dotMargin;

    /** 指示条数量 */
    public int indicatorCount;

    public VideoImageIndicatorWidget(Context context) {
        this(context, null, 6, 0);
    }

    public VideoImageIndicatorWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public VideoImageIndicatorWidget(Context context, AttributeSet attributeSet, int i, int i3) {
        this(context, (i & 2) != 0 ? null :  attributeSet, 0);
    }

    public VideoImageIndicatorWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Factory argument 0 goes with the chosen background and 1 with the default one, matching
        // the two private getters below.
        this.chosenDrawable = new LazyValue(new IndicatorDrawableFactory(this, context, 0));
        this.defaultDrawable = new LazyValue(new IndicatorDrawableFactory(this, context, 1));
        // The bars are 3dp high with a 6dp gap, both converted to pixels once here.
        this.dotSize = AndroidFastFuncKt.dpToPx(3.0f, context);
        this.dotMargin = AndroidFastFuncKt.dpToPx(6.0f, context);
        this.dots = new ArrayList<>();
        // The dots sit in one centred row.
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /** 创建指定颜色的圆角背景 */
    public final GradientDrawable createDotDrawable(int color) {
        Context context = getContext();
        // Every corner gets an 8dp radius. The array holds an x and a y radius for each of the
        // four corners, and shape 0 is GradientDrawable's rectangle.
        float dpToPx = AndroidFastFuncKt.dpToPx(8.0f, context);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx});
        return gradientDrawable;
    }

    public final void rebuildDots() {
        ArrayList<View> arrayList = this.dots;
        // Both the list and the child views are cleared first, so bars from an earlier count never
        // remain, even when the new count shows none.
        arrayList.clear();
        removeAllViews();
        int i = this.indicatorCount;
        // A count of 0 or 1 leaves the row empty and skips painting.
        if (i <= 1) {
            return;
        }
        int i3 = 0;
        while (i3 < i) {
            int i5 = i3 + 1;
            View dotView = new View(getContext());
            // Zero width with weight 1 splits the row evenly: with 4 bars, each one gets a quarter
            // of the width left after the three 6dp gaps.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, this.dotSize);
            layoutParams.weight = 1.0f;
            // Only bars before the last get an end margin, so n bars have n - 1 gaps.
            if (i3 < this.indicatorCount - 1) {
                layoutParams.setMarginEnd(this.dotMargin);
            }
            dotView.setLayoutParams(layoutParams);
            arrayList.add(dotView);
            addView(dotView);
            i3 = i5;
        }
        // New bar views have no background until this paints them.
        updateSelection();
    }

    public final void updateSelection() {
        if (this.indicatorCount <= 1) {
            return;
        }
        ArrayList<View> arrayList = this.dots;
        int size = arrayList.size();
        if (size <= 0) {
            return;
        }
        // The clamped value is used for painting only and is not written back: with 3 bars, a
        // chosenIndex of 5 highlights the last bar (index 2).
        int coerceIn = RangesKt.coerceIn(this.chosenIndex, 0, size - 1);
        int i = 0;
        for (Object obj : arrayList) {
            int i3 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view2 = (View) obj;
            if (i == coerceIn) {
                view2.setBackground(getChosenDrawable());
            } else {
                view2.setBackground(getDefaultDrawable());
            }
            i = i3;
        }
    }

    /** 选中状态的指示条背景 */
    private final Drawable getChosenDrawable() {
        return (Drawable) this.chosenDrawable.getValue();
    }

    /** 未选中状态的指示条背景 */
    private final Drawable getDefaultDrawable() {
        return (Drawable) this.defaultDrawable.getValue();
    }

    public final void setChosenIndex(int i) {
        // Ignored while fewer than two bars exist, so chosenIndex keeps its earlier value.
        if (this.indicatorCount <= 1) {
            return;
        }
        // Negative indexes become 0. There is no upper bound here; updateSelection clamps the
        // index when it paints.
        if (i < 0) {
            i = 0;
        }
        // An unchanged index returns before any repaint.
        if (i == this.chosenIndex) {
            return;
        }
        this.chosenIndex = i;
        updateSelection();
    }

    /** 设置指示条数量 */
    public final void setIndicatorCount(int i) {
        // Negative counts are treated as 0.
        if (i < 0) {
            i = 0;
        }
        int i3 = this.indicatorCount;
        // A request of 0 or 1 is stored as 0 and clears the bars only if some were shown: going
        // from 3 to 1 empties the row, and indicatorCount then reads 0.
        if (i <= 1) {
            if (i3 != 0) {
                this.indicatorCount = 0;
                rebuildDots();
                return;
            }
            return;
        }
        // The same count keeps the existing views and only repaints, while a new count rebuilds
        // them. chosenIndex is kept in both cases.
        if (i == i3) {
            updateSelection();
        } else {
            this.indicatorCount = i;
            rebuildDots();
        }
    }
}
