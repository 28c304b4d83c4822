/*
 * Shows one toast session at a time in a transparent FrameLayout and runs its timed auto-dismiss,
 * touch handling and dismiss/restore animations. bind stores the session config, clears the
 * previous session's work, and wires the click, touch and attach listeners; show then starts the
 * auto-dismiss timer on a main-thread Handler, timed with uptimeMillis. A press stores how much
 * time is left, and resumeAutoDismiss schedules again from that value. A click or a drag past
 * touch slop calls dismiss, whose animation ends in removeToast: it runs the completion callback,
 * resets the widget and marks it removed. Each public method returns early while no config is
 * bound, so bind must come first.
 */
package com.valrera.petpal.ui_feature.business_widget.top_notification

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetTitleSubtitleTopToastBinding
import kotlin.math.abs
import unnamed.AppLogger
import unnamed.AutoDismissRunnable
import unnamed.BubbleRemoveOrToastWatchdogTask
import unnamed.DelayedTask
import unnamed.MutableFlag as InitState
import unnamed.TopToastAnimationEndAction
import unnamed.TopToastAttachStateListener

/**
 * 顶部标题副标题 Toast 控件。
 *
 * 该控件负责：
 *
 * 1. 消失、复位动画。
 * 2. 自动消失、触摸暂停恢复。
 * 3. 持有当前 Toast 会话的生命周期配置。
 */
internal class TitleSubtitleTopToastWidget(context: Context) : FrameLayout(context) {

    /**
     * 当前控件绑定的 Toast 生命周期配置。
     */
    private var config: TitleSubtitleTopToastLifecycleConfig? = null

    /**
     * Delayed callback that dismisses the toast after the remaining duration.
     */
    private var autoDismissRunnable: Runnable? = null

    /**
     * Watchdog callback posted in case the animation end action does not run.
     */
    private var animationWatchdogRunnable: Runnable? = null

    /**
     * Attach state listener registered for the current session.
     */
    private var attachStateListener: OnAttachStateChangeListener? = null

    /**
     * Main thread Handler for auto-dismiss and animation watchdog callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Inflated with this view as the parent, so the layout's views sit directly inside this
     * FrameLayout.
     */
    private val binding = WidgetTitleSubtitleTopToastBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Current lifecycle stage of the widget.
     */
    private var stage = STAGE_CREATED

    /**
     * 手指是否按下。
     */
    private var touchDown = false

    /**
     * 自动消失是否因手指按下而暂停。
     */
    private var autoDismissPaused = false

    /**
     * 手指按下时保存的剩余时间，手指抬起后从该剩余值重新安排消失。
     */
    private var remainingDurationMs = 0L

    /**
     * 当前 handler 调度消失任务的绝对时间。
     *
     * 使用 uptimeMillis 计算。
     */
    private var autoDismissDeadlineMs = 0L

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * 绑定 Toast 生命周期配置，并重置控件状态。
     */
    fun bind(config: TitleSubtitleTopToastLifecycleConfig) {
        // Reset runs first so that the previous session's callbacks, listeners and animation
        // cannot act on the new config.
        reset()
        this.config = config
        // For example, durationMs 2000 with minAutoDismissDurationMs 3000 gives a starting
        // remainder of 3000.
        remainingDurationMs = config.durationMs.coerceAtLeast(config.minAutoDismissDurationMs)
        stage = STAGE_CREATED
        touchDown = false
        autoDismissPaused = false
        autoDismissDeadlineMs = 0L

        // The click callback runs before dismiss, and an exception from it is caught and logged,
        // so the toast still dismisses.
        setClickDebounce {
            runCallbackSafely("onClick", config.onClick)
            dismiss()
        }
        setupTouchListener(config)

        // The listener is kept in a field so that reset can remove it, which stops listeners from
        // piling up across rebinds.
        val listener = TopToastAttachStateListener(this, config)
        attachStateListener = listener
        addOnAttachStateChangeListener(listener)
    }

