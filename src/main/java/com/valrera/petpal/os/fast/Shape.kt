/*
 * Drawable factories for rectangles with solid fills, rounded corners, strokes, two-color
 * gradients and stacked color bands. Sizes given in dp are converted with dpToPxF, or with dpToPx
 * where the API takes an int. Invalid input is logged and gives null.
 */
package com.valrera.petpal.os.fast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import unnamed.AppLogger

/**
 * 创建矩形的 GradientDrawable，单位 dp。
 */
fun Context.createGradientDrawable4Dp(
    color: Int = Color.WHITE,
    radiusDp: Int = 16
): GradientDrawable {
    val radiusPx = radiusDp.dpToPxF(this)
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        // cornerRadii takes an x and y radius for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left, hence eight values.
        cornerRadii = floatArrayOf(
            radiusPx, radiusPx,
            radiusPx, radiusPx,
            radiusPx, radiusPx,
            radiusPx, radiusPx
        )
    }
}

/**
 * 创建矩形的 GradientDrawable
 */
fun createGradientDrawable4Px(
    color: Int = Color.WHITE,
    radii: FloatArray
): GradientDrawable? {
    // Any array that is not exactly eight values long is rejected, because the corner order needs
    // one x and one y value for each corner.
    if(radii.size != 8) {
        AppLogger.error("Shape", "radius length must be 8")
        return null
    }
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadii = radii
    }
}

/**
 * 创建多颜色线性渐变的Drawable
 * @param context 上下文
 * @param orientation 渐变方向（支持所有方向）
 * @param colors 颜色数组
 * @param lengths 各颜色层的偏移长度数组（dp）
 * @return 渐变Drawable
 */
fun createLinearGradientDrawable(
    context: Context,
    orientation: GradientDrawable.Orientation,
    colors: List<Int>,
    lengths: List<Float>
): Drawable? {
    if (colors.isEmpty()) {
        AppLogger.error("Shape", "颜色列表不能为空")
        return null
    }
    // For example, three colors need two lengths, and length i insets layer i+1, while layer 0
    // always fills the whole bounds.
    if (lengths.size != colors.size - 1) {
        AppLogger.error("Shape", "长度列表长度应该比颜色列表长度少1")
        return null
    }

    // Each color becomes a solid rectangle, and later layers draw over earlier ones, so the result
    // is hard bands rather than a blended gradient.
    val drawables = colors.map { color ->
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
        }
    }.toTypedArray()

    val layerDrawable = LayerDrawable(drawables)

    when (orientation) {
        GradientDrawable.Orientation.TOP_BOTTOM,
        GradientDrawable.Orientation.BOTTOM_TOP -> {
            // Insets are measured from the top edge, not added up: lengths of 40 and 80 start
            // layer 1 at 40 dp and layer 2 at 80 dp. BOTTOM_TOP uses the same insets as
            // TOP_BOTTOM.
            lengths.forEachIndexed { i, portion ->
                layerDrawable.setLayerInset(i + 1, 0, portion.dpToPx(context), 0, 0)
            }
        }
        GradientDrawable.Orientation.LEFT_RIGHT,
        GradientDrawable.Orientation.RIGHT_LEFT -> {
            // The same applies from the left edge, and RIGHT_LEFT is handled identically to
            // LEFT_RIGHT.
            lengths.forEachIndexed { i, portion ->
                layerDrawable.setLayerInset(i + 1, portion.dpToPx(context), 0, 0, 0)
            }
        }
        else -> {
            // 对于其他方向，默认使用上下偏移
            lengths.forEachIndexed { i, portion ->
                layerDrawable.setLayerInset(i + 1, 0, portion.dpToPx(context), 0, 0)
            }
        }
    }

    return layerDrawable
}

/**
 * 创建简单的圆角矩形Drawable，使用GradientDrawable.RECTANGLE形状
 * @param color 背景颜色
 * @param radiusDp 圆角半径(dp)，默认为null表示无圆角
 * @return GradientDrawable对象
 */
fun Context.createRoundedRectangleDrawable(
    color: Int,
    radiusDp: Float? = null
): GradientDrawable {
    // A null radius skips the conversion, and the corners stay square.
    val radiusPx = radiusDp?.let { it.dpToPxF(this) }

    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        radiusPx?.let {
            // 只有当radiusDp不为null时才设置圆角
            cornerRadii = floatArrayOf(it, it, it, it, it, it, it, it)
        }
    }
}

/**
 * 创建圆角线性渐变的Drawable
 * @param startColor 起始颜色
 * @param endColor 结束颜色
 * @param radiusDp 圆角半径(dp)
 * @param orientation 渐变方向
 * @return 渐变Drawable
 */
fun Context.createRoundedLinearGradientDrawable(
    startColor: Int,
    endColor: Int,
    radiusDp: Float,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
): Drawable {
    val radiusPx = radiusDp.dpToPxF(this)
    val gradientDrawable = GradientDrawable(
        orientation,
        intArrayOf(startColor, endColor)
    ).apply {
        shape = GradientDrawable.RECTANGLE
        // A single cornerRadius rounds all four corners equally.
        cornerRadius = radiusPx
    }
    return gradientDrawable
}

/**
 * 创建带描边的圆角Drawable
 * @param strokeColor 线条颜色
 * @param strokeWidthDp 线条宽度(dp)
 * @param radiusDp 圆角半径(dp)
 * @param fillColor 背景颜色，默认透明
 * @return 描边Drawable
 */
fun Context.createRoundedStrokeDrawable(
    strokeColor: Int,
    strokeWidthDp: Float,
    radiusDp: Float,
    fillColor: Int = Color.TRANSPARENT
): Drawable {
    val radiusPx = radiusDp.dpToPxF(this)
    // The stroke width is converted with dpToPx because setStroke takes an int width.
    val strokeWidthPx = strokeWidthDp.dpToPx(this)
    val gradientDrawable = GradientDrawable()
    gradientDrawable.apply {
        shape = GradientDrawable.RECTANGLE
        setColor(fillColor) // 设置背景颜色
        cornerRadius = radiusPx
        setStroke(strokeWidthPx, strokeColor) // 设置线条
    }
    return gradientDrawable
}

/**
 * 创建圆角矩形Drawable
 * @param context 上下文
 * @param color 背景颜色
 * @param radiusDp 圆角半径(dp)
 * @return 圆角矩形Drawable
 */
fun createRoundedSolidDrawable(
    context: Context,
    color: Int,
    radiusDp: Float
): Drawable {
    // The radius is converted once and applied to all four corners.
    val radiusPx = radiusDp.dpToPxF(context)
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = radiusPx
    }
}
