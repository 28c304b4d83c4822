package com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.valrera.petpal.os.fast.dpToPx

/**
 * Enlarges the hit area of a small view (the delete icon) to a 48 dp square in the top-right
 * corner of its root, clamped to the root's size. A view holds one TouchDelegate, so an earlier
 * one on the root is replaced.
 */
object TouchDelegateExt {
    fun setTouchDelegate(root: View, target: View) {
        val px = dpToPx(48, root.context)
        val left = (root.width - px).coerceAtLeast(0)
        val bottom = px.coerceAtMost(root.height)
        root.touchDelegate = TouchDelegate(Rect(left, 0, root.width, bottom), target)
    }
}
