package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A smooth scroller that stops with the target row centred in the list (scrollToMessage in
 * ChatUpdateCoroutine.kt).
 */
class CenterLayoutSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
