/*
 * Holds the suspend bodies for StressPhotoGuideFragment: gating the capture click, collecting the
 * member-check text into the UI, and handing the top and bottom views to the system-state view
 * model.
 */
package unnamed

import com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideFragment

internal class StressPhotoGuideLambda(
    private val fragment: StressPhotoGuideFragment
) {
    /**
     * Only an explicit false from the before-capture listener blocks the capture click.
     */
    suspend fun runBeforeCapture() {
        // a missing before-capture listener lets the capture go ahead
        if ((fragment.uiViewModel.onBeforeCaptureListener as (suspend () -> Boolean)?)?.invoke() != false) {
            fragment.uiViewModel.onCaptureClickListener?.invoke()
        }
    }

    /**
     * Declared Nothing, so it ends only by cancellation or an exception, never by returning.
     */
    suspend fun collectMemberCheck(): Nothing =
        fragment.uiViewModel.memberCheckText.collect(UiUpdateCollector(fragment,9))

    suspend fun setTopHeight() = fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)

    suspend fun setBottomHeight() = fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.bottom)
}
