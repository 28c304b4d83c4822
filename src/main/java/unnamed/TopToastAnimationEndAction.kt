package unnamed

import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget

/**
 * End action of a TitleSubtitleTopToastWidget animation. Like the watchdog that races it, it runs
 * onEnd at most once per animation (shared flag) and cancels the watchdog first. kind is kept for
 * the callers' form; 0 is the only kind used.
 */
internal class TopToastAnimationEndAction(
    private val state: MutableFlag,
    private val widget: TitleSubtitleTopToastWidget,
    private val onEnd: () -> Unit,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (!state.value) {
            state.value = true
            widget.cancelAnimationWatchdog()
            onEnd()
        }
    }
}
