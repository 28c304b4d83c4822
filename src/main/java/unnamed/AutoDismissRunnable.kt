package unnamed

import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget

/** Auto-dismiss timer of a TitleSubtitleTopToastWidget: when it fires, the toast starts dismissing. */
internal class AutoDismissRunnable(
    private val widget: TitleSubtitleTopToastWidget,
    private val kind: Int
) : Runnable {
    override fun run() {
        widget.dismiss()
    }
}
