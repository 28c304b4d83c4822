package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** A button callback of PrivacyDialog (agree, disagree, cancel); DialogClickListener2 and SpanClickDispatcher invoke it. */
fun interface ClickCallback2 {
    fun invoke()
}

/** PrivacyDialog's link callback; DialogClickListener2 only checks whether one was given. */
interface LinkCallback

/** Ends PrivacyDialog's close animation: the window is closed once the animation finishes. */
class DismissAnimatorListener(private val dialog: PrivacyDialog, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismissWithoutAnimation()
    }
}