    /**
     * Cancels pending work and clears the bound session state.
     */
    private fun reset() {
        cancelAnimationWatchdog()
        cancelAutoDismiss()
        cancelAnimation()

        attachStateListener?.let(::removeOnAttachStateChangeListener)
        attachStateListener = null

        setOnTouchListener(null)
        setOnClickListener(null)

        // With config null, the public methods return early until the next bind.
        config = null
        stage = STAGE_CREATED
        touchDown = false
        autoDismissPaused = false
        remainingDurationMs = 0L
        autoDismissDeadlineMs = 0L
    }

    /**
     * 注册触摸监听。
     */
    private fun setupTouchListener(config: TitleSubtitleTopToastLifecycleConfig) {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // These positions live in this listener's closure, and each bind installs a new listener
        // with fresh values.
        var lastTouchX = 0f
        var lastTouchY = 0f
        var moved = false

        setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = event.x
                    lastTouchY = event.y
                    moved = false
                    setTouchDown(true)
                    // Returning false lets the view's own touch handling see the press, which the
                    // click listener depends on.
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    // lastTouchX/Y are not updated on MOVE, so the distance is measured from the
                    // press point. With a slop of 8 px, a total drift of 10 px marks the gesture
                    // as moved.
                    val dx = event.x - lastTouchX
                    val dy = event.y - lastTouchY
                    if (!moved && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                        moved = true
                        // 当超过滚动 slop 时，主动取消父容器的拦截以中断滑动/事件分发
                        parent?.requestDisallowInterceptTouchEvent(true)
                        cancelAnimation()
                        AppLogger.debug(
                            config.logTag,
                            "控件发现滑动/滚动外移，重置并清除收缩动画：sessionId=${config.sessionId}"
                        )
                    }
                    // Every MOVE is consumed, so the view's own touch handling never receives
                    // moves.
                    true
                }

                MotionEvent.ACTION_UP -> {
                    setTouchDown(false)
                    if (moved) {
                        dismiss()
                    }
                    // A gesture that did not move returns false, so the UP reaches click handling.
                    // A moved gesture has already started dismiss and consumes the UP, so no click
                    // fires.
                    moved
                }

