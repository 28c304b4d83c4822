package unnamed

import android.view.View
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget

/**
 * Plays the entrance of a bound TitleSubtitleTopToastWidget once it is attached to a window (as
 * TopToastAttachListener does): removes itself, checks the session is still current, animates
 * in and then shows the toast (which starts its auto-dismiss).
 */
internal class TopToastAttachStateListener(
    private val widget: TitleSubtitleTopToastWidget,
    private val config: TitleSubtitleTopToastLifecycleConfig
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        widget.removeOnAttachStateChangeListener(this)
        if (!widget.isSceneValid(config)) return
        widget.animateTo("show", 1f, 0f) { widget.show() }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
