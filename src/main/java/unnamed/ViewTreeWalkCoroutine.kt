package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeWalkCoroutine(
    private val view: View,
) {

    // Yields the view itself, then all of its descendants.
    suspend fun SequenceScope<View>.walk() {
        yield(view)
        // A plain View has no children, so the walk ends after the view itself.
        val group = view as? ViewGroup ?: return
        yieldAll(group.descendants)
    }

}
