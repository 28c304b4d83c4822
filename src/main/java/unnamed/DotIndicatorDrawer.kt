/*
 * Draws a row of page-indicator dots from a PageIndicatorState. Each dot is drawn by loading the
 * shared rect field and then calling drawShape, which paints rect with the current paint colour as
 * a plain or rounded rectangle depending on style. draw picks one of three layouts. Equal normal
 * and selected sizes with an animation type set draw every dot inactive, then overlay the active
 * dot by type. Type 4 shrinks the current dot while the next one grows. Any other case draws a
 * static row where the current dot is checkedWidth wide. Heights come from effectiveRadius(),
 * which is also the corner radius.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF

/**
 * style 0 draws square-cornered rectangles, and any other value draws rounded ones.
 */
class DotIndicatorDrawer(state: PageIndicatorState, private val style: Int) : IndicatorDrawable(state) {
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val count = state.pageCount
        // Nothing is drawn for zero or negative counts, or for a single page unless looping is on.
        // A looping one-page indicator still draws.
        if (count <= 1 && (!state.isLooping || count != 1)) {
            return
        }

        val normalSize = state.dotSize
        val selectedSize = state.maxDotSize

        // Equal sizes with animationType 0 go to the static row in the final else branch.
        if (normalSize == selectedSize && state.animationType != 0) {
            for (i in 0 until count) {
                paint.color = state.inactiveColor
                val index = i.toFloat()
                val checked = checkedWidth
                val offset = index * state.spacing + index * checked
                val normal = normalWidth
                // Dot i starts at i*(spacing+checked) plus the difference checked-normal. With
                // spacing 4, checked 10, normal 10 and i=2, left is 28.
                val left = checked - normal + offset
                rect.set(left, 0f, normal + left, state.effectiveRadius())
                drawShape(canvas, state.effectiveRadius(), state.effectiveRadius())
            }

            paint.color = state.activeColor
            when (state.animationType) {
                2 -> {
                    val current = state.currentIndex
                    val spacing = state.spacing
                    val height = state.effectiveRadius()
                    val index = current.toFloat()
                    val checked = checkedWidth
                    // Slides the active dot toward the next slot by progress. With current 1,
                    // spacing 4, checked 10 and progress 0.5, left is 14+7=21.
                    val left = (spacing + checked) * state.progress + (index * spacing + index * checked)
                    rect.set(left, 0f, checked + left, height)
                    drawShape(canvas, height, height)
                }
                3 -> {
                    val height = state.effectiveRadius()
                    val progress = state.progress
                    val current = state.currentIndex
                    val spacing = state.spacing
                    val normal = state.dotSize
                    val step = spacing + normal
                    val center = current * step + checkedWidth / 2f
                    // The left edge moves only while progress is past 0.5, because negative shifts
                    // are clamped to 0. The right edge moves only until progress reaches 0.5,
                    // capped at one step. With step 14, progress 0.25 gives shifts 0 and 7, and
                    // 0.75 gives 7 and 14, so the dot stretches and then contracts.
                    val leftShift = (progress - 0.5f) * step * 2f
                    val half = normal / 2f
                    val rightShift = progress * step * 2f
                    rect.set(
                        (if (leftShift < 0f) 0f else leftShift) + center - half,
                        0f,
                        center + (if (rightShift > step) step else rightShift) + half,
                        height
                    )
                    drawShape(canvas, height, height)
                }
                5 -> {
                    val current = state.currentIndex
                    val progress = state.progress
                    val index = current.toFloat()
                    val offset = normalWidth * index
                    val left = index * state.spacing + offset
                    // The ArgbEvaluator is created on first use and kept in argbEvaluator for
                    // later frames.
                    var evaluator = argbEvaluator
                    if (evaluator == null) {
                        evaluator = ArgbEvaluator()
                        argbEvaluator = evaluator
                    }
                    // The current dot fades from activeColor toward inactiveColor as progress
                    // rises, and it is not drawn at all once progress reaches 0.99.
                    if (progress < 0.99) {
                        paint.color = evaluator.evaluate(progress, state.activeColor, state.inactiveColor) as Int
                        rect.set(left, 0f, normalWidth + left, state.effectiveRadius())
                        drawShape(canvas, state.effectiveRadius(), state.effectiveRadius())
                    }
                    var nextLeft = left + state.spacing + state.dotSize
                    if (current == state.pageCount - 1) {
                        // On the last page, the dot that fades in is drawn at x=0, the first slot.
                        nextLeft = 0f
                    }
                    val nextEvaluator = argbEvaluator
                    if (nextEvaluator != null) {
                        // The incoming dot uses the reverse blend, 1-progress, so it approaches
                        // activeColor as progress approaches 1.
                        paint.color = nextEvaluator.evaluate(1f - progress, state.activeColor, state.inactiveColor) as Int
                    }
                    rect.set(nextLeft, 0f, normalWidth + nextLeft, state.effectiveRadius())
                    drawShape(canvas, state.effectiveRadius(), state.effectiveRadius())
                }
            }
        } else if (state.animationType == 4) {
            for (i in 0 until count) {
                val checkedColor = state.activeColor
                val spacing = state.spacing
                val height = state.effectiveRadius()
                var current = state.currentIndex
                val normal = state.dotSize
                val checked = state.maxDotSize
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                if (i < current) {
                    paint.color = state.inactiveColor
                    val base: Float
                    val shift: Float
                    val index = i.toFloat()
                    // On the last page, dots before the current one shift right by
                    // (checked-normal)*progress, making room as the first dot grows back to full
                    // width.
                    if (current == state.pageCount - 1) {
                        base = index * spacing + index * normal
                        shift = (checked - normal) * state.progress
                    } else {
                        base = index * normal
                        shift = index * spacing
                    }
                    val left = shift + base
                    rect.set(left, 0f, normal + left, height)
                    drawShape(canvas, height, height)
                } else if (i == current) {
                    paint.color = checkedColor
                    val progress = state.progress
                    if (current == state.pageCount - 1) {
                        val evaluator = argbEvaluator
                        if (evaluator != null) {
                            paint.color = evaluator.evaluate(progress, checkedColor, state.inactiveColor) as Int
                        }
                        val lastIndex = (state.pageCount - 1).toFloat()
                        val right = (state.spacing + normal) * lastIndex + checked
                        // The last dot keeps its right edge fixed and moves its left edge right as
                        // it shrinks. With 3 pages, spacing 4, normal 10 and checked 20, right is
                        // 48. Left is 28 at progress 0 (width 20) and 38 at progress 1 (width 10).
                        rect.set((checked - normal) * progress + (right - checked), 0f, right, height)
                        drawShape(canvas, height, height)
                    } else if (progress < 1f) {
                        val evaluator = argbEvaluator
                        if (evaluator != null) {
                            paint.color = evaluator.evaluate(progress, checkedColor, state.inactiveColor) as Int
                        }
                        val index = i.toFloat()
                        val left = index * spacing + index * normal
                        // Keeps the left edge fixed while the width shrinks from checked at
                        // progress 0 toward normal as progress approaches 1.
                        rect.set(left, 0f, (1f - progress) * (checked - normal) + (left + normal), height)
                        drawShape(canvas, height, height)
                    }
                    if (current == state.pageCount - 1) {
                        if (progress > 0f) {
                            val evaluator = argbEvaluator
                            if (evaluator != null) {
                                paint.color = evaluator.evaluate(1f - progress, checkedColor, state.inactiveColor) as Int
                            }
                            // On the last page the growing dot is the first one, anchored at 0,
                            // with width growing from normal to checked.
                            rect.set(0f, 0f, (checked - normal) * progress + normal, height)
                            drawShape(canvas, height, height)
                        }
                    } else if (progress > 0f) {
                        val evaluator = argbEvaluator
                        if (evaluator != null) {
                            paint.color = evaluator.evaluate(1f - progress, checkedColor, state.inactiveColor) as Int
                        }
                        val index = i.toFloat()
                        val right = spacing + checked + (index * spacing + index * normal + normal)
                        // Keeps the right edge fixed while the width grows from normal by
                        // (checked-normal)*progress.
                        rect.set(right - normal - (checked - normal) * progress, 0f, right, height)
                        drawShape(canvas, height, height)
                    }
                } else if (++current != i || state.progress == 0f) {
                    paint.color = state.inactiveColor
                    val index = i.toFloat()
                    val width = normalWidth
                    // Dots after the current one start at checked-width plus i*(spacing+width).
                    val left = checked - width + (index * spacing + index * width)
                    rect.set(left, 0f, width + left, height)
                    drawShape(canvas, height, height)
                }
            }
        } else {
            var left = 0f
            for (i in 0 until count) {
                val current = state.currentIndex
                val width = if (i == current) checkedWidth else normalWidth
                paint.color = if (i == current) state.activeColor else state.inactiveColor
                rect.set(left, 0f, left + width, state.effectiveRadius())
                drawShape(canvas, state.effectiveRadius(), state.effectiveRadius())
                // Each dot starts where the previous one ended plus spacing, so the wider current
                // dot pushes later dots right.
                left += width + state.spacing
            }
        }
    }

    /**
     * Draws whatever rect currently holds with the current paint colour, so callers must set both
     * rect and paint colour before calling.
     */
    fun drawShape(canvas: Canvas, rx: Float, ry: Float) {
        when (style) {
            0 -> {
                canvas.drawRect(rect, paint)
            };
            else -> {
                canvas.drawRoundRect(rect, rx, ry, paint);

            };
        };

    }
}
