package com.valrera.petpal.ui_feature.business_widget.top_notification

/**
 * 当前 toast View 的生命周期配置。
 *
 * 集中了 log 前缀、sessionId、位移阈值和动画时长。
 */
data class TitleSubtitleTopToastLifecycleConfig(
    val logTag: String,
    val sessionId: Long,
    val durationMs: Long,
    val minAutoDismissDurationMs: Long,
    val showTranslationY: Float,
    val dismissTranslationY: Float,
    val swipeDismissDistancePx: Int,
    val swipeFollowMaxDistancePx: Int,
    val animationDurationMs: Long,
    val animationWatchdogExtraMs: Long,
    val onClick: (() -> Unit)? = null,
    val onDismissStarted: (() -> Unit)? = null,
    val onDismissCompleted: (() -> Unit)? = null
)
