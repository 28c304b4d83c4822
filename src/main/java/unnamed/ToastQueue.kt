package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.valrera.petpal.ui_feature.business_widget.R
import com.valrera.petpal.ui_feature.business_widget.avatar.GroupAvatarImage
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastActiveToast
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget
import com.valrera.petpal.ui_feature.business_widget.top_notification.ToastRequest
import java.lang.ref.WeakReference
import java.util.ArrayDeque

/**
 * The queue of top title/subtitle notifications (Base29UiDialogActivity.showTopTitleSubtitleNotification
 * posts a ToastTask to [handler]; the task de-duplicates and appends the request, then calls
 * [processQueue]). One toast shows at a time, on top of its activity's window; the next one shows
 * when it has been dismissed. Everything runs on the main thread through [handler].
 */
internal object ToastQueue {
    private const val TAG = "ToastQueue"

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val queue = ArrayDeque<ToastRequest>()

    /** The toast on screen, or null. */
    @JvmField
    var activeToast: TitleSubtitleTopToastActiveToast? = null

    /** The request taken from the queue while its toast is being put on screen. */
    @JvmField
    var pendingRequest: ToastRequest? = null

    private var lastSessionId = 0L

    /** Shows the next valid request when no toast is showing; requests whose activity is gone are dropped. */
    @JvmStatic
    fun processQueue() {
        if (activeToast != null || pendingRequest != null) return
        while (true) {
            val request = queue.pollFirst() ?: return
            val invalidReason = request.getInvalidReason()
            if (invalidReason != null) {
                AppLogger.debug(TAG, "丢弃顶部通知：$invalidReason")
                continue
            }
            pendingRequest = request
            show(request)
            pendingRequest = null
            if (activeToast != null) return
        }
    }

    private fun show(request: ToastRequest) {
        val activity = request.activityRef.get() ?: return
        val decorView = activity.window?.decorView as? ViewGroup ?: return
        val sessionId = ++lastSessionId
        val widget = TitleSubtitleTopToastWidget(activity)
        widget.findViewById<TextView>(R.id.tvTitle)?.text = request.title
        widget.findViewById<TextView>(R.id.tvSubtitle)?.text = request.subtitle
        widget.findViewById<GroupAvatarImage>(R.id.ivAvatar)?.loadUrl(0, request.avatarUrl)
        val config = TitleSubtitleTopToastLifecycleConfig(
            logTag = TAG,
            sessionId = sessionId,
            durationMs = request.durationMs,
            minAutoDismissDurationMs = request.durationMs,
            showTranslationY = 0f,
            dismissTranslationY = -decorView.height.toFloat(),
            swipeDismissDistancePx = 0,
            swipeFollowMaxDistancePx = 0,
            // minIntervalMs carries the caller's hide-animation time (durationHide).
            animationDurationMs = request.minIntervalMs,
            animationWatchdogExtraMs = request.minIntervalMs,
            onClick = request.onClick,
            onDismissCompleted = {
                (widget.parent as? ViewGroup)?.removeView(widget)
                if (activeToast?.sessionId == sessionId) {
                    activeToast = null
                    processQueue()
                }
            },
        )
        widget.bind(config)
        decorView.addView(
            widget,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP),
        )
        activeToast = TitleSubtitleTopToastActiveToast(sessionId, request, WeakReference(widget))
        widget.show()
    }

    /** Drops the queued toasts of [activity] and takes its toast off screen (the activity is being destroyed). */
    @JvmStatic
    fun cancel(activity: Activity) {
        queue.removeAll { it.activityRef.get() == null || it.activityRef.get() === activity }
        val active = activeToast ?: return
        val owner = active.request.activityRef.get()
        if (owner == null || owner === activity) {
            activeToast = null
            active.viewRef.get()?.let { widget -> (widget.parent as? ViewGroup)?.removeView(widget) }
            processQueue()
        }
    }
}
