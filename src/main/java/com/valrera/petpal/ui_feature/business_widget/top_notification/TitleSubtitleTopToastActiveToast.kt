package com.valrera.petpal.ui_feature.business_widget.top_notification

import java.lang.ref.WeakReference

/**
 * 当前展示中的 toast，仅通过弱引用持有 View。
 */
internal data class TitleSubtitleTopToastActiveToast(
    val sessionId: Long,
    val request: ToastRequest,
    val viewRef: WeakReference<TitleSubtitleTopToastWidget>
)
