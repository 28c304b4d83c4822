/*
 * Darkens this view's whole area with a translucent mask, cuts a rounded hole around a target
 * view, and can place a guide image above that hole. showForTarget measures the target and this
 * view in window coordinates and turns the target's bounds into local highlight coordinates. It
 * then lays out the image from that highlight, brings the view to front and redraws. onDraw paints
 * from highlightRect and guideImageDrawable, which every method here shares. A tap anywhere calls
 * dismissGuide, which resets that state and notifies the listener.
 */
package com.valrera.petpal.activity.main.petai

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.valrera.petpal.os.fast.dpToPxF

import unnamed.AppLogger

class NewUserGuideOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.FILL
    }
    private val overlayGlobalRect = Rect()
    private val targetGlobalRect = Rect()
    private val highlightRect = RectF()
    private val guideImageRect = Rect()
    private val highlightCornerRadiusPx = dpToPxF(DEFAULT_CORNER_RADIUS_DP, context)
    private var guideImageDrawable: Drawable? = null
    private var onGuideDismissListener: (() -> Unit)? = null

    init {
        visibility = GONE
        // Being clickable makes the overlay consume touches instead of passing them to views
        // beneath.
        isClickable = true
        setOnClickListener { dismissGuide() }
    }

    fun setOnGuideDismissListener(listener: (() -> Unit)?) {
        onGuideDismissListener = listener
    }

    fun showForTarget(
        targetView: View,
        guideImageRes: Int = 0,
        spotlightBottomOffsetDp: Float = 0f
    ): Boolean {
        // Returns before touching visibility, so whatever guide was already showing stays as it
        // was.
        if (!targetView.isShown) {
            AppLogger.debug(TAG, "$LOG_PREFIX showForTarget fail: targetNotShown")
            return false
        }
        // Set visible before the rect queries; every later failure path sets it back to GONE.
        visibility = VISIBLE

        val hasTargetRect = targetView.getGlobalVisibleRect(targetGlobalRect)
        val hasOverlayRect = getGlobalVisibleRect(overlayGlobalRect)
        if (!hasTargetRect || !hasOverlayRect) {
            AppLogger.debug(
                TAG,
                "$LOG_PREFIX showForTarget fail: rectUnavailable " +
                    "hasTargetRect=$hasTargetRect hasOverlayRect=$hasOverlayRect " +
                    "targetSize=${targetView.width}x${targetView.height} " +
                    "overlaySize=${width}x$height"
            )
            visibility = GONE
            clearGuideImage()
            return false
        }

        val spotlightBottomOffsetPx = dpToPxF(spotlightBottomOffsetDp, context)
        // Converts the target's global bounds into this view's local space by subtracting the
        // overlay's global origin.
        val highlightLeft = (targetGlobalRect.left - overlayGlobalRect.left).toFloat()
        // Example: target top 500, overlay top 80, offset 8dp at density 2 (16px) gives 500 - 80 -
        // 16 = 404, so the hole extends upward past the target.
        val highlightTop = (targetGlobalRect.top - overlayGlobalRect.top).toFloat() - spotlightBottomOffsetPx
        val highlightRight = (targetGlobalRect.right - overlayGlobalRect.left).toFloat()
        val highlightBottom = (targetGlobalRect.bottom - overlayGlobalRect.top).toFloat()
        highlightRect.set(
            highlightLeft,
            highlightTop.coerceAtLeast(0f),
            highlightRight,
            highlightBottom
        )
        // Empty means right <= left or bottom <= top, e.g. a target lying wholly above the overlay
        // after clamping.
        if (highlightRect.isEmpty) {
            AppLogger.debug(
                TAG,
                "$LOG_PREFIX showForTarget fail: highlightEmpty " +
                    "targetRect=$targetGlobalRect overlayRect=$overlayGlobalRect highlightRect=$highlightRect"
            )
            visibility = GONE
            clearGuideImage()
            return false
        }
        // setupGuideImage clears the image itself on failure; only the highlight needs clearing
        // here so no stale hole remains.
        if (!setupGuideImage(guideImageRes)) {
            visibility = GONE
            highlightRect.setEmpty()
            return false
        }
        // Raises this view above its siblings so the mask covers them.
        bringToFront()
        invalidate()
        AppLogger.debug(
            TAG,
            "$LOG_PREFIX showForTarget success targetRect=$targetGlobalRect overlayRect=$overlayGlobalRect " +
                "highlightRect=$highlightRect guideImageRect=$guideImageRect"
        )
        return true
    }

    fun dismissGuide() {
        visibility = GONE
        highlightRect.setEmpty()
        clearGuideImage()
        invalidate()
        // Called after the state reset, on taps as well as direct calls.
        onGuideDismissListener?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Even-odd fill cuts the highlight out of the full-view mask
        val maskPath = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            // With no highlight the mask covers the full view with no hole.
            if (!highlightRect.isEmpty) {
                addRoundRect(
                    highlightRect,
                    highlightCornerRadiusPx,
                    highlightCornerRadiusPx,
                    Path.Direction.CW
                )
            }
        }
        canvas.drawPath(maskPath, maskPaint)
        // Bounds were fixed in setupGuideImage, so the drawable draws where it was laid out.
        guideImageDrawable?.draw(canvas)
    }

    private fun setupGuideImage(guideImageRes: Int): Boolean {
        // Zero means no image is wanted, which counts as success.
        if (guideImageRes == 0) {
            clearGuideImage()
            return true
        }
        val drawable = ContextCompat.getDrawable(context, guideImageRes)
        if (drawable == null) {
            Log.d(TAG, "$LOG_PREFIX setupGuideImage fail: drawableNull resId=" + guideImageRes)
            clearGuideImage()
            return false
        }
        val imageWidth = drawable.intrinsicWidth.toFloat()
        val imageHeight = drawable.intrinsicHeight.toFloat()
        if (imageWidth <= 0f || imageHeight <= 0f) {
            val message = StringBuilder()
                .append("$LOG_PREFIX setupGuideImage fail: invalidSize ")
                .append("resId=").append(guideImageRes)
                .append(" imageSize=").append(drawable.intrinsicWidth).append("x").append(drawable.intrinsicHeight)
                .toString()
            AppLogger.debug(TAG, message)
            clearGuideImage()
            return false
        }
        // Place the image centered above the highlight, kept inside the view
        val imageSpacingPx = dpToPxF(DEFAULT_GUIDE_IMAGE_SPACING_DP, context)
        // Example: highlight centerX 200 and image width 160 give left 120, kept within 0..(width
        // - 160).
        val imageLeft = (highlightRect.centerX() - imageWidth / 2f)
            .coerceIn(0f, (width - imageWidth).coerceAtLeast(0f))
        // If the highlight is near the top, this clamps to 0 and the image may overlap the hole.
        val imageTop = (highlightRect.top - imageSpacingPx - imageHeight)
            .coerceIn(0f, (height - imageHeight).coerceAtLeast(0f))
        // toInt truncates, so the bounds can differ from the float values by under a pixel.
        guideImageRect.set(imageLeft.toInt(), imageTop.toInt(), (imageLeft + imageWidth).toInt(), (imageTop + imageHeight).toInt())
        drawable.setBounds(guideImageRect)
        guideImageDrawable = drawable
        return true
    }

    /**
     * Does not invalidate; callers that need a redraw do so themselves.
     */
    private fun clearGuideImage() {
        guideImageDrawable = null
        guideImageRect.setEmpty()
    }

    companion object {
        private const val TAG = "NewUserGuideOverlayView"
        private const val LOG_PREFIX = "PetIdentityGuide"
        private const val DEFAULT_CORNER_RADIUS_DP = 16f
        private const val DEFAULT_GUIDE_IMAGE_SPACING_DP = 12f
    }
}