                MotionEvent.ACTION_CANCEL -> {
                    setTouchDown(false)
                    // CANCEL only releases the touch flag. It neither dismisses nor reschedules.
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Runs a dismiss/restore animation, with a watchdog in case the end action never runs.
     */
    fun animateTo(
        action: String,
        targetAlpha: Float,
        targetTranslationY: Float,
        onEnd: () -> Unit
    ) {
        val config = config ?: return
        cancelAnimation()
        val animationState = InitState()
        // The watchdog task and the end action receive the same animationState instance and the
        // same onEnd.
        val watchdog = BubbleRemoveOrToastWatchdogTask(config, action, animationState, this, onEnd, 1)
        // The previous watchdog is removed before the new one is stored, so at most one watchdog
        // is posted per widget.
        cancelAnimationWatchdog()
        val newAnimationWatchdogRunnable = DelayedTask(this, config, action, watchdog)
        this.animationWatchdogRunnable = newAnimationWatchdogRunnable
        // The watchdog delay is longer than the animation. For example, 300 ms of animation plus
        // 200 ms extra posts it at 500 ms.
        handler.postDelayed(
            newAnimationWatchdogRunnable,
            config.animationDurationMs + config.animationWatchdogExtraMs
        )

        animate()
            .alpha(targetAlpha)
            .translationY(targetTranslationY)
            .setDuration(config.animationDurationMs)
            .withEndAction(TopToastAnimationEndAction(animationState, this, onEnd, 0))
            .start()
    }

    /**
     * 从 handler 中取消自动消失任务，并同步清空 runnable 引用。
     */
    private fun cancelAutoDismiss() {
        autoDismissRunnable?.let(handler::removeCallbacks)
        autoDismissRunnable = null
    }

    /**
     * Cancels the pending animation watchdog callback.
     */
    fun cancelAnimationWatchdog() {
        animationWatchdogRunnable?.let(handler::removeCallbacks)
        animationWatchdogRunnable = null
    }

    /**
     * 取消当前 View 属性动画。
     */
    private fun cancelAnimation() {
        animate().cancel()
    }

    /**
     * Checks that the session is still current, attached and not removed before a scene runs.
     */
    fun isSceneValid(
        sceneConfig: TitleSubtitleTopToastLifecycleConfig
    ): Boolean {
        val currentConfig = config
        // The checks run in order (same session, has a parent, not removed), and the first one
        // that fails logs and returns false.
        if (currentConfig == null || currentConfig.sessionId != sceneConfig.sessionId) {
            AppLogger.warn(
                sceneConfig.logTag,
                "控件场景执行前配置已切换：sessionId=${sceneConfig.sessionId}，scene=show"
            )
            return false
        }
        if (parent == null) {
            AppLogger.warn(
                sceneConfig.logTag,
                "控件场景执行前父容器为空：sessionId=${sceneConfig.sessionId}，scene=show"
            )
            return false
        }
        if (stage == STAGE_REMOVED) {
            AppLogger.warn(
                sceneConfig.logTag,
                "控件场景执行前已移除：sessionId=${sceneConfig.sessionId}，scene=show"
            )
            return false
        }
        return true
    }

    /**
     * Invokes a config callback and logs any exception instead of throwing.
     */
    private fun runCallbackSafely(action: String, callback: (() -> Unit)?) {
        // With no bound config, the callback is skipped without any log.
        val config = config ?: return
        val callback = callback ?: return
        // runCatching catches any Throwable from the callback and logs only its message.
        runCatching {
            callback.invoke()
        }.onFailure { callbackException ->
            AppLogger.error(
                config.logTag,
                "控件回调执行失败：sessionId=${config.sessionId}，scene=$action，" +
                    "error=${callbackException.message}"
            )
        }
    }

    /**
     * 当前会话显示时启动自动消失。
     */
    fun show() {
        val config = config ?: return
        // Watchdog, animation, alpha and translation are reset before the removed check, so even a
        // removed widget is made fully visible.
        cancelAnimationWatchdog()
        cancelAnimation()
        alpha = 1f
        translationY = 0f
        if (stage == STAGE_REMOVED) return
        stage = STAGE_VISIBLE
        // A saved remainder from an earlier press is preferred. Only a non-positive remainder
        // falls back to the configured duration, and that fallback is stored.
        val duration = remainingDurationMs.takeIf { it > 0L }
            ?: config.durationMs.coerceAtLeast(config.minAutoDismissDurationMs)
                .also { remainingDurationMs = it }
        scheduleAutoDismiss(duration)
    }

    /**
     * 开始消失动画；已在消失或已移除时忽略。
     */
    fun dismiss() {
        val config = config ?: return
        // This guard makes dismiss idempotent, so a click and a swipe in the same gesture start
        // only one animation.
        if (stage == STAGE_DISMISSING || stage == STAGE_REMOVED) {
            AppLogger.debug(
                config.logTag,
                "控件忽略重复消失请求：sessionId=${config.sessionId}，stage=$stage"
            )
            return
        }
        stage = STAGE_DISMISSING
        cancelAutoDismiss()
        runCallbackSafely("dismissStarted", config.onDismissStarted)
        AppLogger.debug(config.logTag, "控件开始执行消失动画：sessionId=${config.sessionId}")
        // The lambda captures this session's config, so removeToast still receives it after later
        // code clears the field.
        animateTo("dismiss", 0f, config.dismissTranslationY) {
            removeToast(config, "dismissFinished")
        }
    }

    /**
     * Cancels pending work and marks the widget as removed.
     */
    private fun removeToast(config: TitleSubtitleTopToastLifecycleConfig, reason: String) {
        if (stage == STAGE_REMOVED) return
        cancelAutoDismiss()
        cancelAnimationWatchdog()
        // This callback must run before reset, because runCallbackSafely returns early once config
        // has been cleared.
        runCallbackSafely(reason, config.onDismissCompleted)
        reset()
        // This line must follow reset, because reset sets stage back to STAGE_CREATED.
        stage = STAGE_REMOVED
        AppLogger.debug(
            config.logTag,
            "控件已完成收口：sessionId=${config.sessionId}，reason=$reason"
        )
    }

    /**
     * 回弹恢复到完全显示的位置。
     */
    fun restore() {
        val config = config ?: return
        if (stage == STAGE_DISMISSING || stage == STAGE_REMOVED) return
        AppLogger.debug(config.logTag, "控件开始回弹恢复：sessionId=${config.sessionId}")
        // Restore leaves stage unchanged, so a later dismiss is still accepted.
        animateTo("restore", 1f, 0f) {
            AppLogger.debug(config.logTag, "控件回弹恢复完成：sessionId=${config.sessionId}")
        }
    }

    /**
     * 记录手指按下状态，按下时保存自动消失的剩余时长。
     */
    fun setTouchDown(isTouchDown: Boolean) {
        val config = config ?: return
        if (stage == STAGE_DISMISSING || stage == STAGE_REMOVED) return
        // Repeated presses or releases are ignored. A release only clears the flag; rescheduling
        // happens through resumeAutoDismiss.
        if (touchDown == isTouchDown) return
        touchDown = isTouchDown

        if (isTouchDown) {
            // If the deadline is 10000 and uptime is 8800, the remainder is 1200. At uptime 9700
            // it would be 300, which is then raised to the minimum. With no deadline, the stored
            // remainder is kept. Only the bookkeeping changes here; the handler callback stays
            // posted.
            remainingDurationMs = autoDismissDeadlineMs
                .takeIf { it > 0L }
                ?.let { deadline -> deadline - SystemClock.uptimeMillis() }
                ?: remainingDurationMs
            autoDismissDeadlineMs = 0L
            remainingDurationMs = remainingDurationMs.coerceAtLeast(config.minAutoDismissDurationMs)
        }
    }

    /**
     * Schedules auto-dismiss after the given duration, or records it as paused while a finger is down.
     */
    private fun scheduleAutoDismiss(durationMs: Long) {
        val config = config ?: return
        // For example, a 500 ms request with a 1500 ms minimum is scheduled at 1500 ms.
        val safeDurationMs = durationMs.coerceAtLeast(config.minAutoDismissDurationMs)
        // While a finger is down, nothing is posted. The duration is stored as the remainder and
        // the paused flag is set for resumeAutoDismiss.
        if (touchDown) {
            autoDismissPaused = true
            remainingDurationMs = safeDurationMs
            autoDismissDeadlineMs = 0L
            cancelAutoDismiss()
            AppLogger.debug(
                config.logTag,
                "控件检测到手指仍按下，暂停自动消失：sessionId=${config.sessionId}"
            )
            return
        }

        cancelAutoDismiss()
        autoDismissPaused = false
        remainingDurationMs = safeDurationMs
        // Storing the absolute deadline lets setTouchDown compute the time left. With uptime 20000
        // and 1500 ms, the deadline is 21500.
        autoDismissDeadlineMs = SystemClock.uptimeMillis() + safeDurationMs
        val newAutoDismissRunnable = AutoDismissRunnable(
            this,
            3
        )
        autoDismissRunnable = newAutoDismissRunnable
        handler.postDelayed(newAutoDismissRunnable, safeDurationMs)
        AppLogger.debug(
            config.logTag,
            "控件已安排自动消失：sessionId=${config.sessionId}，durationMs=$safeDurationMs"
        )
    }

    /**
     * 在自动消失已暂停或尚未安排时，按剩余时长重新安排自动消失。
     */
    fun resumeAutoDismiss() {
        val config = config ?: return
        // This proceeds when the timer is paused or nothing is posted. scheduleAutoDismiss removes
        // any existing callback, so a repeated call does not post duplicates.
        if (!autoDismissPaused && autoDismissRunnable != null) return
        val duration = remainingDurationMs.takeIf { it > 0L }
            ?: config.durationMs.coerceAtLeast(config.minAutoDismissDurationMs)
        scheduleAutoDismiss(duration)
    }

    /**
     * The stage values are compared only for equality here and appear as numbers in the
     * duplicate-dismiss log.
     */
    internal companion object {
        const val INITIAL_VALUE = 0

        /**
         * 控件创建。
         */
        private const val STAGE_CREATED = 0

        /**
         * 控件显示中。
         */
        private const val STAGE_VISIBLE = 2

        /**
         * 控件消失中。
         */
        private const val STAGE_DISMISSING = 3

        /**
         * 控件已移除。
         */
        private const val STAGE_REMOVED = 4
    }
}
