package com.valrera.petpal.ui_feature.business_widget.top_notification

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Data class encapsulating a top Toast request.
 */
internal data class ToastRequest(
    val activityRef: WeakReference<Activity>,
    val title: String,
    val subtitle: String,
    val avatarUrl: String?,
    val onClick: (() -> Unit)? = null,
    val durationMs: Long,
    val minIntervalMs: Long
) {
    /**
     * Whether the Activity and its window can still present the toast.
     */
    fun isActivityValid(): Boolean = getInvalidReason() == null

    /**
     * Returns the reason why the request cannot be presented, or null if it can.
     */
    fun getInvalidReason(): String? {
        // Returns the first failing check in order: the reference is cleared, then finishing,
        // destroyed, no decor view, and finally a decor view that is not attached.
        val activity = activityRef.get() ?: return "Activity 已被释放"
        if (activity.isFinishing) return "Activity 正在结束"
        if (activity.isDestroyed) return "Activity 已销毁"
        val decorView = activity.window?.decorView ?: return "DecorView 为空"
        if (!decorView.isAttachedToWindow) return "DecorView 未附着到窗口"
        return null
    }

    /**
     * Whether the title, subtitle and avatar match another request.
     */
    fun hasSameContent(other: ToastRequest): Boolean {
        // Compares only the displayed content. Click handler, durations and activity are ignored,
        // unlike the data class equals.
        return title == other.title &&
            subtitle == other.subtitle &&
            avatarUrl == other.avatarUrl
    }
}
