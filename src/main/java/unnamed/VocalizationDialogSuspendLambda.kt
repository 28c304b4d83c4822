/*
 * Collects one flow of a VocalizationRecordingDialogUIViewModel, picked by the index given at
 * construction, and passes every value to a VocalizationRecordingCollector for the same fragment.
 * Indices 0 to 3 map to remaining seconds, record amplitude, recording state and dog mode, and
 * each collector code equals its index. Any other index collects the close-dialog event with code
 * 4.
 */
package unnamed

import com.valrera.vocalization.VocalizationRecordingDialogFragment
import com.valrera.vocalization.VocalizationRecordingDialogUIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Collects one of the recording dialog's view model flows; [index] selects which.
 */
class VocalizationDialogSuspendLambda(
    private val model: VocalizationRecordingDialogUIViewModel,
    private val fragment: VocalizationRecordingDialogFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (index) {
            0 -> {
                model.remainingSeconds.collect(
                    VocalizationRecordingCollector(fragment, 0)
                )
            }
            1 -> {
                model.recordAmplitude.collect(
                    VocalizationRecordingCollector(fragment, 1)
                )
            }
            2 -> {
                model.isRecording.collect(
                    VocalizationRecordingCollector(fragment, 2)
                )
            }
            3 -> {
                model.isDogMode.collect(
                    VocalizationRecordingCollector(fragment, 3)
                )
            }
            else -> {
                // Because this is the else branch, an out-of-range index such as 7 or -1 still
                // collects closeDialogEvent instead of failing.
                model.closeDialogEvent.collect(
                    VocalizationRecordingCollector(fragment, 4)
                )
            }
        }
    }
}
