/*
 * Draws a row of page indicator dots, plus a highlighted selected marker, on a canvas from a
 * shared PageIndicatorState. draw() first paints every page as a normal dot, then paints the
 * selection on top in one of several animation styles. The style is picked by animationType and
 * moved by currentPosition and pageOffset. All drawing is shifted 3 pixels right and down, and
 * getIntrinsicHeight reserves 3 pixels on each side to match.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

class PageIndicatorDrawable(
    state: PageIndicatorState,
) : IndicatorDrawable(state) {

    // 减少内存分配
    val bounds = RectF()

    override fun draw(canvas: Canvas) {
        val minimumPointCount = state.pageCount
        // Zero pages never draw. A single page draws only when showWhenSinglePage is set.
        if (minimumPointCount <= 1 && (!state.showWhenSinglePage || minimumPointCount != 1)) {
            return
        }
        val radius = state.normalDotSize.toFloat()
        FloolPaint.color = state.normalColor
        for (index in 0 until minimumPointCount) {
            // Dots are spaced by one dot width plus dotSpacing. For example, with maxDotSize 12,
            // normalDotSize 6 and dotSpacing 8, index 2 is centred at 6 + 2 * 14 = 34.
            val centerX = maxDotSize / 2f + index * (state.dotSpacing + state.normalDotSize)
            val centerY = maxDotSize / 2f
            drawDot(canvas, centerX, centerY, radius / 2f)
        }
        // 绘制当前选中的点
        FloolPaint.color = state.selectedColor
        // Styles 0 and 2 slide one selected dot linearly toward the next position. The modulo
        // makes the last page slide back toward the first dot.
        if (state.animationType == 0 || state.animationType == 2) {
            val centerX = maxDotSize / 2f + state.currentPosition * (state.normalDotSize + state.dotSpacing)
            val nextCenterX =
                maxDotSize / 2f + ((state.currentPosition + 1) % state.pageCount) * (state.normalDotSize + state.dotSpacing)
            val centerY = maxDotSize / 2f
            drawDot(canvas, (nextCenterX - centerX) * state.pageOffset + centerX, centerY, state.selectedDotSize / 2f)
        } else if (state.animationType == 3) {
            // Style 3 stretches a rounded bar toward the next dot. With a 14-pixel step, offset
            // 0.25 moves only the right edge by 7 pixels. At 0.75 the right edge is at the full 14
            // and the left edge has caught up by 7.
            val rectCenterX =
                maxDotSize / 2f + state.currentPosition * (state.dotSpacing + state.normalDotSize)
            val rectLeft = rectCenterX + max(
                0f,
                2 * (state.pageOffset - 0.5f) * (state.dotSpacing + state.normalDotSize)
            ) - state.normalDotSize / 2
            val rectRight =
                rectCenterX + min(
                    state.dotSpacing + state.normalDotSize,
                    2 * state.pageOffset * (state.dotSpacing + state.normalDotSize)
                ) + state.normalDotSize / 2
            val rectTop = 0f
            val rectBottom = state.normalDotSize.toFloat()
            bounds.set(
                rectLeft + 3, // 增加 3 个像素的左右内 Padding
                rectTop + 3, // 增加 3 个像素的上下内 Padding
                rectRight + 3, // 增加 3 个像素的左右内 Padding
                rectBottom + 3, // 增加 3 个像素的上下内 Padding
            )
            // A corner radius equal to normalDotSize rounds the bar's ends.
            canvas.drawRoundRect(bounds, state.normalDotSize.toFloat(), state.normalDotSize.toFloat(), FloolPaint)
        } else if (state.animationType == 4) {
            val centerX = maxDotSize / 2f + state.currentPosition * (state.normalDotSize + state.dotSpacing)
            val centerY = maxDotSize / 2f
            val nextCenterX = centerX + (state.normalDotSize + state.dotSpacing)
            val nextCenterY = centerY
            // The evaluator is created once and cached in FloolArgbEvaluator, so the later
            // evaluator calls in this branch find it set.
            val evaluator = FloolArgbEvaluator ?: ArgbEvaluator().also {
                FloolArgbEvaluator = it
            }
            // Below offset 1, the current dot fades from the selected colour toward the normal
            // colour. Its radius shrinks from selectedDotSize/2 toward normalDotSize/2.
            if (state.pageOffset < 1f) {
                val color = evaluator.evaluate(
                    state.pageOffset,
                    state.selectedColor,
                    state.normalColor,
                ) as Int
                FloolPaint.color = color
                val selectedRadius = state.selectedDotSize / 2f
                drawDot(
                    canvas,
                    centerX,
                    centerY,
                    selectedRadius - (selectedRadius - state.normalDotSize / 2f) * state.pageOffset,
                )
            }
            // On the last page, the incoming dot is drawn at the first dot's position. Its radius
            // grows from minDotSize/2 to maxDotSize/2 as the offset rises.
            if (state.currentPosition == state.pageCount - 1) {
                val color = FloolArgbEvaluator?.evaluate(
                    state.pageOffset,
                    state.normalColor,
                    state.selectedColor,
                ) as Int
                FloolPaint.color = color
                val endCenterX = maxDotSize / 2f
                val endCenterY = maxDotSize / 2f
                val endRadius =
                    (maxDotSize / 2f - minDotSize / 2f) * state.pageOffset + minDotSize / 2f
                drawDot(canvas, endCenterX, endCenterY, endRadius)
            } else if (state.pageOffset > 0) {
                val color = FloolArgbEvaluator?.evaluate(
                    state.pageOffset,
                    state.normalColor,
                    state.selectedColor,
                ) as Int
                FloolPaint.color = color
                val nextRadius =
                    (state.selectedDotSize / 2f - state.normalDotSize / 2f) * state.pageOffset + state.normalDotSize / 2f
                drawDot(canvas, nextCenterX, nextCenterY, nextRadius)
            }
        } else if (state.animationType == 5) {
            // Style 5 keeps the current dot at normal size and fades it from the selected colour
            // toward the normal colour.
            val startColor = (FloolArgbEvaluator ?: ArgbEvaluator().also {
                FloolArgbEvaluator = it
            }).evaluate(
                state.pageOffset,
                state.selectedColor,
                state.normalColor,
            ) as Int
            FloolPaint.color = startColor
            val stableCenterX =
                maxDotSize / 2f + state.currentPosition * (state.normalDotSize + state.dotSpacing)
            val stableCenterY = maxDotSize / 2f
            drawDot(canvas, stableCenterX, stableCenterY, state.normalDotSize / 2f)
            // 另外一边
            FloolArgbEvaluator?.let {
                // The colour is evaluated at 1 - pageOffset, so at offset 0 this dot is the normal
                // colour and at offset 1 it is the selected colour.
                val endColor = it.evaluate(
                    1 - state.pageOffset,
                    state.selectedColor,
                    state.normalColor,
                ) as Int
                FloolPaint.color = endColor
            }
            var slidingCenterX =
                maxDotSize / 2f + (state.currentPosition + 1) * (state.normalDotSize + state.dotSpacing)
            // From the last page, the sliding dot is placed at the first position.
            if (state.currentPosition == state.pageCount - 1) {
                slidingCenterX =
                    maxDotSize / 2f + (0 * (state.normalDotSize + state.dotSpacing))
            }
            val slidingCenterY = maxDotSize / 2f
            drawDot(
                canvas,
                slidingCenterX,
                slidingCenterY,
                state.selectedDotSize / 2f,
            )
        }
    }

    /**
     * The height is the largest dot plus the 3-pixel offset on both top and bottom.
     */
    override fun getIntrinsicHeight(): Int = maxDotSize.toInt() + 3 * 2

    /**
     * Every circle goes through here, so all dots share the same 3-pixel shift.
     */
    fun drawDot(canvas: Canvas, x: Float, y: Float, radius: Float) {
        // 增加 3 个像素偏移
        canvas.drawCircle(x + 3, y + 3, radius, FloolPaint)
    }
}
